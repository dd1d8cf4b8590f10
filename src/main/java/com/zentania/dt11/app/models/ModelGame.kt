/*
 * A serializable, observable game. Each details setter stores its HTML and announces it under a BR
 * id. A binding that hears the id redraws the matching Text getter, which parses the stored HTML
 * into a Spanned on every read. status is a plain field; team changes are announced only by
 * ModelTeam's own image setter.
 */
package com.zentania.dt11.app.models

import android.text.Spanned
import androidx.databinding.BaseObservable
import com.mobtown.teamexperts.BR
import com.zentania.dt11.app.utils.toSpanned
import java.io.Serializable

/**
 * A game after its match: the two teams, the date, the status, and the details (HTML) that each
 * app is given. Each setter but the status's tells the binding which property changed.
 */
class ModelGame : BaseObservable(), Serializable {
    /**
     * The team objects are never replaced, only their contents change, so a binding watching them
     * stays attached.
     */
    val team1 = ModelTeam()
    val team2 = ModelTeam()
    /**
     * Setting this in code notifies no listener.
     */
    var status: String? = null

    /**
     * A day/month/year string as onDateClick writes it; null until set.
     */
    var dateText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.dateText)
        }

    var details = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.details)
        }

    var detailsMd11 = ""
        set(value) {
            field = value
            // The ids differ from the property names: detailsMd11 announces BR.md11, detailsWin11
            // announces BR.win11, and so on.
            notifyPropertyChanged(BR.md11)
        }

    var detailsWin11 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.win11)
        }

    var detailsBaaziBro = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.baaziBro)
        }

    var detailsDreamExperts = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dreamExperts)
        }

    var detailsFreeTeams = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.freeTeams)
        }

    var detailsMd112 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.md112)
        }

    var detailsPredictionTeams = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.predictionTeams)
        }

    var detailsCircleBoss = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.circleBoss)
        }

    var detailsHalaChamps = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.halaChamps)
        }

    var detailsSuperGoal = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.superGoal)
        }

    var detailsGl = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.gl)
        }

    var paidDetails = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.paidDetails)
        }

    /**
     * Not cached: each read parses the HTML again. Example: <b>Lions</b> won by 5 runs displays as
     * Lions won by 5 runs.
     */
    val detailsText: Spanned get() = toSpanned(details)
    val detailsMd11Text: Spanned get() = toSpanned(detailsMd11)
    val detailsWin11Text: Spanned get() = toSpanned(detailsWin11)
    val detailsBaaziBroText: Spanned get() = toSpanned(detailsBaaziBro)
    val detailsDreamExpertsText: Spanned get() = toSpanned(detailsDreamExperts)
    val detailsFreeTeamsText: Spanned get() = toSpanned(detailsFreeTeams)
    val detailsMd112Text: Spanned get() = toSpanned(detailsMd112)
    val detailsPredictionTeamsText: Spanned get() = toSpanned(detailsPredictionTeams)
    val detailsCircleBossText: Spanned get() = toSpanned(detailsCircleBoss)
    val detailsHalaChampsText: Spanned get() = toSpanned(detailsHalaChamps)
    val detailsSuperGoalText: Spanned get() = toSpanned(detailsSuperGoal)
    val detailsGlText: Spanned get() = toSpanned(detailsGl)
    val paidDetailsText: Spanned get() = toSpanned(paidDetails)
}
