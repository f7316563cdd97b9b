/*
 * Converts PurchaseWithNonceResponse to and from a JSON object with capitalized keys, handing each
 * field to an adapter taken from Moshi at construction. fromJson gathers the fields into nullable
 * locals and tracks in a bitmask whether SecureModeUrl appeared. It then builds the object through
 * the plain constructor, or through a cached synthetic constructor that applies the Kotlin
 * default. toJson writes all six keys in a fixed order.
 */
package com.nordanex.thor.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PurchaseWithNonceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseWithNonceResponse>() {
  /**
   * Key order here sets the indices that selectName returns, so cases 0 to 5 in fromJson must stay
   * aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PurchaseId", "ProviderPurchaseId", "PurchaseStatus",
      "ResultMessage", "SecureModeUrl", "EditingResult")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "purchaseId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "providerPurchaseId")

  private val nullablePurchaseStatusAdapter: JsonAdapter<PurchaseWithNonceResponse.PurchaseStatus?>
      = moshi.adapter(PurchaseWithNonceResponse.PurchaseStatus::class.java, emptySet(),
      "purchaseStatus")

  private val nullableEditingResultAdapter: JsonAdapter<PurchaseWithNonceResponse.EditingResult?> =
      moshi.adapter(PurchaseWithNonceResponse.EditingResult::class.java, emptySet(), "editingResult")

  @Volatile
  private var constructorRef: Constructor<PurchaseWithNonceResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PurchaseWithNonceResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): PurchaseWithNonceResponse {
    var purchaseId: Int? = null
    var providerPurchaseId: String? = null
    var purchaseStatus: PurchaseWithNonceResponse.PurchaseStatus? = null
    var resultMessage: String? = null
    var secureModeUrl: String? = null
    var editingResult: PurchaseWithNonceResponse.EditingResult? = null
    // All bits start set, meaning every defaulted parameter is absent; bit 4 stands for the fifth
    // parameter, secureModeUrl.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here, while a missing key fails later through
        // missingProperty.
        0 -> {
          purchaseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseId",
              "PurchaseId", reader)
        }
        1 -> providerPurchaseId = nullableStringAdapter.fromJson(reader)
        2 -> purchaseStatus = nullablePurchaseStatusAdapter.fromJson(reader)
        3 -> resultMessage = nullableStringAdapter.fromJson(reader)
        4 -> {
          secureModeUrl = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still counts as supplied and stays null rather than becoming the
          // empty default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> editingResult = nullableEditingResultAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: with SecureModeUrl present, -1 and 0xffffffef gives 0xffffffef, so the plain
    // constructor runs; without it the mask stays -1 and the path below runs.
    if (mask0 == 0xffffffef.toInt()) {
      return PurchaseWithNonceResponse(
          purchaseId ?: throw Util.missingProperty("purchaseId", "PurchaseId", reader), providerPurchaseId,
          purchaseStatus, resultMessage, secureModeUrl, editingResult)
    }
    @Suppress("UNCHECKED_CAST")
    var constructor = this.constructorRef
    if (constructor == null) {
      // Declared fields plus the mask int and the marker type, matching the constructor Kotlin
      // generates for default arguments.
      constructor = PurchaseWithNonceResponse::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, PurchaseWithNonceResponse.PurchaseStatus::class.java, String::class.java,
          String::class.java, PurchaseWithNonceResponse.EditingResult::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
    }
    // Set bits in mask0 make the constructor substitute defaults, turning a missing SecureModeUrl
    // into an empty string; null fills the marker slot.
    val result = constructor.newInstance(purchaseId ?: throw Util.missingProperty("purchaseId",
        "PurchaseId", reader), providerPurchaseId, purchaseStatus, resultMessage, secureModeUrl,
        editingResult, mask0, null)
    return result
  }

  /**
   * Only the whole value must be non-null; each nullable field goes to its own adapter, in the
   * same key order as options.
   */
  override fun toJson(writer: JsonWriter, value: PurchaseWithNonceResponse?) {
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PurchaseId")
    intAdapter.toJson(writer, value.purchaseId)
    writer.name("ProviderPurchaseId")
    nullableStringAdapter.toJson(writer, value.providerPurchaseId)
    writer.name("PurchaseStatus")
    nullablePurchaseStatusAdapter.toJson(writer, value.purchaseStatus)
    writer.name("ResultMessage")
    nullableStringAdapter.toJson(writer, value.resultMessage)
    writer.name("SecureModeUrl")
    nullableStringAdapter.toJson(writer, value.secureModeUrl)
    writer.name("EditingResult")
    nullableEditingResultAdapter.toJson(writer, value.editingResult)
    writer.endObject()
  }
}
