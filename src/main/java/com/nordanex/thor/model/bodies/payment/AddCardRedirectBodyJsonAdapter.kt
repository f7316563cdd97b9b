/*
 * Converts AddCardRedirectBody to and from a JSON object whose only recognised key is
 * PaymentProviderType. fromJson walks the object's names once and matches each against the options
 * table. It decodes the int through an adapter obtained from the Moshi instance given to the
 * constructor. Unknown keys are skipped, while a null value or an absent key ends in an exception
 * built by Moshi's Util. toJson writes the single key and rejects a null body unless the adapter
 * is wrapped with nullSafe().
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // AddCardRedirectBodyJsonAdapter is the class Moshi uses to serialize and deserialize [AddCardRedirectBody].
 * ```
 */
class AddCardRedirectBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddCardRedirectBody>() {

    /**
     * selectName returns index 0 for PaymentProviderType, which the when branch below depends on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PaymentProviderType")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "paymentProviderType")

    override fun toString() = "GeneratedJsonAdapter(AddCardRedirectBody)"

    override fun fromJson(reader: JsonReader): AddCardRedirectBody {
        var paymentProviderType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    paymentProviderType = intAdapter.fromJson(reader)
                    // A key present with a JSON null value fails here, not at the missing-property
                    // check.
                    if (paymentProviderType == null) {
                        throw Util.unexpectedNull(
                            "paymentProviderType",
                            "PaymentProviderType",
                            reader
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
        // Runs after the whole object is consumed, so inputs such as {} or {"Other":1} fail here.
        if (paymentProviderType == null) {
            throw Util.missingProperty("paymentProviderType", "PaymentProviderType", reader)
        }
        // If the key appears twice, the later value wins because each match overwrites the local.
        return AddCardRedirectBody(paymentProviderType)
    }

    override fun toJson(writer: JsonWriter, value: AddCardRedirectBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PaymentProviderType")
        intAdapter.toJson(writer, value.paymentProviderType)
        writer.endObject()
    }

}
