/*
 * Converts a ConnectorType to and from a JSON object through Moshi. fromJson matches each key by
 * its index in the options table and passes the value to the delegate adapter for that field.
 * Results go into local nullable slots until the object closes, and only then is the ConnectorType
 * built. Parsing fails if id, plugName or isImportant never appeared. toJson writes all five keys
 * in a fixed order, and the delegate adapters are resolved once from the Moshi instance and reused
 * on every call.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectorTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConnectorType>() {
  /**
   * selectName returns a name's position in this list, so the order must match the when branches
   * in fromJson: 0 for id through 4 for isImportant.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "plugName",
      "chargingType",
      "maxPhasesAC",
      "isImportant")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "plugName")

  private val nullableChargingTypeEnumAdapter: JsonAdapter<ChargingTypeEnum?> =
      moshi.adapter(ChargingTypeEnum::class.java, emptySet(), "chargingType")

  /**
   * Resolved for the boxed Integer type so that maxPhasesAC can hold null, unlike id, which uses
   * the primitive int adapter above.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxPhasesAC")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isImportant")

  /**
   * The capacity of 35 equals the length of the result: 21 characters for the prefix and opening
   * parenthesis, 13 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ConnectorType").append(')')
  }

  override fun fromJson(reader: JsonReader): ConnectorType {
    // Every slot starts as null, so after the loop a null required slot means its key never
    // appeared.
    var id: Int? = null
    var plugName: String? = null
    var chargingType: ChargingTypeEnum? = null
    var maxPhasesAC: Int? = null
    var isImportant: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the name is not in options, so the name and its whole value are
      // skipped and unknown keys do not fail parsing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present but holds null fails here with unexpectedNull; an absent key
          // fails later with missingProperty.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          plugName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plugName",
              "plugName", reader)
        }
        2 -> {
          // There is no null check, so a null or absent chargingType stays null and is accepted.
          chargingType = nullableChargingTypeEnumAdapter.fromJson(reader)
        }
        3 -> {
          maxPhasesAC = nullableIntAdapter.fromJson(reader)
        }
        4 -> {
          isImportant = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isImportant", "isImportant", reader)
        }
      }
    }
    reader.endObject()
    // If a key repeats, the later value has already overwritten the earlier one. Example:
    // {"id":3,"plugName":"A"} reaches this point with isImportant still null and throws
    // missingProperty for isImportant.
    return ConnectorType(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        plugName = plugName ?: throw Util.missingProperty("plugName", "plugName", reader),
        chargingType = chargingType,
        maxPhasesAC = maxPhasesAC,
        isImportant = isImportant ?: throw Util.missingProperty("isImportant", "isImportant",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConnectorType?) {
    // Only non-null objects are written; a null value throws before the writer receives anything.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys follow the options order with none left out, so chargingType and maxPhasesAC get a name
    // entry even when they are null.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("plugName")
    stringAdapter.toJson(writer, value_.plugName)
    writer.name("chargingType")
    nullableChargingTypeEnumAdapter.toJson(writer, value_.chargingType)
    writer.name("maxPhasesAC")
    nullableIntAdapter.toJson(writer, value_.maxPhasesAC)
    writer.name("isImportant")
    booleanAdapter.toJson(writer, value_.isImportant)
    writer.endObject()
  }
}
