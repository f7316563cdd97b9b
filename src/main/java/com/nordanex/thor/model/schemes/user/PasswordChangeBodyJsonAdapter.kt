/*
 * Converts a password-change body to and from JSON under the keys ResetCode, Email and Password,
 * all three required strings. fromJson walks one object and matches each key against the options
 * table. It reads every value with one shared string adapter and builds the body only after the
 * object is closed. toJson writes the same three keys in that fixed order.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PasswordChangeBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PasswordChangeBody>() {
  /**
   * Order matters here: selectName returns a key's position in this list, so ResetCode is 0, Email
   * is 1 and Password is 2, and the when branches in fromJson rely on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ResetCode",
      "Email",
      "Password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resetCode")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PasswordChangeBody").append(')')
  }

  override fun fromJson(reader: JsonReader): PasswordChangeBody {
    var resetCode: String? = null
    var email: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value. A null value for a known key throws
      // at once, without waiting for the missing-property check below.
      when (reader.selectName(options)) {
        0 -> resetCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resetCode", "ResetCode", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "Email", reader)
        2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "Password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local still null here means its key never appeared, so {"Email":"a","Password":"b"} fails
    // with a missing ResetCode.
    return PasswordChangeBody(
        resetCode = resetCode ?: throw Util.missingProperty("resetCode", "ResetCode", reader),
        email = email ?: throw Util.missingProperty("email", "Email", reader),
        password = password ?: throw Util.missingProperty("password", "Password", reader)
    )
  }

  /**
   * A null body is rejected instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: PasswordChangeBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ResetCode")
    stringAdapter.toJson(writer, value.resetCode)
    writer.name("Email")
    stringAdapter.toJson(writer, value.email)
    writer.name("Password")
    stringAdapter.toJson(writer, value.password)
    writer.endObject()
  }
}
