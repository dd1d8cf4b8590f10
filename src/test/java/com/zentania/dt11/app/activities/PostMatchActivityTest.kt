/*
 * Drives PostMatchActivity and its binding under Robolectric through the visible views. It reads
 * texts and edit fields by their order in the view tree, clicks them, and checks the game, the
 * clipboard, the toasts and the activity result. A change on either side reaches the other only
 * after idle runs the main looper, where rebinds and posted picture loads run.
 */
package com.zentania.dt11.app.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.binding.postmatch.PostMatchBinding
import com.zentania.dt11.app.models.ModelGame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PostMatchActivityTest {

    /**
     * team1's empty image keeps the placeholder and team2's image is null. The details hold HTML
     * to show that markup is dropped.
     */
    private val game = ModelGame().apply {
        team1.name = "Lions"
        team1.image = ""
        team2.name = "Tigers"
        dateText = "01/12/2026"
        status = "Lions won"
        details = "<b>Lions</b> won by 5 runs"
        detailsMd11 = "md11 <i>tips</i>"
        detailsWin11 = "win11 tips"
        detailsBaaziBro = "baazibro tips"
        paidDetails = "paid <b>tips</b>"
    }

    private fun start(game: ModelGame?): PostMatchActivity {
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.mobtown.teamexperts", PostMatchActivity::class.java.name)
        // Without a game no extra is put, and the activity makes a new one.
        if (game != null) intent.putExtra(PostMatchActivity.EXTRA_GAME, game)
        return Robolectric.buildActivity(PostMatchActivity::class.java, intent).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first with parents first, so the list follows layout order, which the index comments
     * rely on.
     */
    private fun walk(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) } else emptyList()

    private inline fun <reified T : View> Activity.all() = walk(findViewById(android.R.id.content)).filterIsInstance<T>()

    // toolbar title, date, then the 13 details
    private fun Activity.texts() = all<TextView>().filter { it !is EditText && it !is Button }
    // team 1 name, team 1 image, team 2 name, team 2 image, status
    private fun Activity.edits() = all<EditText>()
    /**
     * The content view's first child is the layout's root, where the binding is stored as its tag.
     */
    private fun Activity.binding() = findViewById<ViewGroup>(android.R.id.content).getChildAt(0).tag as PostMatchBinding

    @Test
    fun showsTheGame() {
        val activity = start(game)
        val texts = activity.texts()
        assertEquals("Post Match", texts[0].text.toString())
        assertEquals("01/12/2026", texts[1].text.toString())
        assertEquals("Lions won by 5 runs", texts[2].text.toString())
        assertEquals("md11 tips", texts[3].text.toString())
        assertEquals("paid tips", texts[14].text.toString())
        assertEquals(listOf("Lions", "", "Tigers", "", "Lions won"), activity.edits().map { it.text.toString() })
        val placeholderGrey = 0xff9e9e9e.toInt()
        // Every ImageView still shows the grey placeholder, because team1's address is empty and
        // team2's is null.
        assertTrue(activity.all<ImageView>().all { (it.drawable as BitmapDrawable).bitmap.getPixel(24, 24) == placeholderGrey })

        val empty = start(null)
        // A new game has blank names, images and status.
        assertEquals(listOf("", "", "", "", ""), empty.edits().map { it.text.toString() })
    }

    @Test
    fun loadsATeamPictureFromItsAddress() {
        val activity = start(game)
        val picture = activity.all<ImageView>()[0]
        fun centre() = (picture.drawable as BitmapDrawable).bitmap.getPixel(24, 24)
        assertEquals(0xff9e9e9e.toInt(), centre()) // the grey placeholder
        // A file URI, so the picture is read through the ContentResolver rather than the network.
        game.team1.image = Uri.fromFile(File("src/main/res/drawable/ic_ask_me.png").absoluteFile).toString()
        // The picture is decoded on the loader thread and posted to the main looper. The test
        // therefore idles and waits up to about two seconds: 100 tries of 20 ms.
        for (i in 0 until 100) {
            idle()
            if (centre() != 0xff9e9e9e.toInt()) break
            Thread.sleep(20)
        }
        assertEquals(0xff7b1fa2.toInt(), centre()) // the purple picture
    }

    @Test
    fun editsFlowBothWays() {
        val activity = start(game)
        val edits = activity.edits()
        edits[0].setText("Kings")
        edits[3].setText("https://example.org/t2.png")
        edits[4].setText("Draw")
        idle()
        // Two-way binding wrote the typed name, image address and status into the game.
        assertEquals("Kings", game.team1.name)
        assertEquals("https://example.org/t2.png", game.team2.image)
        assertEquals("Draw", game.status)

        game.dateText = "02/12/2026"
        game.detailsWin11 = "<b>new</b> win11"
        game.team1.image = "content://images/1"
        idle()
        val texts = activity.texts()
        assertEquals("02/12/2026", texts[1].text.toString())
        // texts[4] is the Win11 details, shown without their markup.
        assertEquals("new win11", texts[4].text.toString())
        assertEquals("content://images/1", edits[1].text.toString())
    }

    @Test
    fun teamPictureClickPicksAnImage() {
        val activity = start(game)
        (activity.all<ImageView>()[1].parent as View).performClick()
        // The click on the second picture's parent started the GET_CONTENT picker for team 2.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        assertEquals("image/*", started.intent.type)
        // The faked result carries the picked URI, which the callback stores in team2.image.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://images/7")))
        idle()
        assertEquals("content://images/7", game.team2.image)
        assertEquals("content://images/7", activity.edits()[3].text.toString())
    }

    @Test
    fun dateClickPicksTheDate() {
        val activity = start(game)
        activity.texts()[1].performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Month 11 is zero-based, so it appears as 12 in the date text.
        dialog.updateDate(2026, 11, 16)
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        idle()
        assertEquals("16/12/2026", game.dateText)
        assertEquals("16/12/2026", activity.texts()[1].text.toString())
    }

    @Test
    fun detailsAreCopied() {
        val activity = start(game)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        activity.texts()[3].performClick()
        assertEquals("md11 tips", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The label is the name that getAppIdNameMap gives for getMd11Selection's id.
        assertEquals("Md11", clipboard.primaryClipDescription!!.label)
        assertEquals("md11 tips", ShadowToast.getTextOfLatestToast())
        activity.texts()[14].performClick()
        // The paid details share the plain details' selection, hence the same label.
        assertEquals("Dt11", clipboard.primaryClipDescription!!.label)

        val binding = activity.binding()
        binding.cbCopyWin11.isChecked = true
        binding.cbCopyBaaziBro.isChecked = true
        val toasts = ShadowToast.shownToastCount()
        binding.btnCopy.performClick()
        // One toast per checked box. cbCopyBaaziBro comes after cbCopyWin11 in the copy order, so
        // its text is on the clipboard last.
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
        assertEquals("baazibro tips", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Baazibro", clipboard.primaryClipDescription!!.label)
        binding.btnClearAll.performClick()
        assertFalse(binding.cbCopyWin11.isChecked || binding.cbCopyBaaziBro.isChecked)
    }

    @Test
    fun actionReturnsTheGame() {
        val activity = start(game)
        activity.edits()[4].setText("Tie")
        // The Done button leads to onActionClick, which finishes with the game in the result.
        activity.all<Button>().first { it.text == "Done" }.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent.getSerializableExtra(PostMatchActivity.EXTRA_GAME) as ModelGame
        // The status typed into edits[4] is in the returned game, along with the unchanged team
        // name.
        assertEquals("Tie", result.status)
        assertEquals("Lions", result.team1.name)
    }

    @Test
    fun bindingRules() {
        val activity = start(game)
        val edits = activity.edits()
        // an image-only change redraws the picture's field, not the name's
        game.team1.name = "Unseen"
        game.team1.image = "content://images/2"
        idle()
        // team1.name is a plain property, so its change was not announced; only BR.image caused a
        // redraw.
        assertEquals("Lions", edits[0].text.toString())
        assertEquals("content://images/2", edits[1].text.toString())

        // equal text is not set again, so the cursor of a field being typed in stays
        edits[4].setText("Lions lost")
        edits[4].setSelection(3)
        // invalidateAll forces a full rebind of every field.
        activity.binding().invalidateAll()
        idle()
        assertEquals(3, edits[4].selectionStart)

        // after another game is bound, the old one no longer redraws the screen
        val other = ModelGame().apply { dateText = "other" }
        activity.binding().setGame(other)
        idle()
        game.dateText = "old"
        idle()
        // The old game's change no longer reaches the screen, because setGame stopped listening to
        // it.
        assertEquals("other", activity.texts()[1].text.toString())
    }
}
