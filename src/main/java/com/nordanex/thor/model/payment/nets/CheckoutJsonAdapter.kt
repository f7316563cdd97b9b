/*
 * Reads and writes Checkout as a JSON object for Moshi. fromJson matches each key against the
 * options table and passes its value to the adapter for that field's type. It builds the Checkout
 * only after the closing brace. toJson writes the four keys back in a fixed order. Adapters for
 * the nested types come from the Moshi instance at construction.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckoutJsonAdapter(moshi: Moshi) : JsonAdapter<Checkout>() {
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Checkout").append(')')
    }

    /**
     * The index order here must match the when branches in fromJson, where consumerType is 0 and
     * url is 3; reordering would store values in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consumerType",
        "shipping",
        "termsUrl",
        "url")

    private val nullableConsumerTypeAdapter: JsonAdapter<ConsumerType?> =
            moshi.adapter(ConsumerType::class.java, emptySet(), "consumerType")

    private val nullableShippingAdapter: JsonAdapter<Shipping?> =
            moshi.adapter(Shipping::class.java, emptySet(), "shipping")

    /**
     * One String adapter serves both termsUrl and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "termsUrl")

    override fun fromJson(reader: JsonReader): Checkout? {
        var consumerType: ConsumerType? = null
        var shipping: Shipping? = null
        var termsUrl: String? = null
        var url: String? = null
        reader.beginObject()
        // Keys may arrive in any order. A key seen twice keeps its last value, and a key never
        // seen leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> consumerType = nullableConsumerTypeAdapter.fromJson(reader)
                1 -> shipping = nullableShippingAdapter.fromJson(reader)
                2 -> termsUrl = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, nested objects included, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Checkout(
            consumerType = consumerType,
            shipping = shipping,
            termsUrl = termsUrl,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: Checkout?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consumerType")
        nullableConsumerTypeAdapter.toJson(writer, value_.consumerType)
        writer.name("shipping")
        nullableShippingAdapter.toJson(writer, value_.shipping)
        writer.name("termsUrl")
        nullableStringAdapter.toJson(writer, value_.termsUrl)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
