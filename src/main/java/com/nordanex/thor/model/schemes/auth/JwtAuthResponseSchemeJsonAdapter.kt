/*
 * Maps JwtAuthResponseScheme to and from a JSON object whose only recognized field is RedirectUrl,
 * which must be a non-null string.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JwtAuthResponseSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JwtAuthResponseScheme>() {
  /**
   * selectName returns 0 for RedirectUrl and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("RedirectUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "redirectUrl")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("JwtAuthResponseScheme").append(')') }

  override fun fromJson(reader: JsonReader): JwtAuthResponseScheme {
    var redirectUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example {"RedirectUrl": null} fails here, while {} reaches the missingProperty check
        // after endObject.
        0 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUrl",
            "RedirectUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // If RedirectUrl appears twice, the later value wins because each read overwrites redirectUrl.
    reader.endObject()
    return JwtAuthResponseScheme(
        redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "RedirectUrl",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: JwtAuthResponseScheme?) {
    // Null input is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("RedirectUrl")
    stringAdapter.toJson(writer, value_.redirectUrl)
    writer.endObject()
  }
}
