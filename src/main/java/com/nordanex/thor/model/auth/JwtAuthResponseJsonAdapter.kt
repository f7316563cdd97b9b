/*
 * Reads and writes JwtAuthResponse as a JSON object whose only recognised key is redirectUrl, and
 * skips any other keys.
 */
package com.nordanex.thor.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JwtAuthResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JwtAuthResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("redirectUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "redirectUrl")

  override fun toString(): String = "GeneratedJsonAdapter(JwtAuthResponse)"

  override fun fromJson(reader: JsonReader): JwtAuthResponse {
    reader.beginObject()
    var redirectUrl: String? = null
    // Any number of extra keys may come before or after redirectUrl, and if redirectUrl appears
    // twice the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with the reader's path, whereas an absent key fails
        // only after the object closes.
        0 -> redirectUrl =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUrl", "redirectUrl",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JwtAuthResponse(
        
            redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirectUrl",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: JwtAuthResponse?) {
    // Output is always an object with exactly one key, so a null instance cannot be represented
    // and is rejected.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redirectUrl")
    stringAdapter.toJson(writer, value_.redirectUrl)
    writer.endObject()
  }
}
