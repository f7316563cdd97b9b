/*
 * Converts CurrentChargingEvseScheme to and from a JSON object with capitalised keys, using
 * Moshi's streaming reader and writer. The value adapters are looked up once from the Moshi
 * instance when the adapter is built, and both fromJson and toJson reuse them. fromJson collects
 * fields into locals and builds the object only after the whole JSON object has been read. Id and
 * FriendlyCode must be present and non-null, while the other three keys may be absent or null.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentChargingEvseSchemeJsonAdapter(moshi: Moshi) :
        JsonAdapter<CurrentChargingEvseScheme>() {
    /**
     * The position of each key is the index selectName returns, so this list must stay aligned
     * with the when branches in fromJson; reordering keys alone would assign values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
            "FriendlyCode",
            "NumberOfPhases",
            "MaxPower",
            "MaxCurrent")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "friendlyCode")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "numberOfPhases")

    /**
     * One nullable Float adapter serves both MaxPower and MaxCurrent.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "maxPower")

    /**
     * Capacity 47 is the exact length of the result: 21 for the prefix, 25 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CurrentChargingEvseScheme").append(')')
    }

    override fun fromJson(reader: JsonReader): CurrentChargingEvseScheme {
        var id: Int? = null
        var friendlyCode: String? = null
        var numberOfPhases: Int? = null
        var maxPower: Float? = null
        var maxCurrent: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value; a repeated key
            // overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "Id", reader)
                    }
                }
                1 -> {
                    friendlyCode = stringAdapter.fromJson(reader)
                    if (friendlyCode == null) {
                        throw Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
                    }
                }
                // Null and absent are treated alike for the three optional fields, so
                // {"Id":5,"FriendlyCode":"A1"} yields null phases, power and current.
                2 -> numberOfPhases = nullableIntAdapter.fromJson(reader)
                3 -> maxPower = nullableFloatAdapter.fromJson(reader)
                4 -> maxCurrent = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported here, after endObject, as a missing property; an
        // explicit null for a required key has already failed inside the loop.
        return CurrentChargingEvseScheme(id ?: throw Util.missingProperty("id", "Id", reader),
                friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode", reader),
                numberOfPhases,
                maxPower,
                maxCurrent)
    }

    override fun toJson(writer: JsonWriter, value_: CurrentChargingEvseScheme?) {
        // A null scheme is rejected rather than written; callers that need null output wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("FriendlyCode")
        stringAdapter.toJson(writer, value_.friendlyCode)
        // A null optional value is handed to the nullable adapter, and whether its key then
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("NumberOfPhases")
        nullableIntAdapter.toJson(writer, value_.numberOfPhases)
        writer.name("MaxPower")
        nullableFloatAdapter.toJson(writer, value_.maxPower)
        writer.name("MaxCurrent")
        nullableFloatAdapter.toJson(writer, value_.maxCurrent)
        writer.endObject()
    }
}
