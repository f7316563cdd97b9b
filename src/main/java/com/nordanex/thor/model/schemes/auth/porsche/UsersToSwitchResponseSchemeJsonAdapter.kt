/*
 * Reads and writes UsersToSwitchResponseScheme as a JSON object using Moshi's streaming reader and
 * writer. fromJson matches each key against the options table and passes the value to a delegate
 * adapter for its type, which is built once from the Moshi instance. It stores the value in a
 * nullable local and, after the object closes, checks the four required fields before building the
 * scheme. toJson writes the six keys in a fixed order through the same delegates. Keys outside the
 * six are skipped on read, so extra fields do not fail parsing.
 */
package com.nordanex.thor.model.schemes.auth.porsche

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UsersToSwitchResponseSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsersToSwitchResponseScheme>() {
    /**
     * The key order sets the selectName index, from Id as 0 to LastName as 5, and matches the when
     * branches. Keys are case-sensitive, so "id" counts as unknown.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Id", "Blocked", "Email", "ExternalCode", "FirstName", "LastName")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "blocked")

    /**
     * Email and ExternalCode share this adapter. The last argument only names the field for lookup
     * errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): UsersToSwitchResponseScheme {
        // Each local stays null until its key is read, which lets the checks after endObject
        // detect a missing required key.
        var id: Long? = null
        var blocked: Boolean? = null
        var email: String? = null
        var externalCode: String? = null
        var firstName: String? = null
        var lastName: String? = null

        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null for Id fails here with unexpectedNull, while an absent
                    // Id fails later with missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "Id",
                            reader
                        )
                    }
                }

                1 -> {
                    blocked = booleanAdapter.fromJson(reader)
                    if (blocked == null) {
                        throw Util.unexpectedNull(
                            "blocked",
                            "Blocked",
                            reader
                        )
                    }
                }

                // There is no null check, so a JSON null or an absent key leaves email null.
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> externalCode = nullableStringAdapter.fromJson(reader)
                4 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull(
                            "firstName",
                            "FirstName",
                            reader
                        )
                    }
                }

                5 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull(
                            "lastName",
                            "LastName",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including nested objects or arrays, which
                    // keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"Id":5,"Blocked":false,"FirstName":"A"} passes the first three checks and
        // throws at the LastName check.
        if (id == null) {
            throw Util.missingProperty("id", "Id", reader)
        }
        if (blocked == null) {
            throw Util.missingProperty("blocked", "Blocked", reader)
        }
        if (firstName == null) {
            throw Util.missingProperty("firstName", "FirstName", reader)
        }
        if (lastName == null) {
            throw Util.missingProperty("lastName", "LastName", reader)
        }

        return UsersToSwitchResponseScheme(
            id = id,
            blocked = blocked,
            email = email,
            externalCode = externalCode,
            firstName = firstName,
            lastName = lastName
        )
    }

    /**
     * Unlike fromJson, this rejects null input, so writing a null needs a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: UsersToSwitchResponseScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("Blocked")
        booleanAdapter.toJson(writer, value_.blocked)
        writer.name("Email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("ExternalCode")
        nullableStringAdapter.toJson(writer, value_.externalCode)
        writer.name("FirstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("LastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }

    /**
     * 49 is only a capacity hint for the builder, and the text is fixed.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UsersToSwitchResponseScheme").append(')')
    }
}
