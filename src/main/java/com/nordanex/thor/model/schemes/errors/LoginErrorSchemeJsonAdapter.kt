/*
 * Converts LoginErrorScheme to and from JSON using the lowercase keys error and error_description.
 * Both fields are optional, so fromJson never throws for a missing or null field, and an empty
 * object gives a scheme with both fields null. Unknown keys are skipped along with their values.
 * One nullable string adapter serves both fields. toJson writes both names, emitting JSON null for
 * absent values.
 */
package com.nordanex.thor.model.schemes.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LoginErrorSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<LoginErrorScheme>() {
  /**
   * Index 0 matches error and 1 matches error_description; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LoginErrorScheme").append(')') }

  public override fun fromJson(reader: JsonReader): LoginErrorScheme {
    var error: String? = null
    var errorDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
           // A repeated key overwrites the earlier value.
           error = nullableStringAdapter.fromJson(reader)
      }
      1 -> {
           errorDescription = nullableStringAdapter.fromJson(reader)
      }
      -1 -> {
           // Unknown name, skip it.
           reader.skipName()
           reader.skipValue()
      }
      }
    }
    reader.endObject()
    return LoginErrorScheme(
        error = error,
        errorDescription = errorDescription
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoginErrorScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("error_description")
    nullableStringAdapter.toJson(writer, value_.errorDescription)
    writer.endObject()
  }
}
