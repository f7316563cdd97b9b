/*
 * Reads and writes AccountStatusScheme.Status as a JSON object holding one required integer Id,
 * e.g. {"Id":4}.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccountStatusScheme_StatusJsonAdapter(moshi: Moshi
) : JsonAdapter<AccountStatusScheme.Status>() {

  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  /**
   * Primitive int adapter: an Id of 4 or "4" reads as 4, while 4.5 is rejected because it is not a
   * whole int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(AccountStatusScheme.Status)"

  override fun fromJson(reader: JsonReader): AccountStatusScheme.Status {
    reader.beginObject()
    var id: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Extra keys are skipped, but a null Id throws immediately and an absent one throws once
        // the object is closed.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountStatusScheme.Status(
        id = id ?: throw Util.missingProperty("id", "Id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountStatusScheme.Status?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Id is always written because id is a non-null Int.
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
