/*
 * Converts UpdatePreauthorizationBody to and from a JSON object with five capitalized keys.
 * fromJson collects each value into a nullable local as keys arrive in any order and skips unknown
 * keys. It then requires all five before calling the constructor. toJson writes the same five keys
 * in a fixed order. One string adapter is shared by the three string fields.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePreauthorizationBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePreauthorizationBody>() {
    /**
     * Positions 0 to 4 are the values selectName returns and must line up with the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("IsAuthorized",
            "PaymentProviderType", "PreauthorizationId", "PreauthorizationProviderId",
            "ResultMessage")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isAuthorized")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "paymentProviderType")

    /**
     * Reused for all three string properties, although it is requested under the name
     * preauthorizationId.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "preauthorizationId")

    /**
     * The capacity of 48 is the exact length: 21 characters for the prefix, 26 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UpdatePreauthorizationBody").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdatePreauthorizationBody {
        // Null means not yet seen; no property has a default, so there is no bit mask or
        // reflective constructor.
        var isAuthorized: Boolean? = null
        var paymentProviderType: Int? = null
        var preauthorizationId: String? = null
        var preauthorizationProviderId: String? = null
        var resultMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key costs one skipName and one skipValue, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null throws unexpectedNull here, while an absent key
                // is caught after the loop by missingProperty; a repeated key overwrites the
                // earlier value.
                0 -> isAuthorized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAuthorized",
                        "IsAuthorized", reader)
                1 -> paymentProviderType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentProviderType",
                        "PaymentProviderType", reader)
                2 -> preauthorizationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preauthorizationId",
                        "PreauthorizationId", reader)
                3 -> preauthorizationProviderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preauthorizationProviderId",
                        "PreauthorizationProviderId", reader)
                4 -> resultMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultMessage",
                        "ResultMessage", reader)
            }
        }
        reader.endObject()
        // Example: a body without ResultMessage arrives here with resultMessage still null and
        // fails with missingProperty, naming resultMessage and ResultMessage.
        return UpdatePreauthorizationBody(
                isAuthorized = isAuthorized ?: throw Util.missingProperty("isAuthorized",
                        "IsAuthorized", reader),
                paymentProviderType = paymentProviderType ?: throw Util.missingProperty("paymentProviderType",
                        "PaymentProviderType", reader),
                preauthorizationId = preauthorizationId ?: throw Util.missingProperty("preauthorizationId",
                        "PreauthorizationId", reader),
                preauthorizationProviderId = preauthorizationProviderId ?: throw Util.missingProperty("preauthorizationProviderId",
                        "PreauthorizationProviderId", reader),
                resultMessage = resultMessage ?: throw Util.missingProperty("resultMessage",
                        "ResultMessage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePreauthorizationBody?) {
        // Null cannot be written as an object; callers that need a JSON null wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IsAuthorized")
        booleanAdapter.toJson(writer, value_.isAuthorized)
        writer.name("PaymentProviderType")
        intAdapter.toJson(writer, value_.paymentProviderType)
        writer.name("PreauthorizationId")
        stringAdapter.toJson(writer, value_.preauthorizationId)
        writer.name("PreauthorizationProviderId")
        stringAdapter.toJson(writer, value_.preauthorizationProviderId)
        writer.name("ResultMessage")
        stringAdapter.toJson(writer, value_.resultMessage)
        writer.endObject()
    }
}
