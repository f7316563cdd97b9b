/*
 * Reads and writes InstanceDataScheme as a JSON object with the keys InstanceData and
 * FederationSystems, handing each value to an adapter obtained from Moshi at construction.
 * fromJson walks the object's names once, keeps the last value seen for each key and skips unknown
 * keys. Both keys must be present and non-null. toJson writes the two keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstanceDataSchemeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InstanceDataScheme>() {
    /**
     * selectName returns each name's index in this list, so the when branches in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("InstanceData", "FederationSystems")

    private val instanceDataObjAdapter: JsonAdapter<InstanceDataObj> =
            moshi.adapter<InstanceDataObj>(InstanceDataObj::class.java, emptySet(), "InstanceData")

    /**
     * Asks Moshi for a List<FederationSystemScheme> adapter through a parameterized type, because
     * the List class token alone would lose the element type.
     */
    private val listOfFederationSystemSchemeAdapter: JsonAdapter<List<FederationSystemScheme>> =
            moshi.adapter<List<FederationSystemScheme>>(Types.newParameterizedType(List::class.java,
                    FederationSystemScheme::class.java), emptySet(), "FederationSystems")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InstanceDataScheme").append(')')
    }

    override fun fromJson(reader: JsonReader): InstanceDataScheme {
        reader.beginObject()
        var instanceData: InstanceDataObj? = null
        var federationSystems: List<FederationSystemScheme>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    instanceData = instanceDataObjAdapter.fromJson(reader)
                    // A JSON null for this key fails at once with unexpectedNull, naming the
                    // property and the key, rather than waiting for the missing-key check.
                    if (instanceData == null) {
                        throw Util.unexpectedNull("InstanceData", "InstanceData", reader)
                    }
                }
                1 -> {
                    federationSystems = listOfFederationSystemSchemeAdapter.fromJson(reader)
                    if (federationSystems == null) {
                        throw Util.unexpectedNull("FederationSystems", "FederationSystems", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject. A key that never appeared leaves its local null, so
        // missingProperty is thrown; for example, {"InstanceData":{...}} on its own fails on
        // FederationSystems.
        return InstanceDataScheme(
                instanceData = instanceData ?: throw Util.missingProperty("InstanceData",
                        "InstanceData", reader),
                federationSystems = federationSystems ?: throw
                Util.missingProperty("FederationSystems", "FederationSystems", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstanceDataScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("InstanceData")
        instanceDataObjAdapter.toJson(writer, value_.instanceData)
        writer.name("FederationSystems")
        listOfFederationSystemSchemeAdapter.toJson(writer, value_.federationSystems)
        writer.endObject()
    }
}
