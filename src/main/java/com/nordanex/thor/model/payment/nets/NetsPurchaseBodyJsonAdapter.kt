/*
 * Reads and writes NetsPurchaseBody as a JSON object with checkout and order members, passing each
 * nested object to the adapter Moshi supplies for Checkout or Order. fromJson collects both
 * members into locals and builds the body after the object ends. toJson always writes both names,
 * checkout first.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetsPurchaseBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetsPurchaseBody>() {
    /**
     * Indexes 0 and 1 match the when branches in fromJson, so the order must stay checkout, then
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("checkout", "order")

    private val nullableCheckoutAdapter: JsonAdapter<Checkout?> = moshi.adapter(Checkout::class.java,
        emptySet(), "checkout")

    private val nullableOrderAdapter: JsonAdapter<Order?> = moshi.adapter(Order::class.java,
        emptySet(), "order")

    override fun toString(): String = StringBuilder(38)
        .append("GeneratedJsonAdapter(NetsPurchaseBody)")
        .toString()

    /**
     * A missing member stays null, a repeated key keeps its last value, and unknown keys are
     * skipped with their values.
     */
    override fun fromJson(reader: JsonReader): NetsPurchaseBody {
        var checkout: Checkout? = null
        var order: Order? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> checkout = nullableCheckoutAdapter.fromJson(reader)
                1 -> order = nullableOrderAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
        }
        }
        }
        reader.endObject()
        return NetsPurchaseBody(
            checkout = checkout,
            order = order
        )
    }

    /**
     * A null checkout, which fromPrereq produces, goes to the nullable adapter, and the writer's
     * serializeNulls setting decides whether it appears as null.
     */
    override fun toJson(writer: JsonWriter, value: NetsPurchaseBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkout")
        nullableCheckoutAdapter.toJson(writer, value.checkout)
        writer.name("order")
        nullableOrderAdapter.toJson(writer, value.order)
        writer.endObject()
    }
}
