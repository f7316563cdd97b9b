/*
 * Converts a ValueConditionsSchemeItem to and from a JSON object with four optional string keys:
 * conditionOperator, conditionReference, conditionValue and setValue. fromJson fills one nullable
 * local per key and builds the item after endObject, so a missing key, an explicit null and an
 * empty object all give nulls rather than errors. toJson always writes all four names in a fixed
 * order.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegistrationFormRowScheme_RegistrationFormColumn_ValueConditionsSchemeItemJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem>() {
  /**
   * selectName returns the position in this list, so the when branches in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conditionOperator",
      "conditionReference", "conditionValue", "setValue")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "conditionOperator")

  override fun toString(): String =
      "GeneratedJsonAdapter(RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem)"

  override fun fromJson(reader: JsonReader):
      RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem? {
    reader.beginObject()
    var conditionOperator: String? = null
    var conditionReference: String? = null
    var conditionValue: String? = null
    var setValue: String? = null
    while (reader.hasNext()) {
      // An unknown key gives -1, and its name and value are skipped; a key that appears twice
      // keeps its last value.
      when (reader.selectName(options)) {
        0 -> conditionOperator = nullableStringAdapter.fromJson(reader)
        1 -> conditionReference = nullableStringAdapter.fromJson(reader)
        2 -> conditionValue = nullableStringAdapter.fromJson(reader)
        3 -> setValue = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem(
        conditionOperator = conditionOperator,
        conditionReference = conditionReference,
        conditionValue = conditionValue,
        setValue = setValue
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // For a null field, the writer's serializeNulls setting decides whether the pair is written as
    // null or dropped.
    writer.name("conditionOperator")
    nullableStringAdapter.toJson(writer, value_.conditionOperator)
    writer.name("conditionReference")
    nullableStringAdapter.toJson(writer, value_.conditionReference)
    writer.name("conditionValue")
    nullableStringAdapter.toJson(writer, value_.conditionValue)
    writer.name("setValue")
    nullableStringAdapter.toJson(writer, value_.setValue)
    writer.endObject()
  }
}
