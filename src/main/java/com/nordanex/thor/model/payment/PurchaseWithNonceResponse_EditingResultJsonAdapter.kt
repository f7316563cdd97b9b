/*
 * Converts PurchaseWithNonceResponse.EditingResult to and from a JSON object with the keys
 * ResultCode, ErrorDescription and IsSuccessful, using Moshi. fromJson stores each field in a
 * nullable local as it walks the object, then builds the result after the object ends. toJson
 * writes the three keys back in a fixed order. Both methods share the per-type adapters fetched
 * from Moshi at construction.
 */
package com.nordanex.thor.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PurchaseWithNonceResponse_EditingResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseWithNonceResponse.EditingResult>() {
  /**
   * selectName below returns positions in this list: 0 is ResultCode, 1 is ErrorDescription and 2
   * is IsSuccessful. Reordering the list without changing the when branches would assign values to
   * the wrong fields.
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
   * The capacity of 61 is the exact length: 21 for the prefix, 39 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("PurchaseWithNonceResponse.EditingResult").append(')')
    }

  public override fun fromJson(reader: JsonReader): PurchaseWithNonceResponse.EditingResult {
    var resultCode: Int? = null
    var errorDescription: String? = null
    var isSuccessful: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys must match exactly, so a key such as resultCode in lower case returns -1 and is
      // skipped. If a key is repeated, its last value wins.
      when (reader.selectName(options)) {
        0 -> resultCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode",
            "ResultCode", reader)
        // An absent ErrorDescription and an explicit null both leave the field null.
        1 -> errorDescription = nullableStringAdapter.fromJson(reader)
        2 -> isSuccessful = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccessful",
            "IsSuccessful", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only ResultCode and IsSuccessful are required, and a missing one throws missingProperty only
    // after the whole object has been read.
    return PurchaseWithNonceResponse.EditingResult(
        resultCode = resultCode ?: throw Util.missingProperty("resultCode", "ResultCode", reader),
        errorDescription = errorDescription,
        isSuccessful = isSuccessful ?: throw Util.missingProperty("isSuccessful", "IsSuccessful",
            reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: PurchaseWithNonceResponse.EditingResult?):
      Unit {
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
