/*
 * Moshi adapter that reads and writes AddTicketMessageBodyFile using the keys TmpFileId, Filename
 * and FileExtension. Reading matches each key against options and parses its value into a nullable
 * local, then builds the object once the JSON object ends. Writing always emits all three keys in
 * a fixed order. One string adapter serves both the Filename and FileExtension fields.
 */
package com.nordanex.thor.model.bodies.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "unused")
class AddTicketMessageBodyFileJsonAdapter(moshi: Moshi) :
        JsonAdapter<AddTicketMessageBodyFile>() {
    /**
     * selectName returns an index into this list (0 TmpFileId, 1 Filename, 2 FileExtension), so
     * the when branches in fromJson must follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "TmpFileId",
            "Filename",
            "FileExtension")
    /**
     * java.lang.Long.TYPE is the primitive long type, so this adapter serves the non-null Long id.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(java.lang.Long.TYPE, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AddTicketMessageBodyFile").append(')')
    }

    override fun fromJson(reader: JsonReader): AddTicketMessageBodyFile {
        // Each local stays null until its key is read, so a null after the loop means that key was
        // absent.
        var fileId: Long? = null
        var fileName: String? = null
        var extension: String? = null
        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) {
                break
            }

            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key present with a JSON null throws unexpectedNull. If a key appears twice,
                // the later value overwrites the earlier one.
                0 -> fileId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "TmpFileId", reader)

                1 -> fileName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "Filename", reader)

                2 -> extension = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fileSuffix", "FileExtension", reader)
            }
        }
        reader.endObject()
        // Any absent key throws missingProperty; for example, {"TmpFileId":5,"Filename":"a"} fails
        // on fileSuffix.
        return AddTicketMessageBodyFile(
            fileId ?: throw Util.missingProperty("id", "TmpFileId", reader),
            fileName ?: throw Util.missingProperty("name", "Filename", reader),
            extension ?: throw Util.missingProperty("fileSuffix", "FileExtension", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddTicketMessageBodyFile?) {
        // Null values are rejected here; callers that need to write null must wrap this adapter in
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TmpFileId")
        longAdapter.toJson(writer, value_.id)
        writer.name("Filename")
        stringAdapter.toJson(writer, value_.name)
        writer.name("FileExtension")
        stringAdapter.toJson(writer, value_.fileSuffix)
        writer.endObject()
    }
}
