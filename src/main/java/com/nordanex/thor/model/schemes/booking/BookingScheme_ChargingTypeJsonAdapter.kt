/*
 * Reads and writes a charging type object with "Id" as an Int and "Title" as a String, mapping it
 * to BookingScheme.ChargingType. Both keys are required and non-null when reading, unknown keys
 * are skipped, and writing emits both keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BookingScheme_ChargingTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<BookingScheme.ChargingType>() {
  /**
   * Index 0 is "Id" and index 1 is "Title", matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The capacity 48 is the exact length of the result: 21 + 26 for "BookingScheme.ChargingType" +
   * 1.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BookingScheme.ChargingType").append(')') }

  override fun fromJson(reader: JsonReader): BookingScheme.ChargingType {
    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // This id is an Int, unlike ChargePoint's Long id, so a JSON number that cannot be
          // represented exactly as an Int makes the read fail.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the object fail here, checked with id before title.
    return BookingScheme.ChargingType(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader)
    )
  }

  /**
   * A null value throws; wrap the adapter with nullSafe() to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value: BookingScheme.ChargingType?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
