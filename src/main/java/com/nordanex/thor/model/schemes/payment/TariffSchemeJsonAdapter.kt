/*
 * Converts between a JSON object with ConnectorId, CurrencyCode and Tariffs and a TariffScheme,
 * handing the Tariffs array to a list adapter that Moshi resolves for TariffScheme.Tariff
 * elements. fromJson gathers the fields into nullable locals and builds the object after the
 * closing brace. ConnectorId and Tariffs must be present and non-null, while CurrencyCode may be
 * missing or null. toJson writes the three keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TariffSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TariffScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ConnectorId", "CurrencyCode",
      "Tariffs")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "connectorId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currencyCode")

  /**
   * The parameterized List<TariffScheme.Tariff> type lets Moshi supply a collection adapter that
   * reads each array element with the adapter for TariffScheme.Tariff.
   */
  private val listOfTariffAdapter: JsonAdapter<List<TariffScheme.Tariff>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TariffScheme.Tariff::class.java), emptySet(),
      "tariffs")

  /**
   * Capacity 34 is the exact length of the text: 21 for the prefix, 12 for the type name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("TariffScheme").append(')') }

  public override fun fromJson(reader: JsonReader): TariffScheme {
    var connectorId: Int? = null
    var currencyCode: String? = null
    var tariffs: List<TariffScheme.Tariff>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> connectorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectorId",
            "ConnectorId", reader)
        1 -> currencyCode = nullableStringAdapter.fromJson(reader)
        // An empty array is accepted and yields an empty list; only a JSON null is rejected.
        2 -> tariffs = listOfTariffAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariffs",
            "Tariffs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TariffScheme(
        connectorId = connectorId ?: throw Util.missingProperty("connectorId", "ConnectorId",
            reader),
        currencyCode = currencyCode,
        tariffs = tariffs ?: throw Util.missingProperty("tariffs", "Tariffs", reader)
    )
  }

  /**
   * A null TariffScheme has to be handled by wrapping this adapter with nullSafe(). A null
   * currencyCode goes through the nullable string adapter, and whether that key appears in the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: TariffScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ConnectorId")
    intAdapter.toJson(writer, value_.connectorId)
    writer.name("CurrencyCode")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("Tariffs")
    listOfTariffAdapter.toJson(writer, value_.tariffs)
    writer.endObject()
  }
}
