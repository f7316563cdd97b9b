/*
 * Converts TransactionsCost values to and from JSON objects with the keys "Type", "Tariff",
 * "Ammount", "AmmountWithoutTax" and "Quantity". The Moshi instance passed in supplies delegate
 * adapters: the nested Type and Tariff objects are parsed by their own adapters, and one Double
 * adapter handles the three numeric fields. fromJson accepts keys in any order, skips unknown
 * keys, and builds the value only after the closing brace. All five properties are required, so a
 * JSON null or an absent key raises a JsonDataException. toJson always writes the five keys in the
 * order listed above.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargingSessionCostScheme_TransactionsCostJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargingSessionCostScheme.TransactionsCost>() {
    /**
     * The position of each name fixes the index that selectName returns: 0 Type, 1 Tariff, 2
     * Ammount, 3 AmmountWithoutTax, 4 Quantity. Reordering this list without reordering the when
     * branches in fromJson would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Type", "Tariff", "Ammount",
        "AmmountWithoutTax", "Quantity")

    private val typeAdapter: JsonAdapter<ChargingSessionCostScheme.TransactionsCost.Type> =
        moshi.adapter(ChargingSessionCostScheme.TransactionsCost.Type::class.java, emptySet(),
        "type")

    private val tariffAdapter: JsonAdapter<ChargingSessionCostScheme.TransactionsCost.Tariff> =
        moshi.adapter(ChargingSessionCostScheme.TransactionsCost.Tariff::class.java, emptySet(),
        "tariff")

    /**
     * This single adapter is shared by ammount, ammountWithoutTax and quantity. The "ammount"
     * argument only labels Moshi's lookup error messages.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "ammount")

    /**
     * The capacity of 64 equals the label's length: 20 for GeneratedJsonAdapter, plus 1, plus 25,
     * plus 1, plus 16, plus the closing parenthesis.
     */
    override fun toString(): String {
        val sb = StringBuilder(64)
        sb.append("GeneratedJsonAdapter(ChargingSessionCostScheme.TransactionsCost)")
        return sb.toString()
    }

    /**
     * Each local starts as null so that an absent key can be told apart from a present one. If a
     * key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ChargingSessionCostScheme.TransactionsCost {
        reader.beginObject()
        var type: ChargingSessionCostScheme.TransactionsCost.Type? = null
        var tariff: ChargingSessionCostScheme.TransactionsCost.Tariff? = null
        var ammount: Double? = null
        var ammountWithoutTax: Double? = null
        var quantity: Double? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matching option, or -1 for any name that is not
            // listed.
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    // An explicit "Type": null fails here at once. The error names both the Kotlin
                    // property and the JSON key.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "Type", reader)
                    }
                }
                1 -> {
                    tariff = tariffAdapter.fromJson(reader)
                    if (tariff == null) {
                        throw Util.unexpectedNull("tariff", "Tariff", reader)
                    }
                }
                2 -> {
                    ammount = doubleAdapter.fromJson(reader)
                    if (ammount == null) {
                        throw Util.unexpectedNull("ammount", "Ammount", reader)
                    }
                }
                3 -> {
                    ammountWithoutTax = doubleAdapter.fromJson(reader)
                    if (ammountWithoutTax == null) {
                        throw Util.unexpectedNull("ammountWithoutTax",
                                "AmmountWithoutTax", reader)
                    }
                }
                4 -> {
                    quantity = doubleAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "Quantity",
                                reader)
                    }
                }
                -1 -> {
                    // Both the name and its whole value, including any nested object or array, are
                    // discarded, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order. If both Type and Quantity are absent, only Type is
        // reported.
        if (type == null) {
            throw Util.missingProperty("type", "Type", reader)
        } else if (tariff == null) {
            throw Util.missingProperty("tariff", "Tariff", reader)
        } else if (ammount == null) {
            throw Util.missingProperty("ammount", "Ammount", reader)
        } else if (ammountWithoutTax == null) {
            throw Util.missingProperty("ammountWithoutTax", "AmmountWithoutTax",
                    reader)
        } else if (quantity == null) {
            throw Util.missingProperty("quantity", "Quantity", reader)
        } else {
            // Every local has been null-checked above, so smart casts let them pass as non-null
            // constructor arguments.
            return ChargingSessionCostScheme.TransactionsCost(
                    type = type,
                    tariff = tariff,
                    ammount = ammount,
                    ammountWithoutTax = ammountWithoutTax,
                    quantity = quantity
            )
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: ChargingSessionCostScheme.TransactionsCost?) {
        // This adapter does not accept null itself. A null is handled only if the adapter is
        // wrapped with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key casing matches the options that fromJson reads, so written output parses back
        // into an equal value.
        writer.beginObject()
        writer.name("Type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("Tariff")
        tariffAdapter.toJson(writer, value_.tariff)
        writer.name("Ammount")
        doubleAdapter.toJson(writer, value_.ammount)
        writer.name("AmmountWithoutTax")
        doubleAdapter.toJson(writer, value_.ammountWithoutTax)
        writer.name("Quantity")
        doubleAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
