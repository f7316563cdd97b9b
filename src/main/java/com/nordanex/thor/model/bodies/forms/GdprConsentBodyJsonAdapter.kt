/*
 * Maps GdprConsentBody to the JSON object {"GdprConsentVersion": ..., "Accepted": true|false}. The
 * id is delegated to the Moshi adapter for IdWrappingObject and the flag to the Boolean adapter.
 * Both adapters are looked up once when this adapter is built. fromJson accepts the two keys in
 * any order and skips unknown ones. It throws if either key is absent or null.
 */
package com.nordanex.thor.model.bodies.forms

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GdprConsentBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GdprConsentBody>() {
  /**
   * Index 0 is "GdprConsentVersion" and index 1 is "Accepted", matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("GdprConsentVersion", "Accepted")

  private val idWrappingObjectAdapter: JsonAdapter<IdWrappingObject> =
      moshi.adapter(IdWrappingObject::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "wasAccepted")

  override fun toString(): String = "GeneratedJsonAdapter(GdprConsentBody)"

  override fun fromJson(reader: JsonReader): GdprConsentBody {
    var id: IdWrappingObject? = null
    var wasAccepted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idWrappingObjectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "GdprConsentVersion", reader)
        // A JSON null here throws, so wasAccepted is never left null while a value is present.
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
    // For {"Accepted": true} alone, id is still null, so the id check throws before wasAccepted is
    // looked at.
    return GdprConsentBody(
        id = id ?: throw Util.missingProperty("id", "GdprConsentVersion", reader),
        wasAccepted = wasAccepted ?: throw Util.missingProperty("wasAccepted", "Accepted", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GdprConsentBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("GdprConsentVersion")
    // The nested id object is written by IdWrappingObject's own adapter, so its shape is not set
    // here.
    idWrappingObjectAdapter.toJson(writer, value_.id)
    writer.name("Accepted")
    booleanAdapter.toJson(writer, value_.wasAccepted)
    writer.endObject()
  }
}
