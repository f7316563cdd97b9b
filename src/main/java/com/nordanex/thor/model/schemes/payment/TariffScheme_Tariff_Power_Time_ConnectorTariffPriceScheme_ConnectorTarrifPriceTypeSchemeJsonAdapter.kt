/*
 * Reads and writes one ConnectorTarrifPriceTypeScheme as a JSON object keyed Id, Title and Unit,
 * using Moshi adapters for Int and String that are looked up once in the constructor. fromJson
 * collects each field into a local and builds the object only after endObject, throwing if Id or
 * Title is null or absent. toJson writes the three keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TariffScheme_Tariff_Power_Time_ConnectorTariffPriceScheme_ConnectorTarrifPriceTypeSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme>() {
  /**
   * Positions here are the indexes selectName returns, so branches 0, 1 and 2 in fromJson depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "Unit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unit")

  /**
   * Capacity 110 is the exact length: 21 characters for the prefix, 88 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(110) {
      append("GeneratedJsonAdapter(").append("TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme").append(')')
  }

  override fun fromJson(reader: JsonReader):
      TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme {
    var id: Int? = null
    var title: String? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "Title", reader)

        // Unit accepts JSON null, so an explicit null and an absent key both leave unit null.
        2 -> unit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key has already overwritten the earlier value by now, and missing required keys
    // are detected only here.
    return TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme(
      id = id ?: throw Util.missingProperty("id", "Id", reader),
      title = title ?: throw Util.missingProperty("title", "Title", reader),
      unit = unit
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("Unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
