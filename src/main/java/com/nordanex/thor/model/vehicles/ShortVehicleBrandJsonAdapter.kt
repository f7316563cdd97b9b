/*
 * Converts ShortVehicleBrand to and from a JSON object keyed Id and Title, passing the values to
 * Moshi's Int and String adapters. fromJson gathers fields into nullable locals, skips unknown
 * keys and builds the object only after endObject, so a missing or null field fails with an error
 * naming both the property and the key.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShortVehicleBrandJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShortVehicleBrand>() {

    /**
     * Positions here are the indexes matched in fromJson: 0 for Id, 1 for Title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("ShortVehicleBrand")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ShortVehicleBrand {
        var id: Int? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of counting as absent.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "Title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"Title":"Car"} leaves id null, so construction throws missingProperty for id.
        return ShortVehicleBrand(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            title = title ?: throw Util.missingProperty("title", "Title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShortVehicleBrand?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, Id first.
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
