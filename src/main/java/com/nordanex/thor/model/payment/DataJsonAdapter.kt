/*
 * Converts Data to and from JSON objects keyed RedirectUrl and TransactionId. fromJson collects
 * each known key into a local variable, skips any other key, and builds Data once the object
 * closes. It fails when RedirectUrl is absent or null. toJson writes both keys in a fixed order
 * and emits null for a missing transaction id.
 */
package com.nordanex.thor.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * The position of each name here is the index selectName returns, and the branches in fromJson
     * match on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("RedirectUrl",
            "TransactionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "redirectUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "transactionId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Data)"
    }

    override fun fromJson(reader: JsonReader): Data {
        var redirectUrl: String? = null
        var transactionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, before the missing-key check below.
                0 -> redirectUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUrl",
                                "RedirectUrl", reader)
                1 -> transactionId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves redirectUrl null, and the failure comes only after the
        // whole object is consumed.
        return Data(
            redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "RedirectUrl",
                    reader),
            transactionId = transactionId
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RedirectUrl")
        stringAdapter.toJson(writer, value_.redirectUrl)
        writer.name("TransactionId")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }
}
