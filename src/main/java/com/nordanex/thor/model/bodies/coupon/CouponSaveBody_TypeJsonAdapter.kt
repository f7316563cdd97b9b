/*
 * Reads and writes CouponSaveBody.Type as a JSON object with a single string key, "Code". It uses
 * a String adapter that is looked up once when this adapter is built. fromJson accepts the keys in
 * any order and ignores extra keys, and a repeated "Code" key leaves the last value. toJson emits
 * {"Code": code}.
 */
package com.nordanex.thor.model.bodies.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CouponSaveBody_TypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CouponSaveBody.Type>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toString(): String = "GeneratedJsonAdapter(CouponSaveBody.Type)"

  override fun fromJson(reader: JsonReader): CouponSaveBody.Type {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"Code": null} throws at once rather than waiting for the missing-property check below.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "Code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"Other": 1} the loop skips that key, code stays null, and this line throws a
    // JsonDataException.
    return CouponSaveBody.Type(
        code = code ?: throw Util.missingProperty("code", "Code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CouponSaveBody.Type?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
