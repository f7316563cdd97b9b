/*
 * Converts Data to and from a JSON object keyed ExecutionTime and TransactionId. A single string
 * adapter serves both properties. fromJson gathers values in any key order, skips unknown keys,
 * and throws when either key is null or absent. toJson rejects a null Data and writes both keys in
 * a fixed order.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ExecutionTime", "TransactionId")

    /**
     * The executionTime name passed here only labels this lookup; the same adapter also reads and
     * writes transactionId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "executionTime")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }

    override fun fromJson(reader: JsonReader): Data {
        var executionTime: String? = null
        var transactionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> executionTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("executionTime", "ExecutionTime", reader)
                // A repeated TransactionId key overwrites the earlier value instead of failing.
                1 -> transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId", "TransactionId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"TransactionId":"t1"} gets here with executionTime still null and throws a
        // missing-property error.
        return Data(
                executionTime = executionTime ?: throw Util.missingProperty("executionTime", "ExecutionTime", reader),
                transactionId = transactionId ?: throw Util.missingProperty("transactionId", "TransactionId", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        // The parameter is nullable only because of the JsonAdapter signature, so callers that
        // need to write nulls wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ExecutionTime")
        stringAdapter.toJson(writer, value_.executionTime)
        writer.name("TransactionId")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }

}
