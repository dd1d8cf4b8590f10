/*
 * On every resume the fragment records itself as App's live fragment, so the one resumed last
 * wins; this class never clears it.
 */
package com.zentania.dt11.defaultClasses.fragmentsBase

import androidx.fragment.app.Fragment
import com.zentania.dt11.app.App

/** The base of the app's fragments: the one resumed last is the app's live fragment. */
open class BaseProjectFragment : Fragment() {
    override fun onResume() {
        super.onResume()
        App.getInstance().liveFragment = this
    }
}
