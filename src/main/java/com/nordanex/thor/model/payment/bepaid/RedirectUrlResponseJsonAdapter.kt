/*
 * Converts RedirectUrlResponse to and from JSON objects whose keys are the PascalCase names.
 * fromJson collects each matched key into a nullable local, then checks which required values are
 * missing when it builds the object. toJson writes all nine keys in a fixed order. One shared
 * adapter serves each value type, so the three strings use one adapter and the three booleans use
 * another.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedirectUrlResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RedirectUrlResponse>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Amount", "BaseUrl",
      "IsProduction", "IsPurchase", "OrderId", "PayInMethodId", "Secure3DEnabled", "TrackingId",
      "TransactionId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "baseUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isProduction")

  /**
   * The boxed Long type lets this adapter carry null, which the optional PayInMethodId needs.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "payInMethodId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "transactionId")

  /**
   * Capacity 41 is exactly the length of "GeneratedJsonAdapter(RedirectUrlResponse)": 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RedirectUrlResponse").append(')') }

  /**
   * If a key appears twice, the later value overwrites the earlier one. An explicit JSON null for
   * a required key fails at once with unexpectedNull. A key that never appears fails only after
   * the object is closed, with missingProperty.
   */
  override fun fromJson(reader: JsonReader): RedirectUrlResponse {
    var amount: Double? = null
    var baseUrl: String? = null
    var isProduction: Boolean? = null
    var isPurchase: Boolean? = null
    var orderId: String? = null
    var payInMethodId: Long? = null
    var secure3DEnabled: Boolean? = null
    var trackingId: String? = null
    var transactionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, and that case lands in the skip branch
      // below.
      when (reader.selectName(options)) {
        0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "Amount",
            reader)
        1 -> baseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseUrl",
            "BaseUrl", reader)
        2 -> isProduction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isProduction", "IsProduction", reader)
        3 -> isPurchase = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPurchase",
            "IsPurchase", reader)
        4 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "OrderId", reader)
        // An absent key and an explicit null both leave payInMethodId as null, so callers cannot
        // tell these two cases apart.
        5 -> payInMethodId = nullableLongAdapter.fromJson(reader)
        6 -> secure3DEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "secure3DEnabled", "Secure3DEnabled", reader)
        7 -> trackingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingId",
            "TrackingId", reader)
        8 -> transactionId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unknown key is skipped as well, so nested objects or arrays under an
          // unknown key do not break the parse.
          reader.skipValue()
        }
      }
    }
    // Every required local is still nullable at this point, so each one is checked here against
    // missingProperty in turn.
    reader.endObject()
    return RedirectUrlResponse(
        amount = amount ?: throw Util.missingProperty("amount", "Amount", reader),
        baseUrl = baseUrl ?: throw Util.missingProperty("baseUrl", "BaseUrl", reader),
        isProduction = isProduction ?: throw Util.missingProperty("isProduction", "IsProduction",
            reader),
        isPurchase = isPurchase ?: throw Util.missingProperty("isPurchase", "IsPurchase", reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "OrderId", reader),
        payInMethodId = payInMethodId,
        secure3DEnabled = secure3DEnabled ?: throw Util.missingProperty("secure3DEnabled",
            "Secure3DEnabled", reader),
        trackingId = trackingId ?: throw Util.missingProperty("trackingId", "TrackingId", reader),
        transactionId = transactionId
    )
  }

  override fun toJson(writer: JsonWriter, value_: RedirectUrlResponse?) {
    // A null model is refused rather than written as JSON null. Callers who need null output must
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("BaseUrl")
    stringAdapter.toJson(writer, value_.baseUrl)
    writer.name("IsProduction")
    booleanAdapter.toJson(writer, value_.isProduction)
    writer.name("IsPurchase")
    booleanAdapter.toJson(writer, value_.isPurchase)
    writer.name("OrderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("PayInMethodId")
    nullableLongAdapter.toJson(writer, value_.payInMethodId)
    writer.name("Secure3DEnabled")
    booleanAdapter.toJson(writer, value_.secure3DEnabled)
    writer.name("TrackingId")
    stringAdapter.toJson(writer, value_.trackingId)
    writer.name("TransactionId")
    nullableStringAdapter.toJson(writer, value_.transactionId)
    writer.endObject()
  }
}
