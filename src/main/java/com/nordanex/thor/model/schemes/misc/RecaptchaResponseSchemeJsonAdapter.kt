/*
 * Reads and writes RecaptchaResponseScheme as a JSON object through Moshi's streaming reader and
 * writer. fromJson matches keys against a fixed options table, passes the success value to Moshi's
 * boolean adapter, skips other keys, and builds the object only after endObject; toJson writes the
 * one key back.
 */
package com.nordanex.thor.model.schemes.misc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecaptchaResponseSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<RecaptchaResponseScheme>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(RecaptchaResponseScheme)"

    override fun fromJson(reader: JsonReader): RecaptchaResponseScheme? {
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for an unknown key without consuming it, so both name and value
            // are skipped: {"success":true,"score":0.9} yields success = true.
            when (reader.selectName(options)) {
                0 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    } else {
                        success = value
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no success key, such as {}, fails here with a missing-property error.
        return RecaptchaResponseScheme(
                success = success ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecaptchaResponseScheme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
