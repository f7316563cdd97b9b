/*
 * Reads and writes a RoamingPlatform as a JSON object with one required key, Id, whose number
 * becomes a Long. fromJson keeps the last Id it sees and skips every other key. It fails if Id is
 * null or absent, and toJson writes only Id.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.schemes.LocationsDetailsScheme.RoamingActor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_RoamingActor_RoamingPlatformJsonAdapter(moshi: Moshi) :
        JsonAdapter<RoamingActor.RoamingPlatform>() {
    private val options: Options = Options.of("Id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(LocationsDetailsScheme.RoamingActor.RoamingPlatform)"

    override fun fromJson(reader: JsonReader): RoamingActor.RoamingPlatform {
        reader.beginObject()
        var id: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "Id": null fails here at once, naming both the property id and the
                // JSON key Id.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"Id": 7, "Name": "x"} yields RoamingPlatform(id = 7) with Name skipped,
        // while {} throws a missing-property error naming id and Id.
        return RoamingActor.RoamingPlatform(
                id = id ?: throw Util.missingProperty("id", "Id", reader)
        )
    }

    /**
     * A null input throws at once, before beginObject, so no partial object is written.
     */
    override fun toJson(writer: JsonWriter, value_: RoamingActor.RoamingPlatform?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
