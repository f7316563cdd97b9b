/*
 * Reads and writes CardDeleteResponse as a JSON object with Moshi, handing each value to an Int,
 * nullable String or Boolean adapter taken from the Moshi instance at construction. fromJson
 * accepts keys in any order and collects them into nullable locals, then builds the object once
 * the JSON object closes. toJson writes all four keys in a fixed order.
 */
package com.nordanex.thor.model.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class CardDeleteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardDeleteResponse>() {
  /**
   * selectName returns a key's index in this list, so the when branches 0 to 3 depend on this
   * order; reordering it would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ResultCode",
      "Id",
      "ErrorDescription",
      "IsSuccessful")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "resultCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorDescription")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccessful")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CardDeleteResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CardDeleteResponse {
    var resultCode: kotlin.Int? = null
    var id: kotlin.Int? = null
    var errorDescription: kotlin.String? = null
    var isSuccessful: kotlin.Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails here straight away, which is a
          // different error from a missing key, reported after endObject.
          resultCode = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("resultCode", "ResultCode", reader)
        }
        1 -> {
          id = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("id", "Id", reader)
        }

        2 -> {
          // Null is accepted, so an explicit null and an absent key both leave errorDescription
          // null.
          errorDescription = nullableStringAdapter.fromJson(reader)
        }

        3 -> {
          isSuccessful = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isSuccessful", "IsSuccessful", reader)
        }

        else -> {
          reader.skipName()
          reader.skipValue()
        } // unknown name, skip it
      }
    }
    reader.endObject()
    // A required key that never appeared throws missingProperty here; a repeated key keeps only
    // its last value.
    return CardDeleteResponse(resultCode = resultCode ?: throw
        Util.missingProperty("resultCode", "ResultCode", reader),
        id = id ?: throw
        Util.missingProperty("id", "Id", reader),
        isSuccessful = isSuccessful ?: throw
            Util.missingProperty("isSuccessful", "IsSuccessful", reader),
        errorDescription = errorDescription)
  }

  override fun toJson(writer: JsonWriter, value_: CardDeleteResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ResultCode")
    intAdapter.toJson(writer, value_.resultCode)
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("ErrorDescription")
    nullableStringAdapter.toJson(writer, value_.errorDescription)
    writer.name("IsSuccessful")
    booleanAdapter.toJson(writer, value_.isSuccessful)
    writer.endObject()
  }
}
