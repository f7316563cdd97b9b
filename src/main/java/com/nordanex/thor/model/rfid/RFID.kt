/*
 * Immutable RFID record that can be a row in a recycler list and be sent through a Parcel; its id
 * stays private and is read only through getId.
 */
package com.nordanex.thor.model.rfid

import android.os.Parcelable

import com.kokaba.poweradapter.item.RecyclerItem

import kotlinx.parcelize.Parcelize

import org.threeten.bp.ZonedDateTime

@Parcelize
data class RFID(val isBlocked: Boolean,
    val code: String,
    val isExpired: Boolean,
    private val id: Long,
    val number: String,
    val validFrom: ZonedDateTime?): RecyclerItem, Parcelable {

    companion object {
        const val RENDER_KEY = "RFIDRenderKey"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getId(): Long = id

    /**
     * Every instance returns the same key, so all of them are drawn by one renderer.
     */
    override fun renderKey() = RENDER_KEY

}
