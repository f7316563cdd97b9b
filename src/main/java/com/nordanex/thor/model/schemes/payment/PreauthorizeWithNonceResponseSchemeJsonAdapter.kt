/*
 * Decodes and encodes PreauthorizeWithNonceResponseScheme as a JSON object with seven known keys.
 * fromJson gathers each field into a local and skips unknown keys. When SecureModeUrl was present
 * it calls the primary constructor. Otherwise it calls Kotlin's synthetic defaults constructor,
 * which is found once by reflection, cached in constructorRef and passed a bit mask so the
 * declared default is applied. PreauthorizationId is the only required key, and toJson writes all
 * seven keys in declaration order.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * ```
 * com.nordanex.thor.model.schemes.payment.PreauthorizeWithNonceResponseSchemeJsonAdapter
 * ```
 * A JsonAdapter for [PreauthorizeWithNonceResponseScheme] with Moshi.
 */
@Suppress("DEPRECATION")
internal class PreauthorizeWithNonceResponseSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<PreauthorizeWithNonceResponseScheme>() {

    /**
     * Indices 0 to 6 follow the constructor parameter order, and the when branches in fromJson use
     * the same numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PreauthorizationId",
                                                                    "ProviderPreauthorizationId", "PurchaseStatus", "ResultMessage", "SecureModeUrl",
                                                                    "DummyPreauthorizationId", "EditingResult")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
                                                                                  emptySet(), "preauthorizationId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::
    class.java, emptySet(), "providerPreauthorizationId")
    private val nullablePurchaseStatusAdapter: JsonAdapter<PreauthorizeWithNonceResponseScheme.PurchaseStatus?> = moshi.adapter(PreauthorizeWithNonceResponseScheme.PurchaseStatus::class.java,
                                                                                                                                      emptySet(), "purchaseStatus")
    /**
     * javaObjectType requests the boxed Long, so a JSON null is read as null, unlike longAdapter,
     * which backs the non-null field.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::
    class.javaObjectType, emptySet(), "dummyPreauthorizationId")
    private val nullableEditingResultAdapter: JsonAdapter<PreauthorizeWithNonceResponseScheme.EditingResult?> = moshi.adapter(PreauthorizeWithNonceResponseScheme.EditingResult::class.java,
                                                                                                                               emptySet(), "editingResult")

    /**
     * Volatile, so a constructor looked up on one thread is seen by others; two first reads may
     * each look it up, and either result is usable.
     */
    @Volatile
    private var constructorRef: Constructor<PreauthorizeWithNonceResponseScheme>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("PreauthorizeWithNonceResponseScheme")
            .append(')') }

    override fun fromJson(reader: JsonReader): PreauthorizeWithNonceResponseScheme? {
        var preauthorizationId: Long? = null
        var providerPreauthorizationId: String? = null
        var purchaseStatus: PreauthorizeWithNonceResponseScheme.PurchaseStatus? = null
        var resultMessage: String? = null
        var secureModeUrl: String? = null
        var dummyPreauthorizationId: Long? = null
        var editingResult: PreauthorizeWithNonceResponseScheme.EditingResult? = null
        // All 32 bits start set, meaning each defaultable parameter takes its default; only bit 4,
        // for secureModeUrl as the fifth parameter, is ever cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    preauthorizationId = longAdapter.fromJson(reader)
                    // A JSON null under PreauthorizationId fails here with unexpectedNull, which
                    // is separate from the missingProperty error raised later when the key never
                    // appears.
                    if (preauthorizationId == null) {
                        throw Util.unexpectedNull("preauthorizationId",
                                                  "PreauthorizationId", reader)
                    }
                }
                1 -> providerPreauthorizationId = nullableStringAdapter.fromJson(reader)
                2 -> purchaseStatus = nullablePurchaseStatusAdapter.fromJson(reader)
                3 -> resultMessage = nullableStringAdapter.fromJson(reader)
                4 -> {
                    // An explicit JSON null still clears the bit, so the field stays null instead
                    // of taking its default.
                    secureModeUrl = nullableStringAdapter.fromJson(reader)
                    // Clears the default-value bit of secureModeUrl
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> dummyPreauthorizationId = nullableLongAdapter.fromJson(reader)
                6 -> editingResult = nullableEditingResultAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when bit 4 was cleared, meaning SecureModeUrl appeared; for example, -1 and
        // 0xffffffef gives 0xffffffef, so no default is needed and the plain constructor suffices.
        if (mask0 == 0xffffffef.toInt()) {
            return PreauthorizeWithNonceResponseScheme(
                    preauthorizationId = preauthorizationId ?: throw Util.missingProperty("preauthorizationId", "PreauthorizationId", reader),
                    providerPreauthorizationId = providerPreauthorizationId,
                    purchaseStatus = purchaseStatus,
                    resultMessage = resultMessage,
                    secureModeUrl = secureModeUrl,
                    dummyPreauthorizationId = dummyPreauthorizationId,
                    editingResult = editingResult
            )
        }
        // The synthetic constructor takes the seven fields, then the Int mask and a
        // DefaultConstructorMarker; this type list must match the data class exactly, so adding or
        // reordering a field means changing it here too.
        val localConstructor: Constructor<PreauthorizeWithNonceResponseScheme> = this.constructorRef ?: PreauthorizeWithNonceResponseScheme::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, PreauthorizeWithNonceResponseScheme.PurchaseStatus::class.java, String::class.java, String::class.java, Long::class.javaObjectType, PreauthorizeWithNonceResponseScheme.EditingResult::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // With mask0 still -1, bit 4 tells the constructor to replace the passed null
        // secureModeUrl with its declared default, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
                preauthorizationId ?: throw Util.missingProperty("preauthorizationId", "PreauthorizationId", reader),
                providerPreauthorizationId,
                purchaseStatus,
                resultMessage,
                secureModeUrl,
                dummyPreauthorizationId,
                editingResult,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreauthorizeWithNonceResponseScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PreauthorizationId")
        // Writes a key for every field, including null ones; whether those nulls reach the output
        // depends on the writer's serializeNulls setting.
        longAdapter.toJson(writer, value_.preauthorizationId)
        writer.name("ProviderPreauthorizationId")
        nullableStringAdapter.toJson(writer, value_.providerPreauthorizationId)
        writer.name("PurchaseStatus")
        nullablePurchaseStatusAdapter.toJson(writer, value_.purchaseStatus)
        writer.name("ResultMessage")
        nullableStringAdapter.toJson(writer, value_.resultMessage)
        writer.name("SecureModeUrl")
        nullableStringAdapter.toJson(writer, value_.secureModeUrl)
        writer.name("DummyPreauthorizationId")
        nullableLongAdapter.toJson(writer, value_.dummyPreauthorizationId)
        writer.name("EditingResult")
        nullableEditingResultAdapter.toJson(writer, value_.editingResult)
        writer.endObject()
    }
}
