/*
 * Converts CurrentChargingMeasurementsScheme to and from a JSON object with Moshi. fromJson starts
 * with every field null, then walks the object's keys and matches each one against options. It
 * sends each matched value to the single shared float adapter. toJson writes the four keys in a
 * fixed order, each through that same adapter.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CurrentChargingMeasurementsSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurrentChargingMeasurementsScheme>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so changing
   * this order means changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ActiveEnergyConsumed",
      "ActiveEnergyProduced", "StateOfCharge", "Power")

  /**
   * One adapter serves all four fields because they share the type Float?; javaObjectType asks
   * Moshi for the boxed Float rather than the primitive float.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "activeEnergyConsumed")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("CurrentChargingMeasurementsScheme").append(')') }

  public override fun fromJson(reader: JsonReader): CurrentChargingMeasurementsScheme? {
    var activeEnergyConsumed: Float? = null
    var activeEnergyProduced: Float? = null
    var stateOfCharge: Float? = null
    var power: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key missing from the JSON leaves its field null. A key that appears twice is read twice,
      // and the later value is kept.
      when (reader.selectName(this.options)) {
        0 -> activeEnergyConsumed = this.nullableFloatAdapter.fromJson(reader)
        1 -> activeEnergyProduced = this.nullableFloatAdapter.fromJson(reader)
        2 -> stateOfCharge = this.nullableFloatAdapter.fromJson(reader)
        3 -> power = this.nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrentChargingMeasurementsScheme(
        activeEnergyConsumed = activeEnergyConsumed,
        activeEnergyProduced = activeEnergyProduced,
        stateOfCharge = stateOfCharge,
        power = power
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CurrentChargingMeasurementsScheme?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, whatever the field values are.
    writer.beginObject()
    writer.name("ActiveEnergyConsumed")
    this.nullableFloatAdapter.toJson(writer, `value`.activeEnergyConsumed)
    writer.name("ActiveEnergyProduced")
    this.nullableFloatAdapter.toJson(writer, `value`.activeEnergyProduced)
    writer.name("StateOfCharge")
    this.nullableFloatAdapter.toJson(writer, `value`.stateOfCharge)
    writer.name("Power")
    this.nullableFloatAdapter.toJson(writer, `value`.power)
    writer.endObject()
  }
}
