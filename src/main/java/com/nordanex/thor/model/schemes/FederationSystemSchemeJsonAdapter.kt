/*
 * Converts FederationSystemScheme to and from a JSON object with the keys Id,
 * InstanceFederationSystemId and Title. fromJson matches each key to its options index, stores the
 * value in a local variable and skips unknown keys. It builds the scheme only after the object
 * closes. All three fields are required: an explicit null fails with unexpectedNull and an absent
 * key fails with missingProperty. toJson writes the three keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FederationSystemSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FederationSystemScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "InstanceFederationSystemId",
      "Title")

  /**
   * One Int adapter reads and writes both id and instanceFederationSystemId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FederationSystemScheme").append(')') }

  override fun fromJson(reader: JsonReader): FederationSystemScheme {
    var id: Int? = null
    var instanceFederationSystemId: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options order: 0 is Id, 1 is InstanceFederationSystemId, 2 is Title,
      // and -1 is any other name.
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          instanceFederationSystemId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("instanceFederationSystemId", "InstanceFederationSystemId",
              reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too leaves the reader at the next key, so unknown nested objects
          // are consumed whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"Id":3,"Title":"X"} gets through the loop but throws here because
    // InstanceFederationSystemId is missing.
    return FederationSystemScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        instanceFederationSystemId = instanceFederationSystemId ?:
            throw Util.missingProperty("instanceFederationSystemId", "InstanceFederationSystemId",
            reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FederationSystemScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("InstanceFederationSystemId")
    intAdapter.toJson(writer, value_.instanceFederationSystemId)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
