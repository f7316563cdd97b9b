/*
 * Converts the subscription money status object to and from a JSON object with PascalCase keys.
 * Reading walks the object once and matches each key against a fixed option list. It decodes each
 * value with one of two adapters, taken from the Moshi instance at construction and reused on
 * every call. The object is built only after the whole JSON object is consumed, and only if all
 * seven keys were present and non-null. Writing emits the same seven keys in the same order.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class AccountStatusScheme_SubscriptionMoneyStatusSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountStatusScheme.SubscriptionMoneyStatusScheme>() {
   /**
    * selectName returns a key's position in this list, and the when branches in fromJson map
    * positions 0 to 6 to fields, so reordering these names without reordering the branches would
    * put values into the wrong fields.
    */
   private val options: Options =
         Options.of("FixedMonthlySubscriptionCosts", "ChargingCostsThisMonth",
         "ChargingCostsWithoutTaxThisMonth", "LastInvoicePeriodFrom", "LastInvoicePeriodTo",
        "LastInvoiceTotalAmountWithoutTax", "LastInvoiceTotalAmountWithTax")

        /**
         * One instance serves all five monetary keys; the name argument is only the first field
         * that uses it.
         */
        private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "fixedMonthlySubscriptionCosts")

        /**
         * Serves both invoice period bounds, so their date format is whatever the ZonedDateTime
         * adapter registered on the Moshi instance reads and writes.
         */
        private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "lastInvoicePeriodFrom")

        /**
         * The capacity of 71 is the exact length of the result, 21 characters for the prefix, 49
         * for the type name and 1 for the closing parenthesis.
         */
        override fun toString(): String = buildString(71) {
            append("GeneratedJsonAdapter(").append("AccountStatusScheme.SubscriptionMoneyStatusScheme")
        append(')') }

        override fun fromJson(reader: JsonReader): AccountStatusScheme.SubscriptionMoneyStatusScheme {
        // Every local starts null so that, after the loop, null means the key never appeared,
        // which is what triggers missingProperty below.
        var fixedMonthlySubscriptionCosts: Double? = null
        var chargingCostsThisMonth: Double? = null
        var chargingCostsWithoutTaxThisMonth: Double? = null
        var lastInvoicePeriodFrom: ZonedDateTime? = null
        var lastInvoicePeriodTo: ZonedDateTime? = null
        var lastInvoiceTotalAmountWithoutTax: Double? = null
        var lastInvoiceTotalAmountWithTax: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
        // A repeated key is simply assigned again, so the last occurrence wins.
        when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here at once through unexpectedNull,
        // rather than being treated as absent.
        0 -> fixedMonthlySubscriptionCosts = doubleAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("fixedMonthlySubscriptionCosts",
                "FixedMonthlySubscriptionCosts", reader)
        1 -> chargingCostsThisMonth = doubleAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("chargingCostsThisMonth", "ChargingCostsThisMonth", reader)
        2 -> chargingCostsWithoutTaxThisMonth = doubleAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("chargingCostsWithoutTaxThisMonth",
        "ChargingCostsWithoutTaxThisMonth", reader)
        3 -> lastInvoicePeriodFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("lastInvoicePeriodFrom", "LastInvoicePeriodFrom", reader)
        4 -> lastInvoicePeriodTo = zonedDateTimeAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("lastInvoicePeriodTo", "LastInvoicePeriodTo", reader)
        5 -> lastInvoiceTotalAmountWithoutTax = doubleAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("lastInvoiceTotalAmountWithoutTax",
                "LastInvoiceTotalAmountWithoutTax", reader)
        6 -> lastInvoiceTotalAmountWithTax = doubleAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("lastInvoiceTotalAmountWithTax",
        "LastInvoiceTotalAmountWithTax", reader)
        -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Consuming the value keeps the reader positioned at the next name, so
                        // extra keys the server adds are ignored instead of breaking parsing.
                        reader.skipValue()
                    }
                }
        }
        reader.endObject()
        // Any of the seven still null throws missingProperty, naming both the property and the
        // JSON key; for example, an object lacking only LastInvoicePeriodTo fails here even though
        // every other value was valid.
        return AccountStatusScheme.SubscriptionMoneyStatusScheme(
                fixedMonthlySubscriptionCosts ?: throw
        Util.missingProperty("fixedMonthlySubscriptionCosts", "FixedMonthlySubscriptionCosts",
                reader),
        chargingCostsThisMonth ?: throw Util.missingProperty("chargingCostsThisMonth",
                "ChargingCostsThisMonth", reader),
        chargingCostsWithoutTaxThisMonth ?: throw
        Util.missingProperty("chargingCostsWithoutTaxThisMonth",
                "ChargingCostsWithoutTaxThisMonth", reader),
        lastInvoicePeriodFrom ?: throw Util.missingProperty("lastInvoicePeriodFrom",
                "LastInvoicePeriodFrom", reader),
        lastInvoicePeriodTo ?: throw Util.missingProperty("lastInvoicePeriodTo",
                "LastInvoicePeriodTo", reader),
        lastInvoiceTotalAmountWithoutTax ?: throw
        Util.missingProperty("lastInvoiceTotalAmountWithoutTax",
                "LastInvoiceTotalAmountWithoutTax", reader),
        lastInvoiceTotalAmountWithTax ?: throw
        Util.missingProperty("lastInvoiceTotalAmountWithTax",
        "LastInvoiceTotalAmountWithTax", reader)
        )
        }

        override fun toJson(writer: JsonWriter, value_: AccountStatusScheme.SubscriptionMoneyStatusScheme?) {
        // Callers that need to write a null must wrap the adapter with nullSafe, as the message
        // says.
        if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key spelling and order match the options list, so fromJson can read back what this
        // method writes.
        writer.beginObject()
        writer.name("FixedMonthlySubscriptionCosts")
        doubleAdapter.toJson(writer, value_.fixedMonthlySubscriptionCosts)
        writer.name("ChargingCostsThisMonth")
        doubleAdapter.toJson(writer, value_.chargingCostsThisMonth)
        writer.name("ChargingCostsWithoutTaxThisMonth")
        doubleAdapter.toJson(writer, value_.chargingCostsWithoutTaxThisMonth)
        writer.name("LastInvoicePeriodFrom")
        zonedDateTimeAdapter.toJson(writer, value_.lastInvoicePeriodFrom)
        writer.name("LastInvoicePeriodTo")
        zonedDateTimeAdapter.toJson(writer, value_.lastInvoicePeriodTo)
        writer.name("LastInvoiceTotalAmountWithoutTax")
        doubleAdapter.toJson(writer, value_.lastInvoiceTotalAmountWithoutTax)
        writer.name("LastInvoiceTotalAmountWithTax")
        doubleAdapter.toJson(writer, value_.lastInvoiceTotalAmountWithTax)
        writer.endObject()
        }
        }
