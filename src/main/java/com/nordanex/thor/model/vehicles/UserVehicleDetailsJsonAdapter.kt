/*
 * Converts UserVehicleDetails to and from JSON objects whose keys are capitalised forms of its
 * properties, such as "Id" and "ACconnectorType". Each field below holds a delegate adapter
 * obtained once from the supplied Moshi instance, and several delegates serve more than one
 * property. For example, the nullable Float adapter handles all five optional Float values.
 * fromJson reads the object key by key into local variables, then builds the instance and fails if
 * a required value is missing. toJson writes every property back under its JSON name in one fixed
 * order, and the adapter keeps no state between calls beyond its delegates.
 */
package com.nordanex.thor.model.vehicles

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only to look up the delegates while the adapter is constructed; it is
 * not stored.
 */
class UserVehicleDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserVehicleDetails>() {
  /**
   * selectName returns a name's position in this list, so 0 is "Id" and 13 is "VoltageDCCharging",
   * and the branch numbers in fromJson must follow this exact order. Reordering or inserting a
   * name without renumbering those branches would send values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "VehicleBrand",
      "VehicleModel", "MaximumRange", "BatteryCapacity", "ACconnectorType", "DCconnectorType",
      "MinChargingCurrentAC", "MaxChargingCurrentAC", "NumberOfPhases", "StandardsCompatibility",
      "MinChargingPowerDC", "MaxChargingPowerDC", "VoltageDCCharging")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val shortVehicleBrandAdapter: JsonAdapter<ShortVehicleBrand> =
      moshi.adapter(ShortVehicleBrand::class.java, emptySet(), "vehicleBrand")

  private val vehicleModelAdapter: JsonAdapter<VehicleModel> =
      moshi.adapter(VehicleModel::class.java, emptySet(), "vehicleModel")

  /**
   * Shared by MaximumRange and NumberOfPhases, both of which are required.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maximumRange")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "batteryCapacity")

  /**
   * Serves both connector types; a null result is stored as is rather than rejected.
   */
  private val nullableIdWrappingObjectAdapter: JsonAdapter<IdWrappingObject?> =
      moshi.adapter(IdWrappingObject::class.java, emptySet(), "acConnectorType")

  /**
   * Requested as the boxed Float type so it can return null; it is shared by the minimum and
   * maximum AC current, the minimum and maximum DC power, and the DC voltage.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "minChargingCurrentAC")

  private val standardsCompatibilityAdapter: JsonAdapter<StandardsCompatibility> =
      moshi.adapter(StandardsCompatibility::class.java, emptySet(), "standardsCompatibility")

  /**
   * An initial capacity of 40 equals the result's length: 21 characters of prefix, 18 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserVehicleDetails").append(')') }

  /**
   * The reader must be positioned at an object. Every property is first gathered into a nullable
   * local because keys may arrive in any order; a repeated key simply overwrites the earlier
   * value.
   */
  override fun fromJson(reader: JsonReader): UserVehicleDetails {
    var id: Long? = null
    var vehicleBrand: ShortVehicleBrand? = null
    var vehicleModel: VehicleModel? = null
    var maximumRange: Int? = null
    var batteryCapacity: Float? = null
    var acConnectorType: IdWrappingObject? = null
    var dcConnectorType: IdWrappingObject? = null
    var minChargingCurrentAC: Float? = null
    var maxChargingCurrentAC: Float? = null
    var numberOfPhases: Int? = null
    var standardsCompatibility: StandardsCompatibility? = null
    var minChargingPowerDC: Float? = null
    var maxChargingPowerDC: Float? = null
    var voltageDCCharging: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the current name is not in options.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required value fails here with unexpectedNull as soon as
          // it is read, whereas an absent key is only reported after the loop.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          vehicleBrand = shortVehicleBrandAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("vehicleBrand", "VehicleBrand", reader)
        }
        2 -> {
          vehicleModel = vehicleModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("vehicleModel", "VehicleModel", reader)
        }
        3 -> {
          maximumRange = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumRange",
              "MaximumRange", reader)
        }
        4 -> {
          batteryCapacity = floatAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("batteryCapacity", "BatteryCapacity", reader)
        }
        5 -> {
          // Optional values accept null and stay null when their key never appears.
          acConnectorType = nullableIdWrappingObjectAdapter.fromJson(reader)
        }
        6 -> {
          dcConnectorType = nullableIdWrappingObjectAdapter.fromJson(reader)
        }
        7 -> {
          minChargingCurrentAC = nullableFloatAdapter.fromJson(reader)
        }
        8 -> {
          maxChargingCurrentAC = nullableFloatAdapter.fromJson(reader)
        }
        9 -> {
          numberOfPhases = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("numberOfPhases", "NumberOfPhases", reader)
        }
        10 -> {
          standardsCompatibility = standardsCompatibilityAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("standardsCompatibility", "StandardsCompatibility", reader)
        }
        11 -> {
          minChargingPowerDC = nullableFloatAdapter.fromJson(reader)
        }
        12 -> {
          maxChargingPowerDC = nullableFloatAdapter.fromJson(reader)
        }
        13 -> {
          voltageDCCharging = nullableFloatAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value discards it whole, including any nested object or array, so the
          // loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // This is reached only after hasNext reports no more names, which leaves the reader at the
    // closing brace that endObject consumes.
    reader.endObject()
    // Required properties that are still null here were never present. They are checked in
    // argument order, so an object lacking both Id and BatteryCapacity fails on Id.
    return UserVehicleDetails(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        vehicleBrand = vehicleBrand ?: throw Util.missingProperty("vehicleBrand", "VehicleBrand",
            reader),
        vehicleModel = vehicleModel ?: throw Util.missingProperty("vehicleModel", "VehicleModel",
            reader),
        maximumRange = maximumRange ?: throw Util.missingProperty("maximumRange",
            "MaximumRange", reader),
        batteryCapacity = batteryCapacity ?: throw Util.missingProperty("batteryCapacity",
            "BatteryCapacity", reader),
        acConnectorType = acConnectorType,
        dcConnectorType = dcConnectorType,
        minChargingCurrentAC = minChargingCurrentAC,
        maxChargingCurrentAC = maxChargingCurrentAC,
        numberOfPhases = numberOfPhases ?: throw Util.missingProperty("numberOfPhases",
            "NumberOfPhases", reader),
        standardsCompatibility = standardsCompatibility ?: throw
            Util.missingProperty("standardsCompatibility", "StandardsCompatibility", reader),
        minChargingPowerDC = minChargingPowerDC,
        maxChargingPowerDC = maxChargingPowerDC,
        voltageDCCharging = voltageDCCharging
    )
  }

  /**
   * A null value throws instead of writing JSON null; callers that need null output must use the
   * nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: UserVehicleDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fourteen keys are written in the same order as options, optional ones included; their
    // values, null or not, go to the nullable delegates unchanged.
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("VehicleBrand")
    shortVehicleBrandAdapter.toJson(writer, value_.vehicleBrand)
    writer.name("VehicleModel")
    vehicleModelAdapter.toJson(writer, value_.vehicleModel)
    writer.name("MaximumRange")
    intAdapter.toJson(writer, value_.maximumRange)
    writer.name("BatteryCapacity")
    floatAdapter.toJson(writer, value_.batteryCapacity)
    writer.name("ACconnectorType")
    nullableIdWrappingObjectAdapter.toJson(writer, value_.acConnectorType)
    writer.name("DCconnectorType")
    nullableIdWrappingObjectAdapter.toJson(writer, value_.dcConnectorType)
    writer.name("MinChargingCurrentAC")
    nullableFloatAdapter.toJson(writer, value_.minChargingCurrentAC)
    writer.name("MaxChargingCurrentAC")
    nullableFloatAdapter.toJson(writer, value_.maxChargingCurrentAC)
    writer.name("NumberOfPhases")
    intAdapter.toJson(writer, value_.numberOfPhases)
    writer.name("StandardsCompatibility")
    standardsCompatibilityAdapter.toJson(writer, value_.standardsCompatibility)
    writer.name("MinChargingPowerDC")
    nullableFloatAdapter.toJson(writer, value_.minChargingPowerDC)
    writer.name("MaxChargingPowerDC")
    nullableFloatAdapter.toJson(writer, value_.maxChargingPowerDC)
    writer.name("VoltageDCCharging")
    nullableFloatAdapter.toJson(writer, value_.voltageDCCharging)
    writer.endObject()
  }
}
