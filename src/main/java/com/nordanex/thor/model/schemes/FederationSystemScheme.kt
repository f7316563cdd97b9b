/*
 * Holds one federation system's id, instance id and title, read from capitalised JSON keys and
 * writable to an Android Parcel.
 */
package com.nordanex.thor.model.schemes

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FederationSystemScheme(
    @Json(name = "Id") val id: Int,
    @Json(name = "InstanceFederationSystemId") val instanceFederationSystemId: Int,
    @Json(name = "Title") val title: String
) : Parcelable
