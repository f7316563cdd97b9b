/*
 * Converts a ChargingSessionCostScheme to and from a JSON object with capitalized keys such as
 * ChargePointId and CostType, using Moshi's streaming reader and writer. The constructor gets one
 * delegate adapter per property type from the given Moshi instance, and both fromJson and toJson
 * pass each field through these delegates. Reading gathers the fields into local nullables in any
 * key order, then rejects missing or null required fields before it builds the object. Writing
 * emits all ten keys in a fixed order. BillingStatus, InvoiceId and TotalCost are the only
 * properties that may be absent or null.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("PrivatePropertyName")
class ChargingSessionCostSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargingSessionCostScheme>() {

    /**
     * A name's position in this list is what selectName returns, so the order must match the when
     * branches in fromJson: 0 is ChargePointId and 9 is SubscriptionPackageLimitTypeQuantities.
     * Matching uses the exact key text, so a lowercase "chargePointId" counts as an unknown key.
     */
    private val options = JsonReader.Options.of("ChargePointId", "ConnectorId", "BillingStatus",
        "ActiveEnergyConsumption", "TimeSpentCharging", "InvoiceId", "TotalCost", "CostType",
        "TransactionsCost", "SubscriptionPackageLimitTypeQuantities")

    /**
     * ChargePointId and ConnectorId share this adapter; the trailing string is a label passed to
     * Moshi, not a JSON key.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "chargePointId")
    private val nullableBillingStatusAdapter: JsonAdapter<ChargingSessionCostScheme.BillingStatus?> =
        moshi.adapter(ChargingSessionCostScheme.BillingStatus::class.java, emptySet(),
            "billingStatus")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "activeEnergyConsumption")
    /**
     * javaObjectType asks for the boxed Long instead of primitive long, which lets InvoiceId be
     * read and written as JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "invoiceId")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalCost")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "costType")
    private val listOfTransactionsCostAdapter: JsonAdapter<List<ChargingSessionCostScheme.TransactionsCost>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ChargingSessionCostScheme.TransactionsCost::class.java), emptySet(), "transactionsCost")
    /**
     * The elements are typed only as Any, so their content is whatever Moshi's generic decoding
     * produces for each JSON value.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
            "subscriptionPackageLimitTypeQuantities")

    /**
     * The reader must be positioned at a JSON object. Each local starts as null, so after the loop
     * a null means the key never appeared.
     */
    override fun fromJson(reader: JsonReader): ChargingSessionCostScheme {
        reader.beginObject()
        var chargePointId: Int? = null
        var connectorId: Int? = null
        var billingStatus: ChargingSessionCostScheme.BillingStatus? = null
        var activeEnergyConsumption: Double? = null
        var timeSpentCharging: Double? = null
        var invoiceId: Long? = null
        var totalCost: Double? = null
        var costType: String? = null
        var transactionsCost: List<ChargingSessionCostScheme.TransactionsCost>? = null
        var subscriptionPackageLimitTypeQuantities: List<Any>? = null
        while (reader.hasNext()) {
            // For {"ConnectorId":2,"ChargePointId":7,"Extra":true,...} this returns 1, then 0,
            // then -1. The unknown name and its value are skipped, so key order and extra keys do
            // not matter. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null from the delegate means the JSON held an explicit null. That is
                    // rejected here at once, with the JSON key named in the error. An absent key
                    // is caught only after the loop.
                    chargePointId = intAdapter.fromJson(reader)
                    if (chargePointId == null) {
                        throw Util.unexpectedNull("chargePointId", "ChargePointId", reader)
                    }
                }
                1 -> {
                    connectorId = intAdapter.fromJson(reader)
                    if (connectorId == null) {
                        throw Util.unexpectedNull("connectorId", "ConnectorId", reader)
                    }
                }
                // There is no null check here: an explicit null stores null, and a later duplicate
                // null erases an earlier value.
                2 -> billingStatus = nullableBillingStatusAdapter.fromJson(reader)
                3 -> {
                    activeEnergyConsumption = doubleAdapter.fromJson(reader)
                    if (activeEnergyConsumption == null) {
                        throw Util.unexpectedNull("activeEnergyConsumption",
                            "ActiveEnergyConsumption", reader)
                    }
                }
                4 -> {
                    timeSpentCharging = doubleAdapter.fromJson(reader)
                    if (timeSpentCharging == null) {
                        throw Util.unexpectedNull("timeSpentCharging", "TimeSpentCharging", reader)
                    }
                }
                5 -> invoiceId = nullableLongAdapter.fromJson(reader)
                6 -> totalCost = nullableDoubleAdapter.fromJson(reader)
                7 -> {
                    costType = stringAdapter.fromJson(reader)
                    if (costType == null) {
                        throw Util.unexpectedNull("costType", "CostType", reader)
                    }
                }
                8 -> {
                    transactionsCost = listOfTransactionsCostAdapter.fromJson(reader)
                    if (transactionsCost == null) {
                        throw Util.unexpectedNull("transactionsCost", "TransactionsCost", reader)
                    }
                }
                9 -> {
                    subscriptionPackageLimitTypeQuantities = listOfAnyAdapter.fromJson(reader)
                    if (subscriptionPackageLimitTypeQuantities == null) {
                        throw Util.unexpectedNull("subscriptionPackageLimitTypeQuantities",
                            "SubscriptionPackageLimitTypeQuantities", reader)
                    }
                }
            }
        }
        // This consumes the closing brace. The required-field checks run only after the whole
        // object has been read, so the first missing field in this order is the one reported.
        reader.endObject()
        if (chargePointId == null) {
            throw Util.missingProperty("chargePointId", "ChargePointId", reader)
        }
        if (connectorId == null) {
            throw Util.missingProperty("connectorId", "ConnectorId", reader)
        }
        if (activeEnergyConsumption == null) {
            throw Util.missingProperty("activeEnergyConsumption",
                "ActiveEnergyConsumption", reader)
        }
        if (timeSpentCharging == null) {
            throw Util.missingProperty("timeSpentCharging", "TimeSpentCharging", reader)
        }
        if (costType == null) {
            throw Util.missingProperty("costType", "CostType", reader)
        }
        if (transactionsCost == null) {
            throw Util.missingProperty("transactionsCost", "TransactionsCost", reader)
        }
        if (subscriptionPackageLimitTypeQuantities == null) {
            throw Util.missingProperty("subscriptionPackageLimitTypeQuantities",
                "SubscriptionPackageLimitTypeQuantities", reader)
        }
        // By this point every required local is non-null, so Kotlin smart-casts them. The three
        // nullable fields pass through as read, and are null when their keys were absent.
        return ChargingSessionCostScheme(
            chargePointId,
            connectorId,
            billingStatus,
            activeEnergyConsumption,
            timeSpentCharging,
            invoiceId,
            totalCost,
            costType,
            transactionsCost,
            subscriptionPackageLimitTypeQuantities
        )
    }

    /**
     * A null scheme is rejected instead of being written as JSON null; callers who need null
     * output use nullSafe() on this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ChargingSessionCostScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ChargePointId")
        intAdapter.toJson(writer, value_.chargePointId)
        writer.name("ConnectorId")
        intAdapter.toJson(writer, value_.connectorId)
        writer.name("BillingStatus")
        nullableBillingStatusAdapter.toJson(writer, value_.billingStatus)
        writer.name("ActiveEnergyConsumption")
        doubleAdapter.toJson(writer, value_.activeEnergyConsumption)
        writer.name("TimeSpentCharging")
        doubleAdapter.toJson(writer, value_.timeSpentCharging)
        // The nullable fields still get their names written. When a value is null, the delegate
        // writes null, and whether the pair appears in the output depends on the writer's
        // serializeNulls setting.
        writer.name("InvoiceId")
        nullableLongAdapter.toJson(writer, value_.invoiceId)
        writer.name("TotalCost")
        nullableDoubleAdapter.toJson(writer, value_.totalCost)
        writer.name("CostType")
        stringAdapter.toJson(writer, value_.costType)
        writer.name("TransactionsCost")
        listOfTransactionsCostAdapter.toJson(writer, value_.transactionsCost)
        writer.name("SubscriptionPackageLimitTypeQuantities")
        listOfAnyAdapter.toJson(writer, value_.subscriptionPackageLimitTypeQuantities)
        writer.endObject()
    }

    /**
     * The builder capacity of 47 equals the length of the appended text: 20 for
     * GeneratedJsonAdapter, 25 for the class name, plus two parentheses.
     */
    override fun toString(): String =
        StringBuilder(47).apply {
            append("GeneratedJsonAdapter(ChargingSessionCostScheme)")
        }.toString()
}
