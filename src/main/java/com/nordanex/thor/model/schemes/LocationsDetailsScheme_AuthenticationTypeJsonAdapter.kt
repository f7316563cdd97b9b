/*
 * Converts LocationsDetailsScheme.AuthenticationType to and from a JSON object with the keys "Id"
 * and "Title", using Moshi. Reading makes one pass over the object: it matches each key against
 * options by index and hands the value to the int or string adapter, and it skips unknown keys.
 * Both fields are required and non-null, so a JSON null or a missing key throws. Writing emits
 * both keys in a fixed order and rejects a null value.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_AuthenticationTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationsDetailsScheme.AuthenticationType>() {
  /**
   * The order of names here sets the index selectName returns: 0 for "Id" and 1 for "Title". Keys
   * must match exactly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.AuthenticationType")
      append(')')
    }

  override fun fromJson(reader: JsonReader): LocationsDetailsScheme.AuthenticationType {
    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for Id throws at once, so id is never left unset by an explicit null.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value wins. A key that never appeared throws
    // missingProperty here.
    return LocationsDetailsScheme.AuthenticationType(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationsDetailsScheme.AuthenticationType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
