/*
 * Converts the Authorize response between JSON and the Authorize class using the six keys
 * Vehicles, DefaultVehicle, GdprConsentVersions, TermsAndConditions, ResultCode and UserData. The
 * constructor gets one delegate adapter per property type from the given Moshi instance, and both
 * fromJson and toJson send each property through its delegate. fromJson collects values into local
 * nullable variables in whatever order the keys arrive. It builds the object only after the
 * closing brace, so the required-field checks run once the whole object has been read. Only
 * DefaultVehicle may be null or absent.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.schemes.consent.TermScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AuthorizeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Authorize>() {
  /**
   * The position of each name here is the index selectName returns, so this list must stay in step
   * with the when branches in fromJson; reordering one without the other sends values to the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Vehicles",
      "DefaultVehicle", "GdprConsentVersions", "TermsAndConditions", "ResultCode", "UserData")

  /**
   * Each delegate is resolved once, at construction; the last argument names the property for
   * Moshi's error reporting.
   */
  private val listOfVehicleAdapter: JsonAdapter<List<Authorize.Vehicle>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Authorize.Vehicle::class.java),
      emptySet(), "vehicles")

  /**
   * Unlike the other delegates, this one is typed nullable, because DefaultVehicle is the one
   * optional property.
   */
  private val nullableDefaultVehicleAdapter: JsonAdapter<Authorize.DefaultVehicle?> =
      moshi.adapter(Authorize.DefaultVehicle::class.java, emptySet(), "defaultVehicle")

  private val listOfGdprConsentSchemeAdapter:
      JsonAdapter<List<Authorize.GdprConsentScheme>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Authorize.GdprConsentScheme::class.java), emptySet(), "gdprConsentVersions")

  private val listOfTermSchemeAdapter: JsonAdapter<List<TermScheme>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TermScheme::class.java),
      emptySet(), "termsAndConditions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "resultCode")

  private val userDataSchemeAdapter: JsonAdapter<Authorize.UserDataScheme> =
      moshi.adapter(Authorize.UserDataScheme::class.java, emptySet(), "userData")

  /**
   * Capacity 31 is the exact length of the result: 21 characters for the prefix, 9 for Authorize
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Authorize").append(')') }

  /**
   * Keys may arrive in any order, and if a key repeats, the later value overwrites the earlier
   * one.
   */
  override fun fromJson(reader: JsonReader): Authorize {
    var vehicles: List<Authorize.Vehicle>? = null
    var defaultVehicle: Authorize.DefaultVehicle? = null
    var gdprConsentVersions: List<Authorize.GdprConsentScheme>? = null
    var termsAndConditions: List<TermScheme>? = null
    var resultCode: Int? = null
    var userData: Authorize.UserDataScheme? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a required property fails at once, naming both the Kotlin
            // and JSON spellings, instead of waiting for the missing-property check.
            vehicles = listOfVehicleAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("vehicles", "Vehicles", reader)
        }
        1 -> {
            // There is no null check here, so a JSON null leaves defaultVehicle null, just as an
            // absent key does.
            defaultVehicle = nullableDefaultVehicleAdapter.fromJson(reader)
        }
        2 -> {
            gdprConsentVersions = listOfGdprConsentSchemeAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("gdprConsentVersions", "GdprConsentVersions", reader)
        }
        3 -> {
            termsAndConditions = listOfTermSchemeAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("termsAndConditions", "TermsAndConditions", reader)
        }
        4 -> {
            // The value is read through Moshi's Int adapter, so a fractional number or one outside
            // the int range fails instead of being truncated.
            resultCode = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("resultCode", "ResultCode", reader)
        }
        5 -> {
            userData = userDataSchemeAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("userData", "UserData", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next key, so unknown keys
          // are tolerated.
          reader.skipValue()
        }
      }
    }
    // The object is fully consumed before construction; a key that was never seen leaves its
    // variable null, and missingProperty turns that into an error.
    reader.endObject()
    return Authorize(
        vehicles = vehicles ?: throw Util.missingProperty("vehicles", "Vehicles", reader),
        defaultVehicle = defaultVehicle,
        gdprConsentVersions = gdprConsentVersions ?:
            throw Util.missingProperty("gdprConsentVersions", "GdprConsentVersions", reader),
        termsAndConditions = termsAndConditions ?:
            throw Util.missingProperty("termsAndConditions", "TermsAndConditions", reader),
        resultCode = resultCode ?: throw Util.missingProperty("resultCode", "ResultCode", reader),
        userData = userData ?: throw Util.missingProperty("userData", "UserData", reader)
    )
  }

  /**
   * Writes every key on each call, in a fixed order, and hands a null DefaultVehicle on to its
   * nullable delegate.
   */
  override fun toJson(writer: JsonWriter, value_: Authorize?) {
    // A null root value is refused, so callers that need to write null must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Vehicles")
    listOfVehicleAdapter.toJson(writer, value_.vehicles)
    writer.name("DefaultVehicle")
    nullableDefaultVehicleAdapter.toJson(writer, value_.defaultVehicle)
    writer.name("GdprConsentVersions")
    listOfGdprConsentSchemeAdapter.toJson(writer, value_.gdprConsentVersions)
    writer.name("TermsAndConditions")
    listOfTermSchemeAdapter.toJson(writer, value_.termsAndConditions)
    writer.name("ResultCode")
    intAdapter.toJson(writer, value_.resultCode)
    writer.name("UserData")
    userDataSchemeAdapter.toJson(writer, value_.userData)
    writer.endObject()
  }
}
