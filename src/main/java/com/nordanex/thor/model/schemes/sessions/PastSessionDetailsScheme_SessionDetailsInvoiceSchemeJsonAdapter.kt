/*
 * Converts an invoice JSON object with the keys Id, OceanUpload, AccountingSystemUploaded and
 * Disputed to and from PastSessionDetailsScheme.SessionDetailsInvoiceScheme. All four keys are
 * required. While scanning the object, fromJson puts values into nullable locals and rejects an
 * explicit null at once. When it builds the result, it checks for absent keys in
 * constructor-argument order, so the first missing key in that order is the one reported. A single
 * boolean adapter is shared by the three flag properties, and toJson writes the keys back in the
 * order the options list them.
 */
package com.nordanex.thor.model.schemes.sessions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PastSessionDetailsScheme_SessionDetailsInvoiceSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PastSessionDetailsScheme.SessionDetailsInvoiceScheme>() {
    /**
     * The when branches depend on selectName returning 0 to 3 in exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
            "OceanUpload", "AccountingSystemUploaded", "Disputed")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * This one adapter reads and writes OceanUpload, AccountingSystemUploaded and Disputed alike.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "oceanUpload")

    override fun toString(): String =
            "GeneratedJsonAdapter(PastSessionDetailsScheme.SessionDetailsInvoiceScheme)"

    override fun fromJson(reader: JsonReader): PastSessionDetailsScheme.SessionDetailsInvoiceScheme
            {
        // These locals are nullable even though the properties are not, because null here means
        // that the key has not been seen yet, which the missingProperty checks after the loop rely
        // on.
        var id: Long? = null
        var oceanUpload: Boolean? = null
        var accountingSystemUploaded: Boolean? = null
        var disputed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> oceanUpload = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("oceanUpload", "OceanUpload", reader)
                2 -> accountingSystemUploaded = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountingSystemUploaded",
                                "AccountingSystemUploaded", reader)
                3 -> disputed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("disputed", "Disputed", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key and its value, even a nested object, are consumed whole, so
                    // extra fields in the invoice do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"Id":5,"OceanUpload":true,"Disputed":false} leaves
        // accountingSystemUploaded null and throws missingProperty for AccountingSystemUploaded.
        // If Id were also absent, Id would be reported instead.
        return PastSessionDetailsScheme.SessionDetailsInvoiceScheme(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                oceanUpload = oceanUpload ?: throw Util.missingProperty("oceanUpload", "OceanUpload",
                        reader),
                accountingSystemUploaded = accountingSystemUploaded ?:
                        throw Util.missingProperty("accountingSystemUploaded",
                        "AccountingSystemUploaded", reader),
                disputed = disputed ?: throw Util.missingProperty("disputed", "Disputed", reader)
        )
    }

    /**
     * Every property is non-null, so all four keys always carry a value, in the same capitalised
     * spelling the reader matches.
     */
    override fun toJson(writer: JsonWriter, value: PastSessionDetailsScheme.SessionDetailsInvoiceScheme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("OceanUpload")
        booleanAdapter.toJson(writer, value.oceanUpload)
        writer.name("AccountingSystemUploaded")
        booleanAdapter.toJson(writer, value.accountingSystemUploaded)
        writer.name("Disputed")
        booleanAdapter.toJson(writer, value.disputed)
        writer.endObject()
    }
}
