/*
 * Reads and writes UICulture as a JSON object with two required string keys, Id and Title.
 * fromJson skips unknown keys, rejects a JSON null value and reports a missing key after the
 * object closes. toJson writes both keys in a fixed order.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.charging.Authorize.UserDataScheme.UICulture
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Authorize_UserDataScheme_UICultureJsonAdapter(moshi: Moshi) :
    JsonAdapter<UICulture>() {
  /**
   * Indexes 0 and 1 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Capacity 56 is 21 for GeneratedJsonAdapter( plus 34 for the type name plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("Authorize.UserDataScheme.UICulture").append(')')
  }

  override fun fromJson(reader: JsonReader): UICulture {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
            reader)
      }
    }
    reader.endObject()
    // A string still null here means its key never appeared, which throws missingProperty.
    return UICulture(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UICulture?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
