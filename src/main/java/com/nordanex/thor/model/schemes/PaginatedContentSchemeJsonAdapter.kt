/*
 * Reads and writes PaginatedContentScheme for one concrete pairing of T and R, which Moshi
 * supplies as a two-element type array. The PagingInfo object goes to the PaginationScheme adapter
 * and the Content array to a List adapter built from the first type, so how elements decode
 * depends on what Moshi resolves for T. fromJson fills both locals in one pass and then requires
 * both to be present; toJson writes both keys and rejects null.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

@Suppress("unchecked_cast")
class PaginatedContentSchemeJsonAdapter<T : SchemeConverter<R>, R>(moshi: Moshi,
    types: Array<Type>) : JsonAdapter<PaginatedContentScheme<T, R>>() {
    /**
     * This init block runs before the property initializers below, so a wrong arity, for example a
     * one-element array, fails with IllegalArgumentException before any adapter is looked up.
     */
    init {
        require(types.size == 2) { "TypeVariable mismatch: Expecting 2 types for generic type variables [T, R], but received ${types.size}"}
    }

    private val options: JsonReader.Options = JsonReader.Options.of("PagingInfo", "Content")

    private val paginationSchemeAdapter: JsonAdapter<PaginationScheme> =
            moshi.adapter(PaginationScheme::class.java, emptySet(), "paginationScheme")

    /**
     * Built as List of types[0], so each element decodes through Moshi's adapter for T; only
     * types[0] feeds this adapter.
     */
    private val listOfTSchemeConverterOfRNullableAnyAdapter: JsonAdapter<List<T>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, types[0]),
                    emptySet(), "content")

    override fun fromJson(reader: JsonReader): PaginatedContentScheme<T, R> {
        var paginationScheme: PaginationScheme? = null
        var content: List<T>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    paginationScheme = paginationSchemeAdapter.fromJson(reader)
                    if (paginationScheme == null) {
                        // Errors give the Kotlin property name first and the JSON key second, here
                        // paginationScheme and PagingInfo.
                        throw Util.unexpectedNull("paginationScheme", "PagingInfo", reader)
                    }
                }
                1 -> {
                    content = listOfTSchemeConverterOfRNullableAnyAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "Content", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty Content array passes; only an absent key reaches these checks.
        if (paginationScheme == null) {
            throw Util.missingProperty("paginationScheme", "PagingInfo", reader)
        }
        if (content == null) {
            throw Util.missingProperty("content", "Content", reader)
        }
        return PaginatedContentScheme(
                paginationScheme = paginationScheme,
                content = content
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaginatedContentScheme<T,
            R>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written PagingInfo first, then Content, the same names fromJson expects.
        writer.beginObject()
        writer.name("PagingInfo")
        paginationSchemeAdapter.toJson(writer, value_.paginationScheme)
        writer.name("Content")
        listOfTSchemeConverterOfRNullableAnyAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter").append('(').append("PaginatedContentScheme").append(')')
    }
}
