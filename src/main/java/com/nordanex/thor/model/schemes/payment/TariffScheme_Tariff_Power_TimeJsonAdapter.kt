/*
 * Converts a time window of a tariff power to TariffScheme.Tariff.Power.Time and back. fromJson
 * fills one local per key and builds the object once the JSON object closes. Only generalValid and
 * prices must be present and non-null; the six hour, month and week-day bounds are optional.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TariffScheme_Tariff_Power_TimeJsonAdapter(moshi: Moshi) :
    JsonAdapter<TariffScheme.Tariff.Power.Time>() {

  /**
   * Indices 0 to 7 here drive the when branches of fromJson, so reordering this list means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("GeneralValid", "HourFrom",
      "HourTo", "MonthFrom", "MonthTo", "Prices", "WeekDayFrom", "WeekDayTo")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "generalValid")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null is read as null
   * rather than failing as a primitive int would; one instance serves all six bounds.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "hourFrom")

  private val listOfConnectorTariffPriceSchemeAdapter:
      JsonAdapter<List<TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme>> =
      moshi.adapter<List<TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme>>(Types.newParameterizedType(List::class.java,
      TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme::class.java), emptySet(), "prices")

  /**
   * Capacity 52 is the exact length: 21 prefix characters, 30 for the type name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TariffScheme.Tariff.Power.Time").append(')') }

  override fun fromJson(reader: JsonReader): TariffScheme.Tariff.Power.Time {
    var generalValid: Boolean? = null
    var hourFrom: Int? = null
    var hourTo: Int? = null
    var monthFrom: Int? = null
    var monthTo: Int? = null
    var prices: List<TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme>? = null
    var weekDayFrom: Int? = null
    var weekDayTo: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> generalValid = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("generalValid", "GeneralValid", reader)
        // Bounds are kept as read with no range or order check, so a From value larger than its To
        // passes through unchanged.
        1 -> hourFrom = nullableIntAdapter.fromJson(reader)
        2 -> hourTo = nullableIntAdapter.fromJson(reader)
        3 -> monthFrom = nullableIntAdapter.fromJson(reader)
        4 -> monthTo = nullableIntAdapter.fromJson(reader)
        5 -> prices = listOfConnectorTariffPriceSchemeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("prices", "Prices", reader)
        6 -> weekDayFrom = nullableIntAdapter.fromJson(reader)
        7 -> weekDayTo = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent bound key leaves its field null, the same as an explicit null.
    return TariffScheme.Tariff.Power.Time(
        generalValid = generalValid ?: throw Util.missingProperty("generalValid", "GeneralValid",
            reader),
        hourFrom = hourFrom,
        hourTo = hourTo,
        monthFrom = monthFrom,
        monthTo = monthTo,
        prices = prices ?: throw Util.missingProperty("prices", "Prices", reader),
        weekDayFrom = weekDayFrom,
        weekDayTo = weekDayTo
    )
  }

  /**
   * Null bounds are written as JSON null; with a writer that skips nulls those keys drop out, and
   * reading them back still gives null fields.
   */
  override fun toJson(writer: JsonWriter, value_: TariffScheme.Tariff.Power.Time?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("GeneralValid")
    booleanAdapter.toJson(writer, value_.generalValid)
    writer.name("HourFrom")
    nullableIntAdapter.toJson(writer, value_.hourFrom)
    writer.name("HourTo")
    nullableIntAdapter.toJson(writer, value_.hourTo)
    writer.name("MonthFrom")
    nullableIntAdapter.toJson(writer, value_.monthFrom)
    writer.name("MonthTo")
    nullableIntAdapter.toJson(writer, value_.monthTo)
    writer.name("Prices")
    listOfConnectorTariffPriceSchemeAdapter.toJson(writer, value_.prices)
    writer.name("WeekDayFrom")
    nullableIntAdapter.toJson(writer, value_.weekDayFrom)
    writer.name("WeekDayTo")
    nullableIntAdapter.toJson(writer, value_.weekDayTo)
    writer.endObject()
  }
}
