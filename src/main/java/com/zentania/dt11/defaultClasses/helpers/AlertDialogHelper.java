/*
 * A lazily created singleton that builds simple alert dialogs. The dialog is returned without
 * being shown, so the caller decides when to show it.
 */
package com.zentania.dt11.defaultClasses.helpers;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.mobtown.teamexperts.R;

/** Builds the app's alert dialogs. */
public class AlertDialogHelper {
    private static AlertDialogHelper instance;

    /**
     * Synchronized so that two threads calling it for the first time at once can't create two
     * instances.
     */
    public static synchronized AlertDialogHelper getInstance() {
        if (instance == null) {
            instance = new AlertDialogHelper();
        }
        return instance;
    }

    /** A dialog with the title, the message and an OK button that closes it. */
    public AlertDialog createAlertDialog(Context context, String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
