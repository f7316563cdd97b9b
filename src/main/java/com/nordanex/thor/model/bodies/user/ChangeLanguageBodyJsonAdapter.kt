/*
 * Reads and writes ChangeLanguageBody as a JSON object whose only known key, UiCulture, is
 * converted by Moshi's adapter for UiCultureShort. Other keys are skipped when reading. A null
 * UiCulture throws at once, and a missing one throws after the object closes.
 */
package com.nordanex.thor.model.bodies.user

import com.nordanex.thor.model.UiCultureShort
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangeLanguageBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ChangeLanguageBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("UiCulture")

  private val uiCultureShortAdapter: JsonAdapter<UiCultureShort> =
      moshi.adapter(UiCultureShort::class.java, emptySet(), "uiCulture")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ChangeLanguageBody").append(')')
  }

  override fun fromJson(reader: JsonReader): ChangeLanguageBody {
    var uiCulture: UiCultureShort? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated UiCulture key overwrites the earlier value.
        0 -> uiCulture = uiCultureShortAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("uiCulture", "UiCulture", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after endObject, so an absent key is reported once the whole object has
    // been consumed.
    return ChangeLanguageBody(
        uiCulture = uiCulture ?: throw Util.missingProperty("uiCulture", "UiCulture", reader)
    )
  }

  /**
   * A null body is rejected; callers that need null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ChangeLanguageBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UiCulture")
    uiCultureShortAdapter.toJson(writer, value_.uiCulture)
    writer.endObject()
  }
}
