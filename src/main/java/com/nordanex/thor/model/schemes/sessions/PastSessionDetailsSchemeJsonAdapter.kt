/*
 * Converts charging-session detail records between JSON objects with capitalised keys and
 * PastSessionDetailsScheme instances, using Moshi. The class builds one delegate adapter per value
 * type when it is constructed and reuses them for every field of that type. fromJson gathers each
 * known key into a nullable local, then builds the scheme and throws if a required field was
 * absent or null. toJson writes all 22 keys back in a fixed order, under the same names that
 * fromJson reads.
 */
package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.schemes.charging.ChargingType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class PastSessionDetailsSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PastSessionDetailsScheme>() {
  /**
   * The position of each name in this list is the index that selectName returns in fromJson, so
   * the when branches 0 to 21 depend on this exact order; inserting or reordering a name without
   * renumbering those branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Number", "Year",
      "ConnectedFrom", "ConnectedTo", "ChargingFrom", "ChargingTo", "ActiveEnergyConsumption",
      "Location", "ChargePoint", "ChargingType", "Evse", "CurrencyCode", "RoamingEvseCode",
      "UsedCoupon", "TotalCosts", "TotalCostTax", "TotalCostWithoutTax", "TotalCouponDiscount",
      "Coupon", "Invoice", "MaxActivePower")

  /**
   * A single Long adapter serves Id, Number and Year; the last argument only names the first field
   * that uses it.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "connectedFrom")

  /**
   * The primitive Double adapter is shared by every required decimal field, from
   * ActiveEnergyConsumption through TotalCouponDiscount; MaxActivePower uses a separate boxed
   * adapter further down.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "activeEnergyConsumption")

  private val pastSessionLocationSchemeAdapter: JsonAdapter<PastSessionLocationScheme> =
      moshi.adapter(PastSessionLocationScheme::class.java, emptySet(), "location")

  /**
   * Adapters whose names start with nullable back the fields the scheme accepts as null; fromJson
   * stores their results without a null check.
   */
  private val nullableChargePointAdapter: JsonAdapter<PastSessionDetailsScheme.ChargePoint?> =
      moshi.adapter(PastSessionDetailsScheme.ChargePoint::class.java, emptySet(), "chargePoint")

  private val chargingTypeAdapter: JsonAdapter<ChargingType> = moshi.adapter(ChargingType::class.java,
      emptySet(), "chargingType")

  private val nullableEvseAdapter: JsonAdapter<PastSessionDetailsScheme.Evse?> =
      moshi.adapter(PastSessionDetailsScheme.Evse::class.java, emptySet(), "evse")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  /**
   * Same String type as stringAdapter, kept separate because RoamingEvseCode may be null while
   * CurrencyCode may not.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roamingEvseCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "usedCoupon")

  private val nullableCouponSchemeAdapter: JsonAdapter<PastSessionDetailsScheme.CouponScheme?> =
      moshi.adapter(PastSessionDetailsScheme.CouponScheme::class.java, emptySet(), "coupon")

  private val nullableSessionDetailsInvoiceSchemeAdapter:
      JsonAdapter<PastSessionDetailsScheme.SessionDetailsInvoiceScheme?> =
      moshi.adapter(PastSessionDetailsScheme.SessionDetailsInvoiceScheme::class.java, emptySet(),
      "invoice")

  /**
   * javaObjectType gives the boxed Double, so a null MaxActivePower can be read and written,
   * unlike the primitive doubleAdapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "maxActivePower")

  /**
   * The capacity 46 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 24 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PastSessionDetailsScheme").append(')') }

  override fun fromJson(reader: JsonReader): PastSessionDetailsScheme {
    // Every local starts as null so that, after the object is read, a null means the key never
    // appeared (or, for optional fields, was JSON null).
    var id: Long? = null
    var number: Long? = null
    var year: Long? = null
    var connectedFrom: ZonedDateTime? = null
    var connectedTo: ZonedDateTime? = null
    var chargingFrom: ZonedDateTime? = null
    var chargingTo: ZonedDateTime? = null
    var activeEnergyConsumption: Double? = null
    var location: PastSessionLocationScheme? = null
    var chargePoint: PastSessionDetailsScheme.ChargePoint? = null
    var chargingType: ChargingType? = null
    var evse: PastSessionDetailsScheme.Evse? = null
    var currencyCode: String? = null
    var roamingEvseCode: String? = null
    var usedCoupon: Boolean? = null
    var totalCosts: Double? = null
    var totalCostTax: Double? = null
    var totalCostWithoutTax: Double? = null
    var totalCouponDiscount: Double? = null
    var coupon: PastSessionDetailsScheme.CouponScheme? = null
    var invoice: PastSessionDetailsScheme.SessionDetailsInvoiceScheme? = null
    var maxActivePower: Double? = null
    // The reader must be positioned at the start of an object, or beginObject throws before any
    // field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, because each branch
      // simply reassigns its local.
      when (reader.selectName(options)) {
        // For a required field, a JSON null is rejected at once with unexpectedNull, which reports
        // both the Kotlin name and the JSON key; for example, "Id": null fails here before the
        // rest of the object is read.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
            reader)
        1 -> number = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "Number", reader)
        2 -> year = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "Year",
            reader)
        3 -> connectedFrom = zonedDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("connectedFrom", "ConnectedFrom", reader)
        4 -> connectedTo = zonedDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("connectedTo", "ConnectedTo", reader)
        5 -> chargingFrom = zonedDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("chargingFrom", "ChargingFrom", reader)
        6 -> chargingTo = zonedDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("chargingTo", "ChargingTo", reader)
        7 -> activeEnergyConsumption = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("activeEnergyConsumption", "ActiveEnergyConsumption", reader)
        8 -> location = pastSessionLocationSchemeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("location", "Location", reader)
        // Optional fields take whatever the adapter returns, including null, and are never checked
        // again at construction.
        9 -> chargePoint = nullableChargePointAdapter.fromJson(reader)
        10 -> chargingType = chargingTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("chargingType", "ChargingType", reader)
        11 -> evse = nullableEvseAdapter.fromJson(reader)
        12 -> currencyCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currencyCode", "CurrencyCode", reader)
        13 -> roamingEvseCode = nullableStringAdapter.fromJson(reader)
        14 -> usedCoupon = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usedCoupon",
            "UsedCoupon", reader)
        15 -> totalCosts = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCosts",
            "TotalCosts", reader)
        // The JSON key TotalCostTax is stored in the local totalCostTax but is reported, and later
        // passed, under the scheme property name totalCostsTax.
        16 -> totalCostTax = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalCostsTax", "TotalCostTax", reader)
        17 -> totalCostWithoutTax = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalCostWithoutTax", "TotalCostWithoutTax", reader)
        18 -> totalCouponDiscount = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalCouponDiscount", "TotalCouponDiscount", reader)
        19 -> coupon = nullableCouponSchemeAdapter.fromJson(reader)
        20 -> invoice = nullableSessionDetailsInvoiceSchemeAdapter.fromJson(reader)
        21 -> maxActivePower = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue so that the reader consumes the unknown key first
          // and then its entire value, nested objects included.
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the whole object has been consumed, so an absent key
    // is reported only once reading is finished, not at the point where it would have appeared.
    reader.endObject()
    // Each required local that is still null becomes a missingProperty error; for example,
    // {"Id":5,"Foo":1} sets id, skips Foo, and then fails here on number with the key "Number".
    return PastSessionDetailsScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        number = number ?: throw Util.missingProperty("number", "Number", reader),
        year = year ?: throw Util.missingProperty("year", "Year", reader),
        connectedFrom = connectedFrom ?: throw Util.missingProperty("connectedFrom", "ConnectedFrom",
            reader),
        connectedTo = connectedTo ?: throw Util.missingProperty("connectedTo", "ConnectedTo", reader),
        chargingFrom = chargingFrom ?: throw Util.missingProperty("chargingFrom", "ChargingFrom",
            reader),
        chargingTo = chargingTo ?: throw Util.missingProperty("chargingTo", "ChargingTo", reader),
        activeEnergyConsumption = activeEnergyConsumption ?:
            throw Util.missingProperty("activeEnergyConsumption", "ActiveEnergyConsumption", reader),
        location = location ?: throw Util.missingProperty("location", "Location", reader),
        chargePoint = chargePoint,
        chargingType = chargingType ?: throw Util.missingProperty("chargingType", "ChargingType",
            reader),
        evse = evse,
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "CurrencyCode",
            reader),
        roamingEvseCode = roamingEvseCode,
        usedCoupon = usedCoupon ?: throw Util.missingProperty("usedCoupon", "UsedCoupon", reader),
        totalCosts = totalCosts ?: throw Util.missingProperty("totalCosts", "TotalCosts", reader),
        totalCostsTax = totalCostTax ?: throw Util.missingProperty("totalCostsTax", "TotalCostTax",
            reader),
        totalCostWithoutTax = totalCostWithoutTax ?:
            throw Util.missingProperty("totalCostWithoutTax", "TotalCostWithoutTax", reader),
        totalCouponDiscount = totalCouponDiscount ?:
            throw Util.missingProperty("totalCouponDiscount", "TotalCouponDiscount", reader),
        coupon = coupon,
        invoice = invoice,
        maxActivePower = maxActivePower
    )
  }

  /**
   * The parameter may be null to satisfy the JsonAdapter signature, but this adapter refuses null
   * and expects callers to use nullSafe() when nulls must be written.
   */
  override fun toJson(writer: JsonWriter, value_: PastSessionDetailsScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, and every key is always written,
    // including those for optional fields, which go through the nullable adapters.
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("Number")
    longAdapter.toJson(writer, value_.number)
    writer.name("Year")
    longAdapter.toJson(writer, value_.year)
    writer.name("ConnectedFrom")
    zonedDateTimeAdapter.toJson(writer, value_.connectedFrom)
    writer.name("ConnectedTo")
    zonedDateTimeAdapter.toJson(writer, value_.connectedTo)
    writer.name("ChargingFrom")
    zonedDateTimeAdapter.toJson(writer, value_.chargingFrom)
    writer.name("ChargingTo")
    zonedDateTimeAdapter.toJson(writer, value_.chargingTo)
    writer.name("ActiveEnergyConsumption")
    doubleAdapter.toJson(writer, value_.activeEnergyConsumption)
    writer.name("Location")
    pastSessionLocationSchemeAdapter.toJson(writer, value_.location)
    writer.name("ChargePoint")
    nullableChargePointAdapter.toJson(writer, value_.chargePoint)
    writer.name("ChargingType")
    chargingTypeAdapter.toJson(writer, value_.chargingType)
    writer.name("Evse")
    nullableEvseAdapter.toJson(writer, value_.evse)
    writer.name("CurrencyCode")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("RoamingEvseCode")
    nullableStringAdapter.toJson(writer, value_.roamingEvseCode)
    writer.name("UsedCoupon")
    booleanAdapter.toJson(writer, value_.usedCoupon)
    writer.name("TotalCosts")
    doubleAdapter.toJson(writer, value_.totalCosts)
    writer.name("TotalCostTax")
    // The scheme property totalCostsTax is written under TotalCostTax, the key fromJson reads at
    // index 16, so the two names stay paired when the object is written and read back.
    doubleAdapter.toJson(writer, value_.totalCostsTax)
    writer.name("TotalCostWithoutTax")
    doubleAdapter.toJson(writer, value_.totalCostWithoutTax)
    writer.name("TotalCouponDiscount")
    doubleAdapter.toJson(writer, value_.totalCouponDiscount)
    writer.name("Coupon")
    nullableCouponSchemeAdapter.toJson(writer, value_.coupon)
    writer.name("Invoice")
    nullableSessionDetailsInvoiceSchemeAdapter.toJson(writer, value_.invoice)
    writer.name("MaxActivePower")
    // MaxActivePower is written last with the boxed adapter, so a null value is passed to the
    // delegate rather than rejected the way a primitive Double would be.
    nullableDoubleAdapter.toJson(writer, value_.maxActivePower)
    writer.endObject()
  }
}
