/*
 * onCreate reads the game, hands it and the activity to the binding, and wires the copy and clear
 * buttons. Clicks in the layout then reach the public click methods. Those methods change the
 * game's observable fields, so the binding redraws. Copying turns a detail's HTML into plain text,
 * puts it on the clipboard under the app's name, and toasts it.
 */
package com.zentania.dt11.app.activities

import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.binding.postmatch.PostMatchBinding
import com.mobtown.teamexperts.R
import com.zentania.dt11.app.App
import com.zentania.dt11.app.models.ModelGame
import com.zentania.dt11.app.utils.getAppIdNameMap
import com.zentania.dt11.app.utils.toSpanned
import com.zentania.dt11.defaultClasses.activityBase.BaseProjectActivity
import java.util.Calendar
import java.util.Locale

/**
 * Edits a game after its match: the teams, their pictures, the date and the status, and copies
 * each app's details. The game comes in the intent's EXTRA_GAME (else a new one) and goes back in
 * the result's.
 */
class PostMatchActivity : BaseProjectActivity() {

    companion object {
        const val EXTRA_GAME = "game"
    }

    private lateinit var binding: PostMatchBinding
    private lateinit var game: ModelGame

    /**
     * Registered as field initializers because the activity result API must be registered before
     * the activity starts; the callback runs after onCreate has set game. A cancelled pick gives a
     * null uri and changes nothing. A picked image is stored, which notifies BR.image, so the
     * picture redraws.
     */
    private val pickTeam1Image = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) game.team1.image = uri.toString()
    }
    private val pickTeam2Image = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) game.team2.image = uri.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_match)
        @Suppress("DEPRECATION")
        game = intent.getSerializableExtra(EXTRA_GAME) as ModelGame? ?: ModelGame()
        binding.setGame(game)
        binding.setActivity(this)
        binding.btnCopy.setOnClickListener { copyChecked() }
        binding.btnClearAll.setOnClickListener { copyBoxes().forEach { it.first.isChecked = false } }
    }

    fun onTeam1Click() = pickTeam1Image.launch("image/*")

    fun onTeam2Click() = pickTeam2Image.launch("image/*")

    fun onDateClick() {
        val today = Calendar.getInstance()
        // DatePickerDialog's month is zero-based, hence month + 1, so month 11 is written as 12.
        // Day and month are padded to two digits, and Locale.US keeps the digits ASCII. The dialog
        // opens on today's date, not on the game's.
        DatePickerDialog(this, { _, year, month, day ->
            game.dateText = String.format(Locale.US, "%02d/%02d/%d", day, month + 1, year)
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }

    fun getDetailsSelection(): String = getString(R.string.app_id_dt11_free)
    fun getMd11Selection(): String = getString(R.string.app_id_md11)
    fun getWin11Selection(): String = getString(R.string.app_id_win11)
    fun getBaaziBroSelection(): String = getString(R.string.app_id_baazibro)
    fun getDreamExpertsSelection(): String = getString(R.string.app_id_dream_expert)
    fun getFreeTeamsSelection(): String = getString(R.string.app_id_free_teams)
    fun getMd112Selection(): String = getString(R.string.app_id_md112)
    fun getPredictionTeamsSelection(): String = getString(R.string.app_id_prediction_teams)
    fun getCircleBossSelection(): String = getString(R.string.app_id_circleboss)
    fun getHalaChampsSelection(): String = getString(R.string.app_id_halachamps)
    fun getSuperGoalSelection(): String = getString(R.string.app_id_supergoal)
    fun getGlSelection(): String = getString(R.string.app_id_dt11_gl)
    /**
     * Returns the same id as getDetailsSelection, so the paid details get the same clip label as
     * the plain details.
     */
    fun getPaidDetailsSelection(): String = getString(R.string.app_id_dt11_free)

    /** Copies the detail as plain text, labelled with the name of the app it is for. */
    fun onDetailsClick(selection: String, details: String) {
        // toSpanned reads the HTML and toString drops its markup: md11 <i>tips</i> becomes md11
        // tips.
        val text = toSpanned(details).toString()
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Each call replaces the primary clip, so only the last copy stays on the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText(getAppIdNameMap(this)[selection], text))
        App.getInstance().showToast(text)
    }

    /** Each copy box with the selection and the detail it copies. */
    private fun copyBoxes() = listOf(
            binding.cbCopyMd11 to { onDetailsClick(getMd11Selection(), game.detailsMd11) },
            binding.cbCopyDreamExperts to { onDetailsClick(getDreamExpertsSelection(), game.detailsDreamExperts) },
            binding.cbCopyPredictionTeams to { onDetailsClick(getPredictionTeamsSelection(), game.detailsPredictionTeams) },
            binding.cbCopyMd112 to { onDetailsClick(getMd112Selection(), game.detailsMd112) },
            binding.cbCopyFreeTeams to { onDetailsClick(getFreeTeamsSelection(), game.detailsFreeTeams) },
            binding.cbCopyWin11 to { onDetailsClick(getWin11Selection(), game.detailsWin11) },
            binding.cbCopyBaaziBro to { onDetailsClick(getBaaziBroSelection(), game.detailsBaaziBro) },
            binding.cbCopyCircleBoss to { onDetailsClick(getCircleBossSelection(), game.detailsCircleBoss) },
            binding.cbCopyHalaChamps to { onDetailsClick(getHalaChampsSelection(), game.detailsHalaChamps) },
            binding.cbCopySuperGoal to { onDetailsClick(getSuperGoalSelection(), game.detailsSuperGoal) })

    /**
     * copyBoxes is built anew on each call, and its lambdas read the game's fields when they run,
     * so the current details are copied. Boxes are copied in list order: with cbCopyWin11 and
     * cbCopyBaaziBro checked, both are toasted and the latter's text ends up on the clipboard. The
     * plain, gl and paid details have no box.
     */
    private fun copyChecked() = copyBoxes().filter { it.first.isChecked }.forEach { it.second() }

    /** Hands the edited game back to the caller and closes the screen. */
    fun onActionClick() {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_GAME, game))
        finish()
    }
}
