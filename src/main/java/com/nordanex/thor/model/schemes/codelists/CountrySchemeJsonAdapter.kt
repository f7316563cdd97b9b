/*
 * Reads and writes CountryScheme for Moshi; all five keys are required and none may be null.
 * fromJson scans the object once and stores each matched value in a nullable local, then after
 * endObject it constructs the scheme and reports the first absent key. One String adapter serves
 * Code, Title and LocalTitle, and the region list goes to the adapter Moshi supplies for a List of
 * RegionScheme. The options list and the when indices must keep the same order.
 */
package com.nordanex.thor.model.schemes.codelists

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CountrySchemeJsonAdapter(moshi: Moshi) : JsonAdapter<CountryScheme>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Code",
        "Id",
        "Regions",
        "Title",
        "LocalTitle"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )

    /**
     * Types.newParameterizedType keeps the element type, so Moshi looks up an adapter for
     * List<RegionScheme> rather than for a raw List.
     */
    private val listOfRegionSchemeAdapter: JsonAdapter<List<RegionScheme>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            RegionScheme::class.java),
            emptySet(),
            "regions"
        )

    override fun toString(): String = "GeneratedJsonAdapter(CountryScheme)"

    override fun fromJson(reader: JsonReader): CountryScheme {
        var code: String? = null
        var id: Int? = null
        var regions: List<RegionScheme>? = null
        var title: String? = null
        var localTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch throws at once on an explicit JSON null, naming both the Kotlin
                // property and the JSON key. A repeated key keeps the last value read.
                0 ->
                    code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "Code", reader)
                1 ->
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "Id", reader)
                2 ->
                    regions = listOfRegionSchemeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("regions", "Regions", reader)
                3 ->
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "Title", reader)
                4 ->
                    localTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("localTitle", "LocalTitle", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so when several keys are absent the
        // error names the first one in this list, for example Code before Id.
        return CountryScheme(
            code = code ?: throw Util.missingProperty("code", "Code", reader),
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            regions = regions ?: throw Util.missingProperty("regions", "Regions", reader),
            title = title ?: throw Util.missingProperty("title", "Title", reader),
            localTitle = localTitle
                ?: throw Util.missingProperty("localTitle", "LocalTitle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryScheme?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("Code")
        stringAdapter.toJson(writer, value.code)
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Regions")
        // Regions are written through the same list adapter used for reading, so that one adapter
        // governs the element format in both directions.
        listOfRegionSchemeAdapter.toJson(writer, value.regions)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.name("LocalTitle")
        stringAdapter.toJson(writer, value.localTitle)
        writer.endObject()
    }
}
