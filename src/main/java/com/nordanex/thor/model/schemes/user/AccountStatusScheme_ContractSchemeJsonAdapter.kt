/*
 * Reads and writes the contract part of an account status, a JSON object with PublicDescription,
 * TypeTitle and ValidFrom, all optional. Any key may be absent, null or repeated and the object
 * still parses, with the last value winning; unknown keys are skipped.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

internal class AccountStatusScheme_ContractSchemeJsonAdapter(moshi: Moshi
) : JsonAdapter<AccountStatusScheme.ContractScheme>() {

  private val options: JsonReader.Options = JsonReader.Options.of("PublicDescription",
      "TypeTitle", "ValidFrom")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "publicDescription")

  /**
   * How ValidFrom text becomes a ZonedDateTime, and back, is decided by whatever adapter the Moshi
   * instance supplies for that type.
   */
  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "validFrom")

  override fun toString(): String = "GeneratedJsonAdapter(AccountStatusScheme.ContractScheme)"

  override fun fromJson(reader: JsonReader): AccountStatusScheme.ContractScheme {
    reader.beginObject()
    var publicDescription: String? = null
    var typeTitle: String? = null
    var validFrom: ZonedDateTime? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> publicDescription = nullableStringAdapter.fromJson(reader)
        // TypeTitle shares the string adapter with PublicDescription, since both are plain
        // nullable strings.
        1 -> typeTitle = nullableStringAdapter.fromJson(reader)
        2 -> validFrom = nullableZonedDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no known keys, e.g. {} or {"Other":1}, all three properties come out null.
    return AccountStatusScheme.ContractScheme(
        publicDescription = publicDescription,
        typeTitle = typeTitle,
        validFrom = validFrom
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountStatusScheme.ContractScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PublicDescription")
    nullableStringAdapter.toJson(writer, value_.publicDescription)
    writer.name("TypeTitle")
    nullableStringAdapter.toJson(writer, value_.typeTitle)
    writer.name("ValidFrom")
    // A null validFrom goes to the nullable adapter, which writes JSON null or drops the key
    // according to the writer's settings.
    nullableZonedDateTimeAdapter.toJson(writer, value_.validFrom)
    writer.endObject()
  }
}
