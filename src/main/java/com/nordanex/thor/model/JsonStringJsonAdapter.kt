/*
 * Reads and writes a JsonString as a JSON object whose only field, "json", holds a string. The
 * content is read and written as an ordinary string value, so nested JSON text stays escaped
 * inside that string. Unknown keys are skipped, and a null or absent "json" raises an error.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JsonStringJsonAdapter(moshi: Moshi) : JsonAdapter<JsonString>() {
    private val options: JsonReader.Options = JsonReader.Options.of("json")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "json")

    override fun toString(): String = "GeneratedJsonAdapter(JsonString)"

    override fun fromJson(reader: JsonReader): JsonString {
        var json: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"json":null}, this throws unexpectedNull instead of storing null.
                0 -> json = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("json",
                        "json", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For the input {"other":1}, the unknown key is skipped and json stays null, so
        // missingProperty is thrown here.
        return JsonString(
                json = json ?: throw Util.missingProperty("json", "json", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JsonString?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("json")
        stringAdapter.toJson(writer, value_.json)
        writer.endObject()
    }
}
