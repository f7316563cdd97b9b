/*
 * Converts Shipping to and from a JSON object with exactly two keys through Moshi. The two
 * delegate adapters are resolved once from the Moshi instance at construction, and both directions
 * reuse them. Reading fills local variables in whatever key order the JSON uses and builds the
 * object at the end. Writing always emits both keys in a fixed order.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ShippingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Shipping>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countries", "merchantHandlesShippingCost")

    private val nullableListOfCountryAdapter: JsonAdapter<List<Country>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Country::class.java), emptySet(), "countries")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "merchantHandlesShippingCost")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Shipping").append(')')
    }

    override fun fromJson(reader: JsonReader): Shipping {
        var countries: List<Country>? = null
        var merchantHandlesShippingCost: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is absent leaves its local null, and a repeated key keeps the last value
            // read.
            when (reader.selectName(options)) {
                0 -> countries = nullableListOfCountryAdapter.fromJson(reader)
                1 -> merchantHandlesShippingCost = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Shipping(countries, merchantHandlesShippingCost)
    }

    override fun toJson(writer: JsonWriter, value: Shipping?) {
        // Only a null Shipping is rejected; null fields inside it are passed on to the nullable
        // adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("countries")
        nullableListOfCountryAdapter.toJson(writer, value.countries)
        writer.name("merchantHandlesShippingCost")
        nullableBooleanAdapter.toJson(writer, value.merchantHandlesShippingCost)
        writer.endObject()
    }

}
