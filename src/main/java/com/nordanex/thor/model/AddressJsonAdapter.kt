/*
 * Moshi adapter mapping Address to JSON objects with capitalised keys. fromJson walks the object
 * once, matches each key against options by position and collects the values in locals, then
 * builds the Address at the end. toJson writes all seven keys in a fixed order. Simplified is the
 * only required key; every other key may be missing or null.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Address>() {
  /**
   * The order here fixes the indexes that selectName returns: Locality is 0, Classifications is 6,
   * and any unlisted key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Locality", "State",
      "Simplified", "Street", "Number", "PostalCode", "Classifications")

  /**
   * This adapter is shared by all five optional string keys, not only Locality.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "locality")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "simplified")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "classifications")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Address").append(')')
  }

  override fun fromJson(reader: JsonReader): Address {
    var locality: String? = null
    var state: String? = null
    var simplified: String? = null
    var street: String? = null
    var number: String? = null
    var postalCode: String? = null
    var classifications: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> locality = nullableStringAdapter.fromJson(reader)
        1 -> state = nullableStringAdapter.fromJson(reader)
        // A JSON null for Simplified fails here, before the rest of the object is read.
        2 -> simplified = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("simplified",
            "Simplified", reader)
        3 -> street = nullableStringAdapter.fromJson(reader)
        4 -> number = nullableStringAdapter.fromJson(reader)
        5 -> postalCode = nullableStringAdapter.fromJson(reader)
        6 -> classifications = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"Simplified":"Main St 1","Extra":5} yields simplified Main St 1, with every
    // other field null and Extra skipped; {} fails with missingProperty.
    return Address(
        locality = locality,
        state = state,
        simplified = simplified ?: throw Util.missingProperty("simplified", "Simplified", reader),
        street = street,
        number = number,
        postalCode = postalCode,
        classifications = classifications
    )
  }

  override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional values go through the nullable adapters; whether they appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("Locality")
    nullableStringAdapter.toJson(writer, value_.locality)
    writer.name("State")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("Simplified")
    stringAdapter.toJson(writer, value_.simplified)
    writer.name("Street")
    nullableStringAdapter.toJson(writer, value_.street)
    writer.name("Number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("PostalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("Classifications")
    nullableListOfStringAdapter.toJson(writer, value_.classifications)
    writer.endObject()
  }
}
