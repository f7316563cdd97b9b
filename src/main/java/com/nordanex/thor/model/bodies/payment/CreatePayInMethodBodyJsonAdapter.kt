/*
 * Reads and writes CreatePayInMethodBody as a JSON object with the keys PaymentProviderType and
 * nonce. fromJson matches each key against the options table, keeps the last value seen for each
 * key, skips any other key, and builds the body only after the object closes, so key order does
 * not matter. toJson writes both keys in a fixed order through the long and string adapters.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreatePayInMethodBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePayInMethodBody>() {
    /**
     * The index order here sets the when branches in fromJson: 0 is PaymentProviderType, 1 is
     * nonce, and -1 means neither matched exactly, so a lowercase paymentProviderType key is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PaymentProviderType", "nonce")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "paymentProviderType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "nonce")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CreatePayInMethodBody").append(')')
    }

    override fun fromJson(reader: JsonReader): CreatePayInMethodBody {
        var paymentProviderType: Long? = null
        var nonce: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once instead of counting as absent.
                0 -> paymentProviderType = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentProviderType", "PaymentProviderType", reader)
                1 -> nonce = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonce", "nonce", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after endObject, so
        // {"paymentProviderType":5,"nonce":"x"} fails on paymentProviderType because its lowercase
        // key was skipped.
        return CreatePayInMethodBody(
                paymentProviderType = paymentProviderType ?: throw Util.missingProperty("paymentProviderType", "PaymentProviderType", reader),
                nonce = nonce ?: throw Util.missingProperty("nonce", "nonce", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: CreatePayInMethodBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PaymentProviderType")
        longAdapter.toJson(writer, value_.paymentProviderType)
        writer.name("nonce")
        stringAdapter.toJson(writer, value_.nonce)
        writer.endObject()
    }

}
