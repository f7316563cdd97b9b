/*
 * Converts CommonApiResponse to and from JSON with Moshi. fromJson matches each key against a
 * fixed name list, hands the value to an Int, nullable String or Boolean adapter, skips unknown
 * keys, then builds the object. toJson writes the three keys in a fixed order.
 */
package com.nordanex.thor.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE
 */
class CommonApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommonApiResponse>() {
  /**
   * Name positions drive the 0, 1 and 2 branches in fromJson, so reordering these names would
   * assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ResultCode",
      "ErrorDescription", "IsSuccessful")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "resultCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorDescription")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuccessful")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CommonApiResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CommonApiResponse {
    // Locals start as null so an absent key can be told from a present one; for example, input
    // with only IsSuccessful leaves resultCode null and fails when the object is built.
    var resultCode: Int? = null
    var errorDescription: String? = null
    var isSuccessful: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for ResultCode throws here at once instead of being stored.
        0 -> resultCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode",
            "ResultCode", reader)
        // ErrorDescription accepts null, and a missing key also leaves it null without error.
        1 -> errorDescription = nullableStringAdapter.fromJson(reader)
        2 -> isSuccessful = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isSuccessful", "IsSuccessful", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping both name and value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing ResultCode or IsSuccessful throws; if a key repeats, the last value read wins.
    return CommonApiResponse(
        resultCode = resultCode ?: throw Util.missingProperty("resultCode", "ResultCode", reader),
        errorDescription = errorDescription,
        isSuccessful = isSuccessful ?: throw Util.missingProperty("isSuccessful", "IsSuccessful",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CommonApiResponse?) {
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
