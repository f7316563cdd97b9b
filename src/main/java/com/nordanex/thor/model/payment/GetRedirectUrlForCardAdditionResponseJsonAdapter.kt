/*
 * Converts GetRedirectUrlForCardAdditionResponse to and from JSON and hands the nested Data object
 * to the adapter Moshi supplies for it. fromJson reads keys in any order and skips unknown ones.
 * It requires Data to be present and non-null, while the other three fields stay null when absent.
 * toJson rejects a null value and writes all four keys in a fixed order.
 */
package com.nordanex.thor.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetRedirectUrlForCardAdditionResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetRedirectUrlForCardAdditionResponse>() {
    /**
     * Indices 0 to 3 follow this order and must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Data", "IsSuccess", "Message",
            "StatusCode")

    private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

    /**
     * Uses the boxed Boolean class so that a JSON null maps to null rather than failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuccess")

    /**
     * This one adapter serves both message and statusCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetRedirectUrlForCardAdditionResponse)"
    }

    override fun fromJson(reader: JsonReader): GetRedirectUrlForCardAdditionResponse {
        var data: Data? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var statusCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // As in DataJsonAdapter, dataAdapter parses the nested object, and a JSON null for
                // Data throws at once.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "Data", reader)
                1 -> isSuccess = nullableBooleanAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> statusCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A Data key missing from the object throws here, after endObject. When a key appears
        // twice, the last value read is kept.
        return GetRedirectUrlForCardAdditionResponse(
            data = data ?: throw Util.missingProperty("data_", "Data", reader),
            isSuccess = isSuccess, message = message, statusCode = statusCode)
    }

    override fun toJson(writer: JsonWriter, value_: GetRedirectUrlForCardAdditionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("IsSuccess")
        nullableBooleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("Message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("StatusCode")
        nullableStringAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
}
