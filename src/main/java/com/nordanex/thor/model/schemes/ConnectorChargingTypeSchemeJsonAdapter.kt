/*
 * Converts ConnectorChargingTypeScheme to and from a JSON object with the keys Id and Title, using
 * Int and String adapters taken from the given Moshi instance. Both fields are required and
 * non-null: fromJson throws when either one is null in the input or still missing when the object
 * ends, and it skips unknown keys. toJson emits both keys in the same order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectorChargingTypeSchemeJsonAdapter(moshi: Moshi) :
        JsonAdapter<ConnectorChargingTypeScheme>() {
    /**
     * Index 0 matches Id and index 1 matches Title in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "Id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "Title")

    override fun toString(): String {
        return StringBuilder(49).append("GeneratedJsonAdapter(").append("ConnectorChargingTypeScheme").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ConnectorChargingTypeScheme? {
        var Id: Int? = null
        var Title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> Id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Id", "Id",
                        reader)
                1 -> Title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Title",
                        "Title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-field checks run in argument order, so an object that lacks both fields
        // reports Id first; a repeated key keeps its last value.
        return ConnectorChargingTypeScheme(
                Id ?: throw Util.missingProperty("Id", "Id", reader),
                Title ?: throw Util.missingProperty("Title", "Title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConnectorChargingTypeScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
