/*
 * Converts RoamingActor to and from a JSON object keyed Id, Code and Title, using an Int adapter
 * for the id and one shared String adapter for both text fields. Reading requires all three keys
 * with non-null values and skips any others; writing emits them in that same order.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class RoamingActor(
 *   val id: Int,
 *   val code: String,
 *   val title: String)
 * ```
 */
@Suppress("UNCHECKED_CAST")
public class RoamingActorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoamingActor>() {

  /**
   * selectName returns 0, 1 or 2 for these keys by position, and -1 for any key not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Code", "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * The name "code" only labels this adapter; title reuses it because both properties are non-null
   * Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RoamingActor").append(')') }

  public override fun fromJson(reader: JsonReader): RoamingActor {
    var id: Int? = null
    var code: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "Code",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order, so an object lacking both Id and Title fails
    // on Id.
    return RoamingActor(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        code = code ?: throw Util.missingProperty("code", "Code", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, `value`: RoamingActor?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, `value`.id)
    writer.name("Code")
    stringAdapter.toJson(writer, `value`.code)
    writer.name("Title")
    stringAdapter.toJson(writer, `value`.title)
    writer.endObject()
  }
}
