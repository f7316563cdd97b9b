/*
 * Converts PreauthorizeWithNonceBodyPayuRussia to and from JSON objects keyed by the names in
 * options. fromJson collects each key into a local variable and records in a bit mask which of the
 * four defaulted properties appeared. It then builds the object through the primary constructor,
 * or, when any of those four were absent, through a cached reflective constructor that applies the
 * Kotlin defaults. toJson writes every property in a fixed order, using per-type delegate adapters
 * that are built once in the constructor.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PreauthorizeWithNonceBodyPayuRussiaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreauthorizeWithNonceBodyPayuRussia>() {
  /**
   * selectName returns the index of a key in this list, or -1 for an unknown one, so the order
   * here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ConnectorId",
      "ChargePointId", "PayInNonce", "Description", "PaymentProviderType", "PayInMethodId",
      "PurchaseTypeId", "Currency", "IsReservation", "ProviderCardId", "MaskedCardNumber",
      "Amount")

  /**
   * The third argument is the property name Moshi reports in errors; this adapter serves both
   * ConnectorId and ChargePointId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "evseId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nonce")

  /**
   * Looked up with the primitive long class; a JSON null read through it makes fromJson throw
   * unexpectedNull.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "paymentProviderId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "payInMethodId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isReservation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "providerCardId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  @Volatile
  private var constructorRef: Constructor<PreauthorizeWithNonceBodyPayuRussia>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("PreauthorizeWithNonceBodyPayuRussia").append(')') }

  override fun fromJson(reader: JsonReader): PreauthorizeWithNonceBodyPayuRussia {
    var connectorId: Long? = null
    var chargePointId: Long? = null
    var payInNonce: String? = null
    var description: String? = null
    var paymentProviderType: Long? = null
    var payInMethodId: Int? = null
    var purchaseType: Int? = null
    var currency: String? = null
    // Starts as false rather than null, so isReservation!! below does not fail when the key is
    // absent; the mask bit then tells the constructor to use the default anyway.
    var isReservation: Boolean? = false
    var providerCardId: String? = null
    var maskedCardNumber: String? = null
    var amount: Double? = null
    // All 32 bits are set. Bits 8 to 11 stand for isReservation, providerCardId,
    // providerCardMaskedNumber and amount, and a set bit means use that property's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> connectorId = this.nullableLongAdapter.fromJson(reader)
        1 -> chargePointId = this.nullableLongAdapter.fromJson(reader)
        // A key present with a null value throws unexpectedNull here, while a key never seen is
        // caught later as missingProperty.
        2 -> payInNonce = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("nonce", "PayInNonce", reader)
        3 -> description = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("desc", "Description", reader)
        4 -> paymentProviderType = this.longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentProviderId", "PaymentProviderType", reader)
        5 -> payInMethodId = this.nullableIntAdapter.fromJson(reader)
        6 -> purchaseType = this.nullableIntAdapter.fromJson(reader)
        7 -> currency = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currency", "Currency", reader)
        8 -> {
            isReservation = this.booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isReservation", "IsReservation", reader)
            // $mask is inverted
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            providerCardId = this.nullableStringAdapter.fromJson(reader)
            // $mask is inverted
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
            maskedCardNumber = this.nullableStringAdapter.fromJson(reader)
            // $mask is inverted
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
            amount = this.nullableDoubleAdapter.fromJson(reader)
            // $mask is inverted
            mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when all four defaulted keys appeared, which leaves -1 with bits 8 to 11
    // cleared. If Amount alone is missing, mask0 is 0xfffff8ff and the else branch runs.
    if (mask0 == 0xfffff0ff.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return PreauthorizeWithNonceBodyPayuRussia(
        evseId = connectorId,
        chargePointId= chargePointId,
        nonce = payInNonce ?: throw Util.missingProperty("nonce", "PayInNonce", reader),
        desc = description ?: throw Util.missingProperty("desc", "Description", reader),
        paymentProviderId = paymentProviderType ?: throw Util.missingProperty("paymentProviderId", "PaymentProviderType", reader),
        payInMethodId = payInMethodId,
        purchaseTypeId = purchaseType,
        currency = currency ?: throw Util.missingProperty("currency", "Currency", reader),
        isReservation = isReservation ?: throw Util.missingProperty("isReservation", "IsReservation", reader),
        providerCardId = providerCardId,
        providerCardMaskedNumber = maskedCardNumber,
        amount = amount
      )
    } else {
      // Targets the constructor that takes all twelve values plus an int mask and a marker; each
      // set mask bit makes it ignore the passed value and apply that property's default.
      val localConstructor: Constructor<PreauthorizeWithNonceBodyPayuRussia> =
          this.constructorRef ?: PreauthorizeWithNonceBodyPayuRussia::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, String::class.java,
          Long::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask is passed unchanged and the marker as null; a duplicate key leaves its bit
      // cleared and its last value in place.
      return localConstructor.newInstance(
          connectorId,
          chargePointId,
          payInNonce ?: throw Util.missingProperty("nonce", "PayInNonce", reader),
          description ?: throw Util.missingProperty("desc", "Description", reader),
          paymentProviderType ?: throw Util.missingProperty("paymentProviderId", "PaymentProviderType", reader),
          payInMethodId,
          purchaseType,
          currency ?: throw Util.missingProperty("currency", "Currency", reader),
          isReservation!!,
          providerCardId,
          maskedCardNumber,
          amount,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all twelve names in a fixed order, whatever their values.
   */
  override fun toJson(writer: JsonWriter, value_: PreauthorizeWithNonceBodyPayuRussia?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ConnectorId")
    // A null value is dropped along with its name unless the writer has serializeNulls enabled.
    this.nullableLongAdapter.toJson(writer, value_.evseId)
    writer.name("ChargePointId")
    this.nullableLongAdapter.toJson(writer, value_.chargePointId)
    writer.name("PayInNonce")
    this.stringAdapter.toJson(writer, value_.nonce)
    writer.name("Description")
    this.stringAdapter.toJson(writer, value_.desc)
    writer.name("PaymentProviderType")
    this.longAdapter.toJson(writer, value_.paymentProviderId)
    writer.name("PayInMethodId")
    this.nullableIntAdapter.toJson(writer, value_.payInMethodId)
    writer.name("PurchaseTypeId")
    this.nullableIntAdapter.toJson(writer, value_.purchaseTypeId)
    writer.name("Currency")
    this.stringAdapter.toJson(writer, value_.currency)
    writer.name("IsReservation")
    this.booleanAdapter.toJson(writer, value_.isReservation)
    writer.name("ProviderCardId")
    this.nullableStringAdapter.toJson(writer, value_.providerCardId)
    writer.name("MaskedCardNumber")
    this.nullableStringAdapter.toJson(writer, value_.providerCardMaskedNumber)
    writer.name("Amount")
    this.nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
