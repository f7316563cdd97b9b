/*
 * Converts between JSON objects carrying an "Id" key and RoamingPlatform values for Moshi.
 * fromJson walks the object once, matching names against options and reading the value through a
 * nullable Long adapter, and toJson writes that single key back.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RoamingPlatformJsonAdapter(moshi: Moshi) : JsonAdapter<RoamingPlatform>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "id"
    )

    override fun toString(): String = "GeneratedJsonAdapter(RoamingPlatform)"

    override fun fromJson(reader: JsonReader): RoamingPlatform {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "Id", the only entry in options. An explicit JSON null or an absent
                // key both leave id null, and a repeated key keeps the last value read.
                0 -> id = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoamingPlatform(id)
    }

    override fun toJson(writer: JsonWriter, value: RoamingPlatform?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("Id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
