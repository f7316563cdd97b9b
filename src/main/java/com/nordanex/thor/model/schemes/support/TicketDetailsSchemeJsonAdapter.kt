/*
 * Reads and writes TicketDetailsScheme JSON with Moshi, mapping the keys Id through
 * ChargingSession onto its seven properties. Each property gets its own adapter, fetched from
 * Moshi at construction. fromJson collects the values in locals and builds the object only after
 * endObject. As a result, Id, Status, Category and Steps are required and non-null, while
 * Subcategory, Location and ChargingSession may be absent or JSON null. toJson emits all seven key
 * names in the same fixed order.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TicketDetailsSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TicketDetailsScheme>() {

    /**
     * The indices of this list drive the when in fromJson, so reordering the names without
     * renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Status", "Category", "Subcategory", "Steps", "Location",
        "ChargingSession")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val ticketStatusSchemeAdapter: JsonAdapter<TicketStatusScheme> = moshi.adapter(TicketStatusScheme::class.java, emptySet(), "status")

    private val ticketMetadataSupportCategorySchemeAdapter: JsonAdapter<TicketMetadataSupportCategoryScheme> = moshi.adapter(TicketMetadataSupportCategoryScheme::class.java, emptySet(), "category")

    /**
     * Typed as nullable so that fromJson can store a JSON null Subcategory without throwing.
     */
    private val nullableSupportSubCategorySchemeAdapter: JsonAdapter<SupportSubCategoryScheme?> = moshi.adapter(SupportSubCategoryScheme::class.java, emptySet(), "subcategory")

    /**
     * The parameterized List type makes Moshi supply an adapter that decodes every element as a
     * TicketResolvanceStepScheme.
     */
    private val listOfTicketResolvanceStepSchemeAdapter: JsonAdapter<List<TicketResolvanceStepScheme>> = moshi.adapter(Types.newParameterizedType(List::class.java, TicketResolvanceStepScheme::class.java), emptySet(), "steps")

    private val nullableTicketDetailsLocationSchemeAdapter: JsonAdapter<TicketDetailsLocationScheme?> = moshi.adapter(TicketDetailsLocationScheme::class.java, emptySet(), "location")

    private val nullableTicketDetailsChargingSessionAdapter: JsonAdapter<TicketDetailsChargingSession?> = moshi.adapter(TicketDetailsChargingSession::class.java, emptySet(), "session")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TicketDetailsScheme").append(')')
    }

    override fun fromJson(reader: JsonReader): TicketDetailsScheme {
        var id: Long? = null
        var status: TicketStatusScheme? = null
        var category: TicketMetadataSupportCategoryScheme? = null
        var subcategory: SupportSubCategoryScheme? = null
        var steps: List<TicketResolvanceStepScheme>? = null
        var location: TicketDetailsLocationScheme? = null
        var session: TicketDetailsChargingSession? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Id is read as a long; a JSON null here throws at once instead of waiting for the
                // final missing-property check.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> status = ticketStatusSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "Status", reader)
                2 -> category = ticketMetadataSupportCategorySchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "Category", reader)
                // There is no null check here, so a missing key and an explicit null both leave
                // subcategory as null.
                3 -> subcategory = nullableSupportSubCategorySchemeAdapter.fromJson(reader)
                4 -> steps = listOfTicketResolvanceStepSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps", "Steps", reader)
                5 -> location = nullableTicketDetailsLocationSchemeAdapter.fromJson(reader)
                6 -> session = nullableTicketDetailsChargingSessionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped along with their whole value, so extra server
                    // fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only at this point. A missing one throws an error naming
        // both the property and its JSON key; for duplicate keys, the last value read is the one
        // used.
        return TicketDetailsScheme(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            status = status ?: throw Util.missingProperty("status", "Status", reader),
            category = category ?: throw Util.missingProperty("category", "Category", reader),
            subcategory = subcategory,
            steps = steps ?: throw Util.missingProperty("steps", "Steps", reader),
            location = location,
            session = session
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketDetailsScheme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Status")
        ticketStatusSchemeAdapter.toJson(writer, value.status)
        writer.name("Category")
        ticketMetadataSupportCategorySchemeAdapter.toJson(writer, value.category)
        writer.name("Subcategory")
        // The nullable properties are passed straight to their adapters even when they are null,
        // so whether a null key appears in the output depends on those adapters and on the
        // writer's settings.
        nullableSupportSubCategorySchemeAdapter.toJson(writer, value.subcategory)
        writer.name("Steps")
        listOfTicketResolvanceStepSchemeAdapter.toJson(writer, value.steps)
        writer.name("Location")
        nullableTicketDetailsLocationSchemeAdapter.toJson(writer, value.location)
        writer.name("ChargingSession")
        nullableTicketDetailsChargingSessionAdapter.toJson(writer, value.session)
        writer.endObject()
    }
}
