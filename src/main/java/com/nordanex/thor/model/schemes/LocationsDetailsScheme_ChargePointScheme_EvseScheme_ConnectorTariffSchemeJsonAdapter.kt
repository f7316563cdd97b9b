/*
 * Converts JSON objects with the keys Id, Title, Description, ShortDescription, Powers,
 * ShowTariffAppDescriptions, LimitedWithPower, Complexity and TariffSummary to and from
 * ConnectorTariffScheme values, using Moshi. The per-type adapters are fetched from the Moshi
 * instance once, at construction, and both reading and writing use them. fromJson first collects
 * each key into a local variable. It then builds the object with the plain constructor, or, when
 * Powers is absent, with a cached reflective constructor that fills in that property's default.
 * toJson always writes all nine keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorTariffSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectorTariffScheme>() {

    /**
     * Filled on the first object that lacks Powers and reused after that. It is volatile so other
     * threads see the stored constructor; if two threads race, each one looks it up and stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ConnectorTariffScheme>? = null

    /**
     * The key order sets the indexes that selectName returns below, from Id as 0 to TariffSummary
     * as 8. Keys must match exactly, so it is "ShowTariffAppDescriptions", with its trailing s,
     * that maps to showTariffAppDescription.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "Description",
        "ShortDescription", "Powers", "ShowTariffAppDescriptions", "LimitedWithPower",
        "Complexity", "TariffSummary")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "apiId")

    /**
     * Used for both title and tariffSummary; both reject a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    private val listOfConnectorPowerSchemeAdapter: JsonAdapter<List<ConnectorTariffScheme.ConnectorPowerScheme>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ConnectorTariffScheme.ConnectorPowerScheme::class.java), emptySet(), "powers")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "showTariffAppDescription")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "complexity")

    override fun toString(): String = "GeneratedJsonAdapter(LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme)"

    override fun fromJson(reader: JsonReader): ConnectorTariffScheme {
        // Bit mask of the constructor parameters that still need their default. It starts as -1,
        // with every bit set, and only bit 4 is ever cleared; that bit is the fifth parameter,
        // powers.
        var mask0 = -1
        reader.beginObject()

        var apiId: Long? = null
        var title: String? = null
        var description: String? = null
        var shortDescription: String? = null
        var powers: List<ConnectorTariffScheme.ConnectorPowerScheme>? = null
        var showTariffAppDescription: Boolean? = null
        var limitedWithPower: Boolean? = null
        var complexity: Int? = null
        var tariffSummary: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once with unexpectedNull. A key that
                // never appears is reported only after the loop, by missingProperty.
                0 -> apiId = longAdapter.fromJson(reader) ?: throw unexpectedNull("apiId", "Id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "Title", reader)
                // Description and ShortDescription accept null, and stay null when absent.
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> shortDescription = nullableStringAdapter.fromJson(reader)
                4 -> {
                    powers = listOfConnectorPowerSchemeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("powers", "Powers", reader)
                    // Clear bit 4: powers was read, so its default value is not needed
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> showTariffAppDescription = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("showTariffAppDescription", "ShowTariffAppDescriptions",
                        reader)
                6 -> limitedWithPower = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("limitedWithPower", "LimitedWithPower", reader)
                7 -> complexity = intAdapter.fromJson(reader) ?: throw unexpectedNull("complexity",
                    "Complexity", reader)
                8 -> tariffSummary = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "tariffSummary", "TariffSummary", reader)

                -1 -> {
                    // For names not in options, selectName returns -1. The name and its whole
                    // value, nested or not, are skipped so that reading can go on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -17 is -1 with bit 4 cleared (binary ...11101111). That happens only after a non-null
        // Powers was read, so the ordinary constructor can be used and the cast of powers cannot
        // fail here.
        if (mask0 == -17) {
            return ConnectorTariffScheme(apiId ?: throw missingProperty("apiId", "Id", reader),
                title ?: throw missingProperty("title", "Title", reader), description,
                shortDescription,
                powers as List<ConnectorTariffScheme.ConnectorPowerScheme>,
                showTariffAppDescription ?: throw missingProperty("showTariffAppDescription",
                    "ShowTariffAppDescriptions", reader),
                limitedWithPower
                    ?: throw missingProperty("limitedWithPower", "LimitedWithPower", reader),
                complexity ?: throw missingProperty("complexity", "Complexity", reader),
                tariffSummary ?: throw missingProperty("tariffSummary", "TariffSummary", reader)
            )
        }
        // powers is missing: use the synthetic constructor that fills in defaults by mask
        val localConstructor: Constructor<ConnectorTariffScheme> = this.constructorRef
            ?: ConnectorTariffScheme::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, List::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bit 4 of the mask is still set, so the default-filling constructor ignores the null
        // powers and supplies its default. The other required values still throw missingProperty
        // if absent, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(apiId ?: throw missingProperty("apiId", "Id", reader),
            title ?: throw missingProperty("title", "Title", reader), description,
            shortDescription,
            powers,
            showTariffAppDescription ?: throw missingProperty("showTariffAppDescription",
                "ShowTariffAppDescriptions", reader),
            limitedWithPower
                ?: throw missingProperty("limitedWithPower", "LimitedWithPower", reader),
            complexity ?: throw missingProperty("complexity", "Complexity", reader),
            tariffSummary ?: throw missingProperty("tariffSummary", "TariffSummary", reader),
            mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConnectorTariffScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, including Description and
        // ShortDescription, whose values may be null; whether those nulls appear in the output is
        // left to the writer.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.apiId)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("Description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("ShortDescription")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("Powers")
        listOfConnectorPowerSchemeAdapter.toJson(writer, value_.powers)
        writer.name("ShowTariffAppDescriptions")
        booleanAdapter.toJson(writer, value_.showTariffAppDescription)
        writer.name("LimitedWithPower")
        booleanAdapter.toJson(writer, value_.limitedWithPower)
        writer.name("Complexity")
        intAdapter.toJson(writer, value_.complexity)
        writer.name("TariffSummary")
        stringAdapter.toJson(writer, value_.tariffSummary)
        writer.endObject()
    }
}
