/*
 * Gives every activity the sign-out steps and a liveness check: the session is cleared through
 * CookieManager and the stored user through PrefSetup.
 */
package com.zentania.dt11.defaultClasses.activityBase

import android.webkit.CookieManager
import androidx.appcompat.app.AppCompatActivity
import com.zentania.dt11.defaultClasses.helpers.PrefSetup

/** The base of the app's activities. */
open class BaseProjectActivity : AppCompatActivity(), ActivityCallbacks {

    /** Drops the web session's cookies. */
    override fun clearSession() {
        CookieManager.getInstance().removeSessionCookies(null)
    }

    override fun clearUserData() {
        // A null user removes the stored email key.
        PrefSetup.getInstance().user = null
    }

    fun isActivityActive(): Boolean = !isFinishing && !isDestroyed
}
