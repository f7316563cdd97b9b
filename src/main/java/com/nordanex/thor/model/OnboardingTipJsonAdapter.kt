/*
 * Reads and writes OnboardingTip as a JSON object with five named fields. fromJson collects each
 * field into a nullable local while scanning keys, then builds the tip once the object closes, and
 * toJson writes the fields in a fixed order. The options table and the three per-type adapters are
 * built once from the Moshi instance and shared by both directions.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for `com.nordanex.thor.model.OnboardingTip`.
 */
class OnboardingTipJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingTip>() {
  /**
   * Fields may arrive in any order, and a later duplicate key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): OnboardingTip {
    var id: Int? = null
    var imageUri: String? = null
    var title: String? = null
    var content: String? = null
    var active: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in options, or -1 for any other key; for
      // example "title" gives 2.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values so the loop can move on instead
          // of failing.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected at once, separately from a key that is absent.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> imageUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUri", "imageUri", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        3 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
        4 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
      }
    }
    reader.endObject()
    // Any field never seen throws a missing-property error, so a partial object never produces a
    // tip.
    return OnboardingTip(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageUri = imageUri ?: throw Util.missingProperty("imageUri", "imageUri", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        active = active ?: throw Util.missingProperty("active", "active", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OnboardingTip?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("imageUri")
    stringAdapter.toJson(writer, value_.imageUri)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.endObject()
  }

  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "imageUri",
      "title",
      "content",
      "active")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUri")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "active")

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("OnboardingTip").append(')')
  }
}
