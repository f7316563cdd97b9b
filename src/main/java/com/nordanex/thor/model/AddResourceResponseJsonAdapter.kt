/*
 * Moshi adapter mapping AddResourceResponse to and from a JSON object with the keys ResultCode and
 * Id. Both fields are required. An explicit null throws unexpectedNull as soon as it is read, and
 * a missing key throws missingProperty after the object ends. Unknown keys are skipped, and if a
 * key repeats, the last value wins.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddResourceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddResourceResponse>() {
    /**
     * Indices 0 and 1 of these names are what the when branches in fromJson match, so their order
     * must stay as it is.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ResultCode", "Id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "resultCode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "resourceId")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("AddResourceResponse").append(')') }

    override fun fromJson(reader: JsonReader): AddResourceResponse? {
        var resultCode: Int? = null
        var resourceId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> resultCode = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("resultCode", "ResultCode", reader)
                1 -> resourceId = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("resourceId", "Id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"ResultCode":0} alone reaches here with resourceId still null and throws
        // missingProperty for resourceId.
        return AddResourceResponse(
                resultCode = resultCode ?: throw Util.missingProperty("resultCode", "ResultCode",
                        reader),
                resourceId = resourceId ?: throw Util.missingProperty("resourceId", "Id", reader)
        )

    }

    /**
     * A null value is refused; callers that need null written must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AddResourceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ResultCode")
        intAdapter.toJson(writer, value_.resultCode)
        writer.name("Id")
        longAdapter.toJson(writer, value_.resourceId)
        writer.endObject()
    }
}
