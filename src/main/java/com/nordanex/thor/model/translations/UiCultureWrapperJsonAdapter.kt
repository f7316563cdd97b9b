/*
 * Reads and writes UiCultureWrapper as a JSON object whose only known key, UICulture, holds a
 * nested culture object. The nested value is handed to the UiCulture adapter obtained from Moshi,
 * so that adapter's field rules apply inside it.
 */
package com.nordanex.thor.model.translations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UiCultureWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<UiCultureWrapper>() {

  private val options: JsonReader.Options = JsonReader.Options.of("UICulture")

  private val uiCultureAdapter: JsonAdapter<UiCulture> = moshi.adapter(UiCulture::class.java,
      emptySet(), "language")

  override fun toString(): String = "GeneratedJsonAdapter(" + "UiCultureWrapper" + ")"

  override fun fromJson(reader: JsonReader): UiCultureWrapper {
    var uiCulture: UiCulture? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under UICulture fails here instead of being treated as absent.
        0 -> uiCulture = uiCultureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "UICulture", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject. A missing UICulture key fails with both the property name and
    // the JSON name.
    return UiCultureWrapper(
        language = uiCulture ?: throw Util.missingProperty("language", "UICulture", reader)
    )
  }

  override fun toJson(writer: JsonWriter, uiCultureWrapper: UiCultureWrapper?) {
    // Null input is rejected, so callers must wrap this adapter with nullSafe to write a null.
    if (uiCultureWrapper == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UICulture")
    uiCultureAdapter.toJson(writer, uiCultureWrapper.language)
    writer.endObject()
  }
}
