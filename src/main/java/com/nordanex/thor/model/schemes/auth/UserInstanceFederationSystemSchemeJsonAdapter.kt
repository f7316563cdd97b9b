/*
 * Converts UserInstanceFederationSystemScheme to and from a JSON object whose keys match the Json
 * names on the data class. fromJson reads the object in one pass, matching each key against
 * options by index and keeping its value in a local, then builds the instance and enforces the
 * required fields. toJson writes the seven keys in a fixed order. The sub-adapters are looked up
 * from the Moshi instance once, at construction, and reused for every call.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserInstanceFederationSystemSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<UserInstanceFederationSystemScheme>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must be renumbered if this list changes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "Email", "FederationSystem", "FirstName", "Id", "InstanceFederationSystemId", "Key"
            , "LastName")
    /**
     * Shared by Email, FirstName and LastName, the three fields that accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "email")
    private val federationSystemSchemeAdapter: JsonAdapter<FederationSystemScheme> = moshi.adapter(
            FederationSystemScheme::class.java, emptySet(), "federationSystem")
    /**
     * Reads and writes both Id and InstanceFederationSystemId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "key")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("UserInstanceFederationSystemScheme")
        append(')')
    }

    /**
     * Each local starts as null so that a missing key can be told from a present one. If a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): UserInstanceFederationSystemScheme {
        var email: String? = null
        var federationSystem: FederationSystemScheme? = null
        var firstName: String? = null
        var id: Int? = null
        var instanceFederationSystemId: Int? = null
        var key: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = nullableStringAdapter.fromJson(reader)
                // Required fields reject an explicit JSON null at once, and the error names both
                // the Kotlin property and the JSON key.
                1 -> federationSystem = federationSystemSchemeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("federationSystem", "FederationSystem", reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "Id", reader)
                4 -> instanceFederationSystemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "instanceFederationSystemId", "InstanceFederationSystemId", reader)
                5 -> key = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("key", "Key", reader)
                6 -> lastName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only here, after the whole object has been read,
        // while a missing optional key leaves its property null. Arguments are checked in the
        // order written, so input {"Id":1} fails on FederationSystem first.
        return UserInstanceFederationSystemScheme(
                email = email,
                federationSystem = federationSystem ?: throw Util.missingProperty("federationSystem", "FederationSystem", reader),
                firstName = firstName,
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                instanceFederationSystemId = instanceFederationSystemId ?: throw Util.missingProperty(
                        "instanceFederationSystemId", "InstanceFederationSystemId", reader),
                key = key ?: throw Util.missingProperty("key", "Key", reader),
                lastName = lastName
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserInstanceFederationSystemScheme?) {
        // A null value is refused rather than written as JSON null; callers that need null output
        // must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written in this fixed order, and the nullable fields go through the
        // shared nullable adapter.
        writer.beginObject()
        writer.name("Email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("FederationSystem")
        federationSystemSchemeAdapter.toJson(writer, value_.federationSystem)
        writer.name("FirstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("InstanceFederationSystemId")
        intAdapter.toJson(writer, value_.instanceFederationSystemId)
        writer.name("Key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("LastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }
}
