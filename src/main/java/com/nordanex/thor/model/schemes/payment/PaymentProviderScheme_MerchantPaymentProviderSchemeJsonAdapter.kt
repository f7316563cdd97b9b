/*
 * Reads and writes a merchant payment-provider record as a JSON object whose only known key,
 * "UserId", maps to a nullable string; fromJson matches keys against the precompiled options and
 * skips any other key, and toJson always writes that one key.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * com.nordanex.thor.model.schemes.payment.PaymentProviderScheme_MerchantPaymentProviderSchemeJsonAdapter
 * ```
 * A JsonAdapter for [PaymentProviderScheme.MerchantPaymentProviderScheme] with Moshi.
 */
internal class PaymentProviderScheme_MerchantPaymentProviderSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentProviderScheme.MerchantPaymentProviderScheme>() {
  /**
   * selectName returns 0 for "UserId" and -1 for any other key, and the when in fromJson relies on
   * those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("UserId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::
			class.java, emptySet(), "userId")

  /**
   * The capacity 73 is the exact length: 21 for the prefix, 51 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(73) {
		    append("GeneratedJsonAdapter(").append("PaymentProviderScheme.MerchantPaymentProviderScheme")
		        .append(')') }

  override fun fromJson(reader: JsonReader): PaymentProviderScheme.MerchantPaymentProviderScheme {
    // Stays null when the key is absent or holds JSON null, so both inputs build the same object.
    var userId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentProviderScheme.MerchantPaymentProviderScheme(
        userId = userId
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentProviderScheme.MerchantPaymentProviderScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UserId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
