/*
 * Converts JSON objects with the keys Id, VehicleBrand, VehicleModel and IsDefaultVehicle to and
 * from Authorize.Vehicle, handing each field to an adapter that the Moshi instance supplies at
 * construction. fromJson reads the keys in any order into nullable locals and uses a bit mask to
 * record whether IsDefaultVehicle appeared. It then calls either the primary constructor or a
 * reflectively found constructor that applies the Kotlin default. toJson writes all four keys in a
 * fixed order, and the cached constructor is the only mutable state.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNUSED_IMPORT", "NOTHING_TO_INLINE", "UNUSED_VARIABLE")
public class Authorize_VehicleJsonAdapter(moshi: Moshi) : JsonAdapter<Authorize.Vehicle>() {
  /**
   * Key order here fixes the indices that selectName returns: 0 Id, 1 VehicleBrand, 2
   * VehicleModel, 3 IsDefaultVehicle; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", 
      "VehicleBrand", "VehicleModel", "IsDefaultVehicle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val vehicleBrandAdapter: JsonAdapter<Authorize.Vehicle.VehicleBrand> =
      moshi.adapter(Authorize.Vehicle.VehicleBrand::class.java, emptySet(), "vehicleBrand")

  private val vehicleModelAdapter: JsonAdapter<Authorize.Vehicle.VehicleModel> =
      moshi.adapter(Authorize.Vehicle.VehicleModel::class.java, emptySet(), "vehicleModel")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDefaultVehicle")

  @Volatile
  private var constructorRef: Constructor<Authorize.Vehicle>? = null

  /**
   * Capacity 39 equals the length of the built text: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Authorize.Vehicle").append(')') }

  override fun fromJson(reader: JsonReader): Authorize.Vehicle {
    var id: Int? = null
    var vehicleBrand: Authorize.Vehicle.VehicleBrand? = null
    var vehicleModel: Authorize.Vehicle.VehicleModel? = null
    // This false only stands in until the key is read: without IsDefaultVehicle its mask bit stays
    // set and the constructor substitutes the declared default instead.
    var isDefaultVehicle: Boolean? = false
    // All bits start set, meaning "use the default"; clearing bit 3, which is the fourth
    // constructor parameter, records that IsDefaultVehicle was present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a present key fails here with unexpectedNull, which differs from the
          // missingProperty error raised after the loop when the key never appears; a repeated key
          // overwrites the earlier value.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          vehicleBrand = vehicleBrandAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("vehicleBrand", "VehicleBrand", reader)
        }
        2 -> {
          vehicleModel = vehicleModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("vehicleModel", "VehicleModel", reader)
        }
        3 -> {
          isDefaultVehicle = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isDefaultVehicle", "IsDefaultVehicle", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Equality holds only when bit 3 was cleared by reading a non-null IsDefaultVehicle, so the
    // cast below cannot fail; for example, omitting that key leaves mask0 at -1 and takes the
    // reflective branch.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are non-null, we can call the default constructor.
      return Authorize.Vehicle(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        vehicleBrand = vehicleBrand ?: throw Util.missingProperty("vehicleBrand",
            "VehicleBrand", reader),
        vehicleModel = vehicleModel ?: throw Util.missingProperty("vehicleModel",
            "VehicleModel", reader),
        isDefaultVehicle = isDefaultVehicle as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<Authorize.Vehicle> = this.constructorRef ?:
          Authorize.Vehicle::class.java.getDeclaredConstructor(Int::class.java,
          Authorize.Vehicle.VehicleBrand::class.java, Authorize.Vehicle.VehicleModel::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The trailing mask and null marker fill the extra parameters of the defaults constructor;
      // required fields still throw missingProperty when absent.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "Id", reader),
          vehicleBrand ?: throw Util.missingProperty("vehicleBrand", "VehicleBrand", reader),
          vehicleModel ?: throw Util.missingProperty("vehicleModel", "VehicleModel", reader),
          isDefaultVehicle,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null, so nullable properties need the nullSafe
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: Authorize.Vehicle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("VehicleBrand")
    vehicleBrandAdapter.toJson(writer, value_.vehicleBrand)
    writer.name("VehicleModel")
    vehicleModelAdapter.toJson(writer, value_.vehicleModel)
    writer.name("IsDefaultVehicle")
    booleanAdapter.toJson(writer, value_.isDefaultVehicle)
    writer.endObject()
  }
}
