/*
 * Converts a booking JSON object with capitalized keys such as "Id" and "PlannedFrom" to a
 * BookingScheme and back. Each property goes through an adapter taken from the Moshi instance at
 * construction. fromJson matches keys through the options table, keeps each value in a nullable
 * local and skips unknown keys. It builds the object only after the whole JSON object is read, so
 * key order does not matter and all twelve keys are required. toJson writes the same twelve keys
 * in a fixed order, and nested types such as ChargePoint and ChargingType are delegated to their
 * own adapters.
 */
package com.nordanex.thor.model.schemes.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

internal class BookingSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<BookingScheme>() {
  /**
   * Each name's position here is the index selectName returns, and the when branches in fromJson
   * depend on it: "Id" is 0, "Evse" is 6 and "GPSLatitude" is 11. Inserting or reordering a name
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Connector", "Location",
      "ChargePoint", "ConnectorType", "ChargingType", "Evse", "PlannedFrom", "PlannedTo",
      "MinutesToReservation", "GPSLongitude", "GPSLatitude")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val connectorAdapter: JsonAdapter<BookingScheme.Connector> =
      moshi.adapter(BookingScheme.Connector::class.java, emptySet(), "connector")

  private val locationAdapter: JsonAdapter<BookingScheme.Location> =
      moshi.adapter(BookingScheme.Location::class.java, emptySet(), "location")

  private val chargePointAdapter: JsonAdapter<BookingScheme.ChargePoint> =
      moshi.adapter(BookingScheme.ChargePoint::class.java, emptySet(), "chargePoint")

  private val connectorTypeAdapter: JsonAdapter<BookingScheme.ConnectorType> =
      moshi.adapter(BookingScheme.ConnectorType::class.java, emptySet(), "connectorType")

  private val chargingTypeAdapter: JsonAdapter<BookingScheme.ChargingType> =
      moshi.adapter(BookingScheme.ChargingType::class.java, emptySet(), "chargingType")

  private val evseAdapter: JsonAdapter<BookingScheme.Evse> =
      moshi.adapter(BookingScheme.Evse::class.java, emptySet(), "evse")

  /**
   * One adapter serves both PlannedFrom and PlannedTo, so both timestamps are read and written in
   * the same format.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "plannedFrom")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "minutesToReservation")

  /**
   * Shared by GPSLongitude and GPSLatitude.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "gPSLongitude")

  /**
   * The capacity 35 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 13 for "BookingScheme" and 1 for ")".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BookingScheme").append(')') }

  override fun fromJson(reader: JsonReader): BookingScheme {
    // Every property starts as null, so after the loop a null means its key never appeared; the
    // required checks happen only when the object is built.
    var id: Long? = null
    var connector: BookingScheme.Connector? = null
    var location: BookingScheme.Location? = null
    var chargePoint: BookingScheme.ChargePoint? = null
    var connectorType: BookingScheme.ConnectorType? = null
    var chargingType: BookingScheme.ChargingType? = null
    var evse: BookingScheme.Evse? = null
    var plannedFrom: ZonedDateTime? = null
    var plannedTo: ZonedDateTime? = null
    var minutesToReservation: Int? = null
    var gPSLongitude: Double? = null
    var gPSLatitude: Double? = null
    // Moshi's beginObject throws if the next token is not an object, so an array or JSON null here
    // fails instead of yielding a BookingScheme.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the matching name in options, or -1 if there is none. For
      // example, the key "PlannedTo" gives 8 and is read as a ZonedDateTime. If a key repeats, the
      // later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // A value that reads as null is rejected at once with both the property and JSON names,
          // instead of being reported later as a missing property.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          connector = connectorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connector",
              "Connector", reader)
        }
        2 -> {
          location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
              "Location", reader)
        }
        3 -> {
          chargePoint = chargePointAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargePoint",
              "ChargePoint", reader)
        }
        4 -> {
          connectorType = connectorTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectorType",
              "ConnectorType", reader)
        }
        5 -> {
          chargingType = chargingTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargingType",
              "ChargingType", reader)
        }
        6 -> {
          evse = evseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evse", "Evse", reader)
        }
        7 -> {
          plannedFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plannedFrom",
              "PlannedFrom", reader)
        }
        8 -> {
          plannedTo = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plannedTo",
              "PlannedTo", reader)
        }
        9 -> {
          minutesToReservation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minutesToReservation",
              "MinutesToReservation", reader)
        }
        10 -> {
          gPSLongitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gPSLongitude",
              "GPSLongitude", reader)
        }
        11 -> {
          gPSLatitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gPSLatitude",
              "GPSLatitude", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // The object is fully consumed before validation, so the checks below see every key that
    // appeared, wherever it was placed.
    reader.endObject()
    // Each missing key throws missingProperty, naming the Kotlin property and the JSON key. The
    // first gap in this argument order is the one reported: an object lacking both "Evse" and
    // "GPSLatitude" fails on evse.
    return BookingScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        connector = connector ?: throw Util.missingProperty("connector", "Connector", reader),
        location = location ?: throw Util.missingProperty("location", "Location", reader),
        chargePoint = chargePoint ?: throw Util.missingProperty("chargePoint", "ChargePoint",
            reader),
        connectorType = connectorType ?: throw Util.missingProperty("connectorType",
            "ConnectorType", reader),
        chargingType = chargingType ?: throw Util.missingProperty("chargingType", "ChargingType",
            reader),
        evse = evse ?: throw Util.missingProperty("evse", "Evse", reader),
        plannedFrom = plannedFrom ?: throw Util.missingProperty("plannedFrom", "PlannedFrom",
            reader),
        plannedTo = plannedTo ?: throw Util.missingProperty("plannedTo", "PlannedTo", reader),
        minutesToReservation = minutesToReservation ?: throw
            Util.missingProperty("minutesToReservation", "MinutesToReservation", reader),
        gPSLongitude = gPSLongitude ?: throw Util.missingProperty("gPSLongitude", "GPSLongitude",
            reader),
        gPSLatitude = gPSLatitude ?: throw Util.missingProperty("gPSLatitude", "GPSLatitude",
            reader)
    )
  }

  /**
   * A null BookingScheme throws NullPointerException; callers that must write JSON null wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: BookingScheme?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys use the same capitalized names fromJson reads, so output from toJson parses back
    // through fromJson. The write order is fixed here and is independent of the options table.
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("Connector")
    connectorAdapter.toJson(writer, value.connector)
    writer.name("Location")
    locationAdapter.toJson(writer, value.location)
    writer.name("ChargePoint")
    chargePointAdapter.toJson(writer, value.chargePoint)
    writer.name("ConnectorType")
    connectorTypeAdapter.toJson(writer, value.connectorType)
    writer.name("ChargingType")
    chargingTypeAdapter.toJson(writer, value.chargingType)
    writer.name("Evse")
    evseAdapter.toJson(writer, value.evse)
    writer.name("PlannedFrom")
    zonedDateTimeAdapter.toJson(writer, value.plannedFrom)
    writer.name("PlannedTo")
    zonedDateTimeAdapter.toJson(writer, value.plannedTo)
    writer.name("MinutesToReservation")
    intAdapter.toJson(writer, value.minutesToReservation)
    writer.name("GPSLongitude")
    doubleAdapter.toJson(writer, value.gPSLongitude)
    writer.name("GPSLatitude")
    doubleAdapter.toJson(writer, value.gPSLatitude)
    writer.endObject()
  }
}
