/*
 * Reads and writes PoiItemScheme as a JSON object keyed by the capitalized names. fromJson walks
 * the object once, matching each key by its index in the options table, holding values in nullable
 * locals and skipping unknown keys. Once the object closes it builds the scheme, throwing if a
 * required property never appeared. toJson writes all thirteen keys in one fixed order. Each
 * delegate adapter is fetched from the Moshi instance once, at construction, and reused on every
 * call.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PoiItemSchemeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PoiItemScheme>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the
     * cases in fromJson: "Id" is 0 and "WebAddress" is 12.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "LocationId", "Type", "Address", "Title", "Image", "BusinessPartner", "Coordinates", "Distance", "Description", "PhoneNumber", "WorkingTime", "WebAddress")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * The boxed javaObjectType lets LocationId carry JSON null, while the required id above uses
     * the primitive Long class.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "locationId")
    private val poiTypeSchemeAdapter: JsonAdapter<PoiTypeScheme> = moshi.adapter(PoiTypeScheme::class.java, emptySet(), "poiType")
    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(), "address")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * This one adapter serves all five optional string properties: image, description, phone
     * number, working time and web address.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")
    private val nullableBusinessPartnerSchemeAdapter: JsonAdapter<BusinessPartnerScheme?> = moshi.adapter(BusinessPartnerScheme::class.java, emptySet(), "businessPartner")
    private val accessAdapter: JsonAdapter<Access> = moshi.adapter(Access::class.java, emptySet(), "coordinates")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "distance")

    /**
     * The capacity 35 is exactly the result's length: 21 characters for the prefix, 13 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PoiItemScheme").append(')')
    }

    override fun fromJson(reader: JsonReader): PoiItemScheme {
        // Every local starts as null, so after the loop a null required local means its key never
        // appeared in the object.
        var id: Long? = null
        var locationId: Long? = null
        var poiType: PoiTypeScheme? = null
        var address: Address? = null
        var title: String? = null
        var image: String? = null
        var businessPartner: BusinessPartnerScheme? = null
        var coordinates: Access? = null
        var distance: Float? = null
        var description: String? = null
        var phoneNumber: String? = null
        var workingTime: String? = null
        var webAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name that is not in options; if a key repeats, the
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A required key that is present but holds JSON null fails at once through
                // unexpectedNull, while a key that is absent fails only after endObject.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                // Optional keys accept JSON null and simply leave the local null.
                1 -> locationId = nullableLongAdapter.fromJson(reader)
                2 -> poiType = poiTypeSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poiType", "Type", reader)
                3 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "Address", reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title", reader)
                5 -> image = nullableStringAdapter.fromJson(reader)
                6 -> businessPartner = nullableBusinessPartnerSchemeAdapter.fromJson(reader)
                7 -> coordinates = accessAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates", "Coordinates", reader)
                8 -> distance = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance", "Distance", reader)
                9 -> description = nullableStringAdapter.fromJson(reader)
                10 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                11 -> workingTime = nullableStringAdapter.fromJson(reader)
                12 -> webAddress = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional values that were not in the JSON stay null; for example, an object with only
        // Id, Type, Address, Title, Coordinates and Distance yields a scheme whose seven other
        // properties are null.
        return PoiItemScheme(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                locationId = locationId,
                poiType = poiType ?: throw Util.missingProperty("poiType", "Type", reader),
                address = address ?: throw Util.missingProperty("address", "Address", reader),
                title = title ?: throw Util.missingProperty("title", "Title", reader),
                image = image,
                businessPartner = businessPartner,
                coordinates = coordinates ?: throw Util.missingProperty("coordinates", "Coordinates", reader),
                distance = distance ?: throw Util.missingProperty("distance", "Distance", reader),
                description = description,
                phoneNumber = phoneNumber,
                workingTime = workingTime,
                webAddress = webAddress
        )
    }

    override fun toJson(writer: JsonWriter, value: PoiItemScheme?) {
        if (value == null) {
            // Null is rejected here rather than written as JSON null, so a nullable value needs
            // the nullSafe wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Optional properties are handed to their nullable adapter even when unset; whether a JSON
        // null then appears for them depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("LocationId")
        nullableLongAdapter.toJson(writer, value.locationId)
        writer.name("Type")
        poiTypeSchemeAdapter.toJson(writer, value.poiType)
        writer.name("Address")
        addressAdapter.toJson(writer, value.address)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.name("Image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("BusinessPartner")
        nullableBusinessPartnerSchemeAdapter.toJson(writer, value.businessPartner)
        writer.name("Coordinates")
        accessAdapter.toJson(writer, value.coordinates)
        writer.name("Distance")
        floatAdapter.toJson(writer, value.distance)
        writer.name("Description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("PhoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("WorkingTime")
        nullableStringAdapter.toJson(writer, value.workingTime)
        writer.name("WebAddress")
        nullableStringAdapter.toJson(writer, value.webAddress)
        writer.endObject()
    }
}
