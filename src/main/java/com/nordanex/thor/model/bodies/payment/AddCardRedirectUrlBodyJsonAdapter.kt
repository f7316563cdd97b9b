/*
 * Reads and writes AddCardRedirectUrlBody as a JSON object with keys IsMobileSDK and
 * PaymentProviderType. fromJson keeps each field in a nullable local while scanning names, so
 * after endObject it can tell a missing key from a present one. PaymentProviderType is required,
 * while IsMobileSDK is optional and falls back to true, the same as the constructor default.
 * toJson writes both keys every time, so the default is always sent explicitly.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // AddCardRedirectUrlBodyJsonAdapter is the class Moshi uses to serialize and deserialize [AddCardRedirectUrlBody].
 * ```
 */
class AddCardRedirectUrlBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddCardRedirectUrlBody>() {

    /**
     * selectName returns 0 for IsMobileSDK and 1 for PaymentProviderType, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("IsMobileSDK", "PaymentProviderType")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isMobileSDK")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "paymentProviderId")

    override fun toString() = "GeneratedJsonAdapter(AddCardRedirectUrlBody)"

    override fun fromJson(reader: JsonReader): AddCardRedirectUrlBody {
        var isMobileSDK: Boolean? = null
        // Named after the JSON key, but it fills the paymentProviderId property.
        var paymentProviderType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isMobileSDK = booleanAdapter.fromJson(reader)
                    // An explicit null is an error, whereas an absent IsMobileSDK key just takes
                    // the default.
                    if (isMobileSDK == null) {
                        throw Util.unexpectedNull("isMobileSDK", "IsMobileSDK", reader)
                    }
                }
                1 -> {
                    paymentProviderType = intAdapter.fromJson(reader)
                    if (paymentProviderType == null) {
                        throw Util.unexpectedNull(
                            "paymentProviderId",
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
        // No matching check exists for isMobileSDK, because that field has a fallback.
        if (paymentProviderType == null) {
            throw Util.missingProperty("paymentProviderId", "PaymentProviderType", reader)
        }
        // Example: {"PaymentProviderType":3} yields isMobileSDK true and paymentProviderId 3.
        return AddCardRedirectUrlBody(
            isMobileSDK ?: true,
            paymentProviderType
        )
    }

    override fun toJson(writer: JsonWriter, value: AddCardRedirectUrlBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IsMobileSDK")
        // Written even when it equals the default, so the output always has both keys.
        booleanAdapter.toJson(writer, value.isMobileSDK)
        writer.name("PaymentProviderType")
        intAdapter.toJson(writer, value.paymentProviderId)
        writer.endObject()
    }

}
