/*
 * Converts between JSON objects and RegistrationFormColumn values for Moshi, mapping each JSON key
 * to a constructor parameter. fromJson reads keys in any order into local variables through
 * delegate adapters that are obtained from the Moshi instance when the adapter is built. It then
 * creates the object with the primary constructor, or, when some defaulted keys were absent, with
 * Kotlin's synthetic defaults constructor, which is found by reflection and cached. toJson writes
 * every property back under its JSON key in one fixed order. The key table, the when branches and
 * the mask bits must stay aligned with the constructor's parameter order.
 */
package com.nordanex.thor.model.schemes.registration

import com.nordanex.thor.model.schemes.StringOrInt
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme.RegistrationFormColumn
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Besides the delegate adapters, the only state is the lazily cached constructor, so one instance
 * can serve repeated reads and writes.
 */
class RegistrationFormRowScheme_RegistrationFormColumnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegistrationFormColumn>() {
    /**
     * Filled on the first read that needs the defaults constructor and reused afterwards;
     * concurrent first calls may each look it up, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<RegistrationFormColumn>? = null

    /**
     * selectName returns the position of a matched key in this list, so these positions are the
     * numbers used by the when branches in fromJson; reordering the list without renumbering them
     * would route values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category",
            "id", "type", "label", "labelHTML", "name", "customValues", "defaultValue", "href",
            "options", "showPlaceholder", "placeholder", "mandatory", "strengthvalidatorenabled",
            "customValidityText", "strengthComplexityLevel", "length", "hidden", "conditionReference",
            "conditionOperator", "conditionValue", "conditionValueId", "readonly", "conditions",
            "apiURL", "regex")

    /**
     * The String and Boolean adapters declared as non-null still return null for a JSON null,
     * which fromJson turns into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "category")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableListOfCustomValuesSchemeAdapter:
            JsonAdapter<List<CustomValuesScheme>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CustomValuesScheme::class.java),
            emptySet(), "customValues")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "defaultValue")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showPlaceholder")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "mandatory")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "lenght")

    /**
     * Carrying the StringOrInt qualifier makes Moshi supply whatever adapter is registered for
     * that annotation on String, rather than the plain string adapter.
     */
    private val stringAtStringOrIntAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
            setOf(StringOrInt()), "conditionValueId")

    private val listOfValueConditionsSchemeItemAdapter:
            JsonAdapter<List<ValueConditionsSchemeItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ValueConditionsSchemeItem::class.java), emptySet(), "valueConditions")

    override fun toString(): String = buildString(70) { 
            append("GeneratedJsonAdapter(").append("RegistrationFormRowScheme.RegistrationFormColumn")
            append(')') }

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value. A JSON null for a
     * required key throws at once, while an absent required key throws only after the whole object
     * has been read.
     */
    override fun fromJson(reader: JsonReader): RegistrationFormColumn {
        // The three Boolean locals start at false only as placeholders; when their key is absent,
        // the mask bit stays set and the constructor's default replaces the false.
        var IsReadonly = false
        reader.beginObject()
        var IsHidden = false
        var Mandatory = false
        var category: String? = null
        var id: String? = null
        var type: String? = null
        var label: String? = null
        var labelHTML: String? = null
        var name: String? = null
        var customValues: List<CustomValuesScheme>? = null
        var defaultValue: Any? = null
        var href: String? = null
        var options: List<CustomValuesScheme>? = null
        var showPlaceholder: Boolean? = null
        var placeholder: String? = null
        var strengthvalidatorenabled: Boolean? = null
        var customValidityText: String? = null
        var strengthComplexityLevel: String? = null
        var lenght: Int? = null
        var dependentOn: String? = null
        var conditionOperator: String? = null
        var conditionValue: String? = null
        var conditionValueId: String? = null
        var valueConditions: List<ValueConditionsSchemeItem>? = null
        var apiURL: String? = null
        var regex: String? = null
        // A cleared bit marks a defaulted constructor parameter that was read from JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // category, id and type have no mask bit, so they are required, and a missing
                    // one is reported by missingProperty when the object is built.
                    category = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("category", "category", reader)
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if(type == null)
                        throw Util.unexpectedNull("type", "type", reader)
                }
                3 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    labelHTML = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    customValues = nullableListOfCustomValuesSchemeAdapter.fromJson(reader)
                }
                7 -> {
                    defaultValue = nullableAnyAdapter.fromJson(reader)
                }
                8 -> {
                    href = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    options = nullableListOfCustomValuesSchemeAdapter.fromJson(reader)
                }
                10 -> {
                    showPlaceholder = nullableBooleanAdapter.fromJson(reader)
                }
                11 -> {
                    placeholder = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    // Mandatory is parameter position 12, so the mask below clears bit 12 to mark
                    // it as supplied.
                    Mandatory = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mandatory",
                            "mandatory", reader)
                    mask0 = (mask0 and 0xffffefff.toInt())
                }
                13 -> {
                    strengthvalidatorenabled = nullableBooleanAdapter.fromJson(reader)
                }
                14 -> {
                    customValidityText = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    strengthComplexityLevel = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    lenght = nullableIntAdapter.fromJson(reader)
                }
                17 -> {
                    // The JSON key "hidden" fills isHidden, parameter 17, and its bit is cleared
                    // by the next statement.
                    IsHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHidden",
                            "hidden", reader)
                    mask0 = (mask0 and 0xfffdffff.toInt())
                }
                18 -> {
                    // Reading "conditionReference" into dependentOn clears bit 18. The later cast
                    // to String in the primary branch relies on this, because that branch runs
                    // only when this bit was cleared by a non-null read.
                    dependentOn = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dependentOn", "conditionReference", reader)
                    mask0 = (mask0 and 0xfffbffff.toInt())
                }
                19 -> {
                    conditionOperator = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("operator_", "conditionOperator", reader)
                    mask0 = (mask0 and 0xfff7ffff.toInt())
                }
                20 -> {
                    conditionValue = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("comparisonValue", "conditionValue", reader)
                    mask0 = (mask0 and 0xffefffff.toInt())
                }
                21 -> {
                    // Reading through the qualified adapter, a JSON null still fails here, and
                    // reading a value clears bit 21.
                    conditionValueId = stringAtStringOrIntAdapter.fromJson(reader)
                    if(conditionValueId == null)
                            throw Util.unexpectedNull("conditionValueId", "conditionValueId", reader)
                    mask0 = (mask0 and 0xffdfffff.toInt())
                }
                22 -> {
                    IsReadonly = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isReadonly", "readonly", reader)
                    mask0 = (mask0 and 0xffbfffff.toInt())
                }
                23 -> {
                    // Bit 23 is the highest bit that is cleared, matching valueConditions as the
                    // 24th parameter (index 23).
                    valueConditions = listOfValueConditionsSchemeItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("valueConditions", "conditions", reader)
                    mask0 = (mask0 and 0xff7fffff.toInt())
                }
                24 -> {
                    apiURL = nullableStringAdapter.fromJson(reader)
                }
                25 -> {
                    regex = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The target value has bits 12 and 17 to 23 cleared, one for each of the eight defaulted
        // keys. For example, if only "hidden" is absent, bit 17 stays set and mask0 becomes
        // 0xff03efff, so the else branch runs and isHidden takes its default.
        return if (mask0 == 0xff01efff.toInt()) {
            // All defaulted parameters were present, call the primary constructor.
            @Suppress("UNCHECKED_CAST")
            RegistrationFormColumn(
                    category = category ?: throw Util.missingProperty("category", "category", reader),
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    label = label,
                    labelHtml = labelHTML,
                    name = name,
                    customValues = customValues,
                    defaultValue = defaultValue,
                    href = href,
                    options = options,
                    showPlaceholder = showPlaceholder,
                    placeholder = placeholder,
                    mandatory = Mandatory,
                    strengthvalidatorenabled = strengthvalidatorenabled,
                    customValidityText = customValidityText,
                    strengthComplexity = strengthComplexityLevel,
                    lenght = lenght,
                    isHidden = IsHidden,
                    dependentOn = dependentOn as String,
                    operator = conditionOperator as String,
                    comparisonValue = conditionValue as String,
                    conditionValueId = conditionValueId as String,
                    isReadonly = IsReadonly,
                    valueConditions = valueConditions as List<ValueConditionsSchemeItem>,
                    apiURL = apiURL,
                    regex = regex
            )
        } else {
            // Some defaulted parameters are missing; use the synthetic defaults constructor with the mask.
            val localConstructor: Constructor<RegistrationFormColumn> = this.constructorRef
                    ?: RegistrationFormColumn::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, List::class.java, Any::class.java, String::class.java, List::class.java,
                            java.lang.Boolean::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                            java.lang.Boolean::class.java, String::class.java, String::class.java, java.lang.Integer::class.java,
                            Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                            String::class.java, Boolean::class.javaPrimitiveType, List::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The 26 values follow the constructor's parameter order, then the mask telling Kotlin
            // which defaults to apply, then null for the DEFAULT_CONSTRUCTOR_MARKER slot.
            // Placeholder values passed where a bit is set are replaced by the defaults.
            localConstructor.newInstance(category ?: throw Util.missingProperty("category",
                    "category", reader), id ?: throw Util.missingProperty("id", "id", reader),
                    type ?: throw Util.missingProperty("type", "type", reader), label,
                    labelHTML, name, customValues, defaultValue, href, options,
                    showPlaceholder, placeholder, Mandatory, strengthvalidatorenabled, customValidityText,
                    strengthComplexityLevel, lenght, IsHidden, dependentOn, conditionOperator, conditionValue,
                    conditionValueId, IsReadonly, valueConditions,
                    apiURL, regex, mask0, null)
        }
    }

    /**
     * Unlike fromJson, writing does not check required values beyond what the delegate adapters
     * do, and the output keys appear in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value: RegistrationFormColumn?) {
        // A null column cannot be written directly; wrapping this adapter with nullSafe handles
        // null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("label")
        // With Moshi's JsonWriter, a null value drops its name from the output unless the writer
        // has serializeNulls enabled.
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("labelHTML")
        nullableStringAdapter.toJson(writer, value.labelHtml)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("customValues")
        nullableListOfCustomValuesSchemeAdapter.toJson(writer, value.customValues)
        writer.name("defaultValue")
        nullableAnyAdapter.toJson(writer, value.defaultValue)
        writer.name("href")
        nullableStringAdapter.toJson(writer, value.href)
        writer.name("options")
        nullableListOfCustomValuesSchemeAdapter.toJson(writer, value.options)
        writer.name("showPlaceholder")
        nullableBooleanAdapter.toJson(writer, value.showPlaceholder)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value.placeholder)
        writer.name("mandatory")
        booleanAdapter.toJson(writer, value.mandatory)
        writer.name("strengthvalidatorenabled")
        nullableBooleanAdapter.toJson(writer, value.strengthvalidatorenabled)
        writer.name("customValidityText")
        nullableStringAdapter.toJson(writer, value.customValidityText)
        writer.name("strengthComplexityLevel")
        nullableStringAdapter.toJson(writer, value.strengthComplexity)
        // The lenght property is written under the key "length", matching what fromJson reads at
        // option 16.
        writer.name("length")
        nullableIntAdapter.toJson(writer, value.lenght)
        writer.name("hidden")
        booleanAdapter.toJson(writer, value.isHidden)
        writer.name("conditionReference")
        // Several properties are written under JSON names that differ from their Kotlin names,
        // such as dependentOn as "conditionReference", operator as "conditionOperator" and
        // comparisonValue as "conditionValue". These must match the options table for a round
        // trip.
        stringAdapter.toJson(writer, value.dependentOn)
        writer.name("conditionOperator")
        stringAdapter.toJson(writer, value.operator)
        writer.name("conditionValue")
        stringAdapter.toJson(writer, value.comparisonValue)
        writer.name("conditionValueId")
        // conditionValueId goes through the same qualified adapter used for reading, so its
        // written form is whatever that StringOrInt adapter produces.
        stringAtStringOrIntAdapter.toJson(writer, value.conditionValueId)
        writer.name("readonly")
        booleanAdapter.toJson(writer, value.isReadonly)
        writer.name("conditions")
        // The Kotlin property valueConditions is written under the key "conditions", the same key
        // read at option 23.
        listOfValueConditionsSchemeItemAdapter.toJson(writer, value.valueConditions)
        writer.name("apiURL")
        nullableStringAdapter.toJson(writer, value.apiURL)
        writer.name("regex")
        nullableStringAdapter.toJson(writer, value.regex)
        writer.endObject()
    }
}
