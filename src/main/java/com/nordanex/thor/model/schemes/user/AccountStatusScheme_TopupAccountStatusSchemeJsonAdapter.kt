/*
 * Reads and writes the top-up account status object as JSON with PascalCase keys. fromJson decodes
 * each key into a local and records in a bit mask whether BalanceAmount was supplied. If it was,
 * the constructor is called directly. Otherwise the defaults constructor is invoked reflectively
 * so that the declared default of balanceAmount applies. That constructor is looked up once and
 * cached in a volatile field. LastIncreaseTime, LastDecreaseTime and PayerName may be null or
 * absent, while CurrencyCode and both booleans are required.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime
import java.lang.reflect.Constructor

class AccountStatusScheme_TopupAccountStatusSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountStatusScheme.TopupAccountStatusScheme>() {
   /**
    * Volatile makes a constructor cached by one thread visible to others; concurrent first calls
    * may each look it up and store it, and either stored value is used the same way.
    */
   @Volatile
   private var constructorRef: Constructor<AccountStatusScheme.TopupAccountStatusScheme>? = null

   /**
    * Positions 0 to 6 here are the branch numbers in fromJson, so both must change together.
    */
   private val options: Options = Options.of("BalanceAmount", "CurrencyCode", "LastIncreaseTime",
            "LastDecreaseTime", "PayerName", "IsPayerAccount", "DisplayUserPayerAccountStatusToUser")

        private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "balanceAmount")

        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "currencyCode")

        /**
         * Nullable form: a JSON null yields null instead of throwing, unlike the adapters used for
         * required keys.
         */
        private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "lastIncreaseTime")

        /**
         * Shared by LastDecreaseTime and PayerName; LastDecreaseTime is kept as a plain string, so
         * no date parsing applies to it, unlike LastIncreaseTime.
         */
        private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastDecreaseTime")

        /**
         * One instance serves both required flags, IsPayerAccount and
         * DisplayUserPayerAccountStatusToUser.
         */
        private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isPayer")

        /**
         * 66 is the exact result length: 21 prefix characters, 44 for the type name and 1 closing
         * parenthesis.
         */
        override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("AccountStatusScheme.TopupAccountStatusScheme")
        append(')') }

        override fun fromJson(reader: JsonReader): AccountStatusScheme.TopupAccountStatusScheme {
        // -1 has every bit set, and bit 0 stands for balanceAmount still needing its declared
        // default.
        var mask0 = -1
        // 0.0 is only a placeholder; when the key is absent, bit 0 stays set and the defaults
        // constructor ignores this value.
        var balanceAmount: Double = 0.0
        var currencyCode: String? = null
        var lastIncreaseTime: ZonedDateTime? = null
        var lastDecreaseTime: String? = null
        var payerName: String? = null
        var isPayer: Boolean? = null
        var displayPayerData: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
        0 -> {
                // When the key is seen, -1 with bit 0 cleared becomes -2, which is 0xfffffffe.
                balanceAmount = doubleAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("balanceAmount",
                "BalanceAmount", reader)
                        // Clear the default bit of balanceAmount.
                        mask0 = mask0 and 0x1.inv()
        }
        1 -> currencyCode = stringAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("currencyCode", "CurrencyCode", reader)
        2 -> {
                // Absent and null both leave null here; the mask tracks only bit 0, so these
                // values are passed to the constructor as read.
                lastIncreaseTime = nullableZonedDateTimeAdapter.fromJson(reader)
        }
        3 -> {
                lastDecreaseTime = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
                payerName = nullableStringAdapter.fromJson(reader)
        }
        // Both flags must be non-null when present, and later must be present at all.
        5 -> isPayer = booleanAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("isPayer", "IsPayerAccount", reader)
        6 -> displayPayerData = booleanAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("displayPayerData", "DisplayUserPayerAccountStatusToUser",
        reader)
        -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Skipping the whole value keeps unknown keys from breaking parsing.
                        reader.skipValue()
                    }
                }
        }
        reader.endObject()
        // -2 means BalanceAmount was read, so no default is needed; -1 means it was absent.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
                AccountStatusScheme.TopupAccountStatusScheme(
                    balanceAmount = balanceAmount,
                    currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode",
                            "CurrencyCode", reader),
                    lastIncreaseTime = lastIncreaseTime,
                    lastDecreaseTime = lastDecreaseTime,
                    payerName = payerName, isPayer = isPayer ?: throw
                Util.missingProperty("isPayer", "IsPayerAccount", reader),
                    displayPayerData = displayPayerData ?: throw
                Util.missingProperty("displayPayerData",
                        "DisplayUserPayerAccountStatusToUser", reader)
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RestrictedApi")
                    val localConstructor: Constructor<AccountStatusScheme.TopupAccountStatusScheme> =
            this.constructorRef ?: AccountStatusScheme.TopupAccountStatusScheme::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType, String::class.java,
            ZonedDateTime::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                // The lookup runs only until a constructor is cached, after which
                                // every call reuses it.
                                constructorRef = it
                            }
        // mask0 tells the constructor which parameters take defaults, and the trailing null fills
        // its marker parameter; the required-field checks still throw before the call.
        localConstructor.newInstance(balanceAmount,
                    currencyCode ?: throw Util.missingProperty("currencyCode", "CurrencyCode", reader),
                lastIncreaseTime, lastDecreaseTime, payerName, isPayer ?: throw
        Util.missingProperty("isPayer", "IsPayerAccount", reader),
                    displayPayerData ?: throw
        Util.missingProperty("displayPayerData",
                    "DisplayUserPayerAccountStatusToUser", reader),
                mask0,
                null
            )
        }
        }

        override fun toJson(writer: JsonWriter, value_: AccountStatusScheme.TopupAccountStatusScheme?) {
        // Writing null needs a nullSafe wrapper, as the message says.
        if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written, but whether the three nullable ones appear as an explicit
        // null depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("BalanceAmount")
        doubleAdapter.toJson(writer, value_.balanceAmount)
        writer.name("CurrencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("LastIncreaseTime")
        nullableZonedDateTimeAdapter.toJson(writer, value_.lastIncreaseTime)
        writer.name("LastDecreaseTime")
        nullableStringAdapter.toJson(writer, value_.lastDecreaseTime)
        writer.name("PayerName")
        nullableStringAdapter.toJson(writer, value_.payerName)
        writer.name("IsPayerAccount")
        booleanAdapter.toJson(writer, value_.isPayer)
        writer.name("DisplayUserPayerAccountStatusToUser")
        booleanAdapter.toJson(writer, value_.displayPayerData)
        writer.endObject()
        }
        }
