/*
 * Maps Authorize.GdprConsentScheme to and from JSON with four required keys: Content and Version
 * as strings, Id as an integer and Type as a nested ConsentType object. fromJson fills locals as
 * the keys arrive, skips unknown keys and builds the object after the closing brace. It throws for
 * any key that is null or absent. toJson writes the same four keys back in a fixed order, and
 * AuthorizeJsonAdapter reads a list of these from GdprConsentVersions.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Authorize_GdprConsentSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Authorize.GdprConsentScheme>() {
  /**
   * The order of these names decides the when branches: 0 is Content, 1 is Id, 2 is Type and 3 is
   * Version.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Content", "Id", "Type",
      "Version")

  /**
   * One String delegate serves both Content and Version; the property name given here only labels
   * it for error reporting.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val consentTypeAdapter: JsonAdapter<Authorize.ConsentType> =
      moshi.adapter(Authorize.ConsentType::class.java, emptySet(), "type")

  /**
   * 49 equals 21 for the prefix, 27 for Authorize.GdprConsentScheme and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("Authorize.GdprConsentScheme").append(')') }

  override fun fromJson(reader: JsonReader): Authorize.GdprConsentScheme {
    var content: String? = null
    var id: Int? = null
    var type: Authorize.ConsentType? = null
    // Version is held as a String, and Moshi's string reading also accepts a JSON number token and
    // returns its text.
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                "Content", reader)
        }
        1 -> {
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        2 -> {
            // The whole nested object goes to the ConsentType adapter, so {"Id": 1} becomes
            // ConsentType(id = 1); a JSON null fails here, before ConsentType's own checks can
            // run.
            type = consentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                "Type", reader)
        }
        3 -> {
            version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                "Version", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and its value together moves the reader to the next key and leaves
          // the collected locals untouched.
          reader.skipValue()
        }
      }
    }
    // A scheme that lacks, for example, Version gets through the loop but throws here, because
    // version is still null.
    reader.endObject()
    return Authorize.GdprConsentScheme(
        content = content ?: throw Util.missingProperty("content", "Content", reader),
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        type = type ?: throw Util.missingProperty("type", "Type", reader),
        version = version ?: throw Util.missingProperty("version", "Version", reader)
    )
  }

  /**
   * Content and Version are both written through the same String delegate that is used for
   * reading.
   */
  override fun toJson(writer: JsonWriter, value_: Authorize.GdprConsentScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Type")
    consentTypeAdapter.toJson(writer, value_.type)
    writer.name("Version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
