/*
 * Reads and writes ConsentScheme as a JSON object with the keys Id, Version, Type, ValidFrom and
 * Content. Child adapters for each field type are fetched from the Moshi instance once, at
 * construction, and reused on every call. fromJson collects the fields into nullable locals while
 * walking the object, then checks them all after the object closes. toJson writes the five keys in
 * a fixed order.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

/**
 * ```
 * ConsentScheme(
 *     @Json(name = "Id")
 *     val id: Int,
 *     @Json(name = "Version")
 *     val version: String,
 *     @Json(name = "Type")
 *     val type: Type,
 *     @Json(name = "ValidFrom")
 *     val validFrom: ZonedDateTime,
 *     @Json(name = "Content")
 *     val content: String
 * )
 * ```
 */
class ConsentSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsentScheme>() {

    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers 0 to 4 in fromJson; keys match case-sensitively.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id", "Version",
        "Type", "ValidFrom", "Content"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id"
    )
    /**
     * Shared by both String fields, Version and Content.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "version"
    )
    /**
     * Moshi resolves a class marked generateAdapter to its generated adapter, here
     * ConsentScheme_TypeJsonAdapter.
     */
    private val typeAdapter: JsonAdapter<ConsentScheme.Type> = moshi.adapter(
        ConsentScheme.Type::class.java,
        emptySet(), "type"
    )
    /**
     * How ValidFrom text is parsed and formatted depends on whichever ZonedDateTime adapter the
     * Moshi instance supplies.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(), "validFrom"
    )

    /**
     * The buffer size 35 is the exact length of the result: 21 characters of prefix, 13 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(35).append("GeneratedJsonAdapter(").append("ConsentScheme").append(')').toString()

    override fun fromJson(reader: JsonReader): ConsentScheme {
        // These locals record which keys were seen; a repeated key overwrites the earlier value.
        var id: Int? = null
        var version: String? = null
        var type: ConsentScheme.Type? = null
        var validFrom: ZonedDateTime? = null
        var content: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A null returned by a child adapter throws at once through unexpectedNull, naming
            // both the Kotlin property and the JSON key.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "Id", reader
                )
                1 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "version", "Version", reader
                )
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "Type", reader
                )
                3 -> validFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "validFrom", "ValidFrom", reader
                )
                4 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "content", "Content", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options, including variants with different case, are dropped
                    // together with their whole value rather than stored.
                    reader.skipValue()
                }
            }
        }
        // After the object is fully consumed, each required key that was absent throws
        // missingProperty; the first missing one in constructor order is reported.
        reader.endObject()
        return ConsentScheme(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            version = version ?: throw Util.missingProperty("version", "Version", reader),
            type = type ?: throw Util.missingProperty("type", "Type", reader),
            validFrom = validFrom
                ?: throw Util.missingProperty("validFrom", "ValidFrom", reader),
            content = content
                ?: throw Util.missingProperty("content", "Content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConsentScheme?) {
        // Null values are rejected here; wrapping the adapter with nullSafe() writes JSON null for
        // them instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("Type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("ValidFrom")
        zonedDateTimeAdapter.toJson(writer, value_.validFrom)
        writer.name("Content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
