/*
 * Converts UserVehicleDetailsResponse to and from JSON using three delegate adapters obtained from
 * the supplied Moshi instance. The nested "Version" object is handed to the UserVehicleDetails
 * adapter that Moshi supplies, so that adapter's rules apply inside it. fromJson collects the
 * three values in any order, skips unknown keys, and fails if any value is null or absent. toJson
 * writes them back in one fixed order.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserVehicleDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserVehicleDetailsResponse>() {
  /**
   * Positions 0 to 2 in this list must match the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Version",
      "IsDefaultVehicle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val userVehicleDetailsAdapter: JsonAdapter<UserVehicleDetails> =
      moshi.adapter(UserVehicleDetails::class.java, emptySet(), "version")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDefaultVehicle")

  /**
   * A capacity of 48 is the exact result length: 21 prefix characters, 26 for the type name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UserVehicleDetailsResponse").append(')') }

  override fun fromJson(reader: JsonReader): UserVehicleDetailsResponse {
    var id: Int? = null
    var version: UserVehicleDetails? = null
    var isDefaultVehicle: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws at once, whereas a missing key is only reported after
          // endObject.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          version = userVehicleDetailsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("version", "Version", reader)
        }
        2 -> {
          isDefaultVehicle = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isDefaultVehicle", "IsDefaultVehicle", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their whole value, so they never reach the
          // result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three values are required; if both Id and Version are absent, the Id check throws first.
    return UserVehicleDetailsResponse(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        version = version ?: throw Util.missingProperty("version", "Version", reader),
        isDefaultVehicle = isDefaultVehicle ?: throw Util.missingProperty("isDefaultVehicle",
            "IsDefaultVehicle", reader)
    )
  }

  /**
   * A null value throws rather than being written; wrap the adapter with nullSafe for nullable
   * output.
   */
  override fun toJson(writer: JsonWriter, value_: UserVehicleDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options.
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Version")
    userVehicleDetailsAdapter.toJson(writer, value_.version)
    writer.name("IsDefaultVehicle")
    booleanAdapter.toJson(writer, value_.isDefaultVehicle)
    writer.endObject()
  }
}
