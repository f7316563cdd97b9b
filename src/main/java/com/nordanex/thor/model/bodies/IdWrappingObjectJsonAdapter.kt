/*
 * Moshi adapter for an object whose only key is Id, which holds a long. fromJson skips every other
 * key and fails unless Id is present and not null. toJson writes exactly one key.
 */
package com.nordanex.thor.model.bodies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdWrappingObjectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdWrappingObject>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * The capacity 38 equals the length of the label built below.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("IdWrappingObject").append(')')
  }

  override fun fromJson(reader: JsonReader): IdWrappingObject {
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for Id ends in an exception either way.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"Id":42,"Name":"x"} gives an id of 42, while {"Name":"x"} throws
    // missingProperty.
    return IdWrappingObject(
        id = id ?: throw Util.missingProperty("id", "Id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdWrappingObject?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
