/*
 * Converts RoamingActorScheme to and from a JSON object with the keys Id and RoamingPlatform,
 * nesting the platform through Moshi's RoamingPlatform adapter.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RoamingActorSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<RoamingActorScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "RoamingPlatform")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableRoamingPlatformAdapter: JsonAdapter<RoamingPlatform?> =
      moshi.adapter(RoamingPlatform::class.java, emptySet(), "roamingPlatform")

  /**
   * 40 matches the length of "GeneratedJsonAdapter(RoamingActorScheme)".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RoamingActorScheme").append(')') }

  /**
   * Both fields are optional, so absent keys and explicit nulls both yield null and no property
   * check is needed; unknown keys are skipped along with their whole values.
   */
  override fun fromJson(reader: JsonReader): RoamingActorScheme {
    var id: Int? = null
    var roamingPlatform: RoamingPlatform? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> roamingPlatform = nullableRoamingPlatformAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RoamingActorScheme(
        id = id,
        roamingPlatform = roamingPlatform
    )
  }

  /**
   * Always calls name for both keys; when a value is null, the writer's serializeNulls setting
   * decides whether it is emitted.
   */
  override fun toJson(writer: JsonWriter, value_: RoamingActorScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("RoamingPlatform")
    nullableRoamingPlatformAdapter.toJson(writer, value_.roamingPlatform)
    writer.endObject()
  }
}
