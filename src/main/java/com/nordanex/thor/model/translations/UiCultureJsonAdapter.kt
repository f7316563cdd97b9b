/*
 * Reads and writes UiCulture as a JSON object with the string fields Title and Id, passing each
 * string to the String adapter taken from the shared Moshi instance. Unknown keys are skipped. A
 * null value or a missing key raises a Moshi data exception that names both the Kotlin property
 * and the JSON key.
 */
package com.nordanex.thor.model.translations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UiCultureJsonAdapter(moshi: Moshi) : JsonAdapter<UiCulture>() {

  private val options: JsonReader.Options = JsonReader.Options.of("Title", "Id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "languageName")

  override fun toString(): String = "GeneratedJsonAdapter(" + "UiCulture" + ")"

  override fun fromJson(reader: JsonReader): UiCulture {
    var languageName: String? = null
    var culture: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index within options (0 for Title, 1 for Id) or -1 for any other
      // name.
      when (reader.selectName(options)) {
        0 -> languageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "languageName", "Title", reader)
        1 -> culture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("culture", "Id",
            reader)
        else -> {
          // selectName does not consume an unmatched name, so the name is skipped first and then
          // its whole value, nested or not.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, its last value wins.
    return UiCulture(
        languageName = languageName ?: throw Util.missingProperty("languageName", "Title", reader),
        culture = culture ?: throw Util.missingProperty("culture", "Id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, uiCulture: UiCulture?) {
    if (uiCulture == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Title")
    stringAdapter.toJson(writer, uiCulture.languageName)
    writer.name("Id")
    stringAdapter.toJson(writer, uiCulture.culture)
    writer.endObject()
  }
}
