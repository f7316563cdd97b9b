/*
 * Reads and writes ConnectorTypesScheme as a JSON object with the keys Id, Title, ChargingType,
 * MaxNumPhasesAC and Important, passing each value to a Moshi adapter built once in the
 * constructor. fromJson collects fields in any order and skips unknown keys. It rejects null or
 * absent required fields, then picks the primary constructor or the Kotlin defaults constructor
 * depending on whether Important was seen. toJson writes all five keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This class implements the serialization of [ConnectorTypesScheme].
 */
public class ConnectorTypesSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConnectorTypesScheme>() {
  /**
   * The positions here are the numbers selectName returns, so they must stay in step with branches
   * 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "ChargingType",
      "MaxNumPhasesAC", "Important")

  /**
   * Built for the primitive int type, so this adapter never yields null; the nullable adapters
   * below use boxed types so JSON null is accepted.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "Id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "Title")

  private val connectorChargingTypeSchemeAdapter:
      JsonAdapter<ConnectorChargingTypeScheme> = moshi.adapter(ConnectorChargingTypeScheme::class.java,
      emptySet(), "ChargingType")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "MaxNumPhasesAC")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "Important")

  /**
   * Cached after the first reflective lookup; a concurrent first call only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ConnectorTypesScheme>? = null

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("ConnectorTypesScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): ConnectorTypesScheme {
    var id: Int? = null
    var title: String? = null
    var chargingType: ConnectorChargingTypeScheme? = null
    var maxNumPhasesAC: Int? = null
    var important: Boolean? = null
    // Default mask for the synthetic constructor: a set bit tells the parameter at that position
    // to take its declared default, and -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the unknown name and its whole value are skipped, so the reader stays on the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here; an absent key fails later with missingProperty.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Id", "Id",
              reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Title",
              "Title", reader)
        }
        2 -> {
          chargingType = connectorChargingTypeSchemeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ChargingType", "ChargingType", reader)
        }
        3 -> {
          maxNumPhasesAC = nullableIntAdapter.fromJson(reader)
        }
        4 -> {
          // -0x11 is all bits set except 0x10, the bit of the fifth parameter, so the given
          // Important value, even null, is passed instead of its default.
          important = nullableBooleanAdapter.fromJson(reader)
          // Clears the default bit of the "Important" parameter
          mask0 = -0x11
        }
      }
    }
    reader.endObject()
    // Without an Important key the mask stays -1 and the defaults constructor fills in Important's
    // declared default.
    return if (mask0 == -0x11) {
      ConnectorTypesScheme(
          id = id ?: throw Util.missingProperty("Id", "Id", reader),
          title = title ?: throw Util.missingProperty("Title", "Title", reader),
          chargingType = chargingType ?: throw Util.missingProperty("ChargingType", "ChargingType",
              reader),
          maxNumPhasesAC = maxNumPhasesAC,
          important = important
      )
    } else {
      val localConstructor: Constructor<ConnectorTypesScheme> = this.constructorRef ?:
        ConnectorTypesScheme::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, ConnectorChargingTypeScheme::class.java, Int::class.javaObjectType,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask and a null marker follow the five values, as the synthetic signature requires.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("Id", "Id", reader),
          title ?: throw Util.missingProperty("Title", "Title", reader),
          chargingType ?: throw Util.missingProperty("ChargingType", "ChargingType", reader),
          maxNumPhasesAC,
          important,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ConnectorTypesScheme?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.name("ChargingType")
    connectorChargingTypeSchemeAdapter.toJson(writer, value.chargingType)
    writer.name("MaxNumPhasesAC")
    nullableIntAdapter.toJson(writer, value.maxNumPhasesAC)
    writer.name("Important")
    nullableBooleanAdapter.toJson(writer, value.important)
    writer.endObject()
  }
}
