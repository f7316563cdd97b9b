/*
 * Reads and writes a UserVehicle as a JSON object with keys Id, VehicleBrand, VehicleModel and
 * IsDefaultVehicle, delegating each value to a child adapter taken from the Moshi instance at
 * construction. fromJson gathers values into nullable locals in any key order and builds the
 * object only after the whole JSON object is consumed, while toJson writes the four keys in a
 * fixed order.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserVehicleJsonAdapter(moshi: Moshi) : JsonAdapter<UserVehicle>() {
  /**
   * selectName returns a key's index in this list, so the cases 0 to 3 in fromJson must keep this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "VehicleBrand",
      "VehicleModel", "IsDefaultVehicle")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val shortVehicleBrandAdapter: JsonAdapter<ShortVehicleBrand> =
      moshi.adapter(ShortVehicleBrand::class.java, emptySet(), "vehicleBrand")

  private val vehicleModelAdapter: JsonAdapter<VehicleModel> =
      moshi.adapter(VehicleModel::class.java, emptySet(), "vehicleModel")

  /**
   * The boxed Boolean type lets the flag remain null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefaultVehicle")

  /**
   * Capacity 33 is the exact length of the text: 21 for the prefix, 11 for the class name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserVehicle").append(')') }

  public override fun fromJson(reader: JsonReader): UserVehicle {
    var id: Long? = null
    var vehicleBrand: ShortVehicleBrand? = null
    var vehicleModel: VehicleModel? = null
    var isDefaultVehicle: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent Id fails only at construction;
        // a repeated key overwrites the earlier value.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> vehicleBrand = shortVehicleBrandAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("vehicleBrand", "VehicleBrand", reader)
        2 -> vehicleModel = vehicleModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("vehicleModel", "VehicleModel", reader)
        // There is no null check here or below, so an absent or null flag both end up as null.
        3 -> isDefaultVehicle = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only after endObject, so {"Id":5,"VehicleBrand":{}} is read
    // through to its end before it fails on the missing VehicleModel.
    return UserVehicle(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        vehicleBrand = vehicleBrand ?: throw Util.missingProperty("vehicleBrand", "VehicleBrand",
            reader),
        vehicleModel = vehicleModel ?: throw Util.missingProperty("vehicleModel", "VehicleModel",
            reader),
        isDefaultVehicle = isDefaultVehicle
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserVehicle?) {
    if (value == null) {
      // A null value is rejected; callers that need nulls must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("VehicleBrand")
    shortVehicleBrandAdapter.toJson(writer, value.vehicleBrand)
    writer.name("VehicleModel")
    vehicleModelAdapter.toJson(writer, value.vehicleModel)
    writer.name("IsDefaultVehicle")
    nullableBooleanAdapter.toJson(writer, value.isDefaultVehicle)
    writer.endObject()
  }
}
