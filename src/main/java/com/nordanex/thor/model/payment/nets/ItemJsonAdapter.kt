/*
 * Converts Item values to and from JSON objects with nine optional fields, reading and writing
 * each one by name through a shared nullable Int or String adapter taken from the Moshi instance.
 * Reading walks the object once, keeps each matched value in a local, and builds the Item after
 * the closing brace. Writing emits all nine names in a fixed order.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item>() {
    /**
     * selectName returns each name's position in this list, and the when branches in fromJson rely
     * on that order, so adding or reordering a name without renumbering the branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "grossTotalAmount",
        "name",
        "netTotalAmount",
        "quantity",
        "reference",
        "taxAmount",
        "taxRate",
        "unit",
        "unitPrice"
    )

    /**
     * One adapter serves all six numeric fields, and a JSON null gives a null field; the name
     * argument only labels lookup errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "grossTotalAmount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun toString(): String = StringBuilder(26)
        .append("GeneratedJsonAdapter(Item)")
        .toString()

    /**
     * A key missing from the JSON leaves its field null, and a repeated key keeps its last value.
     * Keys not in options are skipped together with their values, so extra fields do not stop
     * parsing.
     */
    override fun fromJson(reader: JsonReader): Item {
        var grossTotalAmount: Int? = null
        var name: String? = null
        var netTotalAmount: Int? = null
        var quantity: Int? = null
        var reference: String? = null
        var taxAmount: Int? = null
        var taxRate: Int? = null
        var unit: String? = null
        var unitPrice: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> grossTotalAmount = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> netTotalAmount = nullableIntAdapter.fromJson(reader)
                3 -> quantity = nullableIntAdapter.fromJson(reader)
                4 -> reference = nullableStringAdapter.fromJson(reader)
                5 -> taxAmount = nullableIntAdapter.fromJson(reader)
                6 -> taxRate = nullableIntAdapter.fromJson(reader)
                7 -> unit = nullableStringAdapter.fromJson(reader)
                8 -> unitPrice = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
        }
        }
        }
        reader.endObject()
        return Item(
            grossTotalAmount = grossTotalAmount,
            name = name,
            netTotalAmount = netTotalAmount,
            quantity = quantity,
            reference = reference,
            taxAmount = taxAmount,
            taxRate = taxRate,
            unit = unit,
            unitPrice = unitPrice
        )
    }

    /**
     * A null Item is rejected; nullable values need the nullSafe wrapper. Null fields are handed
     * to the nullable adapters, so the writer's serializeNulls setting decides whether they appear
     * as null or are left out.
     */
    override fun toJson(writer: JsonWriter, value: Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("grossTotalAmount")
        nullableIntAdapter.toJson(writer, value.grossTotalAmount)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("netTotalAmount")
        nullableIntAdapter.toJson(writer, value.netTotalAmount)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value.reference)
        writer.name("taxAmount")
        nullableIntAdapter.toJson(writer, value.taxAmount)
        writer.name("taxRate")
        nullableIntAdapter.toJson(writer, value.taxRate)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("unitPrice")
        nullableIntAdapter.toJson(writer, value.unitPrice)
        writer.endObject()
    }
}
