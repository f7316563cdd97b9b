/*
 * Maps UiCultureShort to and from a JSON object that holds a single string under the capitalised
 * key Id, ignoring all other keys.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UiCultureShortJsonAdapter(
moshi: Moshi
) : JsonAdapter<UiCultureShort>() {
private val options: JsonReader.Options = JsonReader.Options.of("Id")

private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "id")

override fun toString(): String = "GeneratedJsonAdapter(UiCultureShort)"

override fun fromJson(reader: JsonReader): UiCultureShort {
reader.beginObject()
var id: String?  = null
while (reader.hasNext()) {
  // Only the exact name Id matches index 0, so an object such as {"id": "x"} takes the -1 branch,
  // is skipped, and then fails below as a missing Id.
  when (reader.selectName(options)) {
    0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
    -1 -> {
      // Unknown name, skip it.
      reader.skipName()
      reader.skipValue()
    }
  }
}
reader.endObject()
return UiCultureShort(
    id = id ?: throw Util.missingProperty("id", "Id", reader)       
)
}

override fun toJson(writer: JsonWriter, value_: UiCultureShort?) {
// Null input is refused here, so callers that need null output must wrap this adapter with
// nullSafe().
if (value_ == null) {
  throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
}
writer.beginObject()
writer.name("Id")
stringAdapter.toJson(writer, value_.id)
writer.endObject()
}
}
