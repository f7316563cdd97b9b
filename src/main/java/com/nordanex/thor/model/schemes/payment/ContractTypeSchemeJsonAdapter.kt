/*
 * Reads and writes ContractTypeScheme as a JSON object through Moshi's streaming API. Both keys
 * are optional: fromJson leaves each property null when its key is absent or null, skips unknown
 * keys and never fails for missing data, while toJson always writes Id then Title.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContractTypeSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<ContractTypeScheme>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(ContractTypeScheme)"

    override fun fromJson(reader: JsonReader): ContractTypeScheme? {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the options order, 0 for Id and 1 for Title, so {"Title":"X"}
            // yields id = null and title = "X".
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContractTypeScheme(
                id = id,
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: ContractTypeScheme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        // A null id is still passed to the nullable adapter, and whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
