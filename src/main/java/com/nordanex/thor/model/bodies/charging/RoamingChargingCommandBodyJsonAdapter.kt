/*
 * Maps RoamingChargingCommandBody to and from a JSON object with PascalCase keys through Moshi.
 * fromJson reads keys in any order and skips unknown ones. It also records in a bitmask whether
 * the nullable keys CouponId and PreauthorizationId appeared. That mask decides between the
 * primary constructor and a reflected defaults constructor, whose lookup is cached across calls.
 * toJson writes the six keys in a fixed order and stores authRequestId under PreauthorizationId.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoamingChargingCommandBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RoamingChargingCommandBody>() {
  /**
   * Each name's position is the case number that selectName returns in fromJson, so reordering
   * this list changes which variable a key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("EvseCode",
      "ConnectorId", "CouponId", "RoamingActorId", "RoamingPlatformId",
      "PreauthorizationId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "evse")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
          "connectorId")

  /**
   * The boxed Long type lets CouponId and PreauthorizationId hold JSON null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "couponId")

  /**
   * Cached after the first lookup; concurrent first calls may each reflect and store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RoamingChargingCommandBody>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RoamingChargingCommandBody)"

  override fun fromJson(reader: JsonReader): RoamingChargingCommandBody {
    var evseCode: String? = null
    var connectorId: Long? = null
    var couponId: Long? = null
    var roamingActorId: Long? = null
    var roamingPlatformId: Long? = null
    var preauthorizationId: Long? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    // A key repeated in the JSON overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are dropped together with their values, so extra fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with a null value fails here with unexpectedNull, while an absent
        // key fails after the loop with missingProperty.
        0 -> evseCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("evse", "EvseCode", reader)
        1 -> connectorId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("connectorId", "ConnectorId", reader)
        2 -> {
          couponId = nullableLongAdapter.fromJson(reader)
          // Bit 2 is couponId's zero-based position among the constructor parameters; clearing it
          // marks the value as supplied even when it is null.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> roamingActorId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("roamingActorId", "RoamingActorId",
                reader)
        4 -> roamingPlatformId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("roamingPlatformId", "RoamingPlatformId",
                reader)
        5 -> {
          preauthorizationId = nullableLongAdapter.fromJson(reader)
          // Bit 5 matches preauthorizationId, the sixth parameter.
          mask0 = mask0 and (1 shl 5).inv()
        }
      }
    }
    reader.endObject()
    // -37 is -1 with bits 2 and 5 cleared (-1 - 4 - 32), so both optional keys were read; with
    // only PreauthorizationId present the mask is -33 and the else branch runs.
    if (mask0 == -37) {
      // All parameters with defaults are set, so the primary constructor is used
      return RoamingChargingCommandBody(
          evse = evseCode ?: throw Util.missingProperty("evse",
              "EvseCode", reader),
          connectorId = connectorId ?: throw
              Util.missingProperty("connectorId", "ConnectorId", reader),
          couponId = couponId,
          roamingActorId = roamingActorId ?: throw
              Util.missingProperty("roamingActorId", "RoamingActorId", reader),
          roamingPlatformId = roamingPlatformId ?: throw
              Util.missingProperty("roamingPlatformId", "RoamingPlatformId",
              reader),
          authRequestId = preauthorizationId
          )
    } else {
      // The synthetic defaults constructor fills in the missing parameters
      val localConstructor: Constructor<RoamingChargingCommandBody> =
          this.constructorRef ?: RoamingChargingCommandBody::class.java.getDeclaredConstructor(
          String::class.java, Long::class.javaPrimitiveType, Long::class.javaObjectType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which of couponId and authRequestId to default, namely
      // those whose bits stay set; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          evseCode ?: throw Util.missingProperty("evse", "EvseCode", reader),
          connectorId ?: throw Util.missingProperty("connectorId", "ConnectorId", reader),
          couponId,
          roamingActorId ?: throw Util.missingProperty("roamingActorId", "RoamingActorId",
              reader),
          roamingPlatformId ?: throw Util.missingProperty("roamingPlatformId",
              "RoamingPlatformId", reader),
          preauthorizationId,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RoamingChargingCommandBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are written each time; whether a null CouponId or PreauthorizationId appears
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("EvseCode")
    stringAdapter.toJson(writer, value_.evse)
    writer.name("ConnectorId")
    longAdapter.toJson(writer, value_.connectorId)
    writer.name("CouponId")
    nullableLongAdapter.toJson(writer, value_.couponId)
    writer.name("RoamingActorId")
    longAdapter.toJson(writer, value_.roamingActorId)
    writer.name("RoamingPlatformId")
    longAdapter.toJson(writer, value_.roamingPlatformId)
    writer.name("PreauthorizationId")
    nullableLongAdapter.toJson(writer, value_.authRequestId)
    writer.endObject()
  }
}
