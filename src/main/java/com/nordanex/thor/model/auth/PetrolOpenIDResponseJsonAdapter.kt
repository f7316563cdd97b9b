/*
 * Reads and writes a PetrolOpenIDResponse as a JSON object with two required string properties,
 * authorizationEndpoint and tokenEndpoint. fromJson matches each key against a prebuilt options
 * table and decodes the value with one shared String adapter. It builds the result only after the
 * whole object is consumed, so an absent key is reported at that point.
 */
package com.nordanex.thor.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PetrolOpenIDResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PetrolOpenIDResponse>() {

    override fun fromJson(reader: JsonReader): PetrolOpenIDResponse {
        var authorizationEndpoint: String? = null
        var tokenEndpoint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 or 1 by position in options, or -1 for any other key. For -1
            // the name and value are skipped, so extra fields are tolerated. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> authorizationEndpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizationEndpoint", "authorizationEndpoint", reader)
                1 -> tokenEndpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenEndpoint", "tokenEndpoint", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PetrolOpenIDResponse(
                authorizationEndpoint ?: throw Util.missingProperty("authorizationEndpoint", "authorizationEndpoint", reader),
                tokenEndpoint ?: throw Util.missingProperty("tokenEndpoint", "tokenEndpoint", reader)
        )
    }

    /**
     * A null value is rejected here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PetrolOpenIDResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorizationEndpoint")
        stringAdapter.toJson(writer, value_.authorizationEndpoint)
        writer.name("tokenEndpoint")
        stringAdapter.toJson(writer, value_.tokenEndpoint)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PetrolOpenIDResponse)"
    private val options: JsonReader.Options = JsonReader.Options.of("authorizationEndpoint", "tokenEndpoint")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "authorizationEndpoint")
}
