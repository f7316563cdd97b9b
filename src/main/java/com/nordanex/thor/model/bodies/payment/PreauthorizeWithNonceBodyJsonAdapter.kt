/*
 * Converts PreauthorizeWithNonceBody to and from a JSON object whose keys are capitalized names
 * such as ConnectorId and PayInNonce. fromJson reads keys in any order into local variables,
 * rejects explicit nulls for non-nullable properties, and records in a bit mask which of the last
 * seven properties appeared. When all seven appeared it builds the object with the primary
 * constructor; otherwise it uses a reflected defaults constructor, which it caches in
 * constructorRef. toJson writes every property back under the same keys in a fixed order, using
 * the same per-type delegate adapters.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, while the delegate adapters below are created; it is not
 * kept afterwards.
 */
internal class PreauthorizeWithNonceBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreauthorizeWithNonceBody>() {
    /**
     * The position of each key in this list is the index that selectName returns, so the branches
     * in fromJson depend on this order and must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ConnectorId", "ChargePointId",
            "PayInNonce", "Description", "PaymentProviderType", "PayInMethodId", "PurchaseTypeId",
            "Currency", "IsReservation", "ProviderCardId", "MaskedCardNumber", "Amount", "IsMobileSdk",
            "PreauthorizationId", "DeviceData")

    /**
     * Each delegate adapter is shared by every property of its type; the trailing name is only a
     * label for error reporting, so one name can label several JSON keys.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "evseId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "nonce")

    /**
     * The object types (javaObjectType) let these adapters read and write JSON null as Kotlin null
     * instead of failing on a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "payInMethodId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isReservation")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "providerCardId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "amount")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "preauthId")

    /**
     * Filled lazily on the first fromJson call that needs defaults; concurrent first calls may
     * each look the constructor up, and all of them store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<PreauthorizeWithNonceBody>? = null

    /**
     * The 47 is only the builder's starting capacity; the result is
     * GeneratedJsonAdapter(PreauthorizeWithNonceBody).
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("PreauthorizeWithNonceBody").append(')') }

    override fun fromJson(reader: JsonReader): PreauthorizeWithNonceBody {
        var connectorId: Long? = null
        var chargePointId: Long? = null
        var payInNonce: String? = null
        var description: String? = null
        var paymentProviderType: Long? = null
        var payInMethodId: Int? = null
        var purchaseType: Int? = null
        var currency: String? = null
        // isReservation and isMobileSdk start as false only so that they can be passed to the
        // defaults constructor as placeholders; when their mask bit is still set, the constructor
        // replaces them with its own default.
        var isReservation: Boolean? = false
        var providerCardId: String? = null
        var maskedCardNumber: String? = null
        var amount: Double? = null
        var isMobileSdk: Boolean? = false
        var preauthorizationId: Long? = null
        var deviceData: String? = null
        // Starts as -1, all 32 bits set; bit n is cleared when the parameter at position n
        // (counted from 0) is read. Only bits 8 to 14, isReservation through deviceData, are ever
        // cleared, so bits 0 to 7 and 15 to 31 always stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields sent by
                    // the server do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required property throws here at once; an absent
                    // key is caught later by missingProperty. A duplicate key overwrites the
                    // earlier value.
                    connectorId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evseId",
                            "ConnectorId", reader)
                }
                1 -> {
                    chargePointId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargePointId",
                            "ChargePointId", reader)
                }
                2 -> {
                    payInNonce = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonce",
                            "PayInNonce", reader)
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc",
                            "Description", reader)
                }
                4 -> {
                    paymentProviderType = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("paymentProviderId",
                            "PaymentProviderType", reader)
                }
                // PayInMethodId and PurchaseTypeId accept null and never clear a mask bit, so a
                // missing key simply leaves them null.
                5 -> payInMethodId = nullableIntAdapter.fromJson(reader)
                6 -> purchaseType = nullableIntAdapter.fromJson(reader)
                7 -> {
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                            "Currency", reader)
                }
                8 -> {
                    isReservation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReservation",
                            "IsReservation", reader)
                    // Clears bit 8: 0xffffffff and 0xfffffeff gives 0xfffffeff. Clearing the same
                    // bit twice on a duplicate key changes nothing.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    providerCardId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    maskedCardNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    isMobileSdk = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMobileSdk",
                            "IsMobileSdk", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    preauthorizationId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    deviceData = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                else -> {
                }
            }
        }
        // If all seven optional keys appear, mask0 ends as 0xffff80ff. If, for example, only
        // Amount is missing, bit 11 stays set, mask0 is 0xffff88ff, and the else branch runs.
        reader.endObject()
        // All optional properties were present, so the primary constructor can be used directly.
        return if (mask0 == 0xffff80ff.toInt()) {
            PreauthorizeWithNonceBody(
                evseId = connectorId ?: throw Util.missingProperty("evseId",
                    "ConnectorId",reader),
                chargePointId = chargePointId ?: throw Util.missingProperty("chargePointId",
                    "ChargePointId",reader),
                nonce = payInNonce ?: throw Util.missingProperty("nonce",
                    "PayInNonce", reader),
                desc = description ?: throw Util.missingProperty("desc",
                    "Description", reader),
                paymentProviderId = paymentProviderType ?:
                        throw Util.missingProperty("paymentProviderId", "PaymentProviderType",
                    reader),
                payInMethodId = payInMethodId,
                purchaseTypeId = purchaseType,
                currency = currency ?: throw Util.missingProperty("currency", "Currency", reader),
                isReservation = isReservation!!,
                providerCardId = providerCardId,
                providerCardMaskedNumber = maskedCardNumber,
                amount = amount,
                isMobileSdk = isMobileSdk!!,
                preauthId = preauthorizationId,
                deviceData = deviceData
            )
        } else {
            // The parameter list must match the constructor's declared types in order, followed by
            // an Int for the mask and the default-constructor marker; a primitive versus
            // object-type mismatch makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor = constructorRef ?: PreauthorizeWithNonceBody::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Long::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Required properties are still checked for absence here, so the defaults path cannot
            // hide a missing ConnectorId or Currency. mask0 tells the constructor which arguments
            // to replace with defaults, and the trailing null fills the marker slot.
            localConstructor.newInstance(
                connectorId ?: throw Util.missingProperty("evseId", "ConnectorId", reader),
                chargePointId ?: throw Util.missingProperty("chargePointId",
                    "ChargePointId",reader),
                payInNonce ?: throw Util.missingProperty("nonce", "PayInNonce", reader),
                description ?: throw Util.missingProperty("desc","Description", reader),
                paymentProviderType ?: throw Util.missingProperty("paymentProviderId",
                    "PaymentProviderType", reader),
                payInMethodId,
                purchaseType,
                currency ?: throw Util.missingProperty("currency", "Currency", reader),
                isReservation,
                providerCardId,
                maskedCardNumber,
                amount,
                isMobileSdk,
                preauthorizationId,
                deviceData,
                mask0,
                null
            )
        }
    }

    /**
     * The adapter itself rejects null; callers wanting null support must use nullSafe(), as the
     * message says.
     */
    override fun toJson(writer: JsonWriter, value_: PreauthorizeWithNonceBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fifteen keys are written in the same order as the options list. Whether a null
        // optional value is emitted or dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("ConnectorId")
        longAdapter.toJson(writer, value_.evseId)
        writer.name("ChargePointId")
        longAdapter.toJson(writer, value_.chargePointId)
        writer.name("PayInNonce")
        stringAdapter.toJson(writer, value_.nonce)
        writer.name("Description")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("PaymentProviderType")
        longAdapter.toJson(writer, value_.paymentProviderId)
        writer.name("PayInMethodId")
        nullableIntAdapter.toJson(writer, value_.payInMethodId)
        writer.name("PurchaseTypeId")
        nullableIntAdapter.toJson(writer, value_.purchaseTypeId)
        writer.name("Currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("IsReservation")
        booleanAdapter.toJson(writer, value_.isReservation)
        writer.name("ProviderCardId")
        nullableStringAdapter.toJson(writer, value_.providerCardId)
        writer.name("MaskedCardNumber")
        nullableStringAdapter.toJson(writer, value_.providerCardMaskedNumber)
        writer.name("Amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("IsMobileSdk")
        booleanAdapter.toJson(writer, value_.isMobileSdk)
        writer.name("PreauthorizationId")
        nullableLongAdapter.toJson(writer, value_.preauthId)
        writer.name("DeviceData")
        nullableStringAdapter.toJson(writer, value_.deviceData)
        writer.endObject()
    }
}
