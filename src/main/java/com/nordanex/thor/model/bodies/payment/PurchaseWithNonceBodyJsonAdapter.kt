/*
 * Reads and writes PurchaseWithNonceBody as a JSON object with PascalCase keys, using delegate
 * adapters taken from Moshi once per instance. Reading matches each key to its index in options
 * and keeps the value in a local. It also clears a bit in mask0 for each defaulted property it
 * sees. If all eight defaulted keys were present, it calls the primary constructor directly.
 * Otherwise it passes the mask to a cached reflective constructor, which fills in the declared
 * defaults.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class PurchaseWithNonceBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseWithNonceBody>() {
  /**
   * selectName returns the position in this list, so the order must match the when branches in
   * fromJson; a name that is not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Amount", "PayInNonce",
      "Description", "PaymentProviderType", "PayInMethodId", "Type", "InvoiceId", "DeviceData",
      "IsMobileSdk", "PurchaseId", "ProviderPurchaseId")

  /**
   * Shared by Amount, PayInNonce, DeviceData and ProviderPurchaseId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "paymentProviderType")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "payInMethodId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "payType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isMobileSdk")

  /**
   * The defaults constructor is looked up on first need and then reused; volatile makes the cached
   * value visible across threads, though concurrent first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PurchaseWithNonceBody>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PurchaseWithNonceBody)")
    }

  public override fun fromJson(reader: JsonReader): PurchaseWithNonceBody {
    var amount: String? = null
    var payInNonce: String? = null
    var description: String? = null
    var paymentProviderType: Long? = null
    var payInMethodId: Long? = null
    var payType: Int? = null
    var invoiceId: Int? = null
    var deviceData: String? = null
    // Starts as false rather than null so a non-null value reaches the constructor when the key is
    // absent; the mask then replaces it with the declared true.
    var isMobileSdk: Boolean? = false
    var purchaseId: Int? = null
    var providerPurchaseId: String? = null
    // A set bit i tells the defaults constructor to use parameter i's default. Starting from -1
    // sets every bit, and each and below clears one bit and drops the upper 16.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000fffe
        }
        // PayInNonce has no default, so it clears no bit and stays null when the key is absent.
        1 -> {
          payInNonce = nullableStringAdapter.fromJson(reader)
        }
        // An explicit JSON null for a required property fails here, while a missing key fails only
        // at construction with missingProperty.
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "Description", reader)
        3 -> paymentProviderType = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentProviderType", "PaymentProviderType", reader)
        4 -> {
          payInMethodId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000ffef
        }
        5 -> {
          // An explicit "Type": null still clears bit 5, so payType ends up null instead of the
          // CHARGING default.
          payType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000ffdf
        }
        6 -> {
          invoiceId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000ffbf
        }
        7 -> {
          deviceData = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000ff7f
        }
        8 -> {
          isMobileSdk = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMobileSdk",
              "IsMobileSdk", reader)
          mask0 = mask0 and 0x0000feff
        }
        9 -> {
          purchaseId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000fdff
        }
        10 -> {
          providerPurchaseId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000fbff
        }
        -1 -> {
          // Unknown keys are skipped together with their values; for a repeated known key the last
          // value wins.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xf80e keeps only bits 1-3 (the parameters without defaults) and bits 11-15 set. Equality
    // therefore holds only when every defaulted key was read. For example, JSON with just Amount,
    // PayInNonce, Description and PaymentProviderType leaves 0x0000fffe, so the reflective path
    // runs.
    if (mask0 == 0x0000f80e) {
      @Suppress("UNCHECKED_CAST")
      return PurchaseWithNonceBody(
        amount = amount,
        payInNonce = payInNonce,
        description = description ?: throw Util.missingProperty("description", "Description",
            reader),
        paymentProviderType = paymentProviderType ?: throw Util.missingProperty("paymentProviderType"
            , "PaymentProviderType", reader),
        payInMethodId = payInMethodId,
        payType = payType,
        invoiceId = invoiceId,
        deviceData = deviceData,
        isMobileSdk = isMobileSdk!!,
        purchaseId = purchaseId,
        providerPurchaseId = providerPurchaseId
      )
    }
    @Suppress("DEPRECATION")
    var localConstructor = this.constructorRef
    // The looked-up signature has the eleven parameter types followed by an int mask and a marker,
    // matching Kotlin's synthetic defaults constructor.
    if (localConstructor == null) {
      @Suppress("UNCHECKED_CAST")
      localConstructor = PurchaseWithNonceBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Long::class.javaPrimitiveType,
          Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The final null fills the marker slot.
    return localConstructor.newInstance(
      amount,
      payInNonce,
      description ?: throw Util.missingProperty("description", "Description", reader),
      paymentProviderType ?: throw Util.missingProperty("paymentProviderType", "PaymentProviderType", reader),
      payInMethodId,
      payType,
      invoiceId,
      deviceData,
      isMobileSdk,
      purchaseId,
      providerPurchaseId,
      mask0,
      null
    )
  }

  /**
   * Writes all eleven properties in options order, including nulls as far as the writer's null
   * setting allows; the body itself must not be null.
   */
  public override fun toJson(writer: JsonWriter, value_: PurchaseWithNonceBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Amount")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("PayInNonce")
    nullableStringAdapter.toJson(writer, value_.payInNonce)
    writer.name("Description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("PaymentProviderType")
    longAdapter.toJson(writer, value_.paymentProviderType)
    writer.name("PayInMethodId")
    nullableLongAdapter.toJson(writer, value_.payInMethodId)
    writer.name("Type")
    nullableIntAdapter.toJson(writer, value_.payType)
    writer.name("InvoiceId")
    nullableIntAdapter.toJson(writer, value_.invoiceId)
    writer.name("DeviceData")
    nullableStringAdapter.toJson(writer, value_.deviceData)
    writer.name("IsMobileSdk")
    booleanAdapter.toJson(writer, value_.isMobileSdk)
    writer.name("PurchaseId")
    nullableIntAdapter.toJson(writer, value_.purchaseId)
    writer.name("ProviderPurchaseId")
    nullableStringAdapter.toJson(writer, value_.providerPurchaseId)
    writer.endObject()
  }
}
