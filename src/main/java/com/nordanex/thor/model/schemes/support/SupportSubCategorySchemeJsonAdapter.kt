/*
 * Reads and writes SupportSubCategoryScheme as a JSON object with keys Id and Title. Id is
 * required and rejects null. Title goes through a nullable string adapter, so an absent title and
 * an explicit null title both yield null. Unknown keys are skipped.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportSubCategorySchemeJsonAdapter(moshi: Moshi) : JsonAdapter<SupportSubCategoryScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "id")

  /**
   * Unlike intAdapter, its result is stored without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * 46 is the length of the text built below: 21 + 24 + 1.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("SupportSubCategoryScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): SupportSubCategoryScheme {

    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          // {"Id": 3} and {"Id": 3, "Title": null} both produce title null.
          title = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return SupportSubCategoryScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: SupportSubCategoryScheme?) {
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
