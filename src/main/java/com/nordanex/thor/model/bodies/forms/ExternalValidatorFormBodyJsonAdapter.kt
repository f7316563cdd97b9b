/*
 * Maps ExternalValidatorFormBody to and from a flat JSON object with three string keys:
 * "uiCullture", "value" and "requestUrl". One String adapter serves all three fields. fromJson
 * collects each field into a nullable local and builds the object only after endObject. Each field
 * is required and non-null, so any missing key or JSON null ends in a JsonDataException.
 */
package com.nordanex.thor.model.bodies.forms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExternalValidatorFormBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExternalValidatorFormBody>() {
  /**
   * The order of these names fixes the indices 0, 1 and 2 used in fromJson. Only the exact
   * spelling "uiCullture" fills uiCulture.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uiCullture", "value", "requestUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uiCulture")

  override fun toString(): String = "GeneratedJsonAdapter(ExternalValidatorFormBody)"

  override fun fromJson(reader: JsonReader): ExternalValidatorFormBody {
    var uiCulture: String? = null
    var value__: String? = null
    var requestUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uiCulture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiCulture",
            "uiCullture", reader)
        // The local is named value__ so that it does not clash with the value_ parameter of
        // toJson.
        1 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        2 -> requestUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestUrl",
            "requestUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // For {"value": "x", "requestUrl": "u"}, uiCulture stays null, and the first check below
    // throws for it.
    reader.endObject()
    return ExternalValidatorFormBody(
        uiCulture = uiCulture ?: throw Util.missingProperty("uiCulture", "uiCullture", reader),
        value = value__ ?: throw Util.missingProperty("value__", "value", reader),
        requestUrl = requestUrl ?: throw Util.missingProperty("requestUrl", "requestUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExternalValidatorFormBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // toJson writes the keys in this fixed order, whatever order they had when read.
    writer.name("uiCullture")
    stringAdapter.toJson(writer, value_.uiCulture)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("requestUrl")
    stringAdapter.toJson(writer, value_.requestUrl)
    writer.endObject()
  }
}
