/*
 * Converts between a JSON object holding one integer Status key and a
 * PreauthorizeWithNonceResponseScheme.PurchaseStatus. fromJson scans the object for Status,
 * ignores any other keys, and fails if Status is null or absent. toJson writes Status back as the
 * only key.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PreauthorizeWithNonceResponseScheme_PurchaseStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreauthorizeWithNonceResponseScheme.PurchaseStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * Capacity 72 is the exact length of the text: 21 for the prefix, 50 for the type name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(72) { 
      append("GeneratedJsonAdapter(").append("PreauthorizeWithNonceResponseScheme.PurchaseStatus").append(')') }

  public override fun
      fromJson(reader: JsonReader): PreauthorizeWithNonceResponseScheme.PurchaseStatus {
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "Status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Status is checked after endObject, so a missing key is reported only once the whole object
    // has been consumed.
    return PreauthorizeWithNonceResponseScheme.PurchaseStatus(
        status = status ?: throw Util.missingProperty("status", "Status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PreauthorizeWithNonceResponseScheme.PurchaseStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
