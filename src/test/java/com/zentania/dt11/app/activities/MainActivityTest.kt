/*
 * Drives MainActivity under Robolectric. It checks the list rows, that a click shows the matching
 * fragment and makes it App's live fragment, and how FragmentNavigator treats a repeated tag,
 * reuse and popping. clickRow idles the main looper after each click because fragment transactions
 * run later, from that looper.
 */
package com.zentania.dt11.app.activities

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mobtown.teamexperts.R
import com.zentania.dt11.app.App
import com.zentania.dt11.app.utils.FragmentNavigator
import com.zentania.dt11.defaultClasses.fragmentsBase.BaseProjectFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * setup runs create, start and resume, so the list is laid out and its view holders exist.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val fm = activity.supportFragmentManager
    private val list = activity.findViewById<RecyclerView>(R.id.recyclerView)

    private fun clickRow(position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsTheNavigationItems() {
        // Six rows, the same count as FragmentType's constants.
        assertEquals(6, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Home", first.findViewById<TextView>(R.id.tvTitle).text.toString())
        val icon = first.findViewById<ImageView>(R.id.ivIcon).drawable as BitmapDrawable
        assertEquals(0xff1976d2.toInt(), icon.bitmap.getPixel(24, 24)) // the blue home icon
    }

    @Test
    fun clickShowsTheItemsFragment() {
        clickRow(0)
        clickRow(1)
        val shown = fm.findFragmentById(R.id.main_frame_container)!!
        assertEquals("FragmentAskMe", shown.tag)
        assertSame(shown, App.getInstance().liveFragment)
        // Each click added one back-stack entry: two clicks, two entries.
        assertEquals(2, fm.backStackEntryCount)
    }

    @Test
    fun navigatorRules() {
        clickRow(0)
        val home = fm.findFragmentByTag("FragmentHome")
        // the live fragment's own tag: nothing happens
        FragmentNavigator.showFragment(fm, BaseProjectFragment(), "FragmentHome", null, false, true, true)
        // Still the one entry from clickRow(0), and still the same instance under the tag.
        assertEquals(1, fm.backStackEntryCount)
        assertSame(home, fm.findFragmentByTag("FragmentHome"))

        // an existing fragment under the tag is reused when asked, replaced when not
        clickRow(2)
        // After row 2 is shown, showing FragmentHome again with the click's flags brings back the
        // same home instance and adds a third entry.
        FragmentNavigator.showFragment(fm, BaseProjectFragment(), "FragmentHome", null, false, true, true)
        assertSame(home, fm.findFragmentById(R.id.main_frame_container))
        assertEquals(3, fm.backStackEntryCount)
        // Each showFragment transaction must run before the next call, hence the idle between
        // calls.
        shadowOf(Looper.getMainLooper()).idle()
        FragmentNavigator.showFragment(fm, BaseProjectFragment(), "FragmentShare", null, false, false, false)
        val fresh = BaseProjectFragment()
        shadowOf(Looper.getMainLooper()).idle()
        // With the last two flags false, the new fragment replaces home under its tag instead of
        // reusing it.
        FragmentNavigator.showFragment(fm, fresh, "FragmentHome", null, false, false, false)
        assertSame(fresh, fm.findFragmentById(R.id.main_frame_container))
        assertNotSame(home, fresh)

        // popping empties the back stack
        shadowOf(Looper.getMainLooper()).idle()
        // With the first flag true, the back stack ends empty and FragmentPrivacy is shown.
        FragmentNavigator.showFragment(fm, BaseProjectFragment(), "FragmentPrivacy", null, true, false, true)
        assertEquals(0, fm.backStackEntryCount)
        assertEquals("FragmentPrivacy", fm.findFragmentById(R.id.main_frame_container)!!.tag)
        assertNull(fm.findFragmentByTag("FragmentAskMe"))
    }
}
