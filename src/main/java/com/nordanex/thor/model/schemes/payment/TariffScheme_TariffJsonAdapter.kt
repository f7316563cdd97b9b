/*
 * Converts tariff JSON objects, keyed by capitalised names such as "Id" and "Powers", to
 * TariffScheme.Tariff values and back. fromJson passes each value to one of the per-type adapters
 * built below. It also keeps a bit mask of which defaulted properties appeared. Afterwards it
 * calls the constructor directly, or a reflected defaults constructor that is looked up once and
 * then cached. toJson writes every property back in a fixed order.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TariffScheme_TariffJsonAdapter(moshi: Moshi) : JsonAdapter<TariffScheme.Tariff>() {

  /**
   * selectName returns a position in this list, so the when branches in fromJson depend on its
   * order; the JSON key "Id" feeds tariffId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Complexity", "Description",
      "Id", "LimitedWithPower", "Powers", "TariffSummary", "Title", "ShowTariffAppDescriptions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "complexity")

  /**
   * Shared by description and tariffSummary; a JSON null yields null instead of an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "description")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "tariffId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "limitedWithPower")

  private val listOfPowerAdapter: JsonAdapter<List<TariffScheme.Tariff.Power>> =
      moshi.adapter<List<TariffScheme.Tariff.Power>>(Types.newParameterizedType(List::class.java,
      TariffScheme.Tariff.Power::class.java), emptySet(), "powers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<TariffScheme.Tariff>? = null

  /**
   * The capacity 41 is the exact result length: 21 prefix characters, 19 for the type name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TariffScheme.Tariff").append(')') }

  override fun fromJson(reader: JsonReader): TariffScheme.Tariff {
    var complexity: Int? = null
    var description: String? = null
    var tariffId: Long? = null
    var limitedWithPower: Boolean? = null
    var powers: List<TariffScheme.Tariff.Power>? = null
    var tariffSummary: String? = null
    var title: String? = null
    // Starts as false rather than null; when the key is absent its mask bit stays set and the
    // constructor's own default is used instead.
    var showTariffAppDescriptions: Boolean? = false
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value, and a null for a non-nullable property
      // throws here, before the object ends.
      when (reader.selectName(options)) {
        0 -> complexity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("complexity",
            "Complexity", reader)
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, the position of description among the constructor parameters, even when
          // the value read is null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> tariffId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariffId", "Id",
            reader)
        3 -> limitedWithPower = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("limitedWithPower", "LimitedWithPower", reader)
        4 -> {
          powers = listOfPowerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("powers",
              "Powers", reader)
          // Clears bit 4, the position of powers.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> tariffSummary = nullableStringAdapter.fromJson(reader)
        6 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
            reader)
        7 -> {
          showTariffAppDescriptions = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("showTariffAppDescriptions", "ShowTariffAppDescriptions",
              reader)
          // Clears bit 7, the position of showTariffAppDescriptions.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1, clearing bits 1, 4 and 7 takes 2 + 16 + 128 = 146 from the low byte; 255 -
    // 146 = 109, which is 0x6d. So this holds only when all three keys were read, and the casts of
    // powers and showTariffAppDescriptions below then see non-null values.
    if (mask0 == 0xffffff6d.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return TariffScheme.Tariff(
          complexity = complexity ?: throw Util.missingProperty("complexity", "Complexity", reader),
          description = description,
          tariffId = tariffId ?: throw Util.missingProperty("tariffId", "Id", reader),
          limitedWithPower = limitedWithPower ?: throw Util.missingProperty("limitedWithPower",
              "LimitedWithPower", reader),
          powers = powers as List<TariffScheme.Tariff.Power>,
          tariffSummary = tariffSummary,
          title = title ?: throw Util.missingProperty("title", "Title", reader),
          showTariffAppDescriptions = showTariffAppDescriptions as Boolean
      )
    } else {
      // Some defaults are missing, go through the synthetic defaults constructor.
      val localConstructor: Constructor<TariffScheme.Tariff> = this.constructorRef
          ?: TariffScheme.Tariff::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              List::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter types above: the eight properties, then mask0, whose
      // still-set bits make the constructor use its own default for that slot, then null for the
      // marker; absent required properties still throw missingProperty.
      return localConstructor.newInstance(
          complexity ?: throw Util.missingProperty("complexity", "Complexity", reader),
          description,
          tariffId ?: throw Util.missingProperty("tariffId", "Id", reader),
          limitedWithPower ?: throw Util.missingProperty("limitedWithPower", "LimitedWithPower",
              reader),
          powers,
          tariffSummary,
          title ?: throw Util.missingProperty("title", "Title", reader),
          showTariffAppDescriptions,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all eight names in the order of options; null description or tariffSummary go out as
   * JSON null, and the writer's serializeNulls setting decides whether those keys appear.
   */
  override fun toJson(writer: JsonWriter, value_: TariffScheme.Tariff?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Complexity")
    intAdapter.toJson(writer, value_.complexity)
    writer.name("Description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("Id")
    longAdapter.toJson(writer, value_.tariffId)
    writer.name("LimitedWithPower")
    booleanAdapter.toJson(writer, value_.limitedWithPower)
    writer.name("Powers")
    listOfPowerAdapter.toJson(writer, value_.powers)
    writer.name("TariffSummary")
    nullableStringAdapter.toJson(writer, value_.tariffSummary)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("ShowTariffAppDescriptions")
    booleanAdapter.toJson(writer, value_.showTariffAppDescriptions)
    writer.endObject()
  }
}
