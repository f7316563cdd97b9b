/*
 * Converts ErrorScheme to and from JSON. fromJson walks the object, storing ResultCode and
 * ErrorDescription and skipping any other key together with its value. ResultCode must be present
 * and non-null or the call throws, while ErrorDescription stays null when absent. toJson writes
 * both names, with a null description written as JSON null. It throws on a null value unless the
 * adapter is wrapped with nullSafe.
 */
package com.nordanex.thor.model.schemes.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ErrorSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorScheme>() {
  /**
   * Position 0 is ResultCode and 1 is ErrorDescription, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ResultCode", "ErrorDescription")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "resultCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorDescription")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ErrorScheme").append(')') }

  public override fun fromJson(reader: JsonReader): ErrorScheme {
    var resultCode: Long? = null
    var errorDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
           // For example, {"ResultCode":null} throws here, whereas {} reaches the missing-property
           // check after the loop.
           resultCode = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("resultCode", "ResultCode", reader)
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
    return ErrorScheme(
        resultCode = resultCode ?: throw Util.missingProperty("resultCode", "ResultCode", reader),
        errorDescription = errorDescription
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ErrorScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ResultCode")
    longAdapter.toJson(writer, value_.resultCode)
    writer.name("ErrorDescription")
    nullableStringAdapter.toJson(writer, value_.errorDescription)
    writer.endObject()
  }
}
