/*
 * Stores the signed-in user as a single email entry in the private app_prefs file. Each call looks
 * the file up again through App, so App.onCreate must have run first. Writes use apply, which
 * saves in the background.
 */
package com.zentania.dt11.defaultClasses.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.zentania.dt11.app.App;
import com.zentania.dt11.app.models.ModelUser;

/** The app's stored settings, in its SharedPreferences. */
public class PrefSetup {
    private static final String PREFS_NAME = "app_prefs";
    private static final String KEY_USER_EMAIL = "user_email";
    private static PrefSetup instance;

    public static synchronized PrefSetup getInstance() {
        if (instance == null) {
            instance = new PrefSetup();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return App.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored user, or null when none is stored. */
    public ModelUser getUser() {
        SharedPreferences prefs = prefs();
        // The key's presence decides, so a stored email, even an empty one, gives a user.
        return prefs.contains(KEY_USER_EMAIL) ? new ModelUser(prefs.getString(KEY_USER_EMAIL, "")) : null;
    }

    public void setUser(ModelUser user) {
        if (user == null) {
            prefs().edit().remove(KEY_USER_EMAIL).apply();
        } else {
            // A user with a null email behaves as no user: putString with null removes the key, so
            // getUser then returns null.
            prefs().edit().putString(KEY_USER_EMAIL, user.getEmail()).apply();
        }
    }

    public void clearPrefs() {
        // Removes every key, the user included.
        prefs().edit().clear().apply();
    }
}
