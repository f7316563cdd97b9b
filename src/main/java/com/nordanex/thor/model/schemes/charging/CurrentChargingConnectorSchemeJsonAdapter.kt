/*
 * Converts CurrentChargingConnectorScheme to and from a JSON object with the required, non-null
 * keys Type, Status, Id and Code. fromJson collects values into nullable locals, one key at a
 * time, and skips unknown keys. It throws on an explicit null while reading and on a missing key
 * after the object closes. toJson writes the four keys in a fixed order through one adapter per
 * field type, which it gets from Moshi at construction.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.schemes.ConnectorTypesScheme
import com.nordanex.thor.model.schemes.connector.ConnectorStatusScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * This class was generated for you by Moshi.
 * It provides the ability to marshall/unmarshall object of the type
 * [CurrentChargingConnectorScheme] to/from JSON
 */
class CurrentChargingConnectorSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentChargingConnectorScheme>() {
  /**
   * Indexes 0 to 3 map to the when branches below, so reordering these keys means renumbering
   * those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("Type", "Status", "Id", "Code")

  private val connectorTypesSchemeAdapter: JsonAdapter<ConnectorTypesScheme> = moshi.adapter(ConnectorTypesScheme::class.java, emptySet(), "type")

  private val connectorStatusSchemeAdapter: JsonAdapter<ConnectorStatusScheme> = moshi.adapter(ConnectorStatusScheme::class.java, emptySet(), "status")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  override fun toString(): String = "GeneratedJsonAdapter(CurrentChargingConnectorScheme)"

  override fun fromJson(reader: JsonReader): CurrentChargingConnectorScheme {
    reader.beginObject()
    var type: ConnectorTypesScheme? = null
    var status: ConnectorStatusScheme? = null
    var id: Long? = null
    var code: String? = null
    // Each key fills its local, and a duplicate key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            type = connectorTypesSchemeAdapter.fromJson(reader)
            if (type == null) {
                // The error names both the Kotlin property and the JSON key, for example type and
                // Type.
                throw Util.unexpectedNull("type", "Type", reader)
            }
        }
        1 -> {
            status = connectorStatusSchemeAdapter.fromJson(reader)
            if (status == null) {
                throw Util.unexpectedNull("status", "Status", reader)
            }
        }
        2 -> {
            id = longAdapter.fromJson(reader)
            if (id == null) {
                throw Util.unexpectedNull("id", "Id", reader)
            }
        }
        3 -> {
            code = stringAdapter.fromJson(reader)
            if (code == null) {
                throw Util.unexpectedNull("code", "Code", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject. An object such as {"Type":…,"Status":…,"Id":1} with
    // no Code therefore fails here with missingProperty, not inside the loop.
    if (type == null) {
        throw Util.missingProperty("type", "Type", reader)
    }
    if (status == null) {
        throw Util.missingProperty("status", "Status", reader)
    }
    if (id == null) {
        throw Util.missingProperty("id", "Id", reader)
    }
    if (code == null) {
        throw Util.missingProperty("code", "Code", reader)
    }
    // After the null checks, smart casts let the locals go straight into the non-null constructor
    // parameters.
    return CurrentChargingConnectorScheme(
        type = type,
        status = status,
        id = id,
        code = code
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrentChargingConnectorScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Type")
    connectorTypesSchemeAdapter.toJson(writer, value_.type)
    writer.name("Status")
    connectorStatusSchemeAdapter.toJson(writer, value_.status)
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("Code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
