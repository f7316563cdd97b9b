/*
 * Converts KeycloakResponse to and from a JSON object with the keys Email, FirstName, Key and
 * LastName. Unlike the other adapters here, every field is nullable, so reading never fails on
 * missing or null values. An empty object yields a response with all four fields null.
 */
package com.nordanex.thor.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KeycloakResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KeycloakResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Email",
      "FirstName", "Key", "LastName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  override fun toString(): String = "GeneratedJsonAdapter(KeycloakResponse)"

  override fun fromJson(reader: JsonReader): KeycloakResponse {
    reader.beginObject()
    var email: String? = null
    var firstName: String? = null
    var key: String? = null
    var lastName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent key and an explicit null both leave the field null, so after parsing the two
        // cases cannot be told apart.
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> key = nullableStringAdapter.fromJson(reader)
        3 -> lastName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KeycloakResponse(
        
            email = email,
        firstName = firstName,
        key = key,
        lastName = lastName
    )
  }

  override fun toJson(writer: JsonWriter, value_: KeycloakResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written even when their values are null, and whether those nulls appear in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("Email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("FirstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("Key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("LastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }
}
