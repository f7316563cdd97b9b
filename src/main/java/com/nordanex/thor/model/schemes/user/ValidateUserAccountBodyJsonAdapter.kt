/*
 * Moshi adapter that maps ValidateUserAccountBody to and from a JSON object with the keys Email,
 * ValidationCode and UiCulture. fromJson matches each key by its index in options and reads every
 * value through the one shared String adapter. It builds the object only after the whole JSON
 * object is consumed. toJson writes the three keys in that fixed order.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateUserAccountBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidateUserAccountBody>() {
  /**
   * The when branches in fromJson rely on this index order: 0 is Email, 1 is ValidationCode and 2
   * is UiCulture.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Email", "ValidationCode",
      "UiCulture")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ValidateUserAccountBody").append(')') }

  override fun fromJson(reader: JsonReader): ValidateUserAccountBody {
    var email: String? = null
    var validationCode: String? = null
    var culture: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null throws instead of
      // being stored.
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "Email",
            reader)
        1 -> validationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validationCode", "ValidationCode", reader)
        2 -> culture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("culture",
            "UiCulture", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its variable null, so {"Email":"a","ValidationCode":"b"}
    // throws missingProperty for culture.
    return ValidateUserAccountBody(
        email = email ?: throw Util.missingProperty("email", "Email", reader),
        validationCode = validationCode ?: throw Util.missingProperty("validationCode",
            "ValidationCode", reader),
        culture = culture ?: throw Util.missingProperty("culture", "UiCulture", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ValidateUserAccountBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Email")
    stringAdapter.toJson(writer, value.email)
    writer.name("ValidationCode")
    stringAdapter.toJson(writer, value.validationCode)
    writer.name("UiCulture")
    stringAdapter.toJson(writer, value.culture)
    writer.endObject()
  }
}
