/*
 * Converts CreditCard to and from a JSON object whose keys equal the property names. fromJson
 * fills five nullable locals as the keys appear, in any order, then requires all of them when it
 * builds the card. toJson writes the keys back in declaration order. One string adapter and one
 * int adapter are shared by all fields of the same type.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreditCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditCard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "exp_month", "exp_year",
      "last_4", "token")

  /**
   * This adapter serves brand, last_4 and token alike, so any change to string handling here
   * affects all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "brand")

  /**
   * This adapter serves both exp_month and exp_year. The values pass through as plain ints, with
   * no range check on the month or year.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "exp_month")

  /**
   * The capacity of 32 is the 21-character prefix, plus 10 for CreditCard, plus 1.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CreditCard").append(')')
    }

  public override fun fromJson(reader: JsonReader): CreditCard {
    var brand: String? = null
    var exp_month: Int? = null
    var exp_year: Int? = null
    var last_4: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch index is the key's position in options, so exp_year gives 2 whatever order the
      // keys arrive in.
      when (reader.selectName(options)) {
        0 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
            reader)
        1 -> exp_month = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exp_month",
            "exp_month", reader)
        2 -> exp_year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exp_year",
            "exp_year", reader)
        3 -> last_4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last_4", "last_4",
            reader)
        4 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null. For example, an object without token throws
    // missingProperty naming token, even if every other field parsed.
    return CreditCard(
        brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
        exp_month = exp_month ?: throw Util.missingProperty("exp_month", "exp_month", reader),
        exp_year = exp_year ?: throw Util.missingProperty("exp_year", "exp_year", reader),
        last_4 = last_4 ?: throw Util.missingProperty("last_4", "last_4", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: CreditCard?): Unit {
    // Callers that may pass null must wrap this adapter with nullSafe(), which handles null before
    // this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand")
    stringAdapter.toJson(writer, value_.brand)
    writer.name("exp_month")
    intAdapter.toJson(writer, value_.exp_month)
    writer.name("exp_year")
    intAdapter.toJson(writer, value_.exp_year)
    writer.name("last_4")
    stringAdapter.toJson(writer, value_.last_4)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
