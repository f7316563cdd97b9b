/*
 * Reads and writes RoamingStopResponseScheme for Moshi, mapping the capitalised JSON keys to its
 * three properties. fromJson collects each value into a nullable local while scanning the object,
 * then builds the scheme after endObject and enforces which keys are required there. toJson emits
 * all three keys in a fixed order. The options list and the when indices must stay in the same
 * order, because selectName returns the position of the matched name.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RoamingStopResponseSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<RoamingStopResponseScheme>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "ErrorDescription",
        "ResultCode",
        "RateAppNow"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "errorDescription"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "resultCode"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "rateAppNow"
    )

    override fun toString(): String = "GeneratedJsonAdapter(RoamingStopResponseScheme)"

    override fun fromJson(reader: JsonReader): RoamingStopResponseScheme {
        var errorDescription: String? = null
        var resultCode: Int? = null
        var rateAppNow: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errorDescription = nullableStringAdapter.fromJson(reader)
                // A ResultCode that is present but JSON null is rejected here. An absent key is
                // caught separately when the scheme is constructed.
                1 -> resultCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("resultCode", "ResultCode", reader)
                // An explicit null for RateAppNow throws, while an absent key is allowed.
                2 -> rateAppNow = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rateAppNow", "RateAppNow", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after the whole object has been consumed. A missing ResultCode
        // throws, and a missing RateAppNow becomes false, which matches the data class default.
        return RoamingStopResponseScheme(
            errorDescription = errorDescription,
            resultCode = resultCode
                ?: throw Util.missingProperty("resultCode", "ResultCode", reader),
            rateAppNow = rateAppNow ?: false
        )
    }

    override fun toJson(writer: JsonWriter, value: RoamingStopResponseScheme?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("ErrorDescription")
        nullableStringAdapter.toJson(writer, value.errorDescription)
        writer.name("ResultCode")
        intAdapter.toJson(writer, value.resultCode)
        writer.name("RateAppNow")
        booleanAdapter.toJson(writer, value.rateAppNow)
        writer.endObject()
    }
}
