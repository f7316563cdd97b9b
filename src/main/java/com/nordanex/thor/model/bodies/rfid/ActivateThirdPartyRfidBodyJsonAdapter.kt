/*
 * Reads and writes ActivateThirdPartyRfidBody as a JSON object with the keys CardNumber,
 * IssuerTitle and EvseCode. fromJson makes one pass over the object, collecting each matched value
 * into a nullable local. It constructs the body only after endObject, once it has checked that all
 * three values are present. toJson writes the three keys in a fixed order using one shared String
 * adapter.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivateThirdPartyRfidBodyJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<ActivateThirdPartyRfidBody>() {
	/**
	 * Positions 0, 1 and 2 here are the branch numbers in the when block of fromJson, so
	 * reordering this list changes which property each key fills.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of(
		"CardNumber",
		"IssuerTitle",
		"EvseCode"
	)

	/**
	 * The same String adapter handles all three properties, both when reading and when writing.
	 */
	private val stringAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "cardNumber")

	@Suppress("MagicNumber")
	override fun fromJson(reader: JsonReader): ActivateThirdPartyRfidBody {
		var cardNumber: String? = null
		var issuerTitle: String? = null
		var evseCode: String? = null
		reader.beginObject()
		loop@
		while (reader.hasNext()) {
			// A key not in options gives -1, and its name and value are skipped so that parsing
			// continues with the next key.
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
				1 -> {
					issuerTitle = stringAdapter.fromJson(reader)
					if (issuerTitle == null) {
						throw Util.unexpectedNull("issuerTitle", "IssuerTitle", reader)
					}
				}
				2 -> {
					evseCode = stringAdapter.fromJson(reader)
					if (evseCode == null) {
						throw Util.unexpectedNull("evseCode", "EvseCode", reader)
					}
				}
			}
		}
		reader.endObject()
		// Every property is required. For example, an object with CardNumber and EvseCode but no
		// IssuerTitle reaches this point with issuerTitle still null, and missingProperty is
		// thrown for IssuerTitle.
		return ActivateThirdPartyRfidBody(
			cardNumber = cardNumber ?: throw Util.missingProperty(
				"cardNumber", "CardNumber", reader
			),
			issuerTitle = issuerTitle ?: throw Util.missingProperty(
				"issuerTitle", "IssuerTitle", reader
			),
			evseCode = evseCode ?: throw Util.missingProperty(
				"evseCode", "EvseCode", reader
			)
		)
	}

	override fun toJson(writer: JsonWriter, value_: ActivateThirdPartyRfidBody?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("CardNumber")
		stringAdapter.toJson(writer, value_.cardNumber)
		writer.name("IssuerTitle")
		stringAdapter.toJson(writer, value_.issuerTitle)
		writer.name("EvseCode")
		stringAdapter.toJson(writer, value_.evseCode)
		writer.endObject()
	}

	override fun toString(): String = buildString(capacity = 48) {
		append("GeneratedJsonAdapter(").append("ActivateThirdPartyRfidBody").append(')')
	}
}
