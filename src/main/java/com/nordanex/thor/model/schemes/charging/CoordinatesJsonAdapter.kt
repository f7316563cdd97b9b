/*
 * Reads and writes Coordinates as a JSON object with the keys GPSLatitude and GPSLongitude, both
 * nullable. fromJson walks the object's keys once, matching each against options and decoding its
 * value with the one shared Double adapter. toJson writes both keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * This class was generated for you by Moshi.
 * It provides the ability to marshall/unmarshall object of the type
 * [Coordinates] to/from JSON
 */
class CoordinatesJsonAdapter(moshi: Moshi) : JsonAdapter<Coordinates>() {
  /**
   * The order of these keys sets the indexes that selectName returns, so it must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("GPSLatitude", "GPSLongitude")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "gPSLatitude")

  override fun toString(): String = "GeneratedJsonAdapter(Coordinates)"

  override fun fromJson(reader: JsonReader): Coordinates {
    reader.beginObject()
    var gPSLatitude: Double? = null
    var gPSLongitude: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key or a JSON null leaves the field null, and a repeated key keeps its last
        // value.
        0 -> gPSLatitude = nullableDoubleAdapter.fromJson(reader)
        1 -> gPSLongitude = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Coordinates(
        gPSLatitude = gPSLatitude,
        gPSLongitude = gPSLongitude
    )
  }

  /**
   * Only a non-null Coordinates is accepted; null latitude or longitude values are still passed on
   * to the Double adapter.
   */
  override fun toJson(writer: JsonWriter, value_: Coordinates?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("GPSLatitude")
    nullableDoubleAdapter.toJson(writer, value_.gPSLatitude)
    writer.name("GPSLongitude")
    nullableDoubleAdapter.toJson(writer, value_.gPSLongitude)
    writer.endObject()
  }
}
