/*
 * Converts a ConnectorTariffTimeScheme to and from a JSON object with capitalised keys, such as
 * MonthFrom through Prices, while the Kotlin properties use camelCase. Reading walks the object
 * once and matches each key against the options table by index. Each value is kept in a nullable
 * local, and the scheme is built only after endObject, so a missing GeneralValid or Prices can be
 * told apart from one sent as null. Writing emits all eight keys in a fixed order. Both directions
 * go through the same three delegate adapters, which are created once from the supplied Moshi
 * instance.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorTariffScheme_ConnectorPowerScheme_ConnectorTariffTimeSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectorTariffTimeScheme>() {
    /**
     * The position of each key in this list is the index that selectName returns, so the when
     * branches in fromJson depend on this exact order. Inserting a key without renumbering those
     * branches would send values into the wrong fields. Keys match case-sensitively.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MonthFrom",
            "MonthTo", "WeekDayFrom", "WeekDayTo", "HourFrom", "HourTo", "GeneralValid", "Prices")
    /**
     * One adapter serves all six month, weekday and hour fields. For these fields a JSON null and
     * a missing key both leave the value null. The last argument only labels error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "monthFrom")

    /**
     * This adapter is requested for the primitive boolean type, so an explicit null for
     * GeneralValid ends in an exception rather than falling back to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "generalValid")

    /**
     * Moshi resolves the element adapter for this parameterized List type, so each entry of Prices
     * is parsed by the adapter registered for ConnectorTariffPriceScheme.
     */
    private val listOfConnectorTariffPriceSchemeAdapter: JsonAdapter<List<ConnectorTariffPriceScheme>> = moshi.adapter(Types.newParameterizedType(List::class.java,LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme::class.java),
            emptySet(), "prices")

    override fun toString(): String = buildString(142) {
        append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme").append(')')
    }

    override fun fromJson(reader: JsonReader): ConnectorTariffTimeScheme {
        // Every local starts as null, so after the loop a null means the key never appeared or,
        // for the integer fields only, appeared with a null value.
        var monthFrom: Int? = null
        var monthTo: Int? = null
        var weekDayFrom: Int? = null
        var weekDayTo: Int? = null
        var hourFrom: Int? = null
        var hourTo: Int? = null
        var generalValid: Boolean? = null
        var prices: List<ConnectorTariffPriceScheme>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins. For
            // example, {"HourFrom":8,"HourFrom":9} gives hourFrom = 9.
            when (reader.selectName(options)) {
                0 -> monthFrom = nullableIntAdapter.fromJson(reader)
                1 -> monthTo = nullableIntAdapter.fromJson(reader)
                2 -> weekDayFrom = nullableIntAdapter.fromJson(reader)
                3 -> weekDayTo = nullableIntAdapter.fromJson(reader)
                4 -> hourFrom = nullableIntAdapter.fromJson(reader)
                5 -> hourTo = nullableIntAdapter.fromJson(reader)
                // unexpectedNull handles a key that is present with a null value, while
                // missingProperty below handles a key that is absent, so the two failures are
                // reported differently.
                6 -> generalValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generalValid", "GeneralValid", reader)
                7 -> prices = listOfConnectorTariffPriceSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prices", "Prices", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // GeneralValid and Prices are both required. Because named arguments are evaluated in the
        // order written, {"MonthFrom":1} reports generalValid as missing before prices is checked.
        return ConnectorTariffTimeScheme(
                monthFrom = monthFrom,
                monthTo = monthTo,
                weekDayFrom = weekDayFrom,
                weekDayTo = weekDayTo,
                hourFrom = hourFrom,
                hourTo = hourTo,
                generalValid = generalValid ?: throw Util.missingProperty("generalValid", "GeneralValid",
                        reader),
                prices = prices ?: throw Util.missingProperty("prices", "Prices", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConnectorTariffTimeScheme?) {
        // A null scheme is refused here. Callers who need null support use nullSafe(), which deals
        // with null before this method is reached.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null integer fields are handed to the writer as null. Whether the key then appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("MonthFrom")
        nullableIntAdapter.toJson(writer, value_.monthFrom)
        writer.name("MonthTo")
        nullableIntAdapter.toJson(writer, value_.monthTo)
        writer.name("WeekDayFrom")
        nullableIntAdapter.toJson(writer, value_.weekDayFrom)
        writer.name("WeekDayTo")
        nullableIntAdapter.toJson(writer, value_.weekDayTo)
        writer.name("HourFrom")
        nullableIntAdapter.toJson(writer, value_.hourFrom)
        writer.name("HourTo")
        nullableIntAdapter.toJson(writer, value_.hourTo)
        writer.name("GeneralValid")
        booleanAdapter.toJson(writer, value_.generalValid)
        writer.name("Prices")
        listOfConnectorTariffPriceSchemeAdapter.toJson(writer, value_.prices)
        writer.endObject()
    }
}
