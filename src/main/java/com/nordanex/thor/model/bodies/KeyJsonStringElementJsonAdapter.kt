/*
 * Reads and writes KeyJsonStringElement as a JSON object with the required string properties key
 * and element, using one shared String adapter for both. fromJson accepts the two keys in any
 * order and then checks that neither is absent. toJson writes key before element.
 */
package com.nordanex.thor.model.bodies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KeyJsonStringElementJsonAdapter(moshi: Moshi) : JsonAdapter<KeyJsonStringElement>() {

    override fun fromJson(reader: JsonReader): KeyJsonStringElement {
        var key: String? = null
        var element: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is key and 1 is element, by their position in options. -1 marks an unknown key
            // whose name and value are skipped.
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                // A null value throws at once, while a missing key throws only after endObject
                // below.
                1 -> element = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("element", "element", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KeyJsonStringElement(
                key ?: throw Util.missingProperty("key", "key", reader),
                element ?: throw Util.missingProperty("element", "element", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KeyJsonStringElement?) {
        // Null input throws; wrapping this adapter with nullSafe() makes null write as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("element")
        stringAdapter.toJson(writer, value_.element)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KeyJsonStringElement)"
    private val options: JsonReader.Options = JsonReader.Options.of("key", "element")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
}
