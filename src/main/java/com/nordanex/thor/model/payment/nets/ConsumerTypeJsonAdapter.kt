/*
 * Reads and writes ConsumerType as a JSON object with the keys default and supportedTypes.
 * fromJson matches each key to an options index and decodes it with that field's adapter. Unknown
 * keys are skipped, and the value is built after the closing brace.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ConsumerTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ConsumerType>() {
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ConsumerType").append(')')
    }

    /**
     * Index 0 is default and index 1 is supportedTypes, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default", "supportedTypes")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "default")

    /**
     * List<String> needs a parameterized type so Moshi can choose an adapter that also knows the
     * element type String.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "supportedTypes")

    override fun fromJson(reader: JsonReader): ConsumerType? {
        var default: String? = null
        var supportedTypes: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> default = nullableStringAdapter.fromJson(reader)
                1 -> supportedTypes = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConsumerType(
            default = default,
            supportedTypes = supportedTypes
        )
    }

    /**
     * A null ConsumerType is rejected here; only its fields may be null.
     */
    override fun toJson(writer: JsonWriter, value_: ConsumerType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        nullableStringAdapter.toJson(writer, value_.default)
        writer.name("supportedTypes")
        // Keys with null values may be left out of the output, depending on the writer's
        // serializeNulls setting.
        nullableListOfStringAdapter.toJson(writer, value_.supportedTypes)
        writer.endObject()
    }
}
