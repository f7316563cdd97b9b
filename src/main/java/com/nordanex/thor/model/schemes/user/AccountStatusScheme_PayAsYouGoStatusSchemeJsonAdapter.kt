/*
 * Converts a pay-as-you-go status entry, a JSON object with a Key string and a ChargingCosts
 * number, to and from PayAsYouGoStatusScheme. Both keys are required and must be non-null; other
 * keys are skipped.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccountStatusScheme_PayAsYouGoStatusSchemeJsonAdapter(moshi: Moshi
) : JsonAdapter<AccountStatusScheme.PayAsYouGoStatusScheme>() {

  private val options: JsonReader.Options = JsonReader.Options.of("Key", "ChargingCosts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * Primitive double adapter: a JSON number such as 12 is read as 12.0, and a number written as a
   * string is parsed too.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "chargingCosts")

  override fun toString(): String =
      "GeneratedJsonAdapter(AccountStatusScheme.PayAsYouGoStatusScheme)"

  override fun fromJson(reader: JsonReader): AccountStatusScheme.PayAsYouGoStatusScheme {
    reader.beginObject()
    var key: String? = null
    var chargingCosts: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "Key",
            reader)
        // A JSON null in either field throws here, naming the property and key; a merely missing
        // field fails later.
        1 -> chargingCosts = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("chargingCosts", "ChargingCosts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked in declaration order, so an object lacking both keys reports Key
    // first.
    return AccountStatusScheme.PayAsYouGoStatusScheme(
        key = key ?: throw Util.missingProperty("key", "Key", reader),
        chargingCosts = chargingCosts ?: throw Util.missingProperty("chargingCosts",
            "ChargingCosts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountStatusScheme.PayAsYouGoStatusScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("ChargingCosts")
    doubleAdapter.toJson(writer, value_.chargingCosts)
    // Key and ChargingCosts are always written, since neither property can be null.
    writer.endObject()
  }
}
