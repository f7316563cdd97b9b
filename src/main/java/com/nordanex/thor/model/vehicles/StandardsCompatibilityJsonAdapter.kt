/*
 * Converts StandardsCompatibility to and from a JSON object with five boolean keys. fromJson
 * matches each key to an index in options, stores its value in a nullable local and skips keys it
 * does not know; once the object closes, any flag still null raises a missing-property error.
 * toJson writes all five keys in a fixed order and refuses a null value, which callers must handle
 * by wrapping the adapter with nullSafe.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StandardsCompatibilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StandardsCompatibility>() {

    /**
     * Order defines the indexes used in fromJson: DCCharging 0, IEC61851 1, IEC15118AC 2,
     * IEC15118DC 3, ACCharging 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "DCCharging",
        "IEC61851", "IEC15118AC", "IEC15118DC", "ACCharging"
    )


    /**
     * One Boolean adapter serves all five flags, although it is requested under the first
     * property's name.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "dCCharging")

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("StandardsCompatibility")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): StandardsCompatibility {
        // Each local stays null until its key is read, which is how absence is detected after the
        // loop.
        var dCCharging: Boolean? = null
        var iEC61851: Boolean? = null
        var iEC15118AC: Boolean? = null
        var iEC15118DC: Boolean? = null
        var aCCharging: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dCCharging = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dCCharging", "DCCharging", reader)
                1 -> iEC61851 = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iEC61851", "IEC61851", reader)
                2 -> iEC15118AC = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iEC15118AC", "IEC15118AC", reader)
                3 -> iEC15118DC = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iEC15118DC", "IEC15118DC", reader)
                4 -> aCCharging = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("aCCharging", "ACCharging", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object lacking ACCharging passes the loop but throws missingProperty for
        // aCCharging here.
        return StandardsCompatibility(
            dCCharging = dCCharging ?: throw Util.missingProperty("dCCharging", "DCCharging", reader),
            iEC61851 = iEC61851 ?: throw Util.missingProperty("iEC61851", "IEC61851", reader),
            iEC15118AC = iEC15118AC ?: throw Util.missingProperty("iEC15118AC", "IEC15118AC", reader),
            iEC15118DC = iEC15118DC ?: throw Util.missingProperty("iEC15118DC", "IEC15118DC", reader),
            aCCharging = aCCharging ?: throw Util.missingProperty("aCCharging", "ACCharging", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StandardsCompatibility?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DCCharging")
        booleanAdapter.toJson(writer, value_.dCCharging)
        writer.name("IEC61851")
        booleanAdapter.toJson(writer, value_.iEC61851)
        writer.name("IEC15118AC")
        booleanAdapter.toJson(writer, value_.iEC15118AC)
        writer.name("IEC15118DC")
        booleanAdapter.toJson(writer, value_.iEC15118DC)
        writer.name("ACCharging")
        booleanAdapter.toJson(writer, value_.aCCharging)
        writer.endObject()
    }
}
