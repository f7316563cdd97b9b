/*
 * Converts a TokenScheme to and from a JSON object with the keys access_token, token_type,
 * expires_in and refresh_token. fromJson stores each value in a nullable local as it walks the
 * keys, then builds the scheme once the object is closed, so every key is required and unknown
 * keys are skipped. toJson writes all four keys in the same order. One string adapter serves the
 * three text fields, and a long adapter serves expires_in.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TokenScheme>() {
    /**
     * The position of each name in this list is the index that selectName returns, and the when
     * branches in fromJson depend on it. Reordering the names without renumbering those branches
     * would swap the fields.
     */
    private val options = JsonReader.Options.of("access_token",
            "token_type",
            "expires_in",
            "refresh_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "expiresIn")

    override fun toString() = buildString(33) { append("GeneratedJsonAdapter(TokenScheme)") }

    override fun fromJson(reader: JsonReader): TokenScheme {
        var accessToken: String? = null
        var tokenType: String? = null
        var expiresIn: Long? = null
        var refreshToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                1 -> tokenType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                2 -> expiresIn = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                3 -> refreshToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                -1 -> {
                    // An unknown key returns -1. Both its name and its value must be skipped so
                    // that the reader ends up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // A key missing from the input fails here with missingProperty, after the whole object has
        // been read.
        return TokenScheme(
                accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
                tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
                expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
                refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader))
    }

    override fun toJson(writer: JsonWriter, value_: TokenScheme?) {
        // A null value cannot be written directly, so callers must use nullSafe to write a JSON
        // null.
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.name("expires_in")
        longAdapter.toJson(writer, value_.expiresIn)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}
