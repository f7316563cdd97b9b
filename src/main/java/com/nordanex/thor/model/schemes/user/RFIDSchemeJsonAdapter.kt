/*
 * Reads and writes RFIDScheme JSON with six keys: five are required, and ValidFrom may be null or
 * absent. fromJson collects each value into a nullable local and skips unknown keys. It checks the
 * required values only after the object ends, so key order in the input does not matter. toJson
 * writes all six keys in the options order, including ValidFrom when it is null. The boolean
 * adapter and the string adapter are each shared by two fields.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class RFIDSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RFIDScheme>() {
  /**
   * selectName maps these keys to indexes 0 to 5 in this order, and the when in fromJson follows
   * it. Matching is exact, so a lower-case "blocked" counts as unknown and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Blocked",
      "Code",
      "Expired",
      "Id",
      "Number",
      "ValidFrom")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "Blocked")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "Code")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "Id")

  /**
   * This is the only nullable adapter because ValidFrom is the only optional field. The Moshi
   * instance must have a ZonedDateTime adapter registered, since Moshi has none built in.
   */
  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "ValidFrom")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RFIDScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): RFIDScheme {
    var Blocked: Boolean? = null
    var Code: String? = null
    var Expired: Boolean? = null
    var Id: Long? = null
    var Number: String? = null
    var ValidFrom: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> Blocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Blocked",
            "Blocked", reader)
        1 -> Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Code", "Code",
            reader)
        2 -> Expired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Expired",
            "Expired", reader)
        3 -> Id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Id", "Id", reader)
        4 -> Number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Number", "Number",
            reader)
        // There is no null check here, so an explicit null and a missing key both leave ValidFrom
        // null and produce equal results.
        5 -> ValidFrom = nullableZonedDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported one at a time in this order, so an object lacking both
    // Code and Id fails on Code.
    return RFIDScheme(
        Blocked = Blocked ?: throw Util.missingProperty("Blocked", "Blocked", reader),
        Code = Code ?: throw Util.missingProperty("Code", "Code", reader),
        Expired = Expired ?: throw Util.missingProperty("Expired", "Expired", reader),
        Id = Id ?: throw Util.missingProperty("Id", "Id", reader),
        Number = Number ?: throw Util.missingProperty("Number", "Number", reader),
        ValidFrom = ValidFrom
    )
  }

  override fun toJson(writer: JsonWriter, value: RFIDScheme?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Blocked")
    booleanAdapter.toJson(writer, value.Blocked)
    writer.name("Code")
    stringAdapter.toJson(writer, value.Code)
    writer.name("Expired")
    booleanAdapter.toJson(writer, value.Expired)
    writer.name("Id")
    longAdapter.toJson(writer, value.Id)
    writer.name("Number")
    stringAdapter.toJson(writer, value.Number)
    writer.name("ValidFrom")
    nullableZonedDateTimeAdapter.toJson(writer, value.ValidFrom)
    writer.endObject()
  }
}
