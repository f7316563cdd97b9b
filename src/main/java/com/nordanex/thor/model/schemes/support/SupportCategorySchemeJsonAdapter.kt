/*
 * Reads and writes SupportCategoryScheme as a JSON object with keys Id, Title, Topic and Types.
 * fromJson loops over the object's names and dispatches each value by its index in the options
 * table to a long, string or list adapter. The list adapter resolves SupportSubCategoryScheme
 * elements through the same Moshi instance. All four fields are required and non-null, and the
 * object is built only after endObject. toJson emits the four fields in declaration order.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SupportCategorySchemeJsonAdapter(moshi: Moshi) : JsonAdapter<SupportCategoryScheme>() {
  /**
   * Index order here, 0 for Id through 3 for Types, fixes the branch each name reaches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "Topic", "Types")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
  /**
   * Types.newParameterizedType keeps the element type, so list elements are decoded as
   * SupportSubCategoryScheme.
   */
  private val listOfSupportSubCategorySchemeAdapter: JsonAdapter<List<SupportSubCategoryScheme>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SupportSubCategoryScheme::class.java),
          emptySet(), "userRequestSubcategory")


  /**
   * 43 equals 21 characters of prefix, 21 of the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("SupportCategoryScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): SupportCategoryScheme {

    var id: Long? = null
    var title: String? = null
    var topic: String? = null
    var userRequestSubcategory: List<SupportSubCategoryScheme>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one, but an explicit null fails
      // instead.
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "Title", reader)
        }
        2 -> {
          topic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topic",
              "Topic", reader)
        }
        3 -> {
          userRequestSubcategory =
              listOfSupportSubCategorySchemeAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("userRequestSubcategory", "Types", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An empty object {} fails here on id, the first property checked.
    return SupportCategoryScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader),
        topic = topic ?: throw Util.missingProperty("topic", "Topic", reader),
        userRequestSubcategory = userRequestSubcategory ?:
            throw Util.missingProperty("userRequestSubcategory", "Types", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SupportCategoryScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)

    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("Topic")
    stringAdapter.toJson(writer, value_.topic)

    writer.name("Types")
    listOfSupportSubCategorySchemeAdapter.toJson(writer, value_.userRequestSubcategory)

    writer.endObject()
  }

}
