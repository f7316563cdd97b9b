/*
 * Converts InvoiceScheme values to and from JSON objects with capitalized keys such as "InvoiceId"
 * and "PaidTime". The constructor looks up one Moshi adapter per value type, and fields of the
 * same type share it. fromJson matches each key to its position in options, keeps each value in a
 * local nullable variable, and builds InvoiceScheme once the object has closed. Six fields are
 * required: a JSON null fails inside the loop, and a missing key fails at construction. toJson
 * writes the keys in the same order that options lists them, so its output reads back through
 * fromJson.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

/**
 * The Moshi instance is used only by the property initializers below to look up delegate adapters;
 * the class does not keep it.
 */
class InvoiceSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvoiceScheme>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson rely on
   * that order. For example, if a new key were inserted at position 3, "RepaymentEnabled" would
   * come back as 4 and be stored in downloadAvailable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("InvoiceId", "Number", "Year",
      "RepaymentEnabled", "DownloadAvailable", "DisplayNumber", "DisplayStatus",
      "DisplayStatusTitle", "Type", "ChargingSession", "TotalAmountWithTax", "Paid", "PaidTime",
      "PaidAmount", "ExternalId", "CurrencyCode", "InsertedTime", "AccountingInvoiceUploaded",
      "InvoiceDocumentUploaded")

  /**
   * Looking up the primitive long type gives an adapter that does not accept JSON null. The id and
   * number fields share it. The trailing string only labels the lookup in Moshi's error messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "year")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "repaymentEnabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayNumber")

  /**
   * Looking up the boxed Integer class gives an adapter that returns null for JSON null, unlike
   * intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "displayStatus")

  /**
   * Five optional keys share this adapter: DisplayStatusTitle, ExternalId, CurrencyCode,
   * AccountingInvoiceUploaded and InvoiceDocumentUploaded.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayStatusTitle")

  private val nullableInvoiceTypeAdapter: JsonAdapter<InvoiceType?> =
      moshi.adapter(InvoiceType::class.java, emptySet(), "type")

  private val nullableInvoiceChargingSessionAdapter: JsonAdapter<InvoiceChargingSession?> =
      moshi.adapter(InvoiceChargingSession::class.java, emptySet(), "chargingSession")

  /**
   * TotalAmountWithTax and PaidAmount share this adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalAmountWithTax")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "paid")

  /**
   * PaidTime and InsertedTime share this adapter, so both must use whatever date format the Moshi
   * instance supports for ZonedDateTime.
   */
  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "paidTime")

  /**
   * The initial capacity of 35 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 13 for "InvoiceScheme" and 1 for ")".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("InvoiceScheme").append(')') }

  /**
   * Every local starts as null. After the loop, a required field that is still null means its key
   * never appeared. If a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): InvoiceScheme {
    var id: Long? = null
    var number: Long? = null
    var year: Int? = null
    var repaymentEnabled: Boolean? = null
    var downloadAvailable: Boolean? = null
    var displayNumber: String? = null
    var displayStatus: Int? = null
    var displayStatusTitle: String? = null
    var type: InvoiceType? = null
    var chargingSession: InvoiceChargingSession? = null
    var totalAmountWithTax: Double? = null
    var paid: Boolean? = null
    var paidTime: ZonedDateTime? = null
    var paidAmount: Double? = null
    var externalId: String? = null
    var currencyCode: String? = null
    var insertedTime: ZonedDateTime? = null
    var accountingInvoiceUploaded: String? = null
    var invoiceDocumentUploaded: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key is rejected here and reported under both its property
        // name and its JSON key. An absent key is instead caught after the loop.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "InvoiceId", reader)
        1 -> number = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "Number", reader)
        2 -> year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year",
            "Year", reader)
        3 -> repaymentEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "repaymentEnabled", "RepaymentEnabled", reader)
        4 -> downloadAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "downloadAvailable", "DownloadAvailable", reader)
        5 -> displayNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "displayNumber", "DisplayNumber", reader)
        // From here on, values are stored as read, so JSON null and an absent key both leave the
        // field null.
        6 -> displayStatus = nullableIntAdapter.fromJson(reader)
        7 -> displayStatusTitle = nullableStringAdapter.fromJson(reader)
        8 -> type = nullableInvoiceTypeAdapter.fromJson(reader)
        9 -> chargingSession = nullableInvoiceChargingSessionAdapter.fromJson(reader)
        10 -> totalAmountWithTax = nullableDoubleAdapter.fromJson(reader)
        11 -> paid = nullableBooleanAdapter.fromJson(reader)
        12 -> paidTime = nullableZonedDateTimeAdapter.fromJson(reader)
        13 -> paidAmount = nullableDoubleAdapter.fromJson(reader)
        14 -> externalId = nullableStringAdapter.fromJson(reader)
        15 -> currencyCode = nullableStringAdapter.fromJson(reader)
        16 -> insertedTime = nullableZonedDateTimeAdapter.fromJson(reader)
        17 -> accountingInvoiceUploaded = nullableStringAdapter.fromJson(reader)
        18 -> invoiceDocumentUploaded = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so
          // unrecognized keys never stop parsing.
          reader.skipValue()
        }
      }
    }
    // The required-field checks run only after the object has been fully read, so required keys
    // may appear in any order.
    reader.endObject()
    // Missing required fields are checked in argument order. For example, an object that lacks
    // both "Year" and "DisplayNumber" is reported as missing Year.
    return InvoiceScheme(
        id = id ?: throw Util.missingProperty("id", "InvoiceId", reader),
        number = number ?: throw Util.missingProperty("number", "Number", reader),
        year = year ?: throw Util.missingProperty("year", "Year", reader),
        repaymentEnabled = repaymentEnabled ?: throw Util.missingProperty("repaymentEnabled",
            "RepaymentEnabled", reader),
        downloadAvailable = downloadAvailable ?: throw Util.missingProperty("downloadAvailable",
            "DownloadAvailable", reader),
        displayNumber = displayNumber ?: throw Util.missingProperty("displayNumber",
            "DisplayNumber", reader),
        displayStatus = displayStatus,
        displayStatusTitle = displayStatusTitle,
        type = type,
        chargingSession = chargingSession,
        totalAmountWithTax = totalAmountWithTax,
        paid = paid,
        paidTime = paidTime,
        paidAmount = paidAmount,
        externalId = externalId,
        currencyCode = currencyCode,
        insertedTime = insertedTime,
        accountingInvoiceUploaded = accountingInvoiceUploaded,
        invoiceDocumentUploaded = invoiceDocumentUploaded
    )
  }

  /**
   * This adapter rejects a null InvoiceScheme itself. A caller that may hold null must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InvoiceScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("InvoiceId")
    longAdapter.toJson(writer, value_.id)
    writer.name("Number")
    longAdapter.toJson(writer, value_.number)
    writer.name("Year")
    intAdapter.toJson(writer, value_.year)
    writer.name("RepaymentEnabled")
    booleanAdapter.toJson(writer, value_.repaymentEnabled)
    writer.name("DownloadAvailable")
    booleanAdapter.toJson(writer, value_.downloadAvailable)
    writer.name("DisplayNumber")
    stringAdapter.toJson(writer, value_.displayNumber)
    writer.name("DisplayStatus")
    // For a null field, the nullable adapters write JSON null. Whether the key still appears in
    // the output depends on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.displayStatus)
    writer.name("DisplayStatusTitle")
    nullableStringAdapter.toJson(writer, value_.displayStatusTitle)
    writer.name("Type")
    nullableInvoiceTypeAdapter.toJson(writer, value_.type)
    writer.name("ChargingSession")
    nullableInvoiceChargingSessionAdapter.toJson(writer, value_.chargingSession)
    writer.name("TotalAmountWithTax")
    nullableDoubleAdapter.toJson(writer, value_.totalAmountWithTax)
    writer.name("Paid")
    nullableBooleanAdapter.toJson(writer, value_.paid)
    writer.name("PaidTime")
    nullableZonedDateTimeAdapter.toJson(writer, value_.paidTime)
    writer.name("PaidAmount")
    nullableDoubleAdapter.toJson(writer, value_.paidAmount)
    writer.name("ExternalId")
    nullableStringAdapter.toJson(writer, value_.externalId)
    writer.name("CurrencyCode")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("InsertedTime")
    nullableZonedDateTimeAdapter.toJson(writer, value_.insertedTime)
    writer.name("AccountingInvoiceUploaded")
    nullableStringAdapter.toJson(writer, value_.accountingInvoiceUploaded)
    writer.name("InvoiceDocumentUploaded")
    nullableStringAdapter.toJson(writer, value_.invoiceDocumentUploaded)
    writer.endObject()
  }
}
