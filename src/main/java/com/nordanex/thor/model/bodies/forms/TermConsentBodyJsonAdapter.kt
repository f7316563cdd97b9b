/*
 * Converts TermConsentBody to and from a JSON object keyed TermsAndConditions and Accepted. The
 * two child adapters are built once from the Moshi instance, and fromJson passes each value to one
 * of them. fromJson walks the object's names, matching each by index against options and skipping
 * unknown ones, then fails if either field never appeared. toJson always writes both fields in the
 * same order.
 */
package com.nordanex.thor.model.bodies.forms

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TermConsentBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TermConsentBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("TermsAndConditions",
      "Accepted")

  private val idWrappingObjectAdapter: JsonAdapter<IdWrappingObject> =
      moshi.adapter<IdWrappingObject>(IdWrappingObject::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "wasAccepted")

  override fun toString(): String = "GeneratedJsonAdapter(TermConsentBody)"

  override fun fromJson(reader: JsonReader): TermConsentBody {
    var id: IdWrappingObject? = null
    var wasAccepted: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 or 1 in options order, or -1 for a name not listed; a repeated name
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = idWrappingObjectAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "TermsAndConditions", reader)
        1 -> wasAccepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wasAccepted",
            "Accepted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null has already failed above with unexpectedNull, while an absent key
    // arrives here as null and fails with missingProperty.
    return TermConsentBody(
            id = id ?: throw Util.missingProperty("id", "TermsAndConditions", reader),
            wasAccepted = wasAccepted ?: throw Util.missingProperty("wasAccepted", "Accepted",
                reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TermConsentBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TermsAndConditions")
    idWrappingObjectAdapter.toJson(writer, value.id)
    writer.name("Accepted")
    booleanAdapter.toJson(writer, value.wasAccepted)
    writer.endObject()
  }
}
