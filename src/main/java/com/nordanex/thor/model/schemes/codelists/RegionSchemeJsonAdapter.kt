/*
 * Converts RegionScheme to and from a JSON object with the keys Id and Title. The int and string
 * values go through adapters taken from the Moshi instance passed in. fromJson accepts the keys in
 * any order and builds the object only after the closing brace.
 */
package com.nordanex.thor.model.schemes.codelists

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RegionSchemeJsonAdapter(moshi: Moshi) :
  JsonAdapter<RegionScheme>() {
  /**
   * The order of these names fixes what selectName returns: 0 for Id, 1 for Title, and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The capacity of 34 is the exact length of the result: 21 characters of prefix, 12 of name and
   * 1 closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RegionScheme").append(')')
    }

  override fun fromJson(reader: JsonReader): RegionScheme? {
    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            // A JSON null for a present key fails at once here, before the rest of the object is
            // read.
            0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                "Id", reader)
            1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                "Title", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
        }
      }
    reader.endObject()
    // An absent key is only noticed here, after the whole object is consumed; a duplicated key
    // keeps its last value.
    return RegionScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: RegionScheme?) {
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
