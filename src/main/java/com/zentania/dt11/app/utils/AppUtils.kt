/*
 * Shared top-level helpers for ending a user session, opening an email client, tearing down a
 * WebView, setting up lists, converting HTML, looking up app names by id and building the
 * navigation drawer entries. logOut and signOutFirebase run the same teardown steps, which need
 * the activity to implement ActivityCallbacks; any failure there, including a failed cast, is
 * logged rather than thrown. logOut then also wipes stored preferences, drops the live fragment
 * held by App and finishes the activity, so it should be the last call made on that activity.
 */
package com.zentania.dt11.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.mobtown.teamexperts.R
import com.zentania.dt11.app.App
import com.zentania.dt11.defaultClasses.activityBase.ActivityCallbacks
import com.zentania.dt11.defaultClasses.activityBase.BaseProjectActivity
import com.zentania.dt11.defaultClasses.fragmentsBase.FragmentType
import com.zentania.dt11.defaultClasses.helpers.PrefSetup
import com.zentania.dt11.defaultClasses.models.NavigationItem

/**
 * Ends the session in two stages: the teardown inside the try can fail without stopping the rest,
 * and the preference wipe, live-fragment reset and finish always run afterwards.
 */
fun logOut(context: Activity, javaClass: Class<Context>) {
    try {
        // The cast throws when the activity does not implement ActivityCallbacks; that is caught
        // below, so the Firebase sign-out is then skipped as well.
        val baseActivity = context as ActivityCallbacks
        baseActivity.clearSession()
        baseActivity.clearUserData()
        FirebaseAuth.getInstance().signOut()
    } catch (e: Exception) {
        App.getInstance().logException(e, javaClass, true)
    }
    // Runs outside the try so stored preferences are cleared even if the sign-out steps failed.
    PrefSetup.getInstance().clearPrefs()
    App.getInstance().setLiveFragment(null)
    context.finish()
}

/**
 * Same teardown as logOut, but it leaves preferences, the live fragment and the activity
 * untouched, so the caller's screen stays open.
 */
fun signOutFirebase(context: Activity, javaClass: Class<out Context>) {
    try {
        val baseActivity = context as ActivityCallbacks
        baseActivity.clearSession()
        baseActivity.clearUserData()
        FirebaseAuth.getInstance().signOut()
    } catch (e: Exception) {
        App.getInstance().logException(e, javaClass, true)
    }
}

/**
 * When no app can handle the mailto intent, the exception is logged and a toast is shown instead
 * of crashing.
 */
fun sendEmail(activity: Activity, email: String, subject: String) {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.data = Uri.parse("mailto:$email") // only email apps should handle this
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        activity.startActivity(intent)
    } catch (ex: Exception) {
        App.getInstance().logException(ex, activity::class.java, true)
        App.getInstance().showToast(App.getAppContext().getString(R.string.msg_no_email_client))
    }

}

/**
 * Clearing the activity's whole content view first detaches the WebView from the layout, then it
 * is stopped and released; destroy() comes last because the WebView must not be used after it.
 */
fun destroyWebView(activity: Activity, webView: WebView, javaClass: Class<Any>) {
    try {
        (activity.findViewById<ViewGroup>(android.R.id.content)).removeAllViews()
        webView.clearHistory()
        webView.clearCache(true)
        webView.loadUrl("about:blank") // clear webview
        webView.onPause()
        webView.removeAllViews()
        webView.destroyDrawingCache()
        // pauseTimers pauses timers for every WebView in the process, not only this one.
        webView.pauseTimers()
        webView.destroy()
    } catch (e: Exception) {
        App.getInstance().logException(e, javaClass, true)
    }

}

/**
 * Gives the list a vertical linear layout and the default add, remove and move animations.
 */
fun setupRecyclerView(activity: Activity, recyclerView: RecyclerView) {
    recyclerView.layoutManager = LinearLayoutManager(activity)
    recyclerView.itemAnimator = DefaultItemAnimator()
}

fun toSpanned(html: String?): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
        // we are using this flag to give a consistent behaviour
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    } else {
        // Below API 24 only the one-argument overload exists; it is deprecated on newer levels,
        // hence the suppression.
        @Suppress("DEPRECATION")
        Html.fromHtml(html)
    }
}

/**
 * Builds a new map on each call from app-id strings to display names; because ids are the keys,
 * several ids can share one name, as both md11 ids do, and a repeated id text would keep only the
 * later entry.
 */
fun getAppIdNameMap(context: Context): HashMap<String, String> {

    val appMap = HashMap<String, String>()

    appMap[context.getString(R.string.app_id_dt11_free)] = context.getString(R.string.app_name_dt11)
    appMap[context.getString(R.string.app_id_dt11_gl)] = context.getString(R.string.app_name_dt11_gl)

    appMap[context.getString(R.string.app_id_mfantasy)] = context.getString(R.string.app_name_baazibro)
    appMap[context.getString(R.string.app_id_supergoal)] = context.getString(R.string.app_name_supergoal)
    appMap[context.getString(R.string.app_id_halachamps)] = context.getString(R.string.app_name_halachamps)
    appMap[context.getString(R.string.app_id_circleboss)] = context.getString(R.string.app_name_circleboss)

    appMap[context.getString(R.string.app_id_baazibro)] = context.getString(R.string.app_name_baazibro)

    appMap[context.getString(R.string.app_id_win11)] = context.getString(R.string.app_name_win11)
    appMap[context.getString(R.string.app_id_free_teams)] = context.getString(R.string.app_name_free_teams)

    appMap[context.getString(R.string.app_id_dream_expert)] = context.getString(R.string.app_name_experts)
    appMap[context.getString(R.string.app_id_prediction_teams)] = context.getString(R.string.app_name_prediction_teams)

    appMap[context.getString(R.string.app_id_md11)] = context.getString(R.string.app_name_md11)
    appMap[context.getString(R.string.app_id_md112)] = context.getString(R.string.app_name_md11)
    appMap[context.getString(R.string.app_id_fightadda)] = context.getString(R.string.app_name_fightadda)
    appMap[context.getString(R.string.app_id_circlechamps)] = context.getString(R.string.app_name_circlechamps)
    appMap[context.getString(R.string.app_id_baazihack)] = context.getString(R.string.app_name_baazihack)
    appMap[context.getString(R.string.app_id_cricteam)] = context.getString(R.string.app_name_cricteam)

    return appMap
}

/**
 * Returns the drawer entries in display order, each pairing an icon, a label read from app
 * resources and the fragment type to open; the activity parameter is not read.
 */
fun createNavigationItems(baseProjectActivity: BaseProjectActivity): ArrayList<NavigationItem> = arrayListOf<NavigationItem>().apply {
    add(NavigationItem(R.drawable.ic_home_black_24dp, App.getAppContext().getString(R.string.home), FragmentType.FragmentHome))
    add(NavigationItem(R.drawable.ic_ask_me, App.getAppContext().getString(R.string.ask_me), FragmentType.FragmentAskMe))
    add(NavigationItem(R.drawable.ic_feedback_black_24dp, App.getAppContext().getString(R.string.feedback), FragmentType.FragmentFeedback))
    add(NavigationItem(R.drawable.ic_settings_black_24dp, App.getAppContext().getString(R.string.settings), FragmentType.FragmentSettings))
    add(NavigationItem(R.drawable.ic_favorite_heart, App.getAppContext().getString(R.string.invite_a_friend), FragmentType.FragmentShare))
    add(NavigationItem(R.drawable.ic_note_black_24dp, App.getAppContext().getString(R.string.privacy_policy), FragmentType.FragmentPrivacy))

}

/**
 * True only when a stored user exists and its email is neither null nor empty.
 */
fun isUserLoggedIn(): Boolean {
    val user = PrefSetup.getInstance().user
    return user != null && !TextUtils.isEmpty(user.email)
}
