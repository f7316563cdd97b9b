/*
 * Reads and writes PoiOfferScheme as a JSON object whose keys are the capitalized names given in
 * @Json. fromJson collects each field into a nullable local, uses mask0 to track whether Link
 * appeared, and after the object closes picks either the primary constructor or a reflectively
 * found constructor that applies defaults. toJson writes all seven keys in a fixed order through
 * per-type delegate adapters, which are built once from the supplied Moshi when the adapter is
 * created.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PoiOfferSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PoiOfferScheme>() {
  /**
   * The index order here is what selectName returns, and it must match the when branches in
   * fromJson; for example, "Link" is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Image", "ImageFileId",
      "Pois", "Title", "ValidFrom", "Link")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "imageFileId")

  private val listOfPoiAdapter: JsonAdapter<List<Poi>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Poi::class.java), emptySet(),
      "pois")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<PoiOfferScheme>? = null

  /**
   * 36 is the exact length of "GeneratedJsonAdapter(PoiOfferScheme)".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PoiOfferScheme").append(')') }

  override fun fromJson(reader: JsonReader): PoiOfferScheme {
    var id: Int? = null
    var image: String? = null
    var imageFileId: Int? = null
    var pois: List<Poi>? = null
    var title: String? = null
    var validFrom: String? = null
    var link: String? = null
    // All bits start set, meaning every defaultable parameter still takes its default; only bit 6
    // (link) is ever cleared, so the mask is either -1 or -1 and 0xffffffbf = -65.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with unexpectedNull, while an
        // absent key fails only later with missingProperty. A repeated key keeps its last value.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> image = nullableStringAdapter.fromJson(reader)
        2 -> imageFileId = nullableIntAdapter.fromJson(reader)
        3 -> pois = listOfPoiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pois", "Pois",
            reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
            reader)
        5 -> validFrom = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("validFrom", "ValidFrom", reader)
        6 -> {
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "Link",
              reader)
          // Clear the default bit for the "link" parameter (index 6).
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -65 only when Link was read, so link is non-null here and the cast succeeds;
    // otherwise mask0 is still -1.
    if (mask0 == 0xffffffbf.toInt()) {
      return PoiOfferScheme(
          id = id ?: throw Util.missingProperty("id", "Id", reader),
          image = image,
          imageFileId = imageFileId,
          pois = pois ?: throw Util.missingProperty("pois", "Pois", reader),
          title = title ?: throw Util.missingProperty("title", "Title", reader),
          validFrom = validFrom ?: throw Util.missingProperty("validFrom", "ValidFrom", reader),
          link = link as String
      )
    } else {
      // "link" was absent, so use the synthetic constructor that applies its default value.
      val localConstructor: Constructor<PoiOfferScheme> = this.constructorRef ?:
          PoiOfferScheme::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaObjectType, List::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask tells the constructor which arguments to replace with defaults, so the
      // null link becomes ""; the final null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "Id", reader),
          image,
          imageFileId,
          pois ?: throw Util.missingProperty("pois", "Pois", reader),
          title ?: throw Util.missingProperty("title", "Title", reader),
          validFrom ?: throw Util.missingProperty("validFrom", "ValidFrom", reader),
          link,
          mask0,
          null
      )
    }
  }

  /**
   * Writes the keys in declaration order; whether null image or imageFileId values appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PoiOfferScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("ImageFileId")
    nullableIntAdapter.toJson(writer, value_.imageFileId)
    writer.name("Pois")
    listOfPoiAdapter.toJson(writer, value_.pois)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("ValidFrom")
    stringAdapter.toJson(writer, value_.validFrom)
    writer.name("Link")
    stringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
