/*
 * Reads and writes CouponSaveBody as a JSON object whose one known key, "Type", holds a nested
 * object. The nested object is handed to the Moshi adapter for CouponSaveBody.Type, which is
 * looked up once when this adapter is built. fromJson keeps the last "Type" value it sees and
 * skips every other key, while toJson writes only that key.
 */
package com.nordanex.thor.model.bodies.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CouponSaveBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CouponSaveBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Type")

  private val typeAdapter: JsonAdapter<CouponSaveBody.Type> = moshi.adapter(CouponSaveBody.Type::class.java,
      emptySet(), "type")

  override fun toString(): String = "GeneratedJsonAdapter(CouponSaveBody)"

  override fun fromJson(reader: JsonReader): CouponSaveBody {
    var type: CouponSaveBody.Type? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "Type" and -1 for any other key, so an unknown key has both its
      // name and its value skipped.
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "Type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "Type" key, such as {}, fails here with a JsonDataException.
    return CouponSaveBody(
        type = type ?: throw Util.missingProperty("type", "Type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CouponSaveBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
