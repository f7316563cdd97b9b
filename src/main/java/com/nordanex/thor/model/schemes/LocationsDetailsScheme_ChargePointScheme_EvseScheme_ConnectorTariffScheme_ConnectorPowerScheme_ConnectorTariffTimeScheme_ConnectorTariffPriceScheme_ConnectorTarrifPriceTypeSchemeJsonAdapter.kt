/*
 * Converts a ConnectorTarrifPriceTypeScheme to and from a JSON object with the keys Id, Title and
 * Unit. fromJson accepts the keys in any order and collects them into nullable locals before
 * constructing the scheme. Id and Title are required, while Unit may stay null. toJson writes the
 * three keys back in that fixed order.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorTariffScheme_ConnectorPowerScheme_ConnectorTariffTimeScheme_ConnectorTariffPriceScheme_ConnectorTarrifPriceTypeSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectorTarrifPriceTypeScheme>() {
    /**
     * selectName returns 0, 1 and 2 for Id, Title and Unit, which is the order the when in
     * fromJson relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
            "Title", "Unit")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * This adapter is kept separate from stringAdapter so that a JSON null for Unit is accepted as
     * null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "unit")

    /**
     * The number is only the initial buffer capacity, so a longer name would still be appended in
     * full.
     */
    override fun toString(): String = buildString(200) {
        append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme").append(')')
    }

    override fun fromJson(reader: JsonReader): ConnectorTarrifPriceTypeScheme {
        var id: Int? = null
        var title: String? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An Id or Title that is present but null throws at once, while an absent one is
                // caught later by missingProperty. For example, {"Id":3,"Title":null} fails while
                // reading Title, but {"Id":3} fails only after endObject.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "Title", reader)
                2 -> unit = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Unit needs no fallback because an absent key and a null value both give unit = null.
        return ConnectorTarrifPriceTypeScheme(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                title = title ?: throw Util.missingProperty("title", "Title", reader),
                unit = unit
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConnectorTarrifPriceTypeScheme?) {
        // Only non-null values are written. Wrap the adapter with nullSafe() to handle null
        // schemes.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("Unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
