/*
 * Maps the JSON account status object onto AccountStatusScheme and back, with JSON keys that
 * differ from property names: PaymentType fills contractType, PrepayMoneyStatus fills
 * prepayMoneyStatus and PublicDescription fills description. Each nested type and list is handled
 * by an adapter that the Moshi instance supplies at construction, so their parsing rules live
 * there. Contract is the only required key; every other key may be missing or null and then stays
 * null.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.schemes.payment.ContractTypeScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AccountStatusSchemeJsonAdapter(moshi: Moshi
) : JsonAdapter<AccountStatusScheme>() {

  /**
   * An index in this list is the number fromJson switches on: PaymentType is 0 and
   * PublicDescription is 6, so inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PaymentType", "Contract",
      "SubscriptionMoneyStatus", "PrepayMoneyStatus", "PayAsYouGoStatus",
      "QuantityLimits", "PublicDescription")

  private val nullableContractTypeSchemeAdapter: JsonAdapter<ContractTypeScheme?> =
      moshi.adapter(ContractTypeScheme::class.java, emptySet(), "contractType")

  /**
   * Declared without a nullable type because contract is required; the null checks that enforce
   * this sit in fromJson.
   */
  private val contractSchemeAdapter: JsonAdapter<AccountStatusScheme.ContractScheme> =
      moshi.adapter(AccountStatusScheme.ContractScheme::class.java, emptySet(), "contract")

  private val nullableSubscriptionMoneyStatusSchemeAdapter:
      JsonAdapter<AccountStatusScheme.SubscriptionMoneyStatusScheme?> =
      moshi.adapter(AccountStatusScheme.SubscriptionMoneyStatusScheme::class.java, emptySet(),
      "subscriptionMoneyStatus")

  private val nullableTopupAccountStatusSchemeAdapter:
      JsonAdapter<AccountStatusScheme.TopupAccountStatusScheme?> =
      moshi.adapter(AccountStatusScheme.TopupAccountStatusScheme::class.java, emptySet(),
      "prepayMoneyStatus")

  /**
   * Built as List<PayAsYouGoStatusScheme>, so Moshi reads a JSON array and decodes each item with
   * the element adapter; a JSON object in this place fails.
   */
  private val nullableListOfPayAsYouGoStatusSchemeAdapter:
      JsonAdapter<List<AccountStatusScheme.PayAsYouGoStatusScheme>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AccountStatusScheme.PayAsYouGoStatusScheme::class.java), emptySet(),
      "payAsYouGoStatus")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "quantityLimits")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  override fun toString(): String = "GeneratedJsonAdapter(AccountStatusScheme)"

  override fun fromJson(reader: JsonReader): AccountStatusScheme {
    reader.beginObject()
    var contractType: ContractTypeScheme? = null
    var contract: AccountStatusScheme.ContractScheme? = null
    var subscriptionMoneyStatus: AccountStatusScheme.SubscriptionMoneyStatusScheme? = null
    var prepayMoneyStatus: AccountStatusScheme.TopupAccountStatusScheme? = null
    var payAsYouGoStatus: List<AccountStatusScheme.PayAsYouGoStatusScheme>? = null
    var quantityLimits: List<String>? = null
    var description: String? = null
    while (reader.hasNext()) {
      // Each known key is read by its own adapter, and the loop runs until the object's closing
      // brace, whatever order the keys come in.
      when (reader.selectName(options)) {
        0 -> contractType = nullableContractTypeSchemeAdapter.fromJson(reader)
        // A JSON null for Contract throws at once, while a missing Contract is caught only after
        // the loop.
        1 -> contract = contractSchemeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("contract", "Contract", reader)
        2 -> subscriptionMoneyStatus =
            nullableSubscriptionMoneyStatusSchemeAdapter.fromJson(reader)
        3 -> prepayMoneyStatus = nullableTopupAccountStatusSchemeAdapter.fromJson(reader)
        4 -> payAsYouGoStatus = nullableListOfPayAsYouGoStatusSchemeAdapter.fromJson(reader)
        5 -> quantityLimits = nullableListOfStringAdapter.fromJson(reader)
        6 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountStatusScheme(
        contractType = contractType,
        contract = contract ?: throw Util.missingProperty("contract", "Contract", reader),
        subscriptionMoneyStatus = subscriptionMoneyStatus,
        prepayMoneyStatus = prepayMoneyStatus,
        payAsYouGoStatus = payAsYouGoStatus,
        quantityLimits = quantityLimits,
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountStatusScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All seven keys are written in the same order as the options list; null values go through the
    // nullable adapters, so whether those keys appear depends on the writer's serializeNulls
    // setting.
    writer.name("PaymentType")
    nullableContractTypeSchemeAdapter.toJson(writer, value_.contractType)
    writer.name("Contract")
    contractSchemeAdapter.toJson(writer, value_.contract)
    writer.name("SubscriptionMoneyStatus")
    nullableSubscriptionMoneyStatusSchemeAdapter.toJson(writer, value_.subscriptionMoneyStatus)
    writer.name("PrepayMoneyStatus")
    nullableTopupAccountStatusSchemeAdapter.toJson(writer, value_.prepayMoneyStatus)
    writer.name("PayAsYouGoStatus")
    nullableListOfPayAsYouGoStatusSchemeAdapter.toJson(writer, value_.payAsYouGoStatus)
    writer.name("QuantityLimits")
    nullableListOfStringAdapter.toJson(writer, value_.quantityLimits)
    writer.name("PublicDescription")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
