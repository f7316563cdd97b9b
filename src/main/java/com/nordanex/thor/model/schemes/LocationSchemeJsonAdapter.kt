/*
 * Converts LocationScheme to and from JSON by hand, using the same capitalized keys as the
 * scheme's annotations. fromJson reads the object once, turning each key into an index through the
 * options table. It keeps every value in a nullable local and builds the scheme only after the
 * closing brace, so keys may arrive in any order. toJson writes all ten keys in one fixed order.
 * The value adapters are fetched from the Moshi instance once at construction and reused on every
 * call, and one Int adapter serves all four Int properties.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<LocationScheme>() {
    /**
     * selectName returns a key's position in this list, from 0 for Id to 9 for Type, and the
     * branches in fromJson depend on those positions, so the list and the branches must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
 "Id", "FriendlyName",
        "FriendlyCode",	"Address", "AvailableEvses", "TotalEvses",
            "GeoCoordinates", "Status",	"IsPrivate", "Type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "friendlyName")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "friendlyCode")
    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(), "address")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "availableEvses")
    private val geolatLngAddpter: JsonAdapter<Access> = moshi.adapter(Access::class.java, emptySet(), "geolatLng")
    /**
     * The boxed Boolean type is requested because isPrivate is nullable, while the Long and Int
     * adapters above use primitive types for properties that cannot be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrivate")

    override fun toString(): String {
        return "GeneratedJsonAdapter(LocationScheme)"
    }

    /**
     * Expects the reader at the start of an object. A required key whose value is JSON null fails
     * at once inside the loop, and one that never appears fails after it. A repeated key
     * overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): LocationScheme? {
        reader.beginObject()
        var id: Long? = null
        var friendlyName: String? = null
        var friendlyCode: String? = null
        var address: Address? = null
        var availableEvses: Int? = null
        var totalEvses: Int? = null
        var geolatLng: Access? = null
        var status: Int? = null
        var isPrivate: Boolean? = null
        var chargerType: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                // FriendlyName here and IsPrivate below accept null and may also be absent,
                // leaving the local null.
                1 -> friendlyName = nullableStringAdapter.fromJson(reader)
                2 -> friendlyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
                3 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "Address", reader)
                4 -> availableEvses = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableEvses", "AvailableEvses", reader)
                5 -> totalEvses = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalEvses", "TotalEvses", reader)
                6 -> geolatLng = geolatLngAddpter.fromJson(reader) ?: throw Util.unexpectedNull("geolatLng", "GeoCoordinates", reader)
                7 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "Status", reader)
                8 -> isPrivate = nullableBooleanAdapter.fromJson(reader)
                9 -> chargerType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargerType", "Type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, including nested objects or arrays, so the next hasNext
                    // sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so the first missing required key is the one reported.
        // For example, {"Id":1,"FriendlyCode":"A"} fails on Address even though five other
        // required keys are also missing.
        return LocationScheme(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            friendlyName = friendlyName,
            friendlyCode = friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode", reader),
            address = address ?: throw Util.missingProperty("address", "Address", reader),
            availableEvses = availableEvses ?: throw Util.missingProperty("availableEvses", "AvailableEvses", reader),
            totalEvses = totalEvses ?: throw Util.missingProperty("totalEvses", "TotalEvses", reader),
            geolatLng = geolatLng ?: throw Util.missingProperty("geolatLng", "GeoCoordinates", reader),
            status = status ?: throw Util.missingProperty("status", "Status", reader),
            isPrivate = isPrivate,
            chargerType = chargerType ?: throw Util.missingProperty("chargerType", "Type", reader)
        )
    }

    /**
     * A null value is rejected here, so callers that may pass null need the nullSafe wrapper.
     * Every key is written even when friendlyName or isPrivate is null, and in that case the
     * nullable adapters receive null.
     */
    override fun toJson(writer: JsonWriter, value_: LocationScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("FriendlyName")
        this.nullableStringAdapter.toJson(writer, value_.friendlyName)
        writer.name("FriendlyCode")
        this.stringAdapter.toJson(writer, value_.friendlyCode)
        writer.name("Address")
        this.addressAdapter.toJson(writer, value_.address)
        writer.name("AvailableEvses")
        this.intAdapter.toJson(writer, value_.availableEvses)
        writer.name("TotalEvses")
        this.intAdapter.toJson(writer, value_.totalEvses)
        writer.name("GeoCoordinates")
        this.geolatLngAddpter.toJson(writer, value_.geolatLng)
        writer.name("Status")
        this.intAdapter.toJson(writer, value_.status)
        writer.name("IsPrivate")
        this.nullableBooleanAdapter.toJson(writer, value_.isPrivate)
        writer.name("Type")
        this.intAdapter.toJson(writer, value_.chargerType)
        writer.endObject()
    }

}
