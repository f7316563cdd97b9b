/*
 * Converts Pagination to and from a two-field JSON object. fromJson scans keys in any order into
 * nullable locals, skips unknown keys, and builds the result only after the object closes. toJson
 * writes itemCount and then numberOfPages. One shared Int adapter and one options table serve both
 * fields and both directions.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for `com.nordanex.thor.model.Pagination`.
 */
class PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<Pagination>() {
  public override fun fromJson(reader: JsonReader): Pagination {
    var itemCount: Int? = null
    var numberOfPages: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is itemCount and 1 is numberOfPages, following the order in options; -1 means any
      // other key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> itemCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCount",
            "itemCount", reader)
        1 -> numberOfPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfPages",
            "numberOfPages", reader)
      }
    }
    reader.endObject()
    // A JSON null throws inside the loop and an absent key throws here, so both counts are always
    // set.
    return Pagination(
        itemCount = itemCount ?: throw Util.missingProperty("itemCount", "itemCount", reader),
        numberOfPages = numberOfPages ?: throw Util.missingProperty("numberOfPages", "numberOfPages",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Pagination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemCount")
    intAdapter.toJson(writer, value_.itemCount)
    writer.name("numberOfPages")
    intAdapter.toJson(writer, value_.numberOfPages)
    writer.endObject()
  }

  private val options: JsonReader.Options = JsonReader.Options.of("itemCount", "numberOfPages")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "itemCount")

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("Pagination").append(')')
  }
}
