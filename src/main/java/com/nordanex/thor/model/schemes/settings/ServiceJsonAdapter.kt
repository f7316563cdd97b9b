/*
 * Reads and writes a Service as a JSON object with the keys Enabled, GdprConsentType and
 * NotificationService, handing each value to a Moshi adapter that is resolved when this adapter is
 * built. Parsing accepts keys in any order and skips unknown ones. All three fields are required,
 * so an absent key or a JSON null throws. Writing emits the three keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Service>() {
  /**
   * Indices 0 to 2 in the when in fromJson follow this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Enabled", "GdprConsentType", "NotificationService")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")
  private val gdprConsentTypeXAdapter: JsonAdapter<GdprConsentTypeX> = moshi.adapter(GdprConsentTypeX::class.java, emptySet(), "gdprConsentType")
  private val notificationServiceAdapter: JsonAdapter<NotificationService> = moshi.adapter(NotificationService::class.java, emptySet(), "notificationService")

  /**
   * Capacity 29 matches the text exactly: 21 for the prefix, 7 for Service and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Service").append(')')
    }

  override fun fromJson(reader: JsonReader): Service {
    // Each local records whether its key was seen; if a key repeats, the later value replaces the
    // earlier one.
    var enabled: Boolean? = null
    var gdprConsentType: GdprConsentTypeX? = null
    var notificationService: NotificationService? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "Enabled", reader)
        }
        1 -> {
          gdprConsentType = gdprConsentTypeXAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gdprConsentType", "GdprConsentType", reader)
        }
        2 -> {
          // A JSON null here fails immediately with unexpectedNull, before the rest of the object
          // is read.
          notificationService = notificationServiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationService", "NotificationService", reader)
        }
        -1 -> {
          // Unrecognized keys are dropped along with their whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only after endObject; for example, an object holding only Enabled
    // and GdprConsentType throws missingProperty naming notificationService.
    return Service(
      enabled = enabled ?: throw Util.missingProperty("enabled", "Enabled", reader),
      gdprConsentType = gdprConsentType ?: throw Util.missingProperty("gdprConsentType", "GdprConsentType", reader),
      notificationService = notificationService ?: throw Util.missingProperty("notificationService", "NotificationService", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Service?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is non-null, so all three keys are always written with values.
    writer.beginObject()
    writer.name("Enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("GdprConsentType")
    gdprConsentTypeXAdapter.toJson(writer, value_.gdprConsentType)
    writer.name("NotificationService")
    notificationServiceAdapter.toJson(writer, value_.notificationService)
    writer.endObject()
  }
}
