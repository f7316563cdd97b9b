/*
 * Converts RedirectUrlForNewCardBody to and from a JSON object with the keys IsMobileSDK and
 * PaymentProviderType. fromJson records in a bit mask whether IsMobileSDK was seen. It then calls
 * either the plain constructor or a defaults constructor found by reflection and cached. toJson
 * writes both keys in a fixed order.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RedirectUrlForNewCardBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedirectUrlForNewCardBody>() {
    /**
     * The position of each name here is the value selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("IsMobileSDK",
            "PaymentProviderType")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isMobileSDK")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "paymentProviderType")

    @Volatile
    private var constructorRef: Constructor<RedirectUrlForNewCardBody>? = null

    /**
     * The capacity of 47 is the exact length: 21 characters for the prefix, 25 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RedirectUrlForNewCardBody").append(')')
    }

    override fun fromJson(reader: JsonReader): RedirectUrlForNewCardBody {
        var isMobileSDK: Boolean? = false
        var paymentProviderType: Int? = null
        // All bits start set; bit 0 is isMobileSDK and is cleared when its key is read, so a
        // still-set bit makes the defaults constructor use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // isMobileSDK
                    isMobileSDK = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMobileSDK",
                            "IsMobileSDK", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // paymentProviderType
                    paymentProviderType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentProviderType",
                            "PaymentProviderType", reader)
                }
            }
        }
        reader.endObject()
        // Example: after reading IsMobileSDK, -1 and 0xfffffffe gives 0xfffffffe, so the direct
        // call runs; if the key was absent, mask0 stays -1.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            RedirectUrlForNewCardBody(
                    isMobileSDK = isMobileSDK as Boolean,
                    paymentProviderType = paymentProviderType ?: throw Util.missingProperty("paymentProviderType",
                            "PaymentProviderType", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    RedirectUrlForNewCardBody::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The false placeholder for isMobileSDK is ignored because its bit is still set, and a
            // null marker fills the last slot.
            localConstructor.newInstance(
                    isMobileSDK,
                    paymentProviderType ?: throw Util.missingProperty("paymentProviderType",
                            "PaymentProviderType", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RedirectUrlForNewCardBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IsMobileSDK")
        booleanAdapter.toJson(writer, value_.isMobileSDK)
        writer.name("PaymentProviderType")
        intAdapter.toJson(writer, value_.paymentProviderType)
        writer.endObject()
    }
}
