/*
 * Converts Order to and from a JSON object whose members amount, currency, items and reference are
 * all optional. The scalar members use shared nullable Int and String adapters. The items member
 * goes through a List<Item> adapter that Moshi builds from a parameterized type and that passes
 * each element to the Item adapter. fromJson fills locals and then builds the Order, and toJson
 * writes the four names in a fixed order.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Order>() {
    /**
     * Each name's index is its branch number in fromJson, so the list and the branches must stay
     * in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "currency",
        "items",
        "reference"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "currency")

    /**
     * The parameterized type lets Moshi decode each list element with the Item adapter.
     */
    private val nullableListOfItemAdapter: JsonAdapter<List<Item>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Item::class.java),
        emptySet(), "items")

    override fun toString(): String = StringBuilder(27)
        .append("GeneratedJsonAdapter(Order)")
        .toString()

    /**
     * An empty items array gives an empty list, while a missing or null items key leaves items
     * null.
     */
    override fun fromJson(reader: JsonReader): Order {
        var amount: Int? = null
        var currency: String? = null
        var items: List<Item>? = null
        var reference: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableIntAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                2 -> items = nullableListOfItemAdapter.fromJson(reader)
                3 -> reference = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
        }
        }
        }
        reader.endObject()
        return Order(
            amount = amount,
            currency = currency,
            items = items,
            reference = reference
        )
    }

    override fun toJson(writer: JsonWriter, value: Order?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value.amount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("items")
        nullableListOfItemAdapter.toJson(writer, value.items)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value.reference)
        writer.endObject()
    }
}
