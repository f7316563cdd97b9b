/*
 * Converts a Transaction to and from a JSON object with six keys through Moshi. The constructor
 * builds three delegate adapters once, and every call shares them; the string adapter serves four
 * of the fields. fromJson matches each key by index against options, decodes its value with the
 * delegate for that type, and builds a Transaction only after the object closes with all six keys
 * seen. toJson writes the same six keys in a fixed order.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransactionJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Transaction>() {
    /**
     * selectName in fromJson returns a position in this list, so the order here must match the
     * numbered branches of the when block.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("credit_card", "message", "status",
            "tracking_id", "save_card", "uid")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
                    Any::class.java), emptySet(), "credit_card")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    /**
     * javaPrimitiveType requests Moshi's adapter for the primitive boolean rather than the boxed
     * type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "save_card")

    /**
     * The capacity 33 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 11 for "Transaction", and 1 for ")".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Transaction").append(')')
    }

    override fun fromJson(reader: JsonReader): Transaction {
        // Each local stays null until its key is read. A repeated key overwrites the earlier
        // value, so the last one wins.
        var credit_card: Map<String, Any>? = null
        var message: String? = null
        var status: String? = null
        var tracking_id: String? = null
        var save_card: Boolean? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at this point with unexpectedNull. An absent key is
                // reported later as missingProperty.
                0 -> credit_card = mapOfStringAnyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("credit_card", "credit_card", reader)
                1 -> message = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("message", "message", reader)
                2 -> status = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "status", reader)
                3 -> tracking_id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tracking_id", "tracking_id", reader)
                4 -> save_card = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("save_card", "save_card", reader)
                5 -> uid = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("uid", "uid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped along with the name so the reader stops at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fields are checked in argument order. For an object that lacks both message and uid,
        // the error names message.
        return Transaction(
                credit_card = credit_card ?: throw Util.missingProperty("credit_card", "credit_card",
                        reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                tracking_id = tracking_id ?: throw Util.missingProperty("tracking_id", "tracking_id",
                        reader),
                save_card = save_card ?: throw Util.missingProperty("save_card", "save_card", reader),
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader)
        )
    }

    /**
     * Keys are written in the same order as options, whatever order they had in the JSON that was
     * read.
     */
    override fun toJson(writer: JsonWriter, value_: Transaction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credit_card")
        mapOfStringAnyAdapter.toJson(writer, value_.credit_card)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("tracking_id")
        stringAdapter.toJson(writer, value_.tracking_id)
        writer.name("save_card")
        booleanAdapter.toJson(writer, value_.save_card)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
