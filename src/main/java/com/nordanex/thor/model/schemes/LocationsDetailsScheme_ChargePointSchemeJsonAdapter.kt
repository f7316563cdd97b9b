/*
 * Reads and writes LocationsDetailsScheme.ChargePointScheme as a JSON object with five capitalized
 * keys, handing each value to a Moshi adapter fetched once in the constructor. fromJson collects
 * values into local nullables while it scans keys in any order, then builds the object after
 * endObject. Id, FriendlyCode, ChargePointIdentificationRequired and Evses must be present and
 * non-null. FloorLevel may be absent or null. Nested EVSE entries are decoded by the adapter Moshi
 * supplies for List of EvseScheme. toJson writes all five keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_ChargePointSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationsDetailsScheme.ChargePointScheme>() {
  /**
   * selectName returns 0 to 4 in this order, so reordering these names means reordering the when
   * branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode", "FloorLevel",
      "ChargePointIdentificationRequired", "Evses")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "friendlyCode")

  /**
   * Int::class.javaObjectType asks for the boxed Integer type, which gives an adapter that accepts
   * JSON null. The primitive lookups used for the other fields do not accept null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "floorLevel")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "chargePointIdentificationRequired")

  /**
   * Types.newParameterizedType builds the List of EvseScheme type. From it Moshi picks a
   * collection adapter that decodes each element with the EvseScheme adapter.
   */
  private val listOfEvseSchemeAdapter:
      JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme.EvseScheme>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LocationsDetailsScheme.ChargePointScheme.EvseScheme::class.java), emptySet(), "evses")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.ChargePointScheme")
      append(')')
    }

  override fun fromJson(reader: JsonReader): LocationsDetailsScheme.ChargePointScheme {
    var id: Long? = null
    var friendlyCode: String? = null
    var floorLevel: Int? = null
    var chargePointIdentificationRequired: Boolean? = null
    var evses: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> friendlyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendlyCode",
            "FriendlyCode", reader)
        // There is no null check here. An explicit null and an absent FloorLevel both leave
        // floorLevel null, which the constructor accepts.
        2 -> floorLevel = nullableIntAdapter.fromJson(reader)
        3 -> chargePointIdentificationRequired = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("chargePointIdentificationRequired",
	            "ChargePointIdentificationRequired", reader)
        4 -> evses = listOfEvseSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evses",
            "Evses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocationsDetailsScheme.ChargePointScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        friendlyCode = friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode",
            reader),
        floorLevel = floorLevel,
        chargePointIdentificationRequired = chargePointIdentificationRequired ?:
            throw Util.missingProperty("chargePointIdentificationRequired",
            "ChargePointIdentificationRequired", reader),
        evses = evses ?: throw Util.missingProperty("evses", "Evses", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: LocationsDetailsScheme.ChargePointScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("FriendlyCode")
    stringAdapter.toJson(writer, value_.friendlyCode)
    writer.name("FloorLevel")
    // A null floorLevel is passed through as is. Whether the "FloorLevel" key is still written
    // with null depends on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.floorLevel)
    writer.name("ChargePointIdentificationRequired")
    booleanAdapter.toJson(writer, value_.chargePointIdentificationRequired)
    writer.name("Evses")
    listOfEvseSchemeAdapter.toJson(writer, value_.evses)
    writer.endObject()
  }
}
