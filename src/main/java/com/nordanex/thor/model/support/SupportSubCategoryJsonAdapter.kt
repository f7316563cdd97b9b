/*
 * Converts SupportSubCategory to and from a JSON object with the keys id and title, and both are
 * required. An explicit null throws unexpectedNull inside the loop, and a missing key throws
 * missingProperty when the object is built.
 */
package com.nordanex.thor.model.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportSubCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<SupportSubCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

  /**
   * The primitive int adapter reads id with nextInt, so a number that is not a whole value in Int
   * range fails instead of being cut.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("SupportSubCategory").append(')')
  }

  override fun fromJson(reader: JsonReader): SupportSubCategory {
    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown members are skipped name and value together, so extra fields never stop the
          // read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SupportSubCategory(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SupportSubCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list: id, then title.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
