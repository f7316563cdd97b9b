/*
 * Wraps an id in an object whose JSON key is "Id" and which is Parcelable.
 */
package com.nordanex.thor.model.bodies

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class IdWrappingObject(
    @Json(name = "Id")
    val id: Long,
): Parcelable

/**
 * toLong truncates any fraction, so 3.9 gives Id 3.
 */
fun Number.wrapIdInObject() = IdWrappingObject(toLong())

fun wrapIdInObject(id: Long) = IdWrappingObject(id)
