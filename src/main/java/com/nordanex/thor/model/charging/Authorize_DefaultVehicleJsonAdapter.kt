/*
 * Maps Authorize.DefaultVehicle to and from JSON with three required keys: Id as an integer,
 * Version as a nested UserVehicleDetails object and IsDefaultVehicle as a boolean. Values are
 * collected in any key order, unknown keys are skipped, and the object is built only after the
 * closing brace. AuthorizeJsonAdapter treats the whole DefaultVehicle as optional. Once such an
 * object is present, however, all three of its keys must be present and non-null.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Authorize_DefaultVehicleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Authorize.DefaultVehicle>() {
  /**
   * Positions 0, 1 and 2 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Version",
      "IsDefaultVehicle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  /**
   * Version is read not as a number or string but as a whole UserVehicleDetails object, which is
   * delegated to that type's own adapter.
   */
  private val userVehicleDetailsAdapter: JsonAdapter<UserVehicleDetails> =
      moshi.adapter(UserVehicleDetails::class.java, emptySet(), "version")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isDefaultVehicle")

  /**
   * 46 equals 21 for the prefix, 24 for Authorize.DefaultVehicle and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("Authorize.DefaultVehicle").append(')') }

  override fun fromJson(reader: JsonReader): Authorize.DefaultVehicle {
    var id: Int? = null
    var version: UserVehicleDetails? = null
    var isDefaultVehicle: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
            version = userVehicleDetailsAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("version", "Version", reader)
        }
        2 -> {
            // Moshi's Boolean adapter accepts only a JSON true or false token, so a string such as
            // "true" fails here.
            isDefaultVehicle = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isDefaultVehicle", "IsDefaultVehicle", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Any of the three keys that was never seen leaves its local null, and the matching
    // missingProperty call throws before construction.
    reader.endObject()
    return Authorize.DefaultVehicle(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        version = version ?: throw Util.missingProperty("version", "Version", reader),
        isDefaultVehicle = isDefaultVehicle ?:
            throw Util.missingProperty("isDefaultVehicle", "IsDefaultVehicle", reader)
    )
  }

  /**
   * Writes the three keys in the order Id, Version, IsDefaultVehicle; to write a null value, wrap
   * this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: Authorize.DefaultVehicle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
