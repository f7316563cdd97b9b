/*
 * Converts between a JSON object with the keys ResultCode, ErrorDescription and IsSuccessful and a
 * PreauthorizeWithNonceResponseScheme.EditingResult, using one Moshi adapter per field type.
 * fromJson collects each value into a nullable local while walking the object and builds the
 * result only after the closing brace. toJson writes the same three keys in that fixed order.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PreauthorizeWithNonceResponseScheme_EditingResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreauthorizeWithNonceResponseScheme.EditingResult>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * 0, 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ResultCode", "ErrorDescription",
      "IsSuccessful")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "resultCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorDescription")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccessful")

  /**
   * Capacity 71 is the exact length of the text: 21 for the prefix, 49 for the type name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("PreauthorizeWithNonceResponseScheme.EditingResult").append(')') }

  public override fun
      fromJson(reader: JsonReader): PreauthorizeWithNonceResponseScheme.EditingResult {
    var resultCode: Int? = null
    var errorDescription: String? = null
    var isSuccessful: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for ResultCode is rejected here, and if the key appears twice the
        // later value wins.
        0 -> resultCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode",
            "ResultCode", reader)
        1 -> errorDescription = nullableStringAdapter.fromJson(reader)
        2 -> isSuccessful = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isSuccessful", "IsSuccessful", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ResultCode and IsSuccessful are required, while an absent ErrorDescription simply stays
    // null.
    return PreauthorizeWithNonceResponseScheme.EditingResult(
        resultCode = resultCode ?: throw Util.missingProperty("resultCode", "ResultCode", reader),
        errorDescription = errorDescription,
        isSuccessful = isSuccessful ?: throw Util.missingProperty("isSuccessful", "IsSuccessful",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PreauthorizeWithNonceResponseScheme.EditingResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ResultCode")
    intAdapter.toJson(writer, value_.resultCode)
    writer.name("ErrorDescription")
    nullableStringAdapter.toJson(writer, value_.errorDescription)
    writer.name("IsSuccessful")
    booleanAdapter.toJson(writer, value_.isSuccessful)
    writer.endObject()
  }
}
