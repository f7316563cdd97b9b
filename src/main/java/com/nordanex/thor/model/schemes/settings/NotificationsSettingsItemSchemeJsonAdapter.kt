/*
 * Converts NotificationsSettingsItemScheme to and from JSON objects with capitalized keys, handing
 * each value to a Moshi adapter that is resolved once, when this adapter is built. fromJson reads
 * keys in any order into nullable locals and builds the object only after the whole JSON object
 * has been read. A required field that is missing or set to JSON null raises a Moshi error. toJson
 * writes the five keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationsSettingsItemSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationsSettingsItemScheme>() {
  /**
   * The key order here fixes the indices used by the when in fromJson, 0 for Enabled through 4 for
   * Title, so reordering one without the other assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Enabled", "GdprConsentType", "Id", "Services", "Title")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")
  private val gdprConsentTypeAdapter: JsonAdapter<GdprConsentType> = moshi.adapter(GdprConsentType::class.java, emptySet(), "gdprConsentType")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  /**
   * The parameterized List<Service> type makes Moshi resolve an adapter for the Service elements
   * rather than for a raw list.
   */
  private val listOfServiceAdapter: JsonAdapter<List<Service>> = moshi.adapter(Types.newParameterizedType(List::class.java, Service::class.java), emptySet(), "services")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Capacity 53 is the exact output length: 21 for the prefix, 31 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("NotificationsSettingsItemScheme").append(')')
    }

  override fun fromJson(reader: JsonReader): NotificationsSettingsItemScheme {
    // A local stays null until its key is seen; if a key repeats, the later value overwrites the
    // earlier one, so the last occurrence wins.
    var enabled: Boolean? = null
    var gdprConsentType: GdprConsentType? = null
    var id: Int? = null
    var services: List<Service>? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-nullable field is rejected at once, while the reader's path
          // still points at this key.
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "Enabled", reader)
        }
        1 -> {
          gdprConsentType = gdprConsentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gdprConsentType", "GdprConsentType", reader)
        }
        2 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        3 -> {
          services = listOfServiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("services", "Services", reader)
        }
        4 -> {
          // Title accepts JSON null and also stays null when the key never appears.
          title = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown keys, such as "Extra": 5, are skipped together with their whole value, so
          // extra fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are caught only here, after the object is closed; for example, an
    // object without Id throws missingProperty naming id.
    return NotificationsSettingsItemScheme(
      enabled = enabled ?: throw Util.missingProperty("enabled", "Enabled", reader),
      gdprConsentType = gdprConsentType ?: throw Util.missingProperty("gdprConsentType", "GdprConsentType", reader),
      id = id ?: throw Util.missingProperty("id", "Id", reader),
      services = services ?: throw Util.missingProperty("services", "Services", reader),
      title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsSettingsItemScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("GdprConsentType")
    gdprConsentTypeAdapter.toJson(writer, value_.gdprConsentType)
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Services")
    listOfServiceAdapter.toJson(writer, value_.services)
    writer.name("Title")
    // Title is always named, but whether a null title appears in the output depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
