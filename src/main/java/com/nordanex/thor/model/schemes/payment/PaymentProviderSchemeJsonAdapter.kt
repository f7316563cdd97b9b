/*
 * Converts PaymentProviderScheme to and from JSON by resolving one Moshi adapter per property type
 * and handing each key's value to it. Reading walks the object once and stores each recognised
 * value in a local. The scheme is built only after the closing brace, which is also when missing
 * required keys are reported. The nested connection and merchant objects go to whatever adapters
 * the Moshi instance resolves for their classes. Writing emits all seven keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [PaymentProviderScheme]; missing or null required properties
 * fail with a JsonDataException.
 */
class PaymentProviderSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentProviderScheme>() {

    /**
     * A name's position in this list is the index selectName returns, so reordering these names
     * means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Connection", "Id", "InstanceId", "MerchantPaymentProvider",
        "PayInMethodPaymentType", "PaymentOption", "Title"
    )

    /**
     * Shared by both PaymentOption and Title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentOption")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "payInMethodPaymentType")
    /**
     * The boxed Integer type lets a JSON null come back as null instead of failing, which keeps
     * InstanceId optional.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "instanceId")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val connectionAdapter: JsonAdapter<PaymentProviderScheme.ConnectionScheme> =
        moshi.adapter(PaymentProviderScheme.ConnectionScheme::class.java, emptySet(), "connection")
    private val merchantAdapter: JsonAdapter<PaymentProviderScheme.MerchantPaymentProviderScheme> =
        moshi.adapter(
            PaymentProviderScheme.MerchantPaymentProviderScheme::class.java,
            emptySet(),
            "merchantPaymentProvider"
        )

    override fun toString(): String = "GeneratedJsonAdapter(PaymentProviderScheme)"

    override fun fromJson(reader: JsonReader): PaymentProviderScheme {
        // Each local stays null until its key is read. A key that appears twice overwrites the
        // earlier value, so {"Id": 5, "Id": 7} yields id 7.
        var connection: PaymentProviderScheme.ConnectionScheme? = null
        var id: Long? = null
        var instanceId: Int? = null
        var merchantPaymentProvider: PaymentProviderScheme.MerchantPaymentProviderScheme? = null
        var payInMethodPaymentType: Int? = null
        var paymentOption: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value fails here at once, and the error names
                // both the Kotlin property and the JSON key.
                0 -> connection = connectionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("connection", "Connection", reader)
                1 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "Id", reader)
                // No null check: InstanceId may be absent or null, and both cases leave instanceId
                // null.
                2 -> instanceId = nullableIntAdapter.fromJson(reader)
                3 -> merchantPaymentProvider = merchantAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("merchantPaymentProvider", "MerchantPaymentProvider", reader)
                4 -> payInMethodPaymentType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("payInMethodPaymentType", "PayInMethodPaymentType", reader)
                5 -> paymentOption = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentOption", "PaymentOption", reader)
                6 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "Title", reader)
                -1 -> {
                    // Unknown keys have their name and value consumed so the loop can move on,
                    // which means extra keys are silently dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required keys that never appeared are detected only here, after the whole object has
        // been read. The error is therefore raised at the end of the object rather than where the
        // key was expected.
        return PaymentProviderScheme(
            connection = connection ?: throw Util.missingProperty("connection", "Connection", reader),
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            instanceId = instanceId,
            merchantPaymentProvider = merchantPaymentProvider
                ?: throw Util.missingProperty("merchantPaymentProvider", "MerchantPaymentProvider", reader),
            payInMethodPaymentType = payInMethodPaymentType
                ?: throw Util.missingProperty("payInMethodPaymentType", "PayInMethodPaymentType", reader),
            paymentOption = paymentOption ?: throw Util.missingProperty("paymentOption", "PaymentOption", reader),
            title = title ?: throw Util.missingProperty("title", "Title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentProviderScheme?) {
        if (value == null) {
            // A null scheme is rejected, so callers that need JSON null must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Connection")
        connectionAdapter.toJson(writer, value.connection)
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("InstanceId")
        // With a null instanceId the name is still written, followed by a null value. The writer's
        // serializeNulls setting decides whether that pair appears in the output.
        nullableIntAdapter.toJson(writer, value.instanceId)
        writer.name("MerchantPaymentProvider")
        merchantAdapter.toJson(writer, value.merchantPaymentProvider)
        writer.name("PayInMethodPaymentType")
        intAdapter.toJson(writer, value.payInMethodPaymentType)
        writer.name("PaymentOption")
        stringAdapter.toJson(writer, value.paymentOption)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
