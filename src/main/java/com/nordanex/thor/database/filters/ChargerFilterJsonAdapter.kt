/*
 * Reads and writes ChargerFilter as a JSON object with filterValue and filterType keys through
 * Moshi. Field values go through adapters fetched once from the Moshi instance at construction.
 * Unknown keys are skipped when reading, and both fields must be present and non-null or reading
 * throws.
 */
package com.nordanex.thor.database.filters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ChargerFilter]
 */
class ChargerFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargerFilter>() {
    /**
     * Name table for selectName: index 0 is filterValue, 1 is filterType, and -1 stands for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filterValue", "filterType")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "filterValue"
    )
    private val filterTypeEnumAdapter: JsonAdapter<FilterTypeEnum> = moshi.adapter<FilterTypeEnum>(
        FilterTypeEnum::class.java, emptySet(), "filterType"
    )

    override fun toString(): String {
        return StringBuilder(35).run {
            append("GeneratedJsonAdapter(ChargerFilter)")
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): ChargerFilter {
        var filterValue: Int? = null
        var filterType: FilterTypeEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once rather than counting as absent, and a
                // repeated key overwrites the earlier value.
                0 -> filterValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "filterValue", "filterValue", reader
                )
                1 -> filterType = filterTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "filterType", "filterType", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only after the whole object is read, so
        // {"filterType":"POI_TYPE"} throws for filterValue.
        return ChargerFilter(filterValue = filterValue ?: throw Util.missingProperty(
            "filterValue", "filterValue", reader
        ),
            filterType = filterType ?: throw Util.missingProperty(
                "filterType", "filterType", reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        nullableValue: ChargerFilter?
    ) {
        // Null is rejected here, so callers that want null written must wrap this adapter with
        // nullSafe().
        val value = nullableValue ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("filterValue")
        intAdapter.toJson(writer, value.filterValue)
        writer.name("filterType")
        filterTypeEnumAdapter.toJson(writer, value.filterType)
        writer.endObject()
    }
}
