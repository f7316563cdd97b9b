/*
 * Reads and writes a RegistrationFormScheme as a JSON object keyed FormContent,
 * AutomaticallyLogin, SuccessResponseTitle and SuccessResponseMessage. fromJson walks the object
 * and stores each recognized key in a nullable local. Only after endObject does it check that the
 * two required values arrived, and then it builds the scheme. The two success fields may be absent
 * or null. toJson writes the four keys in the same order as the options list.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationFormSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationFormScheme>() {
  /**
   * Order matters: selectName gives 0 for FormContent through 3 for SuccessResponseMessage,
   * matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FormContent",
      "AutomaticallyLogin", "SuccessResponseTitle", "SuccessResponseMessage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "formContent")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      kotlin.collections.emptySet(), "automaticallyLogin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "successTitle")

  override fun toString(): String = "GeneratedJsonAdapter(RegistrationFormScheme)"

  override fun fromJson(reader: JsonReader): RegistrationFormScheme? {
    reader.beginObject()
    var formContent: String? = null
    // Boxed so that null can mean the key was never seen; a false read from JSON is still a
    // present value.
    var automaticallyLogin: Boolean? = null
    var successTitle: String? = null
    var successMessage: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> formContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formContent",
            "FormContent", reader)
        1 -> automaticallyLogin = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("automaticallyLogin", "AutomaticallyLogin", reader)
        2 -> successTitle = nullableStringAdapter.fromJson(reader)
        3 -> successMessage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"FormContent":"x"} is read without error but throws missingProperty for
    // automaticallyLogin here, whereas "AutomaticallyLogin":null throws earlier as unexpectedNull.
    return RegistrationFormScheme(
        formContent = formContent ?: throw Util.missingProperty("formContent", "FormContent", reader),
        automaticallyLogin = automaticallyLogin ?: throw Util.missingProperty("automaticallyLogin",
            "AutomaticallyLogin", reader),
        successTitle = successTitle,
        successMessage = successMessage)
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationFormScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FormContent")
    stringAdapter.toJson(writer, value_.formContent)
    writer.name("AutomaticallyLogin")
    booleanAdapter.toJson(writer, value_.automaticallyLogin)
    writer.name("SuccessResponseTitle")
    nullableStringAdapter.toJson(writer, value_.successTitle)
    writer.name("SuccessResponseMessage")
    nullableStringAdapter.toJson(writer, value_.successMessage)
    writer.endObject()
  }
}
