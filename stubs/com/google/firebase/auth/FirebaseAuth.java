/*
 * Stand-in for Firebase Authentication (a sign-in service, not served by any registry): one
 * instance for the app. Nothing signs in through it, so signing out has no session to end.
 */
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth sInstance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return sInstance;
    }

    /**
     * Empty here, whereas Firebase's signOut clears the current user.
     */
    public void signOut() {
    }
}
