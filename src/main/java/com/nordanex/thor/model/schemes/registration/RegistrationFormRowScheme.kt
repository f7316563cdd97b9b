/*
 * Registration form rows parsed from JSON with Moshi, each holding condition fields of its own and
 * a list of columns. Each column carries its type, labels, choice lists, validation settings, its
 * own condition fields and a list of value conditions. Every class here has a generated Moshi
 * adapter, and keys map to properties by their @Json names, so several Kotlin names differ from
 * the keys.
 */
package com.nordanex.thor.model.schemes.registration

import com.nordanex.thor.model.schemes.DefaultIfNull
import com.nordanex.thor.model.schemes.StringOrInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The condition properties default to empty strings, so when their keys are absent they hold ""
 * instead of null, while columns stays nullable.
 */
@DefaultIfNull
@JsonClass(generateAdapter = true)
data class RegistrationFormRowScheme(
    @Json(name = "label") val label: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "category") val category: String,
    @Json(name = "id") val id: String,
    @Json(name = "conditionReference") val dependentOn: String = "",
    @Json(name = "conditionOperator") val operator: String = "",
    @Json(name = "conditionValue") val comparisonValue: String = "",
    @Json(name = "columns") val columns: List<RegistrationFormColumn>?
) {

    /**
     * customValues and options share one item type, and the "length" key fills lenght. mandatory,
     * isHidden and isReadonly default to false and valueConditions to an empty list, so an absent
     * key never leaves them null.
     */
    @DefaultIfNull
    @JsonClass(generateAdapter = true)
    data class RegistrationFormColumn(
        @Json(name = "category") val category: String,
        @Json(name = "id") val id: String,
        @Json(name = "type") val type: String,
        @Json(name = "label") val label: String?,
        @Json(name = "labelHTML") val labelHtml: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "customValues") val customValues: List<CustomValuesScheme>?,
        @Json(name = "defaultValue") val defaultValue: Any?,
        @Json(name = "href") val href: String?,
        @Json(name = "options") val options: List<CustomValuesScheme>?,
        @Json(name = "showPlaceholder") val showPlaceholder: Boolean?,
        @Json(name = "placeholder") val placeholder: String?,
        @Json(name = "mandatory") val mandatory: Boolean = false,
        @Json(name = "strengthvalidatorenabled") val strengthvalidatorenabled: Boolean?,
        @Json(name = "customValidityText") val customValidityText: String?,
        @Json(name = "strengthComplexityLevel") val strengthComplexity: String?,
        @Json(name = "length") val lenght: Int?,
        @Json(name = "hidden") val isHidden: Boolean = false,
        @Json(name = "conditionReference") val dependentOn: String = "",
        @Json(name = "conditionOperator") val operator: String = "",
        @Json(name = "conditionValue") val comparisonValue: String = "",
        @StringOrInt @Json(name = "conditionValueId") val conditionValueId:String="",
        @Json(name = "readonly") val isReadonly: Boolean = false,
        @Json(name = "conditions") val valueConditions: List<ValueConditionsSchemeItem> = emptyList(),
        @Json(name = "apiURL") val apiURL: String?,
        @Json(name = "regex") val regex: String?

    ) {
        // The JSON key "title" fills label, and both properties are non-null with no default.
        @JsonClass(generateAdapter = true)
        data class CustomValuesScheme(
            @Json(name = "title") val label: String,
            @Json(name = "value") val value: String
        )

        // All four properties are nullable, so any key may be missing. Three mirror the row and
        // column condition fields, and setValue is added.
        @JsonClass(generateAdapter = true)
        data class ValueConditionsSchemeItem(
            @Json(name="conditionOperator") val conditionOperator:String?,
            @Json(name="conditionReference") val conditionReference:String?,
            @Json(name="conditionValue") val  conditionValue:String?,
            @Json(name="setValue") val setValue: String?
        )
    }
}
