/*
 * Converts a TransactionsCost Type to and from a JSON object with the keys "Id", "Title",
 * "TransactionDirection" and "Unit". Id, Title and TransactionDirection are required and must not
 * be null. Unit is optional: it may be absent or null. fromJson collects the values in any order,
 * skips unknown keys, and validates the required ones after the object ends. toJson writes all
 * four keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargingSessionCostScheme_TransactionsCost_TypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargingSessionCostScheme.TransactionsCost.Type>() {
    /**
     * Index order: 0 Id, 1 Title, 2 TransactionDirection, 3 Unit. The when branches in fromJson
     * depend on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title",
        "TransactionDirection", "Unit")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * This is a separate String adapter typed as nullable. It is used only for unit, so a JSON
     * null there is stored instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "unit")

    /**
     * The capacity of 69 is the label's length: 64 for the TransactionsCost label plus 5 for
     * ".Type".
     */
    override fun toString(): String {
        val sb = StringBuilder(69)
        sb.append("GeneratedJsonAdapter(ChargingSessionCostScheme.TransactionsCost.Type)")
        return sb.toString()
    }

    /**
     * TransactionDirection is kept as a plain string, and any value passes here. Only null or an
     * absence is rejected.
     */
    override fun fromJson(reader: JsonReader): ChargingSessionCostScheme.TransactionsCost.Type {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null
        var transactionDirection: String? = null
        var unit: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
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
                    // This reuses the non-null string adapter also used for title. A null then
                    // fails through the explicit check below.
                    transactionDirection = stringAdapter.fromJson(reader)
                    if (transactionDirection == null) {
                        throw Util.unexpectedNull("transactionDirection",
                                "TransactionDirection", reader)
                    }
                }
                // There is no null check here. Both "Unit": null and a missing Unit key leave unit
                // as null.
                3 -> unit = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Unit is not checked here, so an object containing only the three required keys still
        // produces a Type with unit set to null.
        if (id == null) {
            throw Util.missingProperty("id", "Id", reader)
        } else if (title == null) {
            throw Util.missingProperty("title", "Title", reader)
        } else if (transactionDirection == null) {
            throw Util.missingProperty("transactionDirection",
                    "TransactionDirection", reader)
        } else {
            return ChargingSessionCostScheme.TransactionsCost.Type(
                    id = id,
                    title = title,
                    transactionDirection = transactionDirection,
                    unit = unit
            )
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: ChargingSessionCostScheme.TransactionsCost.Type?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("TransactionDirection")
        stringAdapter.toJson(writer, value_.transactionDirection)
        writer.name("Unit")
        // For a null unit the delegate writes a JSON null. Whether the "Unit" key then appears
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
