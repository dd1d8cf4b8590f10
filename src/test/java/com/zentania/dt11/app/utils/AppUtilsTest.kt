/*
 * Robolectric tests for top-level helpers in this package: signing out, logging out, starting an
 * email intent, tearing down a WebView, mapping app ids to names and reporting a failed task.
 * JUnit makes a new instance for each test, so each one gets a freshly set-up MainActivity. The
 * PrefSetup user, the "app_prefs" file, the WebView CookieManager and App's liveFragment are
 * global state, so logOutAndSignOut runs its steps in order and each assertion relies on what the
 * step before left. Toasts and dialogs are read through Robolectric shadows, and the main looper
 * is idled before a dialog is checked.
 */
package com.zentania.dt11.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.tasks.Tasks
import com.zentania.dt11.app.App
import com.zentania.dt11.app.activities.MainActivity
import com.zentania.dt11.app.models.ModelUser
import com.zentania.dt11.defaultClasses.fragmentsBase.BaseProjectFragment
import com.zentania.dt11.defaultClasses.helpers.PrefSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val prefs = PrefSetup.getInstance()

    /**
     * A preferences file separate from PrefSetup's user, used to tell which stored values a helper
     * keeps and which it wipes.
     */
    private fun otherPrefs() = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    @Test
    fun logOutAndSignOut() {
        prefs.user = ModelUser("fan@example.org")
        otherPrefs().edit().putBoolean("seen_intro", true).apply()
        assertTrue(isUserLoggedIn())
        CookieManager.getInstance().setCookie("https://example.org", "session=1")
        assertEquals("session=1", CookieManager.getInstance().getCookie("https://example.org"))

        // signOutFirebase must drop the user and the cookies but keep other prefs and leave the
        // activity running, unlike logOut below.
        signOutFirebase(activity, MainActivity::class.java)
        assertFalse(isUserLoggedIn())
        assertNull(CookieManager.getInstance().getCookie("https://example.org"))
        assertTrue(otherPrefs().getBoolean("seen_intro", false))
        assertFalse(activity.isFinishing)

        // An empty email address also counts as logged out.
        prefs.user = ModelUser("")
        assertFalse(isUserLoggedIn())
        App.getInstance().liveFragment = BaseProjectFragment()
        // logOut takes a Class<Context>, so the activity class is cast, and the suppression only
        // silences that cast.
        @Suppress("UNCHECKED_CAST")
        logOut(activity, MainActivity::class.java as Class<Context>)
        assertNull(prefs.user)
        assertFalse(otherPrefs().contains("seen_intro"))
        assertNull(App.getInstance().liveFragment)
        assertTrue(activity.isFinishing)

        // an activity without the callbacks still has its prefs cleared and is finished
        val plain = Robolectric.buildActivity(Activity::class.java).setup().get()
        prefs.user = ModelUser("fan@example.org")
        logOut(plain, Context::class.java)
        assertNull(prefs.user)
        assertTrue(plain.isFinishing)
    }

    @Test
    fun sendEmail() {
        sendEmail(activity, "help@example.org", "Hello")
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("mailto:help@example.org", sent.dataString)
        assertEquals("Hello", sent.getStringExtra(Intent.EXTRA_SUBJECT))

        // With checkActivities on, Robolectric fails to start an intent that no installed activity
        // handles, so the second call must fall back to the no-client toast.
        shadowOf(activity.application).checkActivities(true)
        sendEmail(activity, "help@example.org", "Hello")
        assertEquals("No email client installed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun destroyWebView() {
        val webView = WebView(activity)
        activity.setContentView(webView)
        // destroyWebView takes a Class<Any>, so the activity class is cast here too.
        @Suppress("UNCHECKED_CAST")
        destroyWebView(activity, webView, MainActivity::class.java as Class<Any>)
        // The WebView must be detached from the content frame as well as cleared and destroyed.
        assertEquals(0, activity.findViewById<ViewGroup>(android.R.id.content).childCount)
        assertTrue(shadowOf(webView).wasClearHistoryCalled())
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }

    @Test
    fun appIdNames() {
        val names = getAppIdNameMap(activity)
        // Only the size and three keys are pinned, so other entries can change without breaking
        // this test.
        assertEquals(17, names.size)
        assertEquals("Md11", names["md112"])
        assertEquals("Baazibro", names["mfantasy"])
        assertEquals("Experts", names["dream_expert"])
    }

    @Test
    fun firebaseErrors() {
        // A successful task must show neither a dialog nor a toast.
        Tasks.forResult("ok").handleFirebaseException(activity, javaClass, true)
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(ShadowToast.getLatestToast())

        Tasks.forException<Any>(Exception("Wrong password")).handleFirebaseException(activity, javaClass, true)
        // The dialog is checked only after queued main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Wrong password", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // An empty message gives a toast rather than a dialog.
        Tasks.forException<Any>(Exception("")).handleFirebaseException(activity, javaClass, true)
        assertEquals("Unexpected error", ShadowToast.getTextOfLatestToast())

        dialog.dismiss()
        // Resetting the shadow means the last check sees only what the call on the finishing
        // activity shows.
        ShadowDialog.reset()
        activity.finish()
        // Once the activity is finishing, a failed task shows no dialog.
        Tasks.forException<Any>(Exception("Wrong password")).handleFirebaseException(activity, javaClass, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
