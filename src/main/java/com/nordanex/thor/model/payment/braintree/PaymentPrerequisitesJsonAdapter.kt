/*
 * Converts PaymentPrerequisites to and from a JSON object whose keys are capitalised forms of its
 * property names. fromJson walks the object once. It matches each key against options, decodes the
 * value through one of five shared per-type adapters, and clears a bit in mask0 for each
 * defaultable property it sees. The final mask decides whether the constructor is called directly
 * or through a defaults-aware constructor found by reflection and cached in constructorRef. toJson
 * writes every property back under the same keys in the same order.
 */
package com.nordanex.thor.model.payment.braintree

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to look up the value adapters below when the adapter is built.
 */
class PaymentPrerequisitesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentPrerequisites>() {

    /**
     * Key order matters because selectName returns the index in this list. The when branches in
     * fromJson and the mask bits are numbered by that index, so inserting or reordering a key
     * means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ClientToken",
        "Amount",
        "FirstName",
        "LastName",
        "Phone",
        "Email",
        "CountryCode",
        "CityName",
        "PostNumber",
        "StreetName",
        "HouseNumber",
        "Secure3DEnabled",
        "IsProduction",
        "Merchant",
        "MerchantLogo",
        "SourceUrl",
        "ExistingPreauthorizationId",
        "PublicKey",
    )

    /**
     * Shared by every nullable String property: ClientToken, Merchant, MerchantLogo and SourceUrl.
     * The name given is only the first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "clientToken",
    )

    /**
     * Looked up for the primitive double, so Amount is handled as a non-null number.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "amount",
    )

    /**
     * Used for all ten non-null String properties, FirstName through HouseNumber plus PublicKey.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firstName",
    )

    /**
     * Shared by Secure3DEnabled and IsProduction.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "secure3dEnabled",
    )

    /**
     * Uses the object Long rather than the primitive, so ExistingPreauthorizationId can be absent
     * or null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "existingPreAuthId",
    )

    @Volatile
    private var constructorRef: Constructor<PaymentPrerequisites>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"PaymentPrerequisites"})"

    /**
     * Expects the reader to be positioned at an object and consumes it through endObject.
     */
    override fun fromJson(reader: JsonReader): PaymentPrerequisites {
        reader.beginObject()
        // Starts with all 32 bits set, and each defaultable property found clears the bit at its
        // options index. For example, FirstName is index 2, so it clears 0x4, and PublicKey is
        // index 17, so it clears 0x20000.
        var mask0 = -1
        // Every local starts as null so an absent key can be told apart from a decoded value,
        // which is why Double and Boolean are boxed here.
        var clientToken: String? = null
        var amount: Double? = null
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var email: String? = null
        var countryCode: String? = null
        var cityName: String? = null
        var postNumber: String? = null
        var streetName: String? = null
        var houseNumber: String? = null
        var secure3dEnabled: Boolean? = null
        var isProduction: Boolean? = null
        var merchant: String? = null
        var merchantLogoUri: String? = null
        var webPaymentUri: String? = null
        var existingPreAuthId: Long? = null
        var publicKey: String? = null
        // A key repeated in the object is decoded again and the later value wins; its mask bit is
        // simply cleared a second time.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing ClientToken and an explicit null both leave null here, and neither
                // touches the mask.
                0 -> clientToken = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // Amount has no mask bit, so if the key never appears, the check after the
                    // loop throws missingProperty instead of falling back to a default.
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "Amount", reader)
                    }
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "FirstName", reader)
                    }
                    // The bit is cleared only after the null check passes, so a cleared bit always
                    // means a real String was stored.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "LastName", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) {
                        throw Util.unexpectedNull("phone", "Phone", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "Email", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.unexpectedNull("countryCode", "CountryCode", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    cityName = stringAdapter.fromJson(reader)
                    if (cityName == null) {
                        throw Util.unexpectedNull("cityName", "CityName", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    postNumber = stringAdapter.fromJson(reader)
                    if (postNumber == null) {
                        throw Util.unexpectedNull("postNumber", "PostNumber", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    streetName = stringAdapter.fromJson(reader)
                    if (streetName == null) {
                        throw Util.unexpectedNull("streetName", "StreetName", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    houseNumber = stringAdapter.fromJson(reader)
                    if (houseNumber == null) {
                        throw Util.unexpectedNull("houseNumber", "HouseNumber", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    // Like Amount, both booleans have no mask bit and must be present in the
                    // object.
                    secure3dEnabled = booleanAdapter.fromJson(reader)
                    if (secure3dEnabled == null) {
                        throw Util.unexpectedNull("secure3dEnabled", "Secure3DEnabled", reader)
                    }
                }
                12 -> {
                    isProduction = booleanAdapter.fromJson(reader)
                    if (isProduction == null) {
                        throw Util.unexpectedNull("isProduction", "IsProduction", reader)
                    }
                }
                13 -> merchant = nullableStringAdapter.fromJson(reader)
                14 -> merchantLogoUri = nullableStringAdapter.fromJson(reader)
                15 -> webPaymentUri = nullableStringAdapter.fromJson(reader)
                // Missing and null both leave null here, and the constructor receives that null as
                // is.
                16 -> existingPreAuthId = nullableLongAdapter.fromJson(reader)
                17 -> {
                    publicKey = stringAdapter.fromJson(reader)
                    if (publicKey == null) {
                        throw Util.unexpectedNull("publicKey", "PublicKey", reader)
                    }
                    // PublicKey is the only defaultable property outside the contiguous
                    // FirstName-to-HouseNumber bits 2 to 10.
                    mask0 = mask0 and 0x20000.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffdf803 is -1 with bits 2 to 10 and bit 17 cleared, so equality means all ten
        // defaultable properties were read. For example, JSON without Phone leaves bit 0x10 set,
        // making mask0 0xfffdf813, so the else branch runs.
        if (mask0 == 0xfffdf803.toInt()) {
            // The String casts cannot fail here, because the matching cleared mask bits prove each
            // value was assigned a non-null String.
            return PaymentPrerequisites(
                clientToken = clientToken,
                amount = amount ?: throw Util.missingProperty("amount", "Amount", reader),
                firstName = firstName as String,
                lastName = lastName as String,
                phone = phone as String,
                email = email as String,
                countryCode = countryCode as String,
                cityName = cityName as String,
                postNumber = postNumber as String,
                streetName = streetName as String,
                houseNumber = houseNumber as String,
                secure3dEnabled = secure3dEnabled ?:
                    throw Util.missingProperty("secure3dEnabled", "Secure3DEnabled", reader),
                isProduction = isProduction ?:
                    throw Util.missingProperty("isProduction", "IsProduction", reader),
                merchant = merchant,
                merchantLogoUri = merchantLogoUri,
                webPaymentUri = webPaymentUri,
                existingPreAuthId = existingPreAuthId,
                publicKey = publicKey as String
            )
        } else {
            // The parameter types mirror the property types and are followed by the Int mask and
            // the marker type that Kotlin appends to a constructor with default arguments. The
            // lookup throws if the class has no such constructor.
            val localConstructor: Constructor<PaymentPrerequisites> = this.constructorRef ?:
                PaymentPrerequisites::class.java.getDeclaredConstructor(String::class.java,
                    Double::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Absent properties are passed as null together with mask0. Each set bit tells the
            // constructor to substitute its own default for that parameter, while Amount and the
            // two booleans still throw first if they were missing.
            return localConstructor.newInstance(
                clientToken,
                amount ?: throw Util.missingProperty("amount", "Amount", reader),
                firstName,
                lastName,
                phone,
                email,
                countryCode,
                cityName,
                postNumber,
                streetName,
                houseNumber,
                secure3dEnabled ?:
                    throw Util.missingProperty("secure3dEnabled", "Secure3DEnabled", reader),
                isProduction ?: throw Util.missingProperty("isProduction", "IsProduction", reader),
                merchant,
                merchantLogoUri,
                webPaymentUri,
                existingPreAuthId,
                publicKey,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * A null value is rejected outright rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentPrerequisites?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all 18 keys with the same spelling and order as options. Output read back by
        // fromJson therefore clears every mask bit and takes the direct constructor path.
        writer.beginObject()
        writer.name("ClientToken")
        nullableStringAdapter.toJson(writer, value_.clientToken)
        writer.name("Amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("FirstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("LastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("Phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("Email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("CountryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("CityName")
        stringAdapter.toJson(writer, value_.cityName)
        writer.name("PostNumber")
        stringAdapter.toJson(writer, value_.postNumber)
        writer.name("StreetName")
        stringAdapter.toJson(writer, value_.streetName)
        writer.name("HouseNumber")
        stringAdapter.toJson(writer, value_.houseNumber)
        writer.name("Secure3DEnabled")
        booleanAdapter.toJson(writer, value_.secure3dEnabled)
        writer.name("IsProduction")
        booleanAdapter.toJson(writer, value_.isProduction)
        writer.name("Merchant")
        nullableStringAdapter.toJson(writer, value_.merchant)
        writer.name("MerchantLogo")
        nullableStringAdapter.toJson(writer, value_.merchantLogoUri)
        writer.name("SourceUrl")
        nullableStringAdapter.toJson(writer, value_.webPaymentUri)
        writer.name("ExistingPreauthorizationId")
        // The key is named even when the id is null, and the value itself is left to the nullable
        // adapter.
        nullableLongAdapter.toJson(writer, value_.existingPreAuthId)
        writer.name("PublicKey")
        stringAdapter.toJson(writer, value_.publicKey)
        writer.endObject()
    }
}
