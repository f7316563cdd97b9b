/*
 * Converts ValidationTestBody to and from a JSON object keyed UiCulture and Value. Both fields
 * share one String adapter obtained from Moshi, so reading and writing each go through that single
 * delegate. Unknown names are skipped, and a field that is null or absent throws.
 */
package com.nordanex.thor.model.bodies.forms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidationTestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationTestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("UiCulture",
      "Value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "uiCulture")

  override fun toString(): String = "GeneratedJsonAdapter(ValidationTestBody)"

  override fun fromJson(reader: JsonReader): ValidationTestBody {
    var uiCulture: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"UiCulture":"en","Value":"x","Extra":1}, the names select 0, 1 and -1, so uiCulture
      // is en, value_ is x and Extra is skipped.
      when (reader.selectName(options)) {
        0 -> uiCulture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiCulture",
            "UiCulture", reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "Value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidationTestBody(
            uiCulture = uiCulture ?: throw Util.missingProperty("uiCulture", "UiCulture", reader),
            value = value_ ?: throw Util.missingProperty("value__", "Value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ValidationTestBody?) {
    // Null is rejected here rather than written as JSON null; wrapping the adapter with nullSafe()
    // lets null through.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UiCulture")
    stringAdapter.toJson(writer, value.uiCulture)
    writer.name("Value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
