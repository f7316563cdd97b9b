/*
 * Converts Token objects to and from a JSON object with the keys accessToken, tokenType, expiresOn
 * and refreshToken. Keys are read in any order but written in that fixed order. One String adapter
 * serves all four string fields, and expiresOn goes through whatever ZonedDateTime adapter the
 * given Moshi instance supplies. Reading collects each field into a nullable local and builds the
 * Token only after the object closes.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class TokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Token>() {
  /**
   * The order of this list fixes the indices that selectName returns, so branches 0 to 3 in
   * fromJson must follow it; name matching is exact and case-sensitive.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken",
      "tokenType", "expiresOn", "refreshToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "expiresOn")

  override fun toString(): String = "GeneratedJsonAdapter(Token)"

  override fun fromJson(reader: JsonReader): Token {
    reader.beginObject()
    var accessToken: String? = null
    var tokenType: String? = null
    var expiresOn: ZonedDateTime? = null
    var refreshToken: String? = null
    // A repeated key overwrites the earlier value, and a JSON null for any known key throws at
    // once rather than leaving the local null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "accessToken", reader)
        1 -> tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType",
            "tokenType", reader)
        2 -> expiresOn = zonedDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expiresOn", "expiresOn", reader)
        3 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refreshToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here, after the whole object has been consumed, so the error
    // names the first missing field in constructor order.
    return Token(
        
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
        tokenType =
            tokenType ?: throw Util.missingProperty("tokenType", "tokenType", reader),
        expiresOn =
            expiresOn ?: throw Util.missingProperty("expiresOn", "expiresOn", reader),
            refreshToken = refreshToken ?:  throw Util.missingProperty("refreshToken", "refreshToken", reader))
  }

  override fun toJson(writer: JsonWriter, value_: Token?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("tokenType")
    stringAdapter.toJson(writer, value_.tokenType)
    writer.name("expiresOn")
    zonedDateTimeAdapter.toJson(writer, value_.expiresOn)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
