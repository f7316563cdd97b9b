/*
 * Converts UserDataScheme to and from JSON under the keys Id, User and SendRFIDCard, all required.
 * The nested User object is passed whole to a UserScheme adapter taken from the same Moshi
 * instance. The other two fields use the long and boolean adapters. Values are gathered while
 * scanning the object and checked for presence only after endObject, so keys may come in any
 * order.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserDataSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserDataScheme>() {
  /**
   * Id is index 0, User 1 and SendRFIDCard 2, matching the when branches in fromJson. Reordering
   * one without the other would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id",
      "User",
      "SendRFIDCard")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val userSchemeAdapter: JsonAdapter<UserScheme> =
      moshi.adapter(UserScheme::class.java, emptySet(), "user")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "sendRFIDCard")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserDataScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): UserDataScheme {
    var id: Long? = null
    var user: UserScheme? = null
    var sendRFIDCard: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> user = userSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "User",
            reader)
        2 -> sendRFIDCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "sendRFIDCard", "SendRFIDCard", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"Id":5,"User":{}} reaches this point with sendRFIDCard still null and throws a
    // missing SendRFIDCard error instead of defaulting to false.
    return UserDataScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        user = user ?: throw Util.missingProperty("user", "User", reader),
        sendRFIDCard = sendRFIDCard ?: throw Util.missingProperty("sendRFIDCard", "SendRFIDCard",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserDataScheme?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("User")
    userSchemeAdapter.toJson(writer, value.user)
    writer.name("SendRFIDCard")
    booleanAdapter.toJson(writer, value.sendRFIDCard)
    writer.endObject()
  }
}
