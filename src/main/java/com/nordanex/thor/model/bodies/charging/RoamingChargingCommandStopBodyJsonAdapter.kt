/*
 * Maps RoamingChargingCommandStopBody to and from a JSON object with the keys EvseCode and
 * RoamingPlatformId. Both keys are required. fromJson skips unknown keys, fails at once on an
 * explicit null, and fails on an absent key after the object ends. toJson writes both keys in a
 * fixed order.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RoamingChargingCommandStopBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RoamingChargingCommandStopBody>() {
  /**
   * Index 0 or 1 from selectName picks which variable the value fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("EvseCode", "RoamingPlatformId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "evseCode")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "roamingPlatformId")

  override fun toString(): String = "GeneratedJsonAdapter(RoamingChargingCommandStopBody)"

  override fun fromJson(reader: JsonReader): RoamingChargingCommandStopBody {
    var evseCode: String? = null
    var roamingPlatformId: Long? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value; unknown keys return -1 and are skipped together
    // with their values.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> evseCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evseCode", "EvseCode", reader)
        1 -> roamingPlatformId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roamingPlatformId",
            "RoamingPlatformId", reader)
      }
    }
    reader.endObject()
    // No defaults constructor is needed because neither parameter has a default, so a missing key
    // throws here.
    return RoamingChargingCommandStopBody(
        evseCode = evseCode ?: throw Util.missingProperty("evseCode", "EvseCode", reader),
        roamingPlatformId = roamingPlatformId ?: throw Util.missingProperty("roamingPlatformId",
            "RoamingPlatformId", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: RoamingChargingCommandStopBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("EvseCode")
    stringAdapter.toJson(writer, value_.evseCode)
    writer.name("RoamingPlatformId")
    longAdapter.toJson(writer, value_.roamingPlatformId)
    writer.endObject()
  }
}
