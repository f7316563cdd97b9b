/*
 * Converts ChargingCommandResponseScheme to and from JSON through Moshi. Reading matches each key
 * against a fixed options table by index, hands the value to a per-type adapter built once from
 * the Moshi instance, and collects the results in nullable locals. The object is built only after
 * endObject, so key order in the input does not matter. Writing emits all three keys in a fixed
 * order, including ErrorDescription when it is null.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargingCommandResponseSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChargingCommandResponseScheme>() {
  /**
   * The indices 0 to 2 that selectName returns follow this order, so it must stay in step with the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ChargingAuthorizationId",
      "ResultCode", "ErrorDescription")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "chargingAuthorizationId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "resultCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorDescription")

  override fun toString(): String = "GeneratedJsonAdapter(ChargingCommandResponseScheme)"

  override fun fromJson(reader: JsonReader): ChargingCommandResponseScheme {
    reader.beginObject()
    // Null here means the key has not been seen yet; a duplicate key overwrites the earlier value.
    var chargingAuthorizationId: Long? = null
    var resultCode: Int? = null
    var errorDescription: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field throws at once, before the missing-property
          // check.
          chargingAuthorizationId = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("chargingAuthorizationId", "ChargingAuthorizationId",
              reader)
        }
        1 -> {
          resultCode = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("resultCode", "ResultCode", reader)
        }
        2 -> {
          errorDescription = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key absent from the object throws missingProperty here, while a missing
    // ErrorDescription simply stays null.
    return ChargingCommandResponseScheme(
        chargingAuthorizationId = chargingAuthorizationId ?:
            throw Util.missingProperty("chargingAuthorizationId", "ChargingAuthorizationId", reader),
        resultCode = resultCode ?: throw Util.missingProperty("resultCode", "ResultCode", reader),
        errorDescription = errorDescription
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChargingCommandResponseScheme?) {
    // Null input is rejected outright; wrapping the adapter with nullSafe() makes it write JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ChargingAuthorizationId")
    longAdapter.toJson(writer, value_.chargingAuthorizationId)
    writer.name("ResultCode")
    intAdapter.toJson(writer, value_.resultCode)
    writer.name("ErrorDescription")
    nullableStringAdapter.toJson(writer, value_.errorDescription)
    writer.endObject()
  }
}
