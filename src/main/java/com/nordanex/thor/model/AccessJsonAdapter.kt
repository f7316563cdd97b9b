/*
 * Moshi adapter that converts Access to and from a JSON object with the keys GPSLongitude,
 * GPSLatitude and Instructions. While reading, a bit mask records whether Instructions was
 * supplied. If it was, the primary constructor is called directly. If not, the defaults-aware
 * constructor is looked up once by reflection, cached and given the mask, so Kotlin fills in the
 * declared default. Writing always emits all three keys.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * @see [com.nordanex.thor.model.Access]
 */
class AccessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Access>() {
  private val options: JsonReader.Options = JsonReader.Options.of("GPSLongitude", "GPSLatitude",
      "Instructions")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "lng")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "instructions")

  @Volatile
  private var constructorRef: Constructor<Access>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Access").append(')') }

  override fun fromJson(reader: JsonReader): Access? {
    var lng: Double? = null
    var lat: Double? = null
    var instructions: String? = null
    // All bits set means every parameter takes its default; the bit with value 4 belongs to
    // instructions, the third parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lng = nullableDoubleAdapter.fromJson(reader)
        1 -> lat = nullableDoubleAdapter.fromJson(reader)
        2 -> {
          // An explicit null for Instructions throws instead of falling back to the default.
          instructions = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instructions",
              "Instructions", reader)
          // Clears the default bit of instructions, as it was present
          mask0 = mask0 and -5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -5 is -1 with the bit of value 4 cleared, meaning instructions was read, so the !! below
    // cannot fail. For example, JSON without Instructions leaves mask0 at -1 and takes the
    // reflective path.
    return if (mask0 == -5) {
      Access(
          lng = lng,
          lat = lat,
          instructions = instructions!!
      )
    } else {
      // The field is @Volatile so a lookup done on one thread is visible to others; two threads
      // racing here only repeat the same lookup.
      val localConstructorRef = this.constructorRef ?:
          Access::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructorRef.newInstance(
          lng,
          lat,
          instructions,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Access?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("GPSLongitude")
    nullableDoubleAdapter.toJson(writer, value_.lng)
    writer.name("GPSLatitude")
    nullableDoubleAdapter.toJson(writer, value_.lat)
    writer.name("Instructions")
    stringAdapter.toJson(writer, value_.instructions)
    writer.endObject()
  }
}
