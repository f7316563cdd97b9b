/*
 * Reads and writes the nested NotificationService object for Moshi, passing its single Id value to
 * a Long adapter from the given Moshi. fromJson skips every key except Id, and Id must be present
 * and non-null. toJson writes only Id.
 */
package com.nordanex.thor.model.bodies.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationsSettingsBodyNotificationServiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationsSettingsBodyNotificationService>() {
  /**
   * Id is option 0, so any other key selects -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(NotificationsSettingsBodyNotificationService)"

  override fun fromJson(reader: JsonReader): NotificationsSettingsBodyNotificationService {
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"Id":null} throws here, while {} throws missingProperty after the loop.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationsSettingsBodyNotificationService(
        id = id ?: throw Util.missingProperty("id", "Id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsSettingsBodyNotificationService?) {
    // A null value throws instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
