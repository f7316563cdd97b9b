/*
 * Converts AddTicketMessageBody to and from a JSON object with the keys UserRequestId, Message and
 * Files, handing each value to a Moshi adapter for long, string or file list. Reading collects
 * each known key into a nullable local and skips unknown keys. Only after the object closes does
 * it build the body, throwing if any of the three was absent or explicitly null. Writing always
 * emits the three keys in one fixed order and rejects a null body.
 */
package com.nordanex.thor.model.bodies.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddTicketMessageBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddTicketMessageBody>() {
    /**
     * The position in this list is the index that selectName returns (0 UserRequestId, 1 Message,
     * 2 Files), so reordering it means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("UserRequestId", "Message", "Files")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    /**
     * The element type is built with Types.newParameterizedType so that it survives erasure and
     * each list entry is parsed as AddTicketMessageBodyFile.
     */
    private val listOfAddTicketMessageBodyFileAdapter: JsonAdapter<List<AddTicketMessageBodyFile>>
        = moshi.adapter(Types.newParameterizedType(List::class.java, AddTicketMessageBodyFile::class.java),
        emptySet(), "files")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("AddTicketMessageBody").append(')')
        }

    override fun fromJson(reader: JsonReader): AddTicketMessageBody {
        var userRequestId: Long? = null
        var message: String? = null
        var files: List<AddTicketMessageBodyFile>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names match exactly as written, so "id" in lowercase falls to -1 and is
            // skipped, then reported missing.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, naming both the Kotlin property and
                // the JSON key, instead of reaching the missing-property check below.
                0 -> userRequestId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "UserRequestId", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "Message",
                    reader)
                2 -> files = listOfAddTicketMessageBodyFileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files",
                    "Files", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each branch simply assigns, so a repeated key keeps its last value:
        // {"Message":"a","Message":"b"} gives message "b". Input such as
        // {"Message":"hi","Files":[]} reaches this point with no id and throws a missing-property
        // error for "id".
        return AddTicketMessageBody(
            id = userRequestId ?: throw Util.missingProperty("id", "UserRequestId", reader),
            message = message ?: throw Util.missingProperty("message", "Message", reader),
            files = files ?: throw Util.missingProperty("files", "Files", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddTicketMessageBody?) {
        if (value == null) {
            // Callers that must write null have to wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this order whatever order they were read in, so a round trip can
        // reorder the JSON.
        writer.beginObject()
        writer.name("UserRequestId")
        longAdapter.toJson(writer, value.id)
        writer.name("Message")
        stringAdapter.toJson(writer, value.message)
        writer.name("Files")
        listOfAddTicketMessageBodyFileAdapter.toJson(writer, value.files)
        writer.endObject()
    }
}
