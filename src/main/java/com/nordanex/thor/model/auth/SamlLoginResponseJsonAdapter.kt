/*
 * Converts SamlLoginResponse to and from a JSON object holding one required string, samlUrl. The
 * reader loop keeps the last samlUrl seen and skips every other key. The constructor call fails if
 * no samlUrl arrived.
 */
package com.nordanex.thor.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SamlLoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SamlLoginResponse>() {

    override fun fromJson(reader: JsonReader): SamlLoginResponse {
        var samlUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for samlUrl fails here, at the value, instead of being
                // treated as missing.
                0 -> samlUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("samlUrl", "samlUrl", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SamlLoginResponse(
                samlUrl ?: throw Util.missingProperty("samlUrl", "samlUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SamlLoginResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("samlUrl")
        stringAdapter.toJson(writer, value_.samlUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SamlLoginResponse)"
    private val options: JsonReader.Options = JsonReader.Options.of("samlUrl")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "samlUrl")
}
