/*
 * Converts ConnectorTariffPriceScheme objects to and from JSON objects with capitalised keys. The
 * constructor asks the given Moshi for three delegate adapters once, and both fromJson and toJson
 * pass every field through them. Reading gathers fields into locals in any key order and skips
 * unknown keys. It builds the object only after the closing brace, so PricePerUnit is the one
 * required field and the rest may be absent or null.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TariffScheme_Tariff_Power_Time_ConnectorTariffPriceSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme>() {
  /**
   * Indices here drive the when branches of fromJson, from "Type" as 0 to "ChargingDurationLimit"
   * as 4, and selectName gives -1 for any other key. The key "RepeatAtEveryChargingMinutes" maps
   * to the property repeatingAtEveryChargingMinutes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Type", "PricePerUnit",
      "ValidAfterChargingMinutes", "RepeatAtEveryChargingMinutes", "ChargingDurationLimit")

  private val nullableConnectorTarrifPriceTypeSchemeAdapter:
      JsonAdapter<TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme?> =
      moshi.adapter(TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme::class.java, emptySet(), "type")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "pricePerUnit")

  /**
   * One nullable Int adapter serves all three minute and limit fields, so a JSON null and an
   * absent key both leave them null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "validAfterChargingMinutes")

  override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme {
    var type: TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme? = null
    var pricePerUnit: Double? = null
    var validAfterChargingMinutes: Int? = null
    var repeatingAtEveryChargingMinutes: Int? = null
    var chargingDurationLimit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableConnectorTarrifPriceTypeSchemeAdapter.fromJson(reader)
        // An explicit null fails here with unexpectedNull, which names both the property and the
        // key; a missing key fails later, at construction.
        1 -> pricePerUnit = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "pricePerUnit", "PricePerUnit", reader)
        2 -> validAfterChargingMinutes = nullableIntAdapter.fromJson(reader)
        3 -> repeatingAtEveryChargingMinutes = nullableIntAdapter.fromJson(reader)
        4 -> chargingDurationLimit = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"PricePerUnit":0.35,"ValidAfterChargingMinutes":60} gives pricePerUnit 0.35,
    // validAfterChargingMinutes 60 and null for the other three; without PricePerUnit,
    // missingProperty throws.
    return TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme(
      type = type,
      pricePerUnit = pricePerUnit ?: throw Util.missingProperty("pricePerUnit", "PricePerUnit",
          reader),
      validAfterChargingMinutes = validAfterChargingMinutes,
      repeatingAtEveryChargingMinutes = repeatingAtEveryChargingMinutes,
      chargingDurationLimit = chargingDurationLimit
    )
  }

  override fun toJson(writer: JsonWriter, value_: TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are written even when the value is null; whether null members reach the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("Type")
    nullableConnectorTarrifPriceTypeSchemeAdapter.toJson(writer, value_.type)
    writer.name("PricePerUnit")
    doubleAdapter.toJson(writer, value_.pricePerUnit)
    writer.name("ValidAfterChargingMinutes")
    nullableIntAdapter.toJson(writer, value_.validAfterChargingMinutes)
    writer.name("RepeatAtEveryChargingMinutes")
    nullableIntAdapter.toJson(writer, value_.repeatingAtEveryChargingMinutes)
    writer.name("ChargingDurationLimit")
    nullableIntAdapter.toJson(writer, value_.chargingDurationLimit)
    writer.endObject()
  }
}
