/*
 * Converts TicketStatusScheme to and from a JSON object with keys Id and Title, skipping unknown
 * keys; the per-property adapters are fetched from Moshi once, at construction.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TicketStatusSchemeJsonAdapter(moshi: Moshi
) : JsonAdapter<TicketStatusScheme>() {

  /**
   * fromJson branches on positions in this list, so keep the order; a lowercase "id" does not
   * match and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id",
      "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = "GeneratedJsonAdapter(TicketStatusScheme)"

  override fun fromJson(reader: JsonReader): TicketStatusScheme {
    reader.beginObject()
    var id: Int? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so both name and value must be consumed
          // here.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated Id keeps the last value; a missing Id fails only after the object is fully read.
    return TicketStatusScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: TicketStatusScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
