/*
 * Reads and writes PasswordResetRequestBody as a two-field JSON object with Moshi. fromJson maps
 * Email and UiCulture by option index into nullable locals. It builds the body after endObject and
 * fails if either field is null or absent. toJson writes both fields in the same order.
 */
package com.nordanex.thor.model.bodies.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PasswordResetRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PasswordResetRequestBody>() {
  /**
   * Email is index 0 and UiCulture is index 1, the values the when branches test.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Email", "UiCulture")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PasswordResetRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): PasswordResetRequestBody {
    // Each local is null until its key is seen, so a null after the loop means that key was
    // absent.
    var email: String? = null
    var uiCulture: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A present key with a JSON null value throws immediately instead of leaving the local
            // null.
            email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "Email",
                    reader)
        }
        1 -> {
            uiCulture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiCulture",
                    "UiCulture", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required; for an object with neither key, Email is reported as missing
    // first.
    return PasswordResetRequestBody(
        email = email ?: throw Util.missingProperty("email", "Email", reader),
        uiCulture = uiCulture ?: throw Util.missingProperty("uiCulture", "UiCulture", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PasswordResetRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("UiCulture")
    stringAdapter.toJson(writer, value_.uiCulture)
    writer.endObject()
  }
}
