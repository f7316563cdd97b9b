/*
 * Converts UpsertVehicleBody to and from a JSON object with the keys Id, Version and
 * IsDefaultVehicle, handing each value to the Moshi adapter for its type. fromJson collects the
 * values into locals and uses mask0 to record whether IsDefaultVehicle appeared; unknown keys are
 * skipped, and a repeated key keeps its last value. When the flag was read, the normal constructor
 * is called; otherwise a reflectively found constructor that applies the class default for
 * isDefault is used and cached. toJson always writes all three keys in this order.
 */
package com.nordanex.thor.model.bodies.support

import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpsertVehicleBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpsertVehicleBody>() {
  /**
   * selectName returns a key's position in this list (0 to 2), or -1 for any other name, so the
   * when branches below must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Version", "IsDefaultVehicle")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "vehicleId")

  private val userVehicleDetailsAdapter: JsonAdapter<UserVehicleDetails> =
      moshi.adapter(UserVehicleDetails::class.java, emptySet(), "version")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isDefault")

  @Volatile
  private var constructorRef: Constructor<UpsertVehicleBody>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpsertVehicleBody").append(')')
  }

  override fun fromJson(reader: JsonReader): UpsertVehicleBody {
    var vehicleId: Long? = null
    var version: UserVehicleDetails? = null
    // This false is only a placeholder; when the key is absent, the mask makes the constructor
    // ignore it.
    var isDefault: Boolean? = false
    // A bit mask over the defaultable parameters in which a set bit asks for the default; -1 sets
    // every bit, and -5 is -1 with bit 2 (value 4), isDefault's position, cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> vehicleId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleId",
            "Id", reader)
        1 -> version = userVehicleDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("version", "Version", reader)
        2 -> {
          isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
              "IsDefaultVehicle", reader)
          // Mark the defaulted isDefault parameter as present.
          mask0 = -5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -5) {
      // Every parameter with a default was read, so the constructor can be called directly.
      return UpsertVehicleBody(
          vehicleId = vehicleId ?: throw Util.missingProperty("vehicleId", "Id", reader),
          version = version ?: throw Util.missingProperty("version", "Version", reader),
          isDefault = isDefault as Boolean
      )
    } else {
      // Otherwise go through the synthetic constructor that fills in defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UpsertVehicleBody> = this.constructorRef
          ?: UpsertVehicleBody::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              UserVehicleDetails::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Here mask0 is still -1, so the constructor uses the class default instead of the passed
      // isDefault; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          vehicleId ?: throw Util.missingProperty("vehicleId", "Id", reader),
          version ?: throw Util.missingProperty("version", "Version", reader),
          isDefault,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpsertVehicleBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.vehicleId)
    writer.name("Version")
    userVehicleDetailsAdapter.toJson(writer, value_.version)
    writer.name("IsDefaultVehicle")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.endObject()
  }
}
