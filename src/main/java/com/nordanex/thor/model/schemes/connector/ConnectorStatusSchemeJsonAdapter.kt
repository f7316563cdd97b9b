/*
 * Reads and writes ConnectorStatusScheme as a JSON object with the keys Id and Title. Values are
 * delegated to int and string adapters obtained once from Moshi. Decoding keeps the latest value
 * for each known key and skips unknown keys, so extra server fields do no harm.
 */
package com.nordanex.thor.model.schemes.connector

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ConnectorStatusSchemeJsonAdapter(moshi: Moshi) :
  JsonAdapter<ConnectorStatusScheme>() {
  /**
   * selectName matches against this list: 0 is Id, 1 is Title, and -1 is anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * A capacity of 43 fits the text exactly: a 21-character prefix, a 21-character name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ConnectorStatusScheme").append(')')
    }

  override fun fromJson(reader: JsonReader): ConnectorStatusScheme? {
    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                "Id", reader)
            1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                "Title", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Both the name and its value must be skipped, or the reader would stay inside the
              // unknown entry.
              reader.skipValue()
            }
        }
      }
    reader.endObject()
    // Both fields are checked only once the closing brace is read, so a missing Id or Title throws
    // here and returns no partial object.
    return ConnectorStatusScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: ConnectorStatusScheme?) {
    // A null value is refused, so writing a nullable value needs the nullSafe wrapper.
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
