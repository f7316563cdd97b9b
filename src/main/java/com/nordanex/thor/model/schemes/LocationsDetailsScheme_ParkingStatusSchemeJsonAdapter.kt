/*
 * Converts a ParkingStatusScheme to and from a JSON object with a required Id and a required
 * Title. Keys are matched through the options table, and values are held in nullable locals. The
 * scheme is built only once endObject has consumed the object. Output always lists Id first and
 * then Title.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ParkingStatusScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_ParkingStatusSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<ParkingStatusScheme>() {
    /**
     * selectName returns 0 for Id, 1 for Title and -1 for anything else, and the when in fromJson
     * is keyed to these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),"id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.ParkingStatusScheme").append(')')
    }

    override fun fromJson(reader: JsonReader): ParkingStatusScheme {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null Id throws unexpectedNull, and the message carries both the Kotlin name
                // and the JSON key. A repeated Id keeps the last value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "Title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are checked for absence only here, after the loop, because a key may appear
        // anywhere in the object.
        return ParkingStatusScheme(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                title = title ?: throw Util.missingProperty("title", "Title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParkingStatusScheme?) {
        // A null value is refused here. Callers that may pass null must use nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
