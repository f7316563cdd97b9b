/*
 * Reads and writes TicketScheme JSON with Moshi, using one adapter per property type that is
 * obtained from the Moshi instance when this adapter is built. fromJson reads the object once and
 * matches each key through a prebuilt options table, whose positions choose the when branch. It
 * collects the values in local variables and builds the scheme only after the object has closed.
 * toJson writes the ten keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class TicketSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TicketScheme>() {
  /**
   * The position of each name here is the branch number in fromJson's when: "Id" is 0 and "Status"
   * is 6. Inserting or reordering names shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Message",
      "LastStepMessage", "Operator", "InsertedTime", "LastStepInsertedTime", "Status",
      "Category", "Location", "ChargingSession")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastStepMessage")

  private val operatorSchemeAdapter: JsonAdapter<OperatorScheme> =
      moshi.adapter(OperatorScheme::class.java, emptySet(), "operator")

  /**
   * The same ZonedDateTime adapter is used for both InsertedTime and LastStepInsertedTime.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "insertedTime")

  private val ticketStatusSchemeAdapter: JsonAdapter<TicketStatusScheme> =
      moshi.adapter(TicketStatusScheme::class.java, emptySet(), "status")

  private val nullableSupportSubCategorySchemeAdapter: JsonAdapter<SupportSubCategoryScheme?> =
      moshi.adapter(SupportSubCategoryScheme::class.java, emptySet(), "category")

  private val nullableTicketLocationSchemeAdapter: JsonAdapter<TicketLocationScheme?> =
      moshi.adapter(TicketLocationScheme::class.java, emptySet(), "location")

  private val nullableTicketChargingSessionSchemeAdapter: JsonAdapter<TicketChargingSessionScheme?>
      = moshi.adapter(TicketChargingSessionScheme::class.java, emptySet(), "session")

  override fun toString(): String = "GeneratedJsonAdapter(TicketScheme)"

  /**
   * Keys may come in any order. If a key repeats, its last value wins, because each branch simply
   * overwrites its local variable.
   */
  override fun fromJson(reader: JsonReader): TicketScheme {
    var id: Long? = null
    var message: String? = null
    var lastStepMessage: String? = null
    var operator_: OperatorScheme? = null
    var insertedTime: ZonedDateTime? = null
    var lastUpdateTime: ZonedDateTime? = null
    var status: TicketStatusScheme? = null
    var category: SupportSubCategoryScheme? = null
    var location: TicketLocationScheme? = null
    var session: TicketChargingSessionScheme? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key that is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects and arrays, so the reader
          // stays lined up on the next key.
          reader.skipValue()
        }
        0 -> {
          // A required key whose value is an explicit JSON null fails here at once. A key that is
          // missing entirely is only caught when the scheme is built after endObject.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "Message", reader)
        }
        2 -> {
          // For the optional fields, an absent key and a JSON null both leave the value as null.
          lastStepMessage = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          operator_ = operatorSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operator_", "Operator", reader)
        }
        4 -> {
          insertedTime = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insertedTime", "InsertedTime", reader)
        }
        5 -> {
          lastUpdateTime = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdateTime", "LastStepInsertedTime", reader)
        }
        6 -> {
          status = ticketStatusSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "Status", reader)
        }
        7 -> {
          category = nullableSupportSubCategorySchemeAdapter.fromJson(reader)
        }
        8 -> {
          location = nullableTicketLocationSchemeAdapter.fromJson(reader)
        }
        9 -> {
          session = nullableTicketChargingSessionSchemeAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Every required local is checked here. For example, an object with no "Status" key is read to
    // its end and then fails with missingProperty for status.
    return TicketScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        message = message ?: throw Util.missingProperty("message", "Message", reader),
        lastStepMessage = lastStepMessage,
        operator = operator_ ?: throw Util.missingProperty("operator_", "Operator", reader),
        insertedTime = insertedTime ?: throw Util.missingProperty("insertedTime", "InsertedTime",
            reader),
        lastUpdateTime = lastUpdateTime ?: throw Util.missingProperty("lastUpdateTime",
            "LastStepInsertedTime", reader),
        status = status ?: throw Util.missingProperty("status", "Status", reader),
        category = category,
        location = location,
        session = session
    )
  }

  /**
   * A null value is rejected here, so callers that need to write null must go through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TicketScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Property names are mapped back to their JSON keys in the same order as options, for example
    // lastUpdateTime to LastStepInsertedTime and session to ChargingSession.
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("Message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("LastStepMessage")
    // Whether a null optional value shows up as a JSON null or is left out depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.lastStepMessage)
    writer.name("Operator")
    operatorSchemeAdapter.toJson(writer, value_.operator)
    writer.name("InsertedTime")
    zonedDateTimeAdapter.toJson(writer, value_.insertedTime)
    writer.name("LastStepInsertedTime")
    zonedDateTimeAdapter.toJson(writer, value_.lastUpdateTime)
    writer.name("Status")
    ticketStatusSchemeAdapter.toJson(writer, value_.status)
    writer.name("Category")
    nullableSupportSubCategorySchemeAdapter.toJson(writer, value_.category)
    writer.name("Location")
    nullableTicketLocationSchemeAdapter.toJson(writer, value_.location)
    writer.name("ChargingSession")
    nullableTicketChargingSessionSchemeAdapter.toJson(writer, value_.session)
    writer.endObject()
  }
}
