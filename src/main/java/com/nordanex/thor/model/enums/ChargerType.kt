/*
 * Charger categories, Parcelable so they can be passed between Android components, each with a
 * numeric id.
 */
package com.nordanex.thor.model.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ChargerType(val id: Int) : Parcelable {

    LOCAL(0),
    ROAMING(1),
    PARTNER_ROAMING(2),
    PRIVATE(Int.MAX_VALUE);

    companion object {

        /**
         * Gives the declaration position, not the id: PRIVATE yields 3, while its id is
         * Int.MAX_VALUE.
         */
        fun toValue(filterType: ChargerType) = filterType.ordinal

        /**
         * Throws NoSuchElementException when no constant has the given id.
         */
        fun fromValue(id: Int) = values().first { it.id == id }

    }

}
