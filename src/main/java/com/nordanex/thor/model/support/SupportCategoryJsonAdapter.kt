/*
 * Converts SupportCategory to and from JSON objects whose keys equal the property names. Delegate
 * adapters come from Moshi once, in the constructor. fromJson gathers the four fields in any order
 * and skips unknown keys, while toJson writes them in declaration order. The subcategory list goes
 * through a list adapter for SupportSubCategory.
 */
package com.nordanex.thor.model.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SupportCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<SupportCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "topic",
      "subcategories")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Types.newParameterizedType builds the List<SupportSubCategory> type, so Moshi resolves a list
   * adapter that handles each element with the subcategory adapter.
   */
  private val listOfSupportSubCategoryAdapter: JsonAdapter<List<SupportSubCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SupportSubCategory::class.java),
          emptySet(), "subcategories")

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("SupportCategory").append(')')
  }

  override fun fromJson(reader: JsonReader): SupportCategory {
    var id: Long? = null
    var title: String? = null
    var topic: String? = null
    var subcategories: List<SupportSubCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Every field is required: an explicit null fails here with unexpectedNull, and an absent
        // key fails at construction with missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> topic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topic", "topic",
            reader)
        // An empty array passes and yields an empty subcategory list; only null or absence fails.
        3 -> subcategories = listOfSupportSubCategoryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subcategories", "subcategories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Values are read back only after the loop, so a repeated key keeps its last value; two
    // "title" members keep the second.
    return SupportCategory(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        topic = topic ?: throw Util.missingProperty("topic", "topic", reader),
        subcategories = subcategories ?: throw Util.missingProperty("subcategories",
            "subcategories", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SupportCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("topic")
    stringAdapter.toJson(writer, value_.topic)
    writer.name("subcategories")
    listOfSupportSubCategoryAdapter.toJson(writer, value_.subcategories)
    writer.endObject()
  }
}
