/*
 * Maps a SubscriptionPackage to and from a JSON object with the single required boolean key
 * CurrentlyOnMarket. fromJson skips every other key, then fails if the flag was null or never
 * appeared; toJson writes just that key.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionPackageJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionPackage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CurrentlyOnMarket")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      kotlin.collections.emptySet(), "currentlyOnMarket")

  override fun toString(): String = "GeneratedJsonAdapter(SubscriptionPackage)"

  override fun fromJson(reader: JsonReader): SubscriptionPackage? {
    reader.beginObject()
    // Stays null until the key is read, which lets the end-of-object check tell an absent key from
    // a false value.
    var currentlyOnMarket: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate key overwrites the earlier value, so
        // {"CurrentlyOnMarket":true,"CurrentlyOnMarket":false} yields false.
        0 -> currentlyOnMarket = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currentlyOnMarket", "CurrentlyOnMarket", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionPackage(
        currentlyOnMarket = currentlyOnMarket ?: throw Util.missingProperty("currentlyOnMarket",
            "CurrentlyOnMarket", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionPackage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CurrentlyOnMarket")
    booleanAdapter.toJson(writer, value_.currentlyOnMarket)
    writer.endObject()
  }
}
