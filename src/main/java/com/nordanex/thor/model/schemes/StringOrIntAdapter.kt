/*
 * Turns a JSON string or number into a String for fields marked with StringOrInt, and writes those
 * fields back as plain strings.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class StringOrIntAdapter {
    @FromJson @StringOrInt fun fromJson(reader: JsonReader): String {
        var result = ""
        when (reader.peek()) {
            JsonReader.Token.STRING -> {
                result = reader.nextString()
            }
            JsonReader.Token.NUMBER -> {
                val double = reader.nextDouble()
                val int = double.toInt()
                // Whole numbers lose their fraction, so 42.0 gives "42", while 42.5 stays "42.5".
                result =  if (int.toDouble() == double) {
                    int.toString()
                } else {
                    double.toString()
                }
            }
            // A null, or any other kind of token, is consumed and the result stays the empty
            // string.
            JsonReader.Token.NULL -> reader.nextNull<Any>()
            else -> reader.skipValue()
        }
        return result
    }

    @ToJson
    fun toJson(@StringOrInt value: String): String {
        return value
    }
}
