/*
 * Reads and writes ActivateFirstPartyRfidBody as a JSON object with the keys CardNumber and
 * ValidFrom. fromJson makes one pass over the object, matching each key to the options table by
 * index, and builds the body only after endObject. toJson writes both keys in a fixed order. The
 * Moshi instance passed in supplies the adapters for the string and the date.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class ActivateFirstPartyRfidBodyJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<ActivateFirstPartyRfidBody>() {
	/**
	 * The index order here must match the when branches in fromJson: 0 is CardNumber and 1 is
	 * ValidFrom.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("CardNumber", "ValidFrom")

	private val stringAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "cardNumber")

	private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
		moshi.adapter(ZonedDateTime::class.java, emptySet(), "validFrom")

	@Suppress("MagicNumber")
	override fun fromJson(reader: JsonReader): ActivateFirstPartyRfidBody {
		var cardNumber: String? = null
		var validFrom: ZonedDateTime? = null
		reader.beginObject()
		loop@
		while (reader.hasNext()) {
			// Unknown keys give -1 and are skipped along with their values, so extra fields in the
			// payload are ignored.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					cardNumber = stringAdapter.fromJson(reader)
					if (cardNumber == null) {
						throw Util.unexpectedNull("cardNumber", "CardNumber", reader)
					}
				}
				1 -> validFrom = nullableZonedDateTimeAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		// CardNumber is required. A JSON null throws unexpectedNull, and an absent key leaves the
		// local null, so missingProperty throws. ValidFrom may be absent or null and then stays
		// null.
		return ActivateFirstPartyRfidBody(
			cardNumber = cardNumber ?: throw Util.missingProperty(
				"cardNumber", "CardNumber", reader
			),
			validFrom = validFrom
		)
	}

	override fun toJson(writer: JsonWriter, value_: ActivateFirstPartyRfidBody?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("CardNumber")
		stringAdapter.toJson(writer, value_.cardNumber)
		writer.name("ValidFrom")
		nullableZonedDateTimeAdapter.toJson(writer, value_.validFrom)
		writer.endObject()
	}

	override fun toString(): String = buildString(capacity = 48) {
		append("GeneratedJsonAdapter(").append("ActivateFirstPartyRfidBody").append(')')
	}
}
