/*
 * Reads and writes CreatePayInMethodScheme as a JSON object through Moshi's streaming API.
 * PayInMethodId is required: fromJson rejects a null value as soon as it is read and a missing key
 * once the object has been closed, while SourceUrl may be absent or null. Unknown keys are
 * skipped, and toJson writes both keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePayInMethodSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<CreatePayInMethodScheme>() {
    private val options: JsonReader.Options = JsonReader.Options.of("PayInMethodId", "SourceUrl")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "payInMethodId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "sourceUrl")

    override fun toString(): String = "GeneratedJsonAdapter(CreatePayInMethodScheme)"

    override fun fromJson(reader: JsonReader): CreatePayInMethodScheme? {
        // Boxed so that absence can be told apart from a real value such as 0 until the final
        // check.
        var payInMethodId: Long? = null
        var sourceUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("payInMethodId", "PayInMethodId", reader)
                    } else {
                        payInMethodId = value
                    }
                }
                1 -> sourceUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, hence skipping both the name
                    // and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"SourceUrl":null} fails here because PayInMethodId was never set, while
        // {"PayInMethodId":7} yields sourceUrl = null.
        return CreatePayInMethodScheme(
                payInMethodId = payInMethodId ?: throw Util.missingProperty("payInMethodId", "PayInMethodId", reader),
                sourceUrl = sourceUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: CreatePayInMethodScheme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PayInMethodId")
        longAdapter.toJson(writer, value.payInMethodId)
        writer.name("SourceUrl")
        nullableStringAdapter.toJson(writer, value.sourceUrl)
        writer.endObject()
    }
}
