/*
 * Holds a team's name and picture address. Only the picture announces its change, under BR.image,
 * so setting the name alone redraws nothing.
 */
package com.zentania.dt11.app.models

import androidx.databinding.BaseObservable
import com.mobtown.teamexperts.BR
import java.io.Serializable

/** A team of a game: its name and the address of its picture. */
class ModelTeam : BaseObservable(), Serializable {
    var name: String? = null

    var image: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.image)
        }
}
