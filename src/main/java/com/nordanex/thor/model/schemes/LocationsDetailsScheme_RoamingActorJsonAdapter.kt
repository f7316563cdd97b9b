/*
 * Converts between a RoamingActor and a JSON object with the keys Code, Id, Title and
 * RoamingPlatform. fromJson reads the object once and hands each key to one of three delegate
 * adapters, which are taken from the Moshi instance at construction. It builds the RoamingActor
 * only after the object closes. toJson writes the same four keys, so fromJson can read its output
 * back.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.schemes.LocationsDetailsScheme.RoamingActor
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.RoamingActor.RoamingPlatform
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_RoamingActorJsonAdapter(moshi: Moshi) : JsonAdapter<RoamingActor>() {
    /**
     * The index of each name is its case number in fromJson, so the order must not change;
     * matching is exact, so a key such as "code" counts as unknown and is skipped.
     */
    private val options: Options = Options.of("Code", "Id", "Title", "RoamingPlatform")

    /**
     * One nullable adapter serves both Code and Title; a JSON null or an absent key leaves the
     * property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val roamingPlatformAdapter: JsonAdapter<RoamingPlatform> =
            moshi.adapter(RoamingPlatform::class.java, emptySet(), "roamingPlatform")

    override fun toString(): String = "GeneratedJsonAdapter(LocationsDetailsScheme.RoamingActor)"

    override fun fromJson(reader: JsonReader): RoamingActor {
        reader.beginObject()
        var code: String? = null
        var id: Long? = null
        var title: String? = null
        // Only roamingPlatform is required; it stays null until its key is seen, and a repeated
        // key overwrites the earlier value.
        var roamingPlatform: RoamingPlatform? = null
        while (reader.hasNext()) {
            // selectName returns -1 for an unmatched key without consuming it, which is why the -1
            // branch skips both the name and its value.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableLongAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for RoamingPlatform fails here, while a missing key fails
                // only after the object ends.
                3 ->
                    roamingPlatform = roamingPlatformAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("roamingPlatform",
                                    "RoamingPlatform", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoamingActor(
                code = code,
                id = id,
                title = title,
                roamingPlatform = roamingPlatform
                        ?: throw Util.missingProperty("roamingPlatform", "RoamingPlatform", reader)
        )
    }

    /**
     * A null value throws instead of being written as JSON null; to get null output, wrap the
     * adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: RoamingActor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Code")
        // A null code, id or title goes to the nullable adapters; the writer's serializeNulls
        // setting decides whether it appears as null or the key is dropped.
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("Id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("RoamingPlatform")
        roamingPlatformAdapter.toJson(writer, value_.roamingPlatform)
        writer.endObject()
    }
}
