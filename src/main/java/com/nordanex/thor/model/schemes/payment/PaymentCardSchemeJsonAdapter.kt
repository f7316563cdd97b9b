/*
 * Converts PaymentCardScheme objects to and from JSON objects with Moshi, mapping each capitalised
 * JSON name to one constructor property. fromJson reads names in any order through a fixed option
 * table, delegates each value to a type-specific adapter, and tracks in a bit mask which
 * properties that have Kotlin default values were actually present. If all of those were present,
 * it calls the constructor directly. Otherwise it calls the Kotlin default-arguments constructor
 * through reflection and caches that constructor. toJson writes all fifteen properties in a fixed
 * order.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class PaymentCardSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCardScheme>() {

    /**
     * The position of each name here is the index that selectName returns, and it must match the
     * branches of the when in fromJson. For example, "ValidThru" at index 14 reaches branch 14.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Alias",
        "InsertedTime",
        "PayInMethodId",
        "PayInMethodProviderId",
        "PayInMethodType",
        "PayInMethodTypeTitle",
        "PayInMethodValidity",
        "PaymentProviderCode",
        "PaymentProviderType",
        "ExpirationDate",
        "UserPayerId",
        "IsDefault",
        "IsExpired",
        "CanBeDeleted",
        "ValidThru"
    )

    /**
     * The third argument of each lookup names the property that Moshi reports if the lookup fails.
     * This nullable adapter is shared by every property of the same type, not only alias.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "alias"
    )

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(),
        "insertedTime"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "payInMethodId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "payInMethodTypeTitle"
    )

    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(),
        "expirationDate"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isDefault"
    )

    /**
     * Holds the reflective constructor after its first lookup, so later fallback calls skip
     * getDeclaredConstructor. Being volatile, a value written by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentCardScheme>? = null

    /**
     * Reads one JSON object into a PaymentCardScheme. A JSON null on a non-nullable property
     * throws unexpectedNull, and a missing property without a default throws missingProperty.
     * Names that are not in options are skipped.
     */
    override fun fromJson(reader: JsonReader): PaymentCardScheme? {
        // All 32 bits start set. Reading a property that has a default clears the bit at its
        // constructor position, e.g. payInMethodTypeTitle is parameter 5, so it clears 0x20.
        var mask: Int = -1
        var alias: String? = null
        var insertedTime: ZonedDateTime? = null
        var payInMethodId: Int? = null
        var payInMethodProviderId: String? = null
        var payInMethodType: Int? = null
        var payInMethodTypeTitle: String? = null
        var payInMethodValidity: Int? = null
        var paymentProviderCode: String? = null
        var paymentProviderType: Int? = null
        var expirationDate: ZonedDateTime? = null
        var userPayerId: Int? = null
        // These three start as false only so the non-null assertions below pass. When their bits
        // stay set, the default-arguments constructor uses the class defaults instead.
        var isDefault: Boolean? = false
        var isExpired: Boolean? = false
        var canBeDeleted: Boolean? = false
        var validThru: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for an unknown name, whose
            // name and value are then both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> alias = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // Required properties without defaults only record their value here. Whether
                    // they were present is checked after the loop through their null locals, not
                    // through the mask.
                    insertedTime = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "insertedTime", "InsertedTime", reader)
                }

                2 -> {
                    payInMethodId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "payInMethodId", "PayInMethodId", reader)
                }

                3 -> payInMethodProviderId = nullableStringAdapter.fromJson(reader)
                4 -> {
                    payInMethodType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "payInMethodType", "PayInMethodType", reader)
                }

                5 -> {
                    payInMethodTypeTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "payInMethodTypeTitle", "PayInMethodTypeTitle", reader)
                    // Clears bit 5 so the constructor takes the JSON value rather than the class
                    // default for payInMethodTypeTitle.
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    payInMethodValidity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "payInMethodValidity", "PayInMethodValidity", reader)
                }

                7 -> {
                    paymentProviderCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paymentProviderCode", "PaymentProviderCode", reader)
                }

                8 -> {
                    paymentProviderType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paymentProviderType", "PaymentProviderType", reader)
                }

                // ExpirationDate, like Alias and PayInMethodProviderId, accepts JSON null and
                // stays null if absent.
                9 -> expirationDate = nullableZonedDateTimeAdapter.fromJson(reader)
                10 -> {
                    userPayerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userPayerId", "UserPayerId", reader)
                }

                11 -> {
                    isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDefault", "IsDefault", reader)
                    // Bits 11 to 14 belong to the four remaining defaulted properties, in
                    // constructor order.
                    mask = mask and 0x00000800.inv()
                }

                12 -> {
                    isExpired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isExpired", "IsExpired", reader)
                    mask = mask and 0x00001000.inv()
                }

                13 -> {
                    canBeDeleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canBeDeleted", "CanBeDeleted", reader)
                    mask = mask and 0x00002000.inv()
                }

                14 -> {
                    validThru = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "validThru", "ValidThru", reader)
                    mask = mask and 0x00004000.inv()
                }
            }
        }
        // A duplicate name simply overwrites the earlier value, since each branch assigns and
        // clearing a bit twice changes nothing.
        reader.endObject()
        // 0xffff87df is -1 with bits 0x20, 0x800, 0x1000, 0x2000 and 0x4000 cleared, so it matches
        // only when all five defaulted properties were read. Each of them was then read as
        // non-null, which is why the casts and non-null assertions below cannot fail.
        if (mask == 0xffff87df.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return PaymentCardScheme(
                alias = alias,
                insertedTime = insertedTime ?: throw Util.missingProperty("insertedTime", "InsertedTime", reader),
                payInMethodId = payInMethodId ?: throw Util.missingProperty("payInMethodId", "PayInMethodId", reader),
                payInMethodProviderId = payInMethodProviderId,
                payInMethodType = payInMethodType ?: throw Util.missingProperty("payInMethodType", "PayInMethodType", reader),
                payInMethodTypeTitle = payInMethodTypeTitle as String,
                payInMethodValidity = payInMethodValidity ?: throw Util.missingProperty("payInMethodValidity", "PayInMethodValidity", reader),
                paymentProviderCode = paymentProviderCode ?: throw Util.missingProperty("paymentProviderCode", "PaymentProviderCode", reader),
                paymentProviderType = paymentProviderType ?: throw Util.missingProperty("paymentProviderType", "PaymentProviderType", reader),
                expirationDate = expirationDate,
                userPayerId = userPayerId ?: throw Util.missingProperty("userPayerId", "UserPayerId", reader),
                isDefault = isDefault!!,
                isExpired = isExpired!!,
                canBeDeleted = canBeDeleted!!,
                validThru = validThru as String
            )
        } else {
            // Reflection call:
            val localConstructor: Constructor<PaymentCardScheme> = this.constructorRef ?: PaymentCardScheme::class.java.getDeclaredConstructor(
                    String::class.java,
                    ZonedDateTime::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    ZonedDateTime::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow constructor order, then the mask, then a null marker. Each bit
            // still set makes the constructor substitute that parameter's default. For example,
            // JSON that lacks only ValidThru gives mask 0xffff87df or 0x4000 = 0xffffc7df, so only
            // validThru takes its default, and the null passed for it is ignored.
            return localConstructor.newInstance(
                /* alias = $mask0x0001 */
                alias,
                /* insertedTime = $mask0x0002 */
                insertedTime ?: throw Util.missingProperty("insertedTime", "InsertedTime", reader),
                /* payInMethodId = $mask0x0004 */
                payInMethodId ?: throw Util.missingProperty("payInMethodId", "PayInMethodId", reader),
                /* payInMethodProviderId = $mask0x0008 */
                payInMethodProviderId,
                /* payInMethodType = $mask0x0010 */
                payInMethodType ?: throw Util.missingProperty("payInMethodType", "PayInMethodType", reader),
                /* payInMethodTypeTitle = $mask0x0020 */
                payInMethodTypeTitle,
                /* payInMethodValidity = $mask0x0040 */
                payInMethodValidity ?: throw Util.missingProperty("payInMethodValidity", "PayInMethodValidity", reader),
                /* paymentProviderCode = $mask0x0080 */
                paymentProviderCode ?: throw Util.missingProperty("paymentProviderCode", "PaymentProviderCode", reader),
                /* paymentProviderType = $mask0x0100 */
                paymentProviderType ?: throw Util.missingProperty("paymentProviderType", "PaymentProviderType", reader),
                /* expirationDate = $mask0x0200 */
                expirationDate,
                /* userPayerId = $mask0x0400 */
                userPayerId ?: throw Util.missingProperty("userPayerId", "UserPayerId", reader),
                /* isDefault = $mask0x0800 */
                isDefault!!,
                /* isExpired = $mask0x1000 */
                isExpired!!,
                /* canBeDeleted = $mask0x2000 */
                canBeDeleted!!,
                /* validThru = $mask0x4000 */
                validThru,
                /* mask0 = $mask0x0000 */
                mask,
                /* markerObject = */
                null
            )
        }
    }

    /**
     * Writes the names in the same spelling used for reading, so output from this method can be
     * read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentCardScheme?) {
        if (value_ == null) {
            // A null value is rejected here. nullSafe() is the wrapper that lets null through as
            // JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fifteen names are always written. The nullable properties go through the nullable
        // adapters, so their null values are handed to the writer rather than skipped here.
        writer.beginObject()
        writer.name("Alias")
        nullableStringAdapter.toJson(writer, value_.alias)
        writer.name("InsertedTime")
        zonedDateTimeAdapter.toJson(writer, value_.insertedTime)
        writer.name("PayInMethodId")
        intAdapter.toJson(writer, value_.payInMethodId)
        writer.name("PayInMethodProviderId")
        nullableStringAdapter.toJson(writer, value_.payInMethodProviderId)
        writer.name("PayInMethodType")
        intAdapter.toJson(writer, value_.payInMethodType)
        writer.name("PayInMethodTypeTitle")
        stringAdapter.toJson(writer, value_.payInMethodTypeTitle)
        writer.name("PayInMethodValidity")
        intAdapter.toJson(writer, value_.payInMethodValidity)
        writer.name("PaymentProviderCode")
        stringAdapter.toJson(writer, value_.paymentProviderCode)
        writer.name("PaymentProviderType")
        intAdapter.toJson(writer, value_.paymentProviderType)
        writer.name("ExpirationDate")
        nullableZonedDateTimeAdapter.toJson(writer, value_.expirationDate)
        writer.name("UserPayerId")
        intAdapter.toJson(writer, value_.userPayerId)
        writer.name("IsDefault")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.name("IsExpired")
        booleanAdapter.toJson(writer, value_.isExpired)
        writer.name("CanBeDeleted")
        booleanAdapter.toJson(writer, value_.canBeDeleted)
        writer.name("ValidThru")
        stringAdapter.toJson(writer, value_.validThru)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 39 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 17 for "PaymentCardScheme" and 1 for ")".
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("PaymentCardScheme")
            append(')')
        }
    }
}
