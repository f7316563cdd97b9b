/*
 * Converts a LowerParkingBarrierBody to and from a JSON object whose keys are parkingSensorId and
 * instanceParkingSystemId. These keys hold the properties IdentificationTag and ActionId. The
 * string and int delegates are built once in the constructor. Reading accepts the keys in any
 * order, skips unknown ones, and throws if either value is missing or null. Writing emits both
 * keys in a fixed order.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LowerParkingBarrierBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LowerParkingBarrierBody>() {
    /**
     * Indices 0 and 1 here are the branch numbers that selectName feeds to the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("parkingSensorId", "instanceParkingSystemId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "parkingSensorId")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.java, emptySet(), "instanceParkingSystemId")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("LowerParkingBarrierBody").append(')')
    }

    /**
     * Example: {"parkingSensorId":"A1","x":true,"instanceParkingSystemId":3} gives
     * IdentificationTag "A1" and ActionId 3, and the x entry is skipped.
     */
    override fun fromJson(reader: JsonReader): LowerParkingBarrierBody {
        var parkingSensorId: String? = null
        var instanceParkingSystemId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    parkingSensorId = stringAdapter.fromJson(reader)
                    if (parkingSensorId == null) {
                        throw Util.unexpectedNull("parkingSensorId", "parkingSensorId", reader)
                    }
                }
                1 -> {
                    instanceParkingSystemId = intAdapter.fromJson(reader)
                    if (instanceParkingSystemId == null) {
                        throw Util
                                .unexpectedNull("instanceParkingSystemId",
                                        "instanceParkingSystemId", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value along with the name keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each local is renamed here from its JSON key to the property it fills.
        return LowerParkingBarrierBody(
                IdentificationTag = parkingSensorId ?: throw Util
                        .missingProperty("parkingSensorId", "parkingSensorId", reader),
                ActionId = instanceParkingSystemId ?: throw Util
                        .missingProperty("instanceParkingSystemId", "instanceParkingSystemId",
                        reader)
        )
    }

    /**
     * Neither property is nullable, so after the null check both keys are always written.
     */
    override fun toJson(writer: JsonWriter, value_: LowerParkingBarrierBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("parkingSensorId")
        stringAdapter.toJson(writer, value_.IdentificationTag)
        writer.name("instanceParkingSystemId")
        intAdapter.toJson(writer, value_.ActionId)
        writer.endObject()
    }
}
