/*
 * Converts JSON objects with Id and Title keys to and from Authorize.Vehicle.VehicleBrand, using
 * an Int adapter and a String adapter from the Moshi instance. fromJson accepts the keys in any
 * order, skips unknown ones and builds the brand only after the whole object is consumed, while
 * toJson writes both keys in a fixed order.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNUSED_IMPORT", "NOTHING_TO_INLINE", "UNUSED_VARIABLE")
public class Authorize_Vehicle_VehicleBrandJsonAdapter(moshi: Moshi) :
    JsonAdapter<Authorize.Vehicle.VehicleBrand>() {
  /**
   * Index 0 is Id and index 1 is Title as returned by selectName; unlisted keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", 
      "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Capacity 52 equals the built text: 21 + 30 + 1 characters.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("Authorize.Vehicle.VehicleBrand").append(')') }

  override fun fromJson(reader: JsonReader): Authorize.Vehicle.VehicleBrand {
    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws unexpectedNull at once, and a repeated key overwrites the
          // earlier value.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
              reader)
        }
      }
    }
    reader.endObject()
    // Both fields are required: a key absent from the JSON throws missingProperty here, after
    // endObject.
    return Authorize.Vehicle.VehicleBrand(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader)
    )
  }

  /**
   * A null value throws, so nullable use needs nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: Authorize.Vehicle.VehicleBrand?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
