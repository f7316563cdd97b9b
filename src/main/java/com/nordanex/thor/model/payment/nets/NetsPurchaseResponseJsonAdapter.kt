/*
 * Parses and writes NetsPurchaseResponse, whose only member, paymentId, is mandatory. fromJson
 * holds the id in a nullable local while it scans and checks it once the object ends. Because of
 * this, both an explicit null and a missing key fail instead of producing a response.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetsPurchaseResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetsPurchaseResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paymentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "paymentId")

    override fun toString(): String = StringBuilder(42)
        .append("GeneratedJsonAdapter(NetsPurchaseResponse)")
        .toString()

    override fun fromJson(reader: JsonReader): NetsPurchaseResponse {
        var paymentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here through unexpectedNull, which names the field,
                // before the final check is reached.
                0 -> paymentId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("paymentId", "paymentId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
        }
        }
        }
        reader.endObject()
        // This throws only when no paymentId key was seen; missingProperty reports the absent
        // field together with the reader's path.
        return NetsPurchaseResponse(
            paymentId = paymentId ?: throw Util.missingProperty("paymentId", "paymentId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetsPurchaseResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentId")
        stringAdapter.toJson(writer, value.paymentId)
        writer.endObject()
    }
}
