/*
 * Keeps the running Application in a static field that is set in onCreate. Any class can then
 * reach its context, toast, logging and the fragment that BaseProjectFragment records on resume.
 */
package com.zentania.dt11.app;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/** The application: reachable from anywhere, it logs, toasts and knows the fragment on screen. */
public class App extends Application {
    /**
     * Null until onCreate runs, so getInstance returns null and getAppContext fails before then.
     */
    private static App instance;
    private Fragment liveFragment;

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void logException(Throwable throwable, Class<?> cls, boolean log) {
        if (log) {
            // The tag is the class's simple name, or App when no class is given; nothing is logged
            // when log is false.
            Log.e(cls == null ? "App" : cls.getSimpleName(), String.valueOf(throwable), throwable);
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public Fragment getLiveFragment() {
        return liveFragment;
    }

    public void setLiveFragment(Fragment liveFragment) {
        this.liveFragment = liveFragment;
    }
}
