/*
 * Converts NotificationsSettingsBody to and from JSON for Moshi. fromJson walks the object's keys,
 * matches each against a fixed option list and passes the value to a Boolean, Long or
 * nested-service adapter, each obtained once from the given Moshi instance. Required fields are
 * kept as nullable locals and checked only after the object closes. toJson writes all three keys
 * in a fixed order through the same adapters.
 */
package com.nordanex.thor.model.bodies.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationsSettingsBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationsSettingsBody>() {
  /**
   * The order here sets the selectName results: Enabled is 0, Id is 1 and NotificationService is
   * 2, so reordering breaks the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Enabled", "Id",
      "NotificationService")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "enabled")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")

  private val nullableNotificationsSettingsBodyNotificationServiceAdapter:
      JsonAdapter<NotificationsSettingsBodyNotificationService?> =
      moshi.adapter<NotificationsSettingsBodyNotificationService?>(NotificationsSettingsBodyNotificationService::class.java,
      emptySet(), "notificationService")

  override fun toString(): String = "GeneratedJsonAdapter(NotificationsSettingsBody)"

  override fun fromJson(reader: JsonReader): NotificationsSettingsBody {
    var enabled: Boolean? = null
    var id: Long? = null
    var notificationService: NotificationsSettingsBodyNotificationService? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched name gives -1. An explicit null for Enabled or Id throws at once, while a
      // missing key throws only after endObject.
      when (reader.selectName(options)) {
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "Enabled", reader)
        1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        // There is no null check here, unlike the required fields, so a null result is kept as is.
        2 -> notificationService =
            nullableNotificationsSettingsBodyNotificationServiceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value are both consumed so that the loop stays aligned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"Id":5} gets through the loop but throws missingProperty for enabled here.
    return NotificationsSettingsBody(
        enabled = enabled ?: throw Util.missingProperty("enabled", "Enabled", reader),
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        notificationService = notificationService
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsSettingsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("NotificationService")
    // The NotificationService key is named even when the service is null, and the nullable adapter
    // handles the value.
    nullableNotificationsSettingsBodyNotificationServiceAdapter.toJson(writer,
        value_.notificationService)
    writer.endObject()
  }
}
