/*
 * Shows a fragment in the main frame container through a single replace transaction, optionally
 * with fade animations. Requests whose tag appears inside the live fragment's tag are ignored, and
 * an existing fragment with the same tag can be reused instead of the one passed in.
 */
package com.zentania.dt11.app.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mobtown.teamexperts.R
import com.zentania.dt11.app.App
import com.zentania.dt11.defaultClasses.fragmentsBase.BaseProjectFragment

/**
 * This class will contain fragment navigation related work.
 */

object FragmentNavigator {

    /** General function to handle Fragment display */
    fun showFragment(fm: FragmentManager, fragment: Fragment, tag: String, bundle: Bundle?,
                     popUpBackStack: Boolean, reInitWithThisFragment: Boolean, withAnimations: Boolean) {

        val ft = fm.beginTransaction()
        if (withAnimations) ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)

        // The check is a substring match: a request tagged "Home" is dropped while a fragment
        // tagged "FragmentHome" is live, and the transaction begun above is never committed.
        if (App.getInstance().liveFragment != null && App.getInstance().liveFragment.tag!!.contains(tag))
            return
        val tempFragment = if (reInitWithThisFragment && fm.findFragmentByTag(tag) != null)
            fm.findFragmentByTag(tag) as BaseProjectFragment
        else fragment as BaseProjectFragment
        tempFragment.arguments = bundle
        // With popUpBackStack set, the whole back stack is popped and this replace is not
        // recorded, so there is no earlier entry to go back to.
        if (!popUpBackStack) ft.addToBackStack(tag) else
            try {
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } catch (e: Exception) {
                App.getInstance().logException(e, FragmentNavigator::class.java, true)
            }
        ft.replace(R.id.main_frame_container, tempFragment, tag)
        ft.commit()
        // Runs the commit at once, so the new fragment is attached before this method returns.
        fm.executePendingTransactions()
    }
}
