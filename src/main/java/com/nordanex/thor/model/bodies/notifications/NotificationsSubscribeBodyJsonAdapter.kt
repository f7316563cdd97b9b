/*
 * Converts NotificationsSubscribeBody to and from a JSON object with the keys
 * NotificationServiceId and TokenId. Reading matches each key against a fixed options table,
 * decodes its value through Int or String adapters taken from the Moshi instance at construction,
 * and skips unknown keys. The body is built only after the object closes. Writing emits both keys
 * in that same order and rejects a null body.
 */
package com.nordanex.thor.model.bodies.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationsSubscribeBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationsSubscribeBody>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is NotificationServiceId
     * and 1 is TokenId.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("NotificationServiceId", "TokenId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "notificationServiceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "tokenId")

    override fun toString(): String = "GeneratedJsonAdapter(NotificationsSubscribeBody)"

    override fun fromJson(reader: JsonReader): NotificationsSubscribeBody {
        // These nullable locals record which keys were seen; a duplicate key overwrites the
        // earlier value, so the last one wins.
        var notificationServiceId: Int? = null
        var tokenId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, unlike an absent key, which only
                    // fails after the loop.
                    notificationServiceId = intAdapter.fromJson(reader) ?: throw
	                    Util.unexpectedNull("notificationServiceId",
	                    "NotificationServiceId", reader)
                }
                1 -> {
                    tokenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenId",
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
        // A key that never appeared leaves its local null, which throws a missing-property error
        // naming both the Kotlin and the JSON name.
        return NotificationsSubscribeBody(
                notificationServiceId = notificationServiceId ?: throw
		        Util.missingProperty("notificationServiceId", "NotificationServiceId", reader),
                tokenId = tokenId ?: throw Util.missingProperty("tokenId", "TokenId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationsSubscribeBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NotificationServiceId")
        intAdapter.toJson(writer, value_.notificationServiceId)
        writer.name("TokenId")
        stringAdapter.toJson(writer, value_.tokenId)
        writer.endObject()
    }
}
