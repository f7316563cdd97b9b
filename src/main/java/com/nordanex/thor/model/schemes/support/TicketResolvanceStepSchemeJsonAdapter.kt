/*
 * Converts between a ticket resolution step JSON object and TicketResolvanceStepScheme. fromJson
 * walks the object once, stores each of the five known keys in a nullable local and skips any
 * other key. It builds the scheme only after the closing brace, so every key is required and none
 * may be null. The nested "Inserted" and "Files" values go through adapters for
 * TicketMetadataScheme and for a List of TicketImageScheme, which Moshi resolves at construction.
 * toJson writes the keys back in the same order.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TicketResolvanceStepSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<TicketResolvanceStepScheme>() {
    /**
     * selectName returns the position in this list, from 0 for "Id" to 4 for "Files", so the when
     * branches below must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Message", "UserReply",
            "Inserted", "Files")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "userReply")

    private val ticketMetadataSchemeAdapter: JsonAdapter<TicketMetadataScheme> =
            moshi.adapter(TicketMetadataScheme::class.java, emptySet(), "metadata")

    /**
     * Types.newParameterizedType builds the full List<TicketImageScheme> type, which a plain class
     * literal would lose.
     */
    private val listOfTicketImageSchemeAdapter: JsonAdapter<List<TicketImageScheme>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    TicketImageScheme::class.java), emptySet(), "files")

    /**
     * 48 is the label length: 21 for the prefix, 26 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(48).apply {
        append("GeneratedJsonAdapter(").append("TicketResolvanceStepScheme").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): TicketResolvanceStepScheme {
        reader.beginObject()
        var id: Long? = null
        var message: String? = null
        var userReply: Boolean? = null
        var metadata: TicketMetadataScheme? = null
        var files: List<TicketImageScheme>? = null
        while (reader.hasNext()) {
            // If a key appears twice, the second value replaces the first.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                            reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "Message", reader)
                }
                2 -> {
                    userReply = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userReply",
                            "UserReply", reader)
                }
                3 -> {
                    // The nested adapter consumes the whole sub-object before control returns to
                    // this loop.
                    metadata = ticketMetadataSchemeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("metadata", "Inserted", reader)
                }
                4 -> {
                    // An empty array is accepted and yields an empty list; only a JSON null fails.
                    files = listOfTicketImageSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files",
                            "Files", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the entire value, including nested objects or arrays, so
                    // the reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, a body without "UserReply" parses up to this point and then throws a
        // missingProperty error that names userReply and its JSON key "UserReply".
        return TicketResolvanceStepScheme(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                message = message ?: throw Util.missingProperty("message", "Message", reader),
                userReply = userReply ?: throw Util.missingProperty("userReply", "UserReply", reader),
                metadata = metadata ?: throw Util.missingProperty("metadata", "Inserted", reader),
                files = files ?: throw Util.missingProperty("files", "Files", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketResolvanceStepScheme?) {
        // A null value must be handled by a nullSafe wrapper, because this adapter never writes
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("Message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("UserReply")
        booleanAdapter.toJson(writer, value_.userReply)
        writer.name("Inserted")
        ticketMetadataSchemeAdapter.toJson(writer, value_.metadata)
        writer.name("Files")
        listOfTicketImageSchemeAdapter.toJson(writer, value_.files)
        writer.endObject()
    }
}
