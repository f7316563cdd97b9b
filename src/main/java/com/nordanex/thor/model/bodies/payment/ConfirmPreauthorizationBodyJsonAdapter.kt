/*
 * Maps ConfirmPreauthorizationBody to and from a JSON object with a long PreauthorizationId and a
 * string ProviderPreauthorizationId. fromJson scans the object once and dispatches each name
 * through the options table. It decodes values with adapters from the constructor's Moshi and
 * skips unrecognised keys. Both keys are required and neither may be null. Null values are
 * rejected inside the loop, and absent keys after endObject, with preauthorizationId checked
 * first. toJson writes the two keys in a fixed order and refuses a null body.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // ConfirmPreauthorizationBodyJsonAdapter is the class Moshi uses to serialize and deserialize [ConfirmPreauthorizationBody].
 * ```
 */
class ConfirmPreauthorizationBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmPreauthorizationBody>() {

    /**
     * Indexes 0 and 1 here line up with the when branches in fromJson; reordering the names would
     * swap which adapter reads which value.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("PreauthorizationId", "ProviderPreauthorizationId")
    /**
     * Both adapters are looked up once at construction and reused for every read and write.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "preauthorizationId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "providerPreauthorizationId")

    override fun toString() = "GeneratedJsonAdapter(ConfirmPreauthorizationBody)"

    override fun fromJson(reader: JsonReader): ConfirmPreauthorizationBody {
        var preauthorizationId: Long? = null
        var providerPreauthorizationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    preauthorizationId = longAdapter.fromJson(reader)
                    if (preauthorizationId == null) {
                        throw Util.unexpectedNull(
                            "preauthorizationId",
                            "PreauthorizationId", reader
                        )
                    }
                }
                1 -> {
                    providerPreauthorizationId = stringAdapter.fromJson(reader)
                    // Rejects {"ProviderPreauthorizationId":null} immediately, before the rest of
                    // the object is read.
                    if (providerPreauthorizationId == null) {
                        throw Util.unexpectedNull(
                            "providerPreauthorizationId",
                            "ProviderPreauthorizationId", reader
                        )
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
        // When both keys are missing, only this error is raised, because it is checked first.
        if (preauthorizationId == null) {
            throw Util.missingProperty("preauthorizationId", "PreauthorizationId", reader)
        }
        if (providerPreauthorizationId == null) {
            throw Util.missingProperty(
                "providerPreauthorizationId", "ProviderPreauthorizationId",
                reader
            )
        }
        // Both locals are smart-cast to non-null here by the checks above.
        return ConfirmPreauthorizationBody(preauthorizationId, providerPreauthorizationId)
    }

    override fun toJson(writer: JsonWriter, value: ConfirmPreauthorizationBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PreauthorizationId")
        // Keys are written in declaration order, which matches the options table.
        longAdapter.toJson(writer, value.preauthorizationId)
        writer.name("ProviderPreauthorizationId")
        stringAdapter.toJson(writer, value.providerPreauthorizationId)
        writer.endObject()
    }

}
