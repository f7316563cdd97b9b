/*
 * Reads and writes a charge point object holding "Id" as a Long and "FriendlyCode" as a String,
 * mapping it to BookingScheme.ChargePoint. When reading, both keys must be present and non-null,
 * and unknown keys are skipped. When writing, both keys are emitted in a fixed order.
 */
package com.nordanex.thor.model.schemes.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BookingScheme_ChargePointJsonAdapter(moshi: Moshi) :
    JsonAdapter<BookingScheme.ChargePoint>() {
  /**
   * Index 0 is "Id" and index 1 is "FriendlyCode", matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "friendlyCode")

  /**
   * The capacity 47 is the exact length of the result: 21 + 25 for "BookingScheme.ChargePoint" +
   * 1.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BookingScheme.ChargePoint").append(')') }

  override fun fromJson(reader: JsonReader): BookingScheme.ChargePoint {
    var id: Long? = null
    var friendlyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A later duplicate "Id" overwrites this value; a null one throws immediately.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          friendlyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendlyCode",
              "FriendlyCode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the object fail here, checked in order with id first.
    return BookingScheme.ChargePoint(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        friendlyCode = friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode",
            reader)
    )
  }

  /**
   * A null value throws; wrap the adapter with nullSafe() to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value: BookingScheme.ChargePoint?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("FriendlyCode")
    stringAdapter.toJson(writer, value.friendlyCode)
    writer.endObject()
  }
}
