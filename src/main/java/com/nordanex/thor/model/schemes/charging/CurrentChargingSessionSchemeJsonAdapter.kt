/*
 * Converts CurrentChargingSessionScheme to and from a JSON object with Moshi. Its three delegate
 * adapters are resolved once from the Moshi instance passed to the constructor: one for Long, one
 * for ZonedDateTime and one for Int. fromJson keeps one local variable per field, fills only the
 * keys it finds, and builds the scheme once the object is closed. toJson writes all six keys in
 * the same order as options.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

public class CurrentChargingSessionSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurrentChargingSessionScheme>() {
  /**
   * Each name's index is the number that selectName returns in fromJson, so the names and the when
   * branches must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "ConnectedFrom",
      "ServerTime", "ChargingFrom", "Number", "Year")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * All three timestamp fields share this adapter, so they are all parsed and written by whatever
   * adapter Moshi resolves for ZonedDateTime.
   */
  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "connectedFrom")

  /**
   * Number and Year share this boxed Int adapter, which lets either one hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "number")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CurrentChargingSessionScheme").append(')') }

  /**
   * An object with none of the known keys still gives a scheme with every field null. An input
   * that is not an object fails at beginObject.
   */
  public override fun fromJson(reader: JsonReader): CurrentChargingSessionScheme? {
    var id: Long? = null
    var connectedFrom: ZonedDateTime? = null
    var serverTime: ZonedDateTime? = null
    var chargingFrom: ZonedDateTime? = null
    var number: Int? = null
    var year: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, because the loop assigns again each time the
      // key is seen.
      when (reader.selectName(this.options)) {
        0 -> id = this.nullableLongAdapter.fromJson(reader)
        1 -> connectedFrom = this.nullableZonedDateTimeAdapter.fromJson(reader)
        2 -> serverTime = this.nullableZonedDateTimeAdapter.fromJson(reader)
        3 -> chargingFrom = this.nullableZonedDateTimeAdapter.fromJson(reader)
        4 -> number = this.nullableIntAdapter.fromJson(reader)
        5 -> year = this.nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The scheme is only built after endObject, so all keys are read before any field is fixed.
    reader.endObject()
    return CurrentChargingSessionScheme(
        id = id,
        connectedFrom = connectedFrom,
        serverTime = serverTime,
        chargingFrom = chargingFrom,
        number = number,
        year = year
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CurrentChargingSessionScheme?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order, so output from toJson can be read back by fromJson.
    writer.beginObject()
    writer.name("Id")
    this.nullableLongAdapter.toJson(writer, `value`.id)
    writer.name("ConnectedFrom")
    this.nullableZonedDateTimeAdapter.toJson(writer, `value`.connectedFrom)
    writer.name("ServerTime")
    this.nullableZonedDateTimeAdapter.toJson(writer, `value`.serverTime)
    writer.name("ChargingFrom")
    this.nullableZonedDateTimeAdapter.toJson(writer, `value`.chargingFrom)
    writer.name("Number")
    this.nullableIntAdapter.toJson(writer, `value`.number)
    writer.name("Year")
    this.nullableIntAdapter.toJson(writer, `value`.year)
    writer.endObject()
  }
}
