/*
 * Converts ContractScheme to and from a JSON object of nine keys. Each field type gets one Moshi
 * adapter, built in the constructor and reused by every field of that type. fromJson reads keys in
 * any order into nullable locals and skips unknown keys. It builds ContractScheme only after the
 * object closes, throwing for any required key that is null or absent. toJson writes all nine keys
 * in declaration order.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContractSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<ContractScheme>() {
  /**
   * selectName returns a key's position in this list, or -1 if the key is not listed, so the
   * numbers in fromJson's when must stay in step with this order; for example "Id" is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Code",
      "GeneralDiscountPercent", "Id", "OnMarketFrom", "OnMarketTo", "PaymentType",
      "PublishedForPublic", "SubscriptionPackage", "Title")

  /**
   * Used for both code and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Used for both generalDiscountPercent and id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "generalDiscountPercent")

  /**
   * Used for both onMarketFrom and onMarketTo, which accept null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "onMarketFrom")

  private val paymentTypeAdapter: JsonAdapter<PaymentType> = moshi.adapter(PaymentType::class.java,
      emptySet(), "paymentType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "publishedForPublic")

  private val subscriptionPackageAdapter: JsonAdapter<SubscriptionPackage> =
      moshi.adapter(SubscriptionPackage::class.java, emptySet(), "subscriptionPackage")

  /**
   * Capacity 36 equals 21 prefix characters, 14 for ContractScheme and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ContractScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): ContractScheme {
    var code: String? = null
    var generalDiscountPercent: Int? = null
    var id: Int? = null
    var onMarketFrom: String? = null
    var onMarketTo: String? = null
    var paymentType: PaymentType? = null
    var publishedForPublic: Boolean? = null
    var subscriptionPackage: SubscriptionPackage? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each required branch throws as soon as its value is JSON null, before the remaining keys
      // are read.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "Code",
            reader)

        1 -> generalDiscountPercent = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("generalDiscountPercent", "GeneralDiscountPercent", reader)

        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        // A null or missing market date is allowed and leaves the local null.
        3 -> onMarketFrom = nullableStringAdapter.fromJson(reader)
        4 -> onMarketTo = nullableStringAdapter.fromJson(reader)
        5 -> paymentType = paymentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "paymentType", "PaymentType", reader)

        6 -> publishedForPublic = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("publishedForPublic", "PublishedForPublic", reader)

        7 -> subscriptionPackage = subscriptionPackageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subscriptionPackage", "SubscriptionPackage", reader)

        8 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "Title", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order, so if both Code and Title are missing, the
    // error names Code.
    return ContractScheme(
      code = code ?: throw Util.missingProperty("code", "Code", reader),
      generalDiscountPercent = generalDiscountPercent ?: throw
          Util.missingProperty("generalDiscountPercent", "GeneralDiscountPercent", reader),
      id = id ?: throw Util.missingProperty("id", "Id", reader),
      onMarketFrom = onMarketFrom,
      onMarketTo = onMarketTo,
      paymentType = paymentType ?: throw Util.missingProperty("paymentType", "PaymentType",
          reader),
      publishedForPublic = publishedForPublic ?:
          throw Util.missingProperty("publishedForPublic", "PublishedForPublic", reader),
      subscriptionPackage = subscriptionPackage ?:
          throw Util.missingProperty("subscriptionPackage", "SubscriptionPackage", reader),
      title = title ?: throw Util.missingProperty("title", "Title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContractScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, whatever order they were read in.
    writer.beginObject()
    writer.name("Code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("GeneralDiscountPercent")
    intAdapter.toJson(writer, value_.generalDiscountPercent)
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("OnMarketFrom")
    nullableStringAdapter.toJson(writer, value_.onMarketFrom)
    writer.name("OnMarketTo")
    nullableStringAdapter.toJson(writer, value_.onMarketTo)
    writer.name("PaymentType")
    // PaymentType and SubscriptionPackage are written by whatever adapters Moshi supplied for
    // those types.
    paymentTypeAdapter.toJson(writer, value_.paymentType)
    writer.name("PublishedForPublic")
    booleanAdapter.toJson(writer, value_.publishedForPublic)
    writer.name("SubscriptionPackage")
    subscriptionPackageAdapter.toJson(writer, value_.subscriptionPackage)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
