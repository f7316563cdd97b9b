/*
 * Converts a ConnectorTypeRecyclerItem to and from a JSON object through Moshi, in the same way as
 * the ConnectorType adapter but with a sixth field, isCompatible. fromJson matches each key by its
 * index in the options table and stores the decoded value in a local slot. Once the object closes
 * it builds the item, failing if id, plugName, isImportant or isCompatible never appeared. toJson
 * writes all six keys in the options order, and the delegate adapters are resolved once at
 * construction.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectorTypeRecyclerItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConnectorTypeRecyclerItem>() {
  /**
   * The position in this list is the branch number in fromJson; isCompatible is index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "plugName",
      "chargingType",
      "maxPhasesAC",
      "isImportant",
      "isCompatible")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "plugName")

  private val nullableChargingTypeEnumAdapter: JsonAdapter<ChargingTypeEnum?> =
      moshi.adapter(ChargingTypeEnum::class.java, emptySet(), "chargingType")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxPhasesAC")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isImportant")

  /**
   * Decodes isCompatible, which is required and must not be null, unlike the optional chargingType
   * enum.
   */
  private val compatibleConnectorEnumAdapter: JsonAdapter<CompatibleConnectorEnum> =
      moshi.adapter(CompatibleConnectorEnum::class.java, emptySet(), "isCompatible")

  /**
   * The capacity of 47 equals the result length: 21 for the prefix and opening parenthesis, 25 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ConnectorTypeRecyclerItem").append(')')
  }

  override fun fromJson(reader: JsonReader): ConnectorTypeRecyclerItem {
    var id: Int? = null
    var plugName: String? = null
    var chargingType: ChargingTypeEnum? = null
    var maxPhasesAC: Int? = null
    var isImportant: Boolean? = null
    // Null here after the loop means the key was absent, which for isCompatible is an error.
    var isCompatible: CompatibleConnectorEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 marks a name outside options; the name and its value are skipped so that
      // extra keys are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          plugName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plugName",
              "plugName", reader)
        }
        2 -> {
          chargingType = nullableChargingTypeEnumAdapter.fromJson(reader)
        }
        3 -> {
          maxPhasesAC = nullableIntAdapter.fromJson(reader)
        }
        4 -> {
          isImportant = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isImportant", "isImportant", reader)
        }
        5 -> {
          // An explicit JSON null for isCompatible is rejected at once, while chargingType and
          // maxPhasesAC accept null.
          isCompatible = compatibleConnectorEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isCompatible", "isCompatible", reader)
        }
      }
    }
    reader.endObject()
    // Example: an object with the first five keys but no isCompatible gets past the loop and
    // throws missingProperty for isCompatible here, so no item is built.
    return ConnectorTypeRecyclerItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        plugName = plugName ?: throw Util.missingProperty("plugName", "plugName", reader),
        chargingType = chargingType,
        maxPhasesAC = maxPhasesAC,
        isImportant = isImportant ?: throw Util.missingProperty("isImportant", "isImportant",
            reader),
        isCompatible = isCompatible ?: throw Util.missingProperty("isCompatible",
        "isCompatible", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConnectorTypeRecyclerItem?) {
    // A null value throws before any output is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are written in the options order, including those whose values are null.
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
    writer.name("isCompatible")
    compatibleConnectorEnumAdapter.toJson(writer, value_.isCompatible)
    writer.endObject()
  }
}
