/*
 * Turns a failed Firebase task into user feedback: the exception is logged first, then shown in an
 * error dialog, or reported with a generic toast when it carries no message. Successful tasks, and
 * failed ones without an exception, do nothing.
 */
package com.zentania.dt11.app.utils

import android.content.Context
import android.text.TextUtils
import com.google.android.gms.tasks.Task
import com.mobtown.teamexperts.R
import com.zentania.dt11.app.App
import com.zentania.dt11.defaultClasses.activityBase.BaseProjectActivity
import com.zentania.dt11.defaultClasses.helpers.AlertDialogHelper

/**
 * Function is used to handle firebase exceptions, shows an Alert dialog with error message.
 */
fun Task<*>.handleFirebaseException(context: Context, cls: Class<*>?, isError: Boolean) = if (!isSuccessful && exception != null) {

    App.getInstance().logException(exception, cls, true)
    if (!TextUtils.isEmpty(exception!!.message)) {
        // The dialog needs an active BaseProjectActivity and isError set; otherwise a failure with
        // a message is only logged.
        if (context is BaseProjectActivity && isError && context.isActivityActive()) {
            context.runOnUiThread {
                AlertDialogHelper.getInstance().createAlertDialog(context, App.getAppContext().getString(R.string.error), exception!!.message).show()
            }
        } else Unit
    } else App.getInstance().showToast(App.getAppContext().getString(R.string.unexpected_error))

} else Unit
