/*
 * Converts NotificationsUnsubscribeBody to and from a JSON object, mapping the platform property
 * to NotificationServiceId and token to TokenId. fromJson scans keys through a fixed options table
 * and decodes values with Int and String adapters obtained from Moshi at construction. It skips
 * unknown keys and builds the body after endObject. toJson writes the same two keys in that order
 * and rejects a null value.
 */
package com.nordanex.thor.model.bodies.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationsUnsubscribeBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationsUnsubscribeBody>() {
    /**
     * Positions in this table decide the branch numbers in fromJson, so reordering these names
     * would swap which property each value fills.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("NotificationServiceId", "TokenId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "platform")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "token")

    override fun toString(): String = "GeneratedJsonAdapter(NotificationsUnsubscribeBody)"

    override fun fromJson(reader: JsonReader): NotificationsUnsubscribeBody {
        // The local service holds the NotificationServiceId value until construction, while error
        // messages call it platform, the property it fills.
        var service: Int? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either key throws at once, while a missing key is only
                    // detected after the whole object is read.
                    service = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                            "NotificationServiceId", reader)
                }
                1 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                            "TokenId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key is absent, for example with input {"TokenId":"x"}, service stays null and
        // missingProperty is thrown for platform.
        return NotificationsUnsubscribeBody(
                platform = service ?: throw Util.missingProperty("platform", "NotificationServiceId",
                reader),
                token = token ?: throw Util.missingProperty("token", "TokenId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationsUnsubscribeBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NotificationServiceId")
        intAdapter.toJson(writer, value_.platform)
        writer.name("TokenId")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
