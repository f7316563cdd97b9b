/*
 * Maps Authorize.ConsentType to and from a JSON object that holds one required integer under the
 * key Id; this is the value found under Type in each GdprConsentScheme.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Authorize_ConsentTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Authorize.ConsentType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  /**
   * 43 is the exact length: 21 for the prefix, 21 for Authorize.ConsentType and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("Authorize.ConsentType").append(')') }

  override fun fromJson(reader: JsonReader): Authorize.ConsentType {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for Id fails here, while an absent Id fails later, at construction.
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys are skipped, so an object like {"Id": 2, "Name": "x"} still yields
          // ConsentType(id = 2).
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Authorize.ConsentType(
        id = id ?: throw Util.missingProperty("id", "Id", reader)
    )
  }

  /**
   * Always writes exactly one key, so an object that is read and written back loses any unknown
   * keys.
   */
  override fun toJson(writer: JsonWriter, value_: Authorize.ConsentType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
