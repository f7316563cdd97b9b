/*
 * Reads and writes InvoiceChargingSession as a JSON object through Moshi's streaming API. fromJson
 * skips every key other than Id and never requires Id, so {} yields id = null; toJson writes the
 * single Id key.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InvoiceChargingSessionJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceChargingSession>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id")

    /**
     * The boxed Long type is requested so that the id can hold null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(InvoiceChargingSession)"

    override fun fromJson(reader: JsonReader): InvoiceChargingSession? {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InvoiceChargingSession(
                id = id
        )
    }

    override fun toJson(writer: JsonWriter, value: InvoiceChargingSession?) {
        // A null instance throws instead of writing JSON null, so callers that need null output
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
