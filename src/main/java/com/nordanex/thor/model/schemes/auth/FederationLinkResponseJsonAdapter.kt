/*
 * Converts FederationLinkResponse to and from a JSON object with one field, RedirectUrl, handing
 * the string value to a nullable adapter obtained from Moshi.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FederationLinkResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FederationLinkResponse>() {
  /**
   * Index 0 from selectName means RedirectUrl; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("RedirectUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uri")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FederationLinkResponse").append(')') }

  override fun fromJson(reader: JsonReader): FederationLinkResponse {
    var uri: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing RedirectUrl and an explicit null both leave uri null, so reading never fails
        // for this field.
        0 -> uri = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FederationLinkResponse(
        uri = uri
    )
  }

  override fun toJson(writer: JsonWriter, value_: FederationLinkResponse?) {
    // Only a null object is rejected; the uri value, even when null, is passed to the nullable
    // string adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("RedirectUrl")
    nullableStringAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }
}
