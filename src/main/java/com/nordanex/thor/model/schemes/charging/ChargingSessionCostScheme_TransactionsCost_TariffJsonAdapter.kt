/*
 * Converts a TransactionsCost Tariff to and from a JSON object with an integer "Id" and a string
 * "Title". Both keys are required. fromJson reads them in any order, skips unknown keys, and
 * rejects a JSON null or an absent key. toJson writes Id and then Title using delegate adapters
 * obtained from Moshi.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargingSessionCostScheme_TransactionsCost_TariffJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargingSessionCostScheme.TransactionsCost.Tariff>() {
    /**
     * selectName returns 0 for Id and 1 for Title. This order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The capacity of 71 is the label's length: 64 for the TransactionsCost label plus 7 for
     * ".Tariff".
     */
    override fun toString(): String {
        val sb = StringBuilder(71)
        sb.append("GeneratedJsonAdapter(ChargingSessionCostScheme.TransactionsCost.Tariff)")
        return sb.toString()
    }

    /**
     * The nulls mark keys not yet seen. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ChargingSessionCostScheme.TransactionsCost.Tariff {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The int delegate rejects non-integer numbers, such as 1.5, before the null
                    // check is reached.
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
                -1 -> {
                    // Unknown keys are skipped together with their values, so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Id is checked before Title, so an object missing both reports only Id.
        if (id == null) {
            throw Util.missingProperty("id", "Id", reader)
        } else if (title == null) {
            throw Util.missingProperty("title", "Title", reader)
        } else {
            return ChargingSessionCostScheme.TransactionsCost.Tariff(
                    id = id,
                    title = title
            )
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: ChargingSessionCostScheme.TransactionsCost.Tariff?) {
        // Writing null is rejected unless this adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
