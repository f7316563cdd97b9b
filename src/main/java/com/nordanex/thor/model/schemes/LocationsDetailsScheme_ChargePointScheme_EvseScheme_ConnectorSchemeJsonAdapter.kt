/*
 * Reads and writes one ConnectorScheme as a JSON object with capitalized keys, using Moshi.
 * fromJson matches each key against the options table, decodes its value with a delegate adapter
 * built once per field type, and holds the results in locals until the object ends. Missing
 * required fields throw only after endObject, so the whole object is consumed first. mask0 records
 * whether OutOfWorkingTime was present and chooses between the direct constructor call and the
 * reflective defaults constructor, whose lookup is cached in constructorRef. toJson writes all
 * eleven keys in the same order as the options table.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.schemes.connector.ConnectorStatusScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorSchemeJsonAdapter(moshi: Moshi) :
        JsonAdapter<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep this exact order; keys must match exactly, including case, and any other
     * key yields -1.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("Id", "LocationId", "ProtocolConnectorCode", "Type", "Status",
            "NumberOfPhases", "OutOfWorkingTime", "PaymentRequired", "RatingIndex", "Tariffs",
            "TariffComplexity")

    /**
     * One primitive long adapter serves both Id and LocationId; likewise intAdapter covers
     * NumberOfPhases and RatingIndex, and booleanAdapter covers OutOfWorkingTime and
     * PaymentRequired.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "protocolConnectorCode")

    private val connectorTypesSchemeAdapter: JsonAdapter<ConnectorTypesScheme> =
            moshi.adapter(ConnectorTypesScheme::class.java, emptySet(), "type")

    private val connectorStatusSchemeAdapter: JsonAdapter<ConnectorStatusScheme> =
            moshi.adapter(ConnectorStatusScheme::class.java, emptySet(), "status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "numberOfPhases")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "outOfWorkingTime")

    /**
     * Only this adapter and nullableIntAdapter accept null: Tariffs and TariffComplexity may be
     * JSON null, while every other field rejects it.
     */
    private val nullableListOfConnectorTariffSchemeAdapter: JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme::class.java),
            emptySet(), "tariffs")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "tariffComplexity")

    /**
     * Returns a fixed label naming the target type; 89 is only the builder's starting capacity.
     */
    override fun toString(): String {
        return buildString(89) {
                append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme").append(')')
                    }
    }

    @Volatile
    private var constructorRef: Constructor<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme>? = null

    /**
     * Keys may arrive in any order; if a key repeats, the later value wins because each branch
     * simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme {
        var id: Long? = null
        var locationId: Long? = null
        var protocolConnectorCode: String? = null
        var type: ConnectorTypesScheme? = null
        var status: ConnectorStatusScheme? = null
        var numberOfPhases: Int? = null
        // Unlike the others this local is a non-null Boolean, because an absent OutOfWorkingTime
        // is detected through mask0, not through null.
        var outOfWorkingTime = false
        var paymentRequired: Boolean? = null
        var ratingIndex: Int? = null
        var tariffs: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>? =
                null
        var tariffComplexity: Int? = null
        reader.beginObject()
        // Starts with every bit set; bit 6 matches option index 6, OutOfWorkingTime, and is
        // cleared when that key is read. Example: -1 and 0xffffffbf gives 0xffffffbf, which is -1
        // with the value 64 removed.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails at once with a
                    // JsonDataException naming both the Kotlin property and the JSON key.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                }
                1 -> {
                    locationId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationId", "LocationId",
                            reader)
                }
                2 -> {
                    protocolConnectorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("protocolConnectorCode",
                    "ProtocolConnectorCode", reader)
                }
                3 -> {
                    type = connectorTypesSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "Type",
                            reader)
                }
                4 -> {
                    status = connectorStatusSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "Status",
                            reader)
                }
                5 -> {
                    numberOfPhases = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfPhases",
                            "NumberOfPhases", reader)
                }
                6 -> {
                    outOfWorkingTime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outOfWorkingTime",
                            "OutOfWorkingTime", reader)
                    // $mask is inverted, so clear the bit
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    paymentRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentRequired",
                            "PaymentRequired", reader)
                }
                8 -> {
                    ratingIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingIndex",
                            "RatingIndex", reader)
                }
                9 -> {
                    // No null check here: a null or absent Tariffs leaves the list null, and the
                    // same holds for TariffComplexity below.
                    tariffs = nullableListOfConnectorTariffSchemeAdapter.fromJson(reader)
                }
                10 -> {
                    tariffComplexity = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        // endObject runs before any missing-property check, so an error for an absent field is
        // raised only once the reader has left the object.
        reader.endObject()
        // Equals 0xffffffbf only when OutOfWorkingTime was read, so every argument is known and
        // the primary constructor is called; otherwise mask0 is still -1 and the defaults
        // constructor must supply that value.
        if (mask0 == 0xffffffbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme(
                    id ?: throw Util.missingProperty("id", "Id", reader),
                    locationId ?: throw Util.missingProperty("locationId", "LocationId", reader),
                    protocolConnectorCode ?: throw Util.missingProperty("protocolConnectorCode",
                    "ProtocolConnectorCode", reader), type ?: throw Util.missingProperty("type",
                            "Type", reader), status ?: throw Util.missingProperty("status", "Status",
                            reader), numberOfPhases ?: throw Util.missingProperty("numberOfPhases",
                            "NumberOfPhases", reader), outOfWorkingTime,
                    paymentRequired ?: throw Util.missingProperty("paymentRequired",
                    "PaymentRequired", reader), ratingIndex ?: throw Util.missingProperty("ratingIndex",
                    "RatingIndex", reader), tariffs, tariffComplexity)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                            ConnectorTypesScheme::class.java, ConnectorStatusScheme::class.java,
                            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            List::class.java, Int::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            // The parameter list mirrors the primary constructor plus an Int mask
                            // and the marker type; storing the result means getDeclaredConstructor
                            // runs again only until one lookup has been stored.
                            this.constructorRef = it
                            }
            // mask0 arrives as -1, so its set bit 6 makes the constructor use the class's own
            // default for OutOfWorkingTime instead of the local false; set bits for parameters
            // without defaults have no effect, and the marker argument is null. Required fields
            // still throw missingProperty before the call.
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "Id", reader),
                    locationId ?: throw Util.missingProperty("locationId", "LocationId", reader),
                    protocolConnectorCode ?: throw Util.missingProperty("protocolConnectorCode",
                    "ProtocolConnectorCode", reader), type ?: throw Util.missingProperty("type",
                            "Type", reader), status ?: throw Util.missingProperty("status", "Status",
                            reader), numberOfPhases ?: throw Util.missingProperty("numberOfPhases",
                            "NumberOfPhases", reader), outOfWorkingTime,
                    paymentRequired ?: throw Util.missingProperty("paymentRequired",
                    "PaymentRequired", reader), ratingIndex ?: throw Util.missingProperty("ratingIndex",
                    "RatingIndex", reader), tariffs, tariffComplexity, mask0, null)
        }
    }

    /**
     * Every field is written, including a null Tariffs or TariffComplexity, in the options order,
     * so output from toJson reads back through fromJson with no key falling into the skip branch.
     */
    override fun toJson(writer: JsonWriter, value_: LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("LocationId")
        longAdapter.toJson(writer, value_.locationId)
        writer.name("ProtocolConnectorCode")
        stringAdapter.toJson(writer, value_.protocolConnectorCode)
        writer.name("Type")
        connectorTypesSchemeAdapter.toJson(writer, value_.type)
        writer.name("Status")
        connectorStatusSchemeAdapter.toJson(writer, value_.status)
        writer.name("NumberOfPhases")
        intAdapter.toJson(writer, value_.numberOfPhases)
        writer.name("OutOfWorkingTime")
        booleanAdapter.toJson(writer, value_.outOfWorkingTime)
        writer.name("PaymentRequired")
        booleanAdapter.toJson(writer, value_.paymentRequired)
        writer.name("RatingIndex")
        intAdapter.toJson(writer, value_.ratingIndex)
        writer.name("Tariffs")
        nullableListOfConnectorTariffSchemeAdapter.toJson(writer, value_.tariffs)
        writer.name("TariffComplexity")
        nullableIntAdapter.toJson(writer, value_.tariffComplexity)
        writer.endObject()
    }
}
