/*
 * Converts ActiveConsentSchemeItem to and from a JSON object whose keys are capitalised, using
 * Moshi. The constructor asks the Moshi instance for one delegate adapter per field type. fromJson
 * matches each key against options by index, reads the value into a nullable local and builds the
 * item only after the whole object is consumed. toJson writes all seven keys in a fixed order.
 * Every field except ValidFrom must be present and non-null, otherwise a Util exception is thrown;
 * unknown keys are skipped.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

/**
 * Generated code that is updated on compilation with [ActiveConsentSchemeItem].
 */
class ActiveConsentSchemeItemJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveConsentSchemeItem>() {

    /**
     * selectName returns the position of a name in this list, and the when branches in fromJson
     * are numbered to match, so reordering names here without renumbering the branches would route
     * values into the wrong fields.
     */
    private val options = JsonReader.Options.of("Accepted", "ConsentContent", "GdprConsentType", "Id", "Timestamp",
            "ValidFrom", "Version")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "accepted")
    /**
     * Shared by ConsentContent and Version, which are both non-null strings.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "consentContent")
    private val gdprConsentTypeAdapter = moshi.adapter<GdprConsentType>(GdprConsentType::class.java, emptySet(),
            "gdprConsentType")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "id")
    private val zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "timestamp")
    /**
     * Requested as a nullable type; fromJson stores its result without a null check, so ValidFrom
     * is the only key that may hold JSON null.
     */
    private val nullableZonedDateTimeAdapter = moshi.adapter<ZonedDateTime?>(ZonedDateTime::class.java, emptySet(),
            "validFrom")

    /**
     * The capacity 45 is the exact result length: 21 characters for the prefix, 23 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ActiveConsentSchemeItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ActiveConsentSchemeItem {
        reader.beginObject()
        // A local that is still null after the loop means its key never appeared. If a key appears
        // twice, the later value overwrites the earlier one.
        var accepted: Boolean? = null
        var consentContent: String? = null
        var gdprConsentType: GdprConsentType? = null
        var id: Int? = null
        var timestamp: ZonedDateTime? = null
        var validFrom: ZonedDateTime? = null
        var version: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the next iteration starts at the following name.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws unexpectedNull here, which is a different error
                    // from the missingProperty thrown when the key is absent.
                    accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted", "Accepted",
                            reader)
                }
                1 -> {
                    consentContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentContent",
                            "ConsentContent", reader)
                }
                2 -> {
                    gdprConsentType = gdprConsentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "gdprConsentType", "GdprConsentType", reader)
                }
                3 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                }
                4 -> {
                    timestamp = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                            "Timestamp", reader)
                }
                5 -> {
                    // No null check is made, so a JSON null and an absent key both leave validFrom
                    // null.
                    validFrom = nullableZonedDateTimeAdapter.fromJson(reader)
                }
                6 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "Version",
                            reader)
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, and the first missing one is named in the
        // exception; for example, {"Id":5} fails on accepted, not on id.
        return ActiveConsentSchemeItem(
                accepted = accepted ?: throw Util.missingProperty("accepted", "Accepted", reader),
                consentContent = consentContent ?: throw Util.missingProperty("consentContent", "ConsentContent",
                        reader),
                gdprConsentType = gdprConsentType ?: throw Util.missingProperty("gdprConsentType", "GdprConsentType",
                        reader),
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "Timestamp", reader),
                validFrom = validFrom,
                version = version ?: throw Util.missingProperty("version", "Version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActiveConsentSchemeItem?) {
        // Null items are rejected; callers need the .nullSafe() wrapper to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Accepted")
        booleanAdapter.toJson(writer, value_.accepted)
        writer.name("ConsentContent")
        stringAdapter.toJson(writer, value_.consentContent)
        writer.name("GdprConsentType")
        gdprConsentTypeAdapter.toJson(writer, value_.gdprConsentType)
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Timestamp")
        zonedDateTimeAdapter.toJson(writer, value_.timestamp)
        writer.name("ValidFrom")
        // ValidFrom always goes through the nullable adapter, so a null value is handed to the
        // writer rather than rejected.
        nullableZonedDateTimeAdapter.toJson(writer, value_.validFrom)
        writer.name("Version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
