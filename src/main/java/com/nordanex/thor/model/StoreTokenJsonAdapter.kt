/*
 * Converts StoreToken to and from a JSON object with Moshi, handing each field to a per-type
 * adapter obtained once at construction. Reading accepts fields in any order, skips unknown keys
 * and rejects nulls. It then builds the object through the primary constructor, or through
 * Kotlin's default-argument constructor (found by reflection and cached) when loggedOut was
 * absent. Writing emits all five fields in a fixed order.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreTokenJsonAdapter(moshi: Moshi) : JsonAdapter<StoreToken>() {
    /**
     * This order fixes the indices that selectName returns in fromJson: token is 0 up to loggedOut
     * at 4, and any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "name", "email", "id",
        "loggedOut")

    private val tokenAdapter: JsonAdapter<Token> = moshi.adapter(Token::class.java,
        emptySet(), "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "loggedOut")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; it stays null
     * until the first read that lacks loggedOut.
     */
    @Volatile
    private var constructorRef: Constructor<StoreToken>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("StoreToken").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreToken {
        var token: Token? = null
        var name: String? = null
        var email: String? = null
        var id: Long? = null
        var loggedOut: Boolean? = false
        // Each set bit marks a constructor parameter still to be defaulted; starting at -1 means
        // all of them are until a field is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here; an absent key instead leaves the local null
                // and fails later as a missing property.
                0 -> token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                    "token", reader)
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                }
                3 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                4 -> {
                    loggedOut = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loggedOut",
                        "loggedOut", reader)
                    // loggedOut is constructor parameter 4, so bit 16 is cleared: -1 and
                    // 0xffffffef gives 0xffffffef, the value checked after the loop.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this only when loggedOut was read, so no default is needed and the
        // primary constructor is called directly.
        if (mask0 == 0xffffffef.toInt()) {
            return StoreToken(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                loggedOut = loggedOut as Boolean
            )
        }
        // The extra Int carries the mask, and the marker is the last parameter of the synthetic
        // constructor that fills in defaults for the set bits.
        val localConstructor: Constructor<StoreToken> = this.constructorRef ?:
                StoreToken::class.java.getDeclaredConstructor(Token::class.java, String::class.java,
                    String::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // With bit 4 still set, this constructor ignores the false passed in and applies
        // loggedOut's own default.
        return localConstructor.newInstance(
            token ?: throw Util.missingProperty("token", "token", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            email ?: throw Util.missingProperty("email", "email", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            loggedOut,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including loggedOut when false, so the output always has all
        // five keys.
        writer.beginObject()
        writer.name("token")
        tokenAdapter.toJson(writer, value_.token)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("loggedOut")
        booleanAdapter.toJson(writer, value_.loggedOut)
        writer.endObject()
    }
}
