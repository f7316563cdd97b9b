/*
 * Reads and writes a CustomValuesScheme as a JSON object whose "title" key carries the label and
 * whose "value" key carries the value. Both keys are required strings. fromJson collects them into
 * locals while walking the object, then builds the scheme after endObject, and toJson writes them
 * back in the same title-then-value order.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationFormRowScheme_RegistrationFormColumn_CustomValuesSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme>() {
  /**
   * Indices from selectName follow this order, so 0 is "title" and 1 is "value"; reordering the
   * names means reordering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
      "label")

  override fun toString(): String =
      "GeneratedJsonAdapter(RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme)"

  override fun fromJson(reader: JsonReader):
      RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme? {
    reader.beginObject()
    var label: String? = null
    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, while an absent key fails only when the scheme is
        // constructed below; a repeated key keeps its last value.
        0 -> label = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("label", "title", reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme(
        label = label ?: throw Util.missingProperty("label", "title", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
