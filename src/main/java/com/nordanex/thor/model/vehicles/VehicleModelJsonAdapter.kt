/*
 * Reads and writes VehicleModel as a JSON object with a required Id and an optional Title, using
 * shared Moshi delegates for each value type.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<VehicleModel>() {

    /**
     * selectName returns 0 for Id and 1 for Title, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Capacity 34 is 21 characters of the prefix, 12 of VehicleModel and one parenthesis.
     */
    override fun toString(): String = StringBuilder(34)
            .append("GeneratedJsonAdapter(").append("VehicleModel").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): VehicleModel {
        reader.beginObject()
        var id: Long? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for Id throws at once; an absent Id throws missingProperty only
                // after endObject.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                // Title keeps null for both an explicit null and a missing key, and any unknown
                // key is skipped.
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleModel(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                title = title
        )
    }

    /**
     * Writes Id and then Title, and throws on a null value instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

}
