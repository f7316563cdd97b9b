/*
 * Reads and writes RequestNewRfidBody, whose only JSON key is Message. fromJson records in a bit
 * mask whether Message was seen. It then chooses between the ordinary constructor and Kotlin's
 * default-argument constructor, which is looked up by reflection and cached. toJson always writes
 * the Message key.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestNewRfidBodyJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<RequestNewRfidBody>() {
	private val options: JsonReader.Options = JsonReader.Options.of("Message")

	private val stringAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "cardNumber")

	@Volatile
	private var constructorRef: Constructor<RequestNewRfidBody>? = null

	override fun fromJson(reader: JsonReader): RequestNewRfidBody {
		var cardNumber: String? = null
		// Bit 0 of mask0 stays set while Message has not been read. A set bit tells the
		// default-argument constructor to use that parameter's default.
		var mask0 = -1
		reader.beginObject()
		loop@
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					cardNumber = stringAdapter.fromJson(reader)
					if (cardNumber == null) {
						throw Util.unexpectedNull("cardNumber", "Message", reader)
					}
          mask0 = mask0 and 0xfffffffe.toInt()
				}
			}
		}
		reader.endObject()
		// Example: when Message is present, mask0 is 0xfffffffe and the plain constructor runs.
		// When it is absent, mask0 stays -1, and the reflective constructor receives a null string
		// and the mask, so the default text is used.
		return if (mask0 == 0xfffffffe.toInt()) {
			RequestNewRfidBody(
				cardNumber = cardNumber!!
			)
		} else {
			val localConstructor: Constructor<RequestNewRfidBody>? =
				this.constructorRef
			val constructorRef =
				localConstructor ?: RequestNewRfidBody::class.java.getDeclaredConstructor(
				String::class.java,
				Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER
			)
			this.constructorRef = constructorRef
			constructorRef.newInstance(
				cardNumber,
				mask0,
				null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: RequestNewRfidBody?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("Message")
		stringAdapter.toJson(writer, value_.cardNumber)
		writer.endObject()
	}

	override fun toString(): String = buildString(capacity = 40) {
		append("GeneratedJsonAdapter(").append("RequestNewRfidBody").append(')')
	}
}
