/*
 * Converts LinkFederationSystemBody to and from JSON objects with Moshi. fromJson matches each key
 * against the options list by index and fills nullable locals. It builds the body only after the
 * object closes and each of the five fields has been found. toJson writes all five fields in a
 * fixed order. One long adapter and one string adapter, both taken from the given Moshi instance,
 * handle every field.
 */
package com.nordanex.thor.model.bodies.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkFederationSystemBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkFederationSystemBody>() {
  /**
   * The order here fixes the indices that selectName returns: InstanceFederationSystemId is 0 and
   * Email is 4, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("InstanceFederationSystemId",
      "Key", "FirstName", "LastName", "Email")

  /**
   * Requested as the primitive long type because instanceFederationSystemId is a non-null Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "instanceFederationSystemId")

  /**
   * This single string adapter decodes and encodes all four String fields: Key, FirstName,
   * LastName and Email.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "keycloak")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LinkFederationSystemBody").append(')') }

  override fun fromJson(reader: JsonReader): LinkFederationSystemBody {
    // Each local stays null until its key is read, so a null after the loop means that key never
    // appeared.
    var instanceFederationSystemId: Long? = null
    var keycloak: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A key that is present with a JSON null value fails here at once with unexpectedNull,
            // which is separate from a missing key reported after the loop.
            instanceFederationSystemId = longAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("instanceFederationSystemId",
                    "InstanceFederationSystemId", reader)
        }
        1 -> {
            keycloak = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keycloak",
                    "Key", reader)
        }
        2 -> {
            firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                    "FirstName", reader)
        }
        3 -> {
            lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                    "LastName", reader)
        }
        4 -> {
            email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "Email",
                    reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue follows skipName so the reader moves past both the unknown key and its
          // value; for example, an extra "Id": 5 is ignored.
          reader.skipValue()
        }
      }
    }
    // Duplicate keys are not rejected, so a later occurrence overwrites the earlier value.
    reader.endObject()
    // Absent keys are checked in declaration order, so if several are missing, the first one
    // listed is the one reported.
    return LinkFederationSystemBody(
        instanceFederationSystemId = instanceFederationSystemId ?: throw Util.missingProperty("instanceFederationSystemId", "InstanceFederationSystemId", reader),
        keycloak = keycloak ?: throw Util.missingProperty("keycloak", "Key", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
        email = email ?: throw Util.missingProperty("email", "Email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkFederationSystemBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in options order under their JSON names, so the keycloak value goes out
    // as "Key".
    writer.beginObject()
    writer.name("InstanceFederationSystemId")
    longAdapter.toJson(writer, value_.instanceFederationSystemId)
    writer.name("Key")
    stringAdapter.toJson(writer, value_.keycloak)
    writer.name("FirstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("LastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("Email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
