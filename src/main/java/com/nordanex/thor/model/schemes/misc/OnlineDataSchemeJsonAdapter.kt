/*
 * Reads and writes OnlineDataScheme as a JSON object keyed by four wire names, handing each value
 * to a Moshi adapter fetched once at construction. fromJson gathers values into nullable locals in
 * whatever order the keys arrive and skips unknown keys. It builds the scheme only after the
 * object closes, which is when missing required fields get reported. toJson writes the four names
 * in a fixed order and leaves the writer's null handling to decide what appears for the optional
 * ones.
 */
package com.nordanex.thor.model.schemes.misc

import com.nordanex.thor.model.schemes.booking.BookingScheme
import com.nordanex.thor.model.schemes.charging.CurrentSessionScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [OnlineDataScheme].
 */
class OnlineDataSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<OnlineDataScheme>() {
  /**
   * Each name's index here is the number selectName returns in fromJson, so reordering these
   * strings means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PendingUserRequestsCount",
      "CurrentSessions", "UpcomingReservations", "CouponsCount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "supportMessagesCount")

  private val listOfCurrentSessionSchemeAdapter:
      JsonAdapter<List<CurrentSessionScheme>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CurrentSessionScheme::class.java), emptySet(), "currentSessions")

  private val nullableListOfBookingSchemeAdapter:
      JsonAdapter<List<BookingScheme>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      BookingScheme::class.java), emptySet(), "upcomingBookings")

  /**
   * Boxed Int type, so a JSON null decodes to null here, whereas the primitive intAdapter rejects
   * it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "couponsCount")

  override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OnlineDataScheme").append(')') }

  override fun fromJson(reader: JsonReader): OnlineDataScheme {
    // Every local starts as null, so a null left after the loop means that key never appeared.
    var supportMessagesCount: Int? = null
    var currentSessions: List<CurrentSessionScheme>? = null
    var upcomingBookings: List<BookingScheme>? = null
    var couponsCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here, as an unexpected-null error
        // distinct from the missing-property error for an absent key.
        0 -> supportMessagesCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("supportMessagesCount", "PendingUserRequestsCount", reader)
        1 -> currentSessions = listOfCurrentSessionSchemeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentSessions", "CurrentSessions", reader)
        // Optional fields treat JSON null and an absent key alike; both leave the local null.
        2 -> upcomingBookings = nullableListOfBookingSchemeAdapter.fromJson(reader)
        3 -> couponsCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a payload without CurrentSessions reaches this point with currentSessions still
    // null and throws a missing-property error naming both the Kotlin and JSON names.
    return OnlineDataScheme(
        supportMessagesCount = supportMessagesCount ?: throw
            Util.missingProperty("supportMessagesCount", "PendingUserRequestsCount", reader),
        currentSessions = currentSessions ?: throw
            Util.missingProperty("currentSessions", "CurrentSessions", reader),
        upcomingBookings = upcomingBookings,
        couponsCount = couponsCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnlineDataScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PendingUserRequestsCount")
    intAdapter.toJson(writer, value_.supportMessagesCount)
    writer.name("CurrentSessions")
    listOfCurrentSessionSchemeAdapter.toJson(writer, value_.currentSessions)
    writer.name("UpcomingReservations")
    nullableListOfBookingSchemeAdapter.toJson(writer, value_.upcomingBookings)
    writer.name("CouponsCount")
    nullableIntAdapter.toJson(writer, value_.couponsCount)
    writer.endObject()
  }
}
