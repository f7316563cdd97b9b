/*
 * Converts JSON objects with the keys GeneralValid and Times to and from ConnectorPowerScheme
 * values, using Moshi. Both keys are required and non-null. fromJson reads them into locals, skips
 * any other keys, and calls the constructor directly, with no default mask and no reflective
 * constructor. The Times list goes through a list adapter that Moshi resolves for
 * ConnectorTariffTimeScheme elements.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorTariffScheme_ConnectorPowerSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectorTariffScheme.ConnectorPowerScheme>() {

    /**
     * Index 0 is GeneralValid and index 1 is Times, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("GeneralValid", "Times")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "generalValid")

    private val listOfConnectorTariffTimeSchemeAdapter:
            JsonAdapter<List<ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme::class.java),
            emptySet(), "times")

    override fun toString(): String = "GeneratedJsonAdapter(LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme)"

    override fun fromJson(reader: JsonReader): ConnectorTariffScheme.ConnectorPowerScheme {
        reader.beginObject()

        var generalValid: Boolean? = null
        var times: List<ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme>? =
            null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> generalValid = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("generalValid", "GeneralValid", reader)
                // A JSON null here fails at once; an empty array is accepted and gives an empty
                // list.
                1 -> times = listOfConnectorTariffTimeSchemeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("times", "Times", reader)

                -1 -> {
                    // Unknown keys are dropped together with their values instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, after endObject. A missing GeneralValid or Times raises
        // missingProperty, which names both the property and its JSON key.
        return ConnectorTariffScheme.ConnectorPowerScheme(
            generalValid ?: throw missingProperty("generalValid", "GeneralValid", reader),
            times ?: throw missingProperty("times", "Times", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConnectorTariffScheme.ConnectorPowerScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, in the same order as options.
        writer.beginObject()
        writer.name("GeneralValid")
        booleanAdapter.toJson(writer, value_.generalValid)
        writer.name("Times")
        listOfConnectorTariffTimeSchemeAdapter.toJson(writer, value_.times)
        writer.endObject()
    }
}
