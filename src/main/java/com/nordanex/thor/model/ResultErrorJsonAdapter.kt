/*
 * Converts ResultError to and from a JSON object with errorType, message, throwable and
 * apiErrorCode keys, giving each value to an adapter taken from the Moshi instance. Reading
 * collects values into locals and records in a bitmask which defaulted parameters appeared. It
 * then builds the object directly, or through Kotlin's defaults constructor so that absent
 * optional keys take their declared defaults. Writing always emits all four keys in a fixed order,
 * nulls included.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * data class ResultError(
 *   val errorType: ResultErrorType,
 *   val message: String? = null,
 *   val throwable: Throwable,
 *   val apiErrorCode: Long? = null)
 * ```
 */
@Suppress("UNCHECKED_CAST")
public class ResultErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResultError>() {

  private val options: JsonReader.Options = JsonReader.Options.of("errorType", "message", "throwable",
      "apiErrorCode")

  private val resultErrorTypeAdapter: JsonAdapter<ResultErrorType> =
      moshi.adapter(ResultErrorType::class.java, emptySet(), "errorType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val throwableAdapter: JsonAdapter<Throwable> = moshi.adapter(Throwable::class.java,
      emptySet(), "throwable")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "apiErrorCode")

  @Volatile
  private var constructorRef: Constructor<ResultError>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ResultError").append(')') }

  public override fun fromJson(reader: JsonReader): ResultError {
    var errorType: ResultErrorType? = null
    var message: String? = null
    var throwable: Throwable? = null
    var apiErrorCode: Long? = null
    // Bit i stands for constructor parameter i, and a set bit asks the defaults constructor to use
    // that parameter's default; starting at -1 marks every parameter as defaulted until its key is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          errorType = resultErrorTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("errorType", "errorType", reader)
        }

        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // Clears bit 1 (message) even when the JSON value is null, so an explicit null is passed
          // as given instead of being treated as absent.
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          throwable = throwableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("throwable",
              "throwable", reader)
        }

        3 -> {
          apiErrorCode = nullableLongAdapter.fromJson(reader)
          // Clears bit 3 (apiErrorCode); -1 with bits 1 and 3 cleared gives 0xfffffff5, the value
          // tested after the loop.
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only when both the message and apiErrorCode keys appeared. The bits for errorType
    // and throwable are never cleared, but those parameters have no defaults, so no default is
    // needed and the plain constructor is called.
    if (mask0 == 0xfffffff5.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ResultError(
          errorType = errorType ?: throw Util.missingProperty("errorType", "errorType", reader),
          message = message,
          throwable = throwable ?: throw Util.missingProperty("throwable", "throwable", reader),
          apiErrorCode = apiErrorCode
          )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructorRef = this.constructorRef ?:
          ResultError::class.java.getDeclaredConstructor(ResultErrorType::class.java,
          String::class.java, Throwable::class.java, java.lang.Long::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask and a null marker fill the two trailing synthetic parameters; errorType and
      // throwable are still checked for absence before the call.
      return localConstructorRef.newInstance(
          errorType ?: throw Util.missingProperty("errorType", "errorType", reader),
          message,
          throwable ?: throw Util.missingProperty("throwable", "throwable", reader),
          apiErrorCode,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: ResultError?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorType")
    resultErrorTypeAdapter.toJson(writer, `value`.errorType)
    writer.name("message")
    nullableStringAdapter.toJson(writer, `value`.message)
    writer.name("throwable")
    throwableAdapter.toJson(writer, `value`.throwable)
    writer.name("apiErrorCode")
    nullableLongAdapter.toJson(writer, `value`.apiErrorCode)
    writer.endObject()
  }
}
