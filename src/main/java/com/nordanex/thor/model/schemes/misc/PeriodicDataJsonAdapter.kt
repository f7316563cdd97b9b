/*
 * Reads and writes PeriodicData as a JSON object, with one Int adapter shared by both count
 * fields. fromJson records in a bitmask which of the four keys arrived. When all four arrived it
 * calls the primary constructor; otherwise it reflectively calls the Kotlin defaults constructor,
 * so absent properties take PeriodicData's declared defaults. That constructor is looked up on
 * first need and cached in a volatile field reused by later calls.
 */
package com.nordanex.thor.model.schemes.misc

import com.nordanex.thor.model.schemes.booking.BookingScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [PeriodicData].
 */
class PeriodicDataJsonAdapter(moshi: Moshi) : JsonAdapter<PeriodicData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("PendingUserRequestsCount",
      "UnpaidInvoicesCount", "UpcomingReservations", "ActivePayInMethodIsMissing")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "pendingUserRequestCount")

  private val listOfBookingSchemeAdapter: JsonAdapter<List<BookingScheme>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BookingScheme::class.java),
      emptySet(), "upcomingReservations")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "activePayInMethodMissing")

  /**
   * Volatile so a constructor cached by one thread is visible to others; if two threads race, each
   * does the lookup and stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PeriodicData>? = null

  override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PeriodicData").append(')') }

  override fun fromJson(reader: JsonReader): PeriodicData {
    // These starting values only fill argument slots; the defaults constructor replaces any
    // property whose mask bit is still set with the class default.
    var pendingUserRequestCount: Int? = 0
    var unpaidInvoicesCount: Int? = 0
    var upcomingReservations: List<BookingScheme>? = null
    var activePayInMethodMissing: Boolean? = false
    // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pendingUserRequestCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pendingUserRequestCount", "PendingUserRequestsCount", reader)
          // Bit 0 is the first property, bit 1 the second and so on, matching the defaults
          // constructor's parameter order.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          unpaidInvoicesCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("unpaidInvoicesCount", "UnpaidInvoicesCount", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          upcomingReservations = listOfBookingSchemeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("upcomingReservations", "UpcomingReservations", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          activePayInMethodMissing = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("activePayInMethodMissing", "ActivePayInMethodIsMissing", reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four properties present: call the primary constructor directly.
    if (mask0 == -16) {
      return PeriodicData(
          pendingUserRequestCount = pendingUserRequestCount as Int,
          unpaidInvoicesCount = unpaidInvoicesCount as Int,
          upcomingReservations = upcomingReservations as List<BookingScheme>,
          activePayInMethodMissing = activePayInMethodMissing as Boolean
      )
    } else {
      // Some properties missing: use the synthetic defaults constructor with the mask.
      val localConstructor: Constructor<PeriodicData> = this.constructorRef
          ?: PeriodicData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caching spares later payloads with missing keys the reflective lookup.
            this.constructorRef = it
          }
      // The trailing null fills the marker parameter that sets this constructor's signature apart.
      // Example: if only UnpaidInvoicesCount arrived, mask0 is -3 (only bit 1 cleared), so the
      // other three properties take their defaults.
      return localConstructor.newInstance(
          pendingUserRequestCount,
          unpaidInvoicesCount,
          upcomingReservations,
          activePayInMethodMissing,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written, including default values, so a read-then-write round trip turns
   * absent keys into explicit values.
   */
  override fun toJson(writer: JsonWriter, value_: PeriodicData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PendingUserRequestsCount")
    intAdapter.toJson(writer, value_.pendingUserRequestCount)
    writer.name("UnpaidInvoicesCount")
    intAdapter.toJson(writer, value_.unpaidInvoicesCount)
    writer.name("UpcomingReservations")
    listOfBookingSchemeAdapter.toJson(writer, value_.upcomingReservations)
    writer.name("ActivePayInMethodIsMissing")
    booleanAdapter.toJson(writer, value_.activePayInMethodMissing)
    writer.endObject()
  }
}
