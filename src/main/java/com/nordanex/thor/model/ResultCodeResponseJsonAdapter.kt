/*
 * Converts ResultCodeResponse to and from a JSON object whose only property is named ResultCode,
 * handing the integer to an Int adapter taken from the Moshi instance at construction. Reading
 * requires that key to be present and non-null and skips any other key; writing always emits just
 * that one key.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class ResultCodeResponse(val resultCode: Int)
 * ```
 */
@Suppress("UNCHECKED_CAST")
public class ResultCodeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResultCodeResponse>() {

  /**
   * selectName returns index 0 for the ResultCode key and -1 for any other key, which the loop
   * below relies on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ResultCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "resultCode")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResultCodeResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ResultCodeResponse {
    var resultCode: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key is caught only after the loop, so
        // {} and {"ResultCode": null} raise different errors.
        0 -> resultCode = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("resultCode", "ResultCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResultCodeResponse(
        resultCode = resultCode ?: throw Util.missingProperty("resultCode", "ResultCode", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, `value`: ResultCodeResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ResultCode")
    intAdapter.toJson(writer, `value`.resultCode)
    writer.endObject()
  }
}
