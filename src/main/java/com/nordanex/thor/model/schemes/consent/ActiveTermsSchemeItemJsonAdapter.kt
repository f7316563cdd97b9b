/*
 * Reads and writes ActiveTermsSchemeItem as a JSON object with capitalised keys through Moshi
 * delegate adapters obtained in the constructor. fromJson fills nullable locals by key index and
 * checks the required ones only after endObject. toJson always writes all eight keys in a fixed
 * order. Content and ExternalLink are the only fields allowed to be null or absent; any other
 * missing or null field throws, and unknown keys are skipped.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

/**
 * Generated code that is updated on compilation with [ActiveTermsSchemeItem].
 */
class ActiveTermsSchemeItemJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveTermsSchemeItem>() {

    /**
     * The positions 0 to 7 in this list are the branch numbers used in fromJson's when, so the two
     * must change together.
     */
    private val options = JsonReader.Options.of("Accepted", "Content", "Id", "Timestamp", "Title", "ValidFrom",
            "Version", "ExternalLink")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "accepted")
    /**
     * Serves both Content and ExternalLink, the two optional fields.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "content")
    /**
     * Id is held as a Long here, unlike the Int id in the consent adapter.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")
    private val zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "timestamp")
    /**
     * Shared by Title, ValidFrom and Version, which are all required strings.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * The capacity 43 is the exact result length: 21 characters for the prefix, 21 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ActiveTermsSchemeItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ActiveTermsSchemeItem {
        reader.beginObject()
        var accepted: Boolean? = null
        // These stay null until their key is read, which lets the constructor call below tell
        // absent keys apart; a repeated key keeps its last value.
        var content: String? = null
        var id: Long? = null
        var timestamp: ZonedDateTime? = null
        var title: String? = null
        var validFrom: String? = null
        var version: String? = null
        var externalLink: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips both the name and its whole value so the loop resumes at the next key.
                    reader.skipValue()
                }
                0 -> {
                    accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted", "Accepted",
                            reader)
                }
                1 -> {
                    // A JSON null is accepted here without error, and it ends up the same as an
                    // absent Content key.
                    content = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                }
                3 -> {
                    timestamp = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                            "Timestamp", reader)
                }
                4 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title", reader)
                }
                5 -> {
                    // ValidFrom is read as an unparsed string, whereas Timestamp goes through the
                    // ZonedDateTime adapter.
                    validFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validFrom", "ValidFrom",
                            reader)
                }
                6 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "Version", reader)
                }
                7 -> {
                    // Like Content, a null or missing ExternalLink simply leaves the field null.
                    externalLink = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Each required field throws missingProperty if its key never appeared, checked in
        // argument order; for example, an object with only "Accepted" and "Id" fails on timestamp.
        return ActiveTermsSchemeItem(
                accepted = accepted ?: throw Util.missingProperty("accepted", "Accepted", reader),
                content = content,
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "Timestamp", reader),
                title = title ?: throw Util.missingProperty("title", "Title", reader),
                validFrom = validFrom ?: throw Util.missingProperty("validFrom", "ValidFrom", reader),
                version = version ?: throw Util.missingProperty("version", "Version", reader),
                externalLink = externalLink
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActiveTermsSchemeItem?) {
        // Null items are refused; the .nullSafe() wrapper is needed to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Accepted")
        booleanAdapter.toJson(writer, value_.accepted)
        writer.name("Content")
        // Content and ExternalLink pass a possibly null value to the nullable adapter instead of
        // being left out.
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("Timestamp")
        zonedDateTimeAdapter.toJson(writer, value_.timestamp)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("ValidFrom")
        stringAdapter.toJson(writer, value_.validFrom)
        writer.name("Version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("ExternalLink")
        nullableStringAdapter.toJson(writer, value_.externalLink)
        writer.endObject()
    }
}
