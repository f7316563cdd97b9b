/*
 * Converts coupon type objects between JSON and CouponScheme.CouponTypeScheme with Moshi. fromJson
 * reads each known key into a nullable local, then builds the object, and throws if Id, Title or
 * Image is absent or null. Link and Description may be missing or null. toJson writes all five
 * names in a fixed order, writing JSON null for empty optional fields. The delegate adapters are
 * fetched once from Moshi at construction and serve both directions.
 */
package com.nordanex.thor.model.schemes.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CouponScheme_CouponTypeSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<CouponScheme.CouponTypeScheme>() {
  /**
   * Index order must match the when branches in fromJson: Id is 0, Title 1, Link 2, Description 3
   * and Image 4. selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "Link", "Description",
      "Image")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Serves both Link and Description, so either can be read or written as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "link")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CouponScheme.CouponTypeScheme").append(')') }

  public override fun fromJson(reader: JsonReader): CouponScheme.CouponTypeScheme {
    var id: Long? = null
    var title: String? = null
    var link: String? = null
    var description: String? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
           // A JSON null for Id throws here at once. A key that is absent only fails at the
           // missing-property check after the loop.
           id = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "Id", reader)
      }
      1 -> {
           title = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "Title", reader)
      }
      2 -> {
           link = nullableStringAdapter.fromJson(reader)
      }
      3 -> {
           description = nullableStringAdapter.fromJson(reader)
      }
      4 -> {
           image = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("image", "Image", reader)
      }
      -1 -> {
           // Unknown name, skip it.
           reader.skipName()
           reader.skipValue()
      }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins, because each branch overwrites its slot.
    return CouponScheme.CouponTypeScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader),
        link = link,
        description = description,
        image = image ?: throw Util.missingProperty("image", "Image", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CouponScheme.CouponTypeScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("Link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("Description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("Image")
    stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
