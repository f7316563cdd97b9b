/*
 * Converts the JSON object for Authorize.UserDataScheme to and from Kotlin through Moshi, handing
 * each value to a per-type adapter that is fetched from the Moshi instance when this adapter is
 * built. fromJson matches each key against one options table and keeps the latest value for each
 * key. It also tracks in mask0 which of the three defaulted booleans were seen. Afterwards it
 * either calls the constructor directly or goes through a reflectively found defaults constructor
 * cached in constructorRef. toJson writes every property under the same keys in a fixed order.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.charging.Authorize.UserDataScheme
import com.nordanex.thor.model.charging.Authorize.UserDataScheme.UICulture
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Authorize_UserDataSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<Authorize.UserDataScheme>() {
  /**
   * Positions in this list are the case numbers of the when in fromJson, so reordering or
   * inserting a key means renumbering those branches. UiCulture and UICulture are separate keys:
   * the first is read as a string and the second as an object.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Username", "UserPayerId",
      "PaymentTypeId", "UserPayerName", "Email", "GSMNumber", "UiCulture", "UICulture",
      "DefaultTimeZone", "RegistrationFormTypeId", "AllowAddingPaymentCards",
      "AllowMerchantInitiatedPayment", "SkipPreauthorization", "PaymentProviderId",
      "DisplayPaymentCards", "Blocked", "PreauthorizationFundsACCharging",
      "PreauthorizationFundsDCCharging")

  /**
   * Fetched once and reused by every property of the same type in both directions; for example,
   * intAdapter serves Id, UserPayerId and DefaultTimeZone.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * Requesting the boxed javaObjectType gives an adapter typed to allow null, used for optional
   * properties such as paymentTypeId and registrationFormTypeId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "paymentTypeId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gSMNumber")

  private val uICultureAdapter: JsonAdapter<UICulture> = moshi.adapter(
      UICulture::class.java, emptySet(), "uICulture")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowAddingPaymentCards")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "paymentProviderId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "paymentCardsSegmentEnabled")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "preauthFundsAC")

  @Volatile
  private var constructorRef: Constructor<UserDataScheme>? = null

  /**
   * Capacity 46 equals the output length: 21 for GeneratedJsonAdapter( plus 24 for
   * Authorize.UserDataScheme plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("Authorize.UserDataScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): UserDataScheme {
    reader.beginObject()
    // Every local starts as null, meaning not seen, except the three defaulted booleans. These
    // start as false so they can be passed to the defaults constructor even when their keys are
    // absent.
    var id: Int? = null
    var username: String? = null
    var userPayerId: Int? = null
    var paymentTypeId: Int? = null
    var userPayerName: String? = null
    var email: String? = null
    var gSMNumber: String? = null
    var uiCulture: String? = null
    var uICulture: UICulture? = null
    var defaultTimeZone: Int? = null
    var registrationFormTypeId: Int? = null
    var allowAddingPaymentCards: Boolean? = false
    var allowMerchantInitiatedPayment: Boolean? = false
    var skipPreauthorization: Boolean? = false
    var paymentProviderId: Long? = null
    var paymentCardsSegmentEnabled: Boolean? = null
    var blocked: Boolean? = null
    var preauthFundsAC: Double? = null
    var preauthFundsDC: Double? = null
    // A set bit i means constructor parameter i takes its default; only bits 11, 12 and 13 are
    // ever cleared, one for each defaulted boolean read from the JSON.
    var mask0 = -1
    // Keys may arrive in any order, and a key seen twice overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required property fails at once with unexpectedNull, naming both the
        // Kotlin property and the JSON key; an absent key is only caught after the loop.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "Username", reader)
        2 -> userPayerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userPayerId",
            "UserPayerId", reader)
        // Optional properties accept JSON null and simply store it.
        3 -> paymentTypeId = nullableIntAdapter.fromJson(reader)
        4 -> userPayerName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userPayerName", "UserPayerName", reader)
        5 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "Email",
            reader)
        6 -> gSMNumber = nullableStringAdapter.fromJson(reader)
        7 -> uiCulture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiCulture",
            "UiCulture", reader)
        8 -> uICulture = uICultureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uICulture",
            "UICulture", reader)
        9 -> defaultTimeZone = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("defaultTimeZone", "DefaultTimeZone", reader)
        10 -> registrationFormTypeId = nullableIntAdapter.fromJson(reader)
        11 -> {
          allowAddingPaymentCards = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("allowAddingPaymentCards", "AllowAddingPaymentCards", reader)
          // Clears bit 11, the position of allowAddingPaymentCards among the constructor
          // parameters, so the parsed value is used instead of the default.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          allowMerchantInitiatedPayment = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("allowMerchantInitiatedPayment", "AllowMerchantInitiatedPayment",
              reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          skipPreauthorization = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("skipPreauthorization", "SkipPreauthorization", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> paymentProviderId = nullableLongAdapter.fromJson(reader)
        // The JSON key DisplayPaymentCards fills paymentCardsSegmentEnabled, and toJson writes it
        // back under the same key.
        15 -> paymentCardsSegmentEnabled = nullableBooleanAdapter.fromJson(reader)
        // blocked is required and starts as null, unlike the three booleans above that have
        // defaults, so it never touches mask0.
        16 -> blocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blocked",
            "Blocked", reader)
        17 -> preauthFundsAC = nullableDoubleAdapter.fromJson(reader)
        18 -> preauthFundsDC = nullableDoubleAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // With all three bits cleared, -1 and ~0x3800 give 0xffffc7ff, so no default is needed. If
    // SkipPreauthorization was absent, bit 13 stays set, mask0 is 0xffffe7ff and the reflective
    // path runs.
    if (mask0 == 0xffffc7ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserDataScheme(
          id = id ?: throw Util.missingProperty("id", "Id", reader),
          username = username ?: throw Util.missingProperty("username", "Username", reader),
          userPayerId = userPayerId ?: throw Util.missingProperty("userPayerId", "UserPayerId",
              reader),
          paymentTypeId = paymentTypeId,
          userPayerName = userPayerName ?: throw Util.missingProperty("userPayerName",
              "UserPayerName", reader),
          email = email ?: throw Util.missingProperty("email", "Email", reader),
          gSMNumber = gSMNumber,
          uiCulture = uiCulture ?: throw Util.missingProperty("uiCulture", "UiCulture", reader),
          uICulture = uICulture ?: throw Util.missingProperty("uICulture", "UICulture", reader),
          defaultTimeZone = defaultTimeZone ?: throw Util.missingProperty("defaultTimeZone",
              "DefaultTimeZone", reader),
          registrationFormTypeId = registrationFormTypeId,
          allowAddingPaymentCards = allowAddingPaymentCards as Boolean,
          allowMerchantInitiatedPayment = allowMerchantInitiatedPayment as Boolean,
          skipPreauthorization = skipPreauthorization as Boolean,
          paymentProviderId = paymentProviderId,
          paymentCardsSegmentEnabled = paymentCardsSegmentEnabled,
          blocked = blocked ?: throw Util.missingProperty("blocked", "Blocked", reader),
          preauthFundsAC = preauthFundsAC,
          preauthFundsDC = preauthFundsDC
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<UserDataScheme> = this.constructorRef ?: UserDataScheme::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, String::class.java, UICulture::class.java,
        Int::class.javaPrimitiveType, Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Long::class.javaObjectType,
        Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType, Double::class.javaObjectType,
        Double::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the parameter list given to getDeclaredConstructor: the nineteen
    // properties, then mask0 telling which defaults to apply, then null for the marker parameter.
    // The false placeholders in masked slots are replaced by the constructor's defaults, and
    // missing required properties still throw missingProperty.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "Id", reader),
        username ?: throw Util.missingProperty("username", "Username", reader),
        userPayerId ?: throw Util.missingProperty("userPayerId", "UserPayerId", reader),
        paymentTypeId,
        userPayerName ?: throw Util.missingProperty("userPayerName", "UserPayerName", reader),
        email ?: throw Util.missingProperty("email", "Email", reader),
        gSMNumber,
        uiCulture ?: throw Util.missingProperty("uiCulture", "UiCulture", reader),
        uICulture ?: throw Util.missingProperty("uICulture", "UICulture", reader),
        defaultTimeZone ?: throw Util.missingProperty("defaultTimeZone", "DefaultTimeZone",
            reader),
        registrationFormTypeId,
        allowAddingPaymentCards,
        allowMerchantInitiatedPayment,
        skipPreauthorization,
        paymentProviderId,
        paymentCardsSegmentEnabled,
        blocked ?: throw Util.missingProperty("blocked", "Blocked", reader),
        preauthFundsAC,
        preauthFundsDC,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserDataScheme?) {
    // Throws rather than writing null, so a null reaching here means the adapter was used without
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all nineteen properties under the keys fromJson reads, so the output parses back.
    // Optional properties go through the nullable adapters and may carry null.
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("UserPayerId")
    intAdapter.toJson(writer, value_.userPayerId)
    writer.name("PaymentTypeId")
    nullableIntAdapter.toJson(writer, value_.paymentTypeId)
    writer.name("UserPayerName")
    stringAdapter.toJson(writer, value_.userPayerName)
    writer.name("Email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("GSMNumber")
    nullableStringAdapter.toJson(writer, value_.gSMNumber)
    writer.name("UiCulture")
    stringAdapter.toJson(writer, value_.uiCulture)
    writer.name("UICulture")
    uICultureAdapter.toJson(writer, value_.uICulture)
    writer.name("DefaultTimeZone")
    intAdapter.toJson(writer, value_.defaultTimeZone)
    writer.name("RegistrationFormTypeId")
    nullableIntAdapter.toJson(writer, value_.registrationFormTypeId)
    writer.name("AllowAddingPaymentCards")
    booleanAdapter.toJson(writer, value_.allowAddingPaymentCards)
    writer.name("AllowMerchantInitiatedPayment")
    booleanAdapter.toJson(writer, value_.allowMerchantInitiatedPayment)
    writer.name("SkipPreauthorization")
    booleanAdapter.toJson(writer, value_.skipPreauthorization)
    writer.name("PaymentProviderId")
    nullableLongAdapter.toJson(writer, value_.paymentProviderId)
    writer.name("DisplayPaymentCards")
    nullableBooleanAdapter.toJson(writer, value_.paymentCardsSegmentEnabled)
    writer.name("Blocked")
    booleanAdapter.toJson(writer, value_.blocked)
    writer.name("PreauthorizationFundsACCharging")
    nullableDoubleAdapter.toJson(writer, value_.preauthFundsAC)
    writer.name("PreauthorizationFundsDCCharging")
    nullableDoubleAdapter.toJson(writer, value_.preauthFundsDC)
    writer.endObject()
  }
}
