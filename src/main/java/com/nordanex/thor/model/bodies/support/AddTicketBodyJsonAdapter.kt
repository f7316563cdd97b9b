/*
 * Moshi adapter for a support ticket body whose JSON keys differ from the property names. Category
 * fills categoryId, ChargingReservation fills reservationId, UserContract fills contractId and
 * Connector fills chargePointId. fromJson collects the eight values in locals while walking the
 * object and skips unknown keys; only Message and Category are required. toJson always writes all
 * eight keys in the order of options.
 */
package com.nordanex.thor.model.bodies.support

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Every property with a default defaults to null, so absent keys are passed as null.
 */
class AddTicketBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddTicketBody>() {
  /**
   * Positions here are the indexes matched in fromJson: Message is 0, Category is 1 and Connector
   * is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Message", "Category",
      "Subcategory", "Location", "ChargingReservation", "ChargingSession", "UserContract",
      "Connector")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * There are two adapters for the same type: this one serves only the required Category, and the
   * nullable one below serves the six optional references.
   */
  private val idWrappingObjectAdapter: JsonAdapter<IdWrappingObject> =
      moshi.adapter(IdWrappingObject::class.java, emptySet(), "categoryId")

  private val nullableIdWrappingObjectAdapter: JsonAdapter<IdWrappingObject?> =
      moshi.adapter(IdWrappingObject::class.java, emptySet(), "subcategoryId")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AddTicketBody").append(')')
  }

  override fun fromJson(reader: JsonReader): AddTicketBody {
    var message: String? = null
    var categoryId: IdWrappingObject? = null
    var subcategoryId: IdWrappingObject? = null
    var locationId: IdWrappingObject? = null
    var reservationId: IdWrappingObject? = null
    var sessionId: IdWrappingObject? = null
    var contractId: IdWrappingObject? = null
    var chargePointId: IdWrappingObject? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Message and Category fail at once if their value is null; a missing key fails later,
        // when the body is built.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "Message", reader)
        1 -> categoryId = idWrappingObjectAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("categoryId", "Category", reader)
        // A null or missing optional reference stays null.
        2 -> subcategoryId = nullableIdWrappingObjectAdapter.fromJson(reader)
        3 -> locationId = nullableIdWrappingObjectAdapter.fromJson(reader)
        4 -> reservationId = nullableIdWrappingObjectAdapter.fromJson(reader)
        5 -> sessionId = nullableIdWrappingObjectAdapter.fromJson(reader)
        6 -> contractId = nullableIdWrappingObjectAdapter.fromJson(reader)
        7 -> chargePointId = nullableIdWrappingObjectAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"Message":"Cable broken","Category":{"Id":3},"Connector":{"Id":12}} gives a
    // categoryId wrapping 3, a chargePointId wrapping 12 and nulls for the other five references.
    // Without Category, it throws missingProperty.
    return AddTicketBody(
        message = message ?: throw Util.missingProperty("message", "Message", reader),
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "Category", reader),
        subcategoryId = subcategoryId,
        locationId = locationId,
        reservationId = reservationId,
        sessionId = sessionId,
        contractId = contractId,
        chargePointId = chargePointId
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddTicketBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including optional ones holding null; whether those nulls reach the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("Message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("Category")
    idWrappingObjectAdapter.toJson(writer, value_.categoryId)
    writer.name("Subcategory")
    nullableIdWrappingObjectAdapter.toJson(writer, value_.subcategoryId)
    writer.name("Location")
    nullableIdWrappingObjectAdapter.toJson(writer, value_.locationId)
    writer.name("ChargingReservation")
    nullableIdWrappingObjectAdapter.toJson(writer, value_.reservationId)
    writer.name("ChargingSession")
    nullableIdWrappingObjectAdapter.toJson(writer, value_.sessionId)
    writer.name("UserContract")
    nullableIdWrappingObjectAdapter.toJson(writer, value_.contractId)
    writer.name("Connector")
    nullableIdWrappingObjectAdapter.toJson(writer, value_.chargePointId)
    writer.endObject()
  }
}
