/*
 * Converts PaymentProviderScheme.ConnectionScheme to and from JSON, routing all three string
 * properties through one Moshi String adapter. Reading fills locals in whatever order the keys
 * arrive and builds the scheme after the closing brace. Writing emits the three keys in a fixed
 * order.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [PaymentProviderScheme.ConnectionScheme]; all properties are optional.
 */
class PaymentProviderScheme_ConnectionSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentProviderScheme.ConnectionScheme>() {

    /**
     * The index order here must match the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Username", "BackEndAddressPrimary", "BackEndAddressSecondary")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "username")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentProviderScheme.ConnectionScheme)"

    override fun fromJson(reader: JsonReader): PaymentProviderScheme.ConnectionScheme {
        // No key is checked for presence or null, so {} yields a ConnectionScheme with all three
        // fields null. A repeated key keeps its last value.
        var username: String? = null
        var backEndAddressPrimary: String? = null
        var backEndAddressSecondary: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = stringAdapter.fromJson(reader)
                1 -> backEndAddressPrimary = stringAdapter.fromJson(reader)
                2 -> backEndAddressSecondary = stringAdapter.fromJson(reader)
                -1 -> {
                    // Names not in options are skipped along with their value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PaymentProviderScheme.ConnectionScheme(
            username = username,
            backEndAddressPrimary = backEndAddressPrimary,
            backEndAddressSecondary = backEndAddressSecondary
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentProviderScheme.ConnectionScheme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Username")
        // Null fields still get their name written, and serializeNulls on the writer decides
        // whether such pairs appear in the output.
        stringAdapter.toJson(writer, value.username)
        writer.name("BackEndAddressPrimary")
        stringAdapter.toJson(writer, value.backEndAddressPrimary)
        writer.name("BackEndAddressSecondary")
        stringAdapter.toJson(writer, value.backEndAddressSecondary)
        writer.endObject()
    }
}
