/*
 * Reads and writes a VehicleBrand as a JSON object with keys Id, Title and VehicleModels,
 * delegating each value to a child adapter obtained from Moshi. fromJson accepts the keys in any
 * order, skips unknown ones and requires all three, and toJson always writes them in a fixed
 * order.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class VehicleBrandJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleBrand>() {
  /**
   * The indexes 0 to 2 used in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "VehicleModels")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Types.newParameterizedType builds the List<VehicleModel> type, so Moshi resolves a list
   * adapter for that element type.
   */
  private val listOfVehicleModelAdapter: JsonAdapter<List<VehicleModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VehicleModel::class.java),
      emptySet(), "vehicleModels")

  /**
   * 34 is the exact length of the text: 21 for the prefix, 12 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("VehicleBrand").append(')') }

  public override fun fromJson(reader: JsonReader): VehicleBrand {
    var id: Long? = null
    var title: String? = null
    var vehicleModels: List<VehicleModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails immediately, and a repeated key keeps the last value.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
            reader)
        2 -> vehicleModels = listOfVehicleModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("vehicleModels", "VehicleModels", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared throws missingProperty here, after the object has been fully
    // read.
    return VehicleBrand(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader),
        vehicleModels = vehicleModels ?: throw Util.missingProperty("vehicleModels",
            "VehicleModels", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: VehicleBrand?) {
    // Null input is refused; nullSafe() is needed to write nulls.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.name("VehicleModels")
    listOfVehicleModelAdapter.toJson(writer, value.vehicleModels)
    writer.endObject()
  }
}
