/*
 * Converts RegistrationFormRowScheme to and from a JSON object whose condition keys map to
 * differently named properties: conditionReference to dependentOn, conditionOperator to operator,
 * and conditionValue to comparisonValue. fromJson collects the eight keys into locals and records
 * in a bit mask which condition keys appeared. It then calls either the plain constructor or a
 * reflectively found defaults constructor that receives the mask. toJson writes all eight keys in
 * a fixed order.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegistrationFormRowSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationFormRowScheme>() {
  /**
   * The position in this list is the selectName result matched in fromJson, so reordering it would
   * send values into the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "name", "category",
      "id", "conditionReference", "conditionOperator", "conditionValue", "columns")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")

  private val nullableListOfRegistrationFormColumnAdapter:
      JsonAdapter<List<RegistrationFormRowScheme.RegistrationFormColumn>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RegistrationFormRowScheme.RegistrationFormColumn::class.java), emptySet(), "columns")

  @Volatile
  private var constructorRef: Constructor<RegistrationFormRowScheme>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RegistrationFormRowScheme").append(')') }

  override fun fromJson(reader: JsonReader): RegistrationFormRowScheme {
    var label: String? = null
    var name: String? = null
    var category: String? = null
    var id: String? = null
    var dependentOn: String? = null
    var operator_: String? = null
    var comparisonValue: String? = null
    var columns: List<RegistrationFormRowScheme.RegistrationFormColumn>? = null
    // Starts with every bit set. Bits 0x10, 0x20 and 0x40 are cleared when conditionReference,
    // conditionOperator and conditionValue are read, so a bit that is still set marks that
    // parameter as absent and due its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> {
          // An explicit null for a condition key throws instead of falling back to the default;
          // only an absent key gets the default.
          dependentOn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dependentOn",
              "conditionReference", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          operator_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operator_",
              "conditionOperator", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          comparisonValue = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("comparisonValue", "conditionValue", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        // Like label and name, columns may be null or absent and then stays null. Each element
        // goes through the adapter Moshi supplies for RegistrationFormColumn.
        7 -> columns = nullableListOfRegistrationFormColumnAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff8f is every bit except 0x70, so equality holds only when all three condition keys
    // were read, which is why the casts below never meet null. For example, with only
    // conditionReference present, mask0 is 0xffffffef, so the else branch runs and operator and
    // comparisonValue take their defaults.
    if (mask0 == 0xffffff8f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RegistrationFormRowScheme(
          label = label,
          name = name,
          category = category ?: throw Util.missingProperty("category", "category", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          dependentOn = dependentOn as String,
          operator = operator_ as String,
          comparisonValue = comparisonValue as String,
          columns = columns
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegistrationFormRowScheme> =
          this.constructorRef ?:
              RegistrationFormRowScheme::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java,
              List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the order of the eight parameter types given to getDeclaredConstructor,
      // then the mask, then null for the marker. category and id are still required on this path.
      return localConstructor.newInstance(
          label,
          name,
          category ?: throw Util.missingProperty("category", "category", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          dependentOn,
          operator_,
          comparisonValue,
          columns,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws unless the adapter is wrapped with nullSafe. The condition properties are
   * written back under their JSON key names, so output uses the same keys fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value_: RegistrationFormRowScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("conditionReference")
    stringAdapter.toJson(writer, value_.dependentOn)
    writer.name("conditionOperator")
    stringAdapter.toJson(writer, value_.operator)
    writer.name("conditionValue")
    stringAdapter.toJson(writer, value_.comparisonValue)
    writer.name("columns")
    nullableListOfRegistrationFormColumnAdapter.toJson(writer, value_.columns)
    writer.endObject()
  }
}
