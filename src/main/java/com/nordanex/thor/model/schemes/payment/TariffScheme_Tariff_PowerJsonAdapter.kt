/*
 * Converts tariff power JSON objects with the keys "GeneralValid" and "Times" to
 * TariffScheme.Tariff.Power and back. Both properties are required, and the list of times goes
 * through Moshi's adapter for Time elements.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TariffScheme_Tariff_PowerJsonAdapter(moshi: Moshi) :
    JsonAdapter<TariffScheme.Tariff.Power>() {

  private val options: JsonReader.Options = JsonReader.Options.of("GeneralValid", "Times")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "generalValid")

  private val listOfTimeAdapter: JsonAdapter<List<TariffScheme.Tariff.Power.Time>> =
      moshi.adapter<List<TariffScheme.Tariff.Power.Time>>(Types.newParameterizedType(List::class.java,
      TariffScheme.Tariff.Power.Time::class.java), emptySet(), "times")

  /**
   * Capacity 47 is the exact length: 21 prefix characters, 25 for the type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TariffScheme.Tariff.Power").append(')') }

  override fun fromJson(reader: JsonReader): TariffScheme.Tariff.Power {
    var generalValid: Boolean? = null
    var times: List<TariffScheme.Tariff.Power.Time>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 and 1 follow the order in options; other keys are skipped with their values, and
      // a repeated key replaces the earlier value.
      when (reader.selectName(options)) {
        0 -> generalValid = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("generalValid", "GeneralValid", reader)
        1 -> times = listOfTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("times",
            "Times", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws missingProperty, an explicit null was already rejected by
    // unexpectedNull, and an empty Times array is accepted.
    return TariffScheme.Tariff.Power(
        generalValid = generalValid ?: throw Util.missingProperty("generalValid", "GeneralValid",
            reader),
        times = times ?: throw Util.missingProperty("times", "Times", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TariffScheme.Tariff.Power?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("GeneralValid")
    booleanAdapter.toJson(writer, value_.generalValid)
    writer.name("Times")
    listOfTimeAdapter.toJson(writer, value_.times)
    writer.endObject()
  }
}
