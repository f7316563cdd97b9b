/*
 * Converts UserScheme to and from a JSON object with Moshi, covering the eleven keys listed in
 * options. fromJson walks the object's keys and sends each one, by its index in options, to a
 * per-type adapter held in a field. A bit mask records which of the two defaulted keys appeared.
 * If both appeared, the primary constructor is called directly; otherwise the constructor that
 * applies Kotlin defaults is called through reflection, and that lookup is cached in
 * constructorRef.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.UiCultureShort
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class UserSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserScheme>() {
    /**
     * Key order fixes the index that selectName returns in fromJson, so inserting or reordering a
     * name means renumbering the when branches and the flag bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Id", "PayerId", "Address", "Email", "FirstName", "LastName",
        "GSMNumber", "DateOfBirth", "UiCultureShort",
        "RegistrationFormTypeId", "PaymentTypeId")

    /**
     * Shared by Id, RegistrationFormTypeId and PaymentTypeId; the last argument only names the
     * field in Moshi's error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "payerId")

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
        "address")

    /**
     * Used for Email, FirstName and LastName, each of which rejects a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "gsmNumber")

    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "birthDate")

    private val nullableUiCultureShortAdapter: JsonAdapter<UiCultureShort?> =
        moshi.adapter(UiCultureShort::class.java, emptySet(), "uiCulture")

    /**
     * Holds the reflective constructor once it has been looked up; if two threads race, both look
     * it up and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<UserScheme>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UserScheme").append(')')
    }

    override fun fromJson(reader: JsonReader): UserScheme {
        reader.beginObject()
        var id: Int? = null
        var payerId: Int? = null
        var address: Address? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var gsmNumber: String? = null
        var birthDate: ZonedDateTime? = null
        var uiCulture: UiCultureShort? = null
        // These two start at 0 rather than null because they go to primitive constructor slots; if
        // the key is absent its flag bit stays set, and the constructor uses the declared default
        // of 2 in place of the 0.
        var registrationFormTypeId: Int? = 0
        var paymentTypeId: Int? = 0
        // -1 sets every bit; bits 9 and 10 match the parameter positions of registrationFormTypeId
        // and paymentTypeId, and a set bit tells the defaults constructor to use that parameter's
        // default.
        var flags = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a key not in options; both the name and its value
                    // are skipped, so extra keys do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws JsonDataException at once, while an absent Id is
                    // reported only after the loop, by missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                        reader)
                }
                1 -> payerId = nullableIntAdapter.fromJson(reader)

                2 -> {
                    address = addressAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                "address",
                                "Address",
                                reader
                            )
                }

                3 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "Email",
                        reader)
                }

                4 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "firstName",
                        "FirstName",
                        reader
                    )
                }

                5 -> {
                    lastName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastName", "LastName", reader)
                }

                6 -> {
                    gsmNumber = nullableStringAdapter.fromJson(reader)

                }

                7 -> {
                    birthDate = nullableZonedDateTimeAdapter.fromJson(reader)

                }

                8 -> {
                    uiCulture = nullableUiCultureShortAdapter.fromJson(reader)

                }

                9 -> {
                    registrationFormTypeId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "registrationFormTypeId",
                            "RegistrationFormTypeId",
                            reader
                        )
                    // Clearing bit 9 marks the value as supplied: -1 and 0x200.inv() gives
                    // 0xfffffdff.
                    flags = flags and 0x200.inv()
                }
                10 -> {
                    paymentTypeId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "paymentTypeId",
                            "PaymentTypeId",
                            reader
                        )
                    // Once both bits are cleared, flags is 0xfffff9ff, the exact value the check
                    // below tests.
                    flags = flags and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // Both defaulted keys were present, so the ordinary constructor is called; the !! cannot
        // throw, because both values start at 0 and are only ever assigned non-null values.
        if (flags == 0xfffff9ff.toInt()) {
            return UserScheme(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                payerId = payerId,
                address = address ?: throw Util.missingProperty("address", "Address", reader),
                email = email ?: throw Util.missingProperty("email", "Email", reader),
                firstName = firstName ?:
                    throw Util.missingProperty("firstName", "FirstName", reader),
                lastName = lastName ?:
                        throw Util.missingProperty("lastName", "LastName", reader),
                gsmNumber = gsmNumber,
                birthDate = birthDate,
                uiCulture = uiCulture,
                registrationFormTypeId = registrationFormTypeId!!,
                paymentTypeId = paymentTypeId!!
            )
        }

        // The parameter types must mirror UserScheme's constructor in order and in primitive
        // versus boxed type, followed by one Int for the mask and then the marker type; otherwise
        // the lookup throws NoSuchMethodException.
        val localConstructor: Constructor<UserScheme> = this.constructorRef ?:
            UserScheme::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Int::class.javaObjectType,
            Address::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            ZonedDateTime::class.java,
            UiCultureShort::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Example: if only PaymentTypeId was read, flags is 0xfffffbff with bit 9 still set, so
        // registrationFormTypeId's 0 is replaced by the default 2; the trailing null fills the
        // marker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "Id", reader),
            payerId,
            address ?: throw Util.missingProperty("address", "Address", reader),
            email ?: throw Util.missingProperty("email", "Email", reader),
            firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
            lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
            gsmNumber,
            birthDate,
            uiCulture,
            registrationFormTypeId,
            paymentTypeId,
            flags,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: UserScheme?) {
        // Writing a null UserScheme throws, and the message points callers to nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names and values are written in the order of options, each value through the same
        // adapter used to read it.
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("PayerId")
        nullableIntAdapter.toJson(writer, value.payerId)
        writer.name("Address")
        addressAdapter.toJson(writer, value.address)
        writer.name("Email")
        stringAdapter.toJson(writer, value.email)
        writer.name("FirstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("LastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("GSMNumber")
        nullableStringAdapter.toJson(writer, value.gsmNumber)
        writer.name("DateOfBirth")
        nullableZonedDateTimeAdapter.toJson(writer, value.birthDate)
        writer.name("UiCultureShort")
        nullableUiCultureShortAdapter.toJson(writer, value.uiCulture)
        writer.name("RegistrationFormTypeId")
        intAdapter.toJson(writer, value.registrationFormTypeId)
        writer.name("PaymentTypeId")
        intAdapter.toJson(writer, value.paymentTypeId)
        writer.endObject()
    }
}
