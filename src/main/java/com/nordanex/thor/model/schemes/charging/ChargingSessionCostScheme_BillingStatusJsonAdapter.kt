/*
 * Converts a ChargingSessionCostScheme.BillingStatus to and from a JSON object with the keys Id,
 * Title and FrontEndDisplay, using Moshi's streaming reader and writer. fromJson gathers the three
 * values in any order and skips other keys, then requires all of them; toJson writes them back in
 * a fixed order.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("PrivatePropertyName")
class ChargingSessionCostScheme_BillingStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargingSessionCostScheme.BillingStatus>() {
    private val options = JsonReader.Options.of("Id", "Title", "FrontEndDisplay")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    /**
     * One String adapter serves both Title and FrontEndDisplay.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ChargingSessionCostScheme.BillingStatus {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null
        var frontEndDisplay: String? = null
        while (reader.hasNext()) {
            // The values 0, 1 and 2 follow the order of the options list, and -1 marks any other
            // key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here, while an absent key is rejected
                    // after the loop by missingProperty.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "Id", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "Title", reader)
                    }
                }
                2 -> {
                    frontEndDisplay = stringAdapter.fromJson(reader)
                    if (frontEndDisplay == null) {
                        throw Util.unexpectedNull("frontEndDisplay", "FrontEndDisplay", reader)
                    }
                }
            }
        }
        reader.endObject()
        // All three properties are required, so unlike the outer scheme's BillingStatus field,
        // this object has no nullable parts.
        if (id == null) {
            throw Util.missingProperty("id", "Id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "Title", reader)
        }
        if (frontEndDisplay == null) {
            throw Util.missingProperty("frontEndDisplay", "FrontEndDisplay", reader)
        }
        return ChargingSessionCostScheme.BillingStatus(
            id,
            title,
            frontEndDisplay
        )
    }

    /**
     * A null status is rejected instead of being written as JSON null; wrap this adapter with
     * nullSafe() to allow null.
     */
    override fun toJson(writer: JsonWriter, value_: ChargingSessionCostScheme.BillingStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("FrontEndDisplay")
        stringAdapter.toJson(writer, value_.frontEndDisplay)
        writer.endObject()
    }

    /**
     * The capacity of 61 is the exact length of the text: 20 for GeneratedJsonAdapter, 39 for
     * ChargingSessionCostScheme.BillingStatus, plus two parentheses.
     */
    override fun toString(): String =
        StringBuilder(61).apply {
            append("GeneratedJsonAdapter(ChargingSessionCostScheme.BillingStatus)")
        }.toString()
}
