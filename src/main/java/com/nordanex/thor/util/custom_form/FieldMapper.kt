/*
 * Turns one registration form column into a form field widget chosen by the column's type string.
 * getField first puts the token into the column's API URL and href, then builds the matching
 * widget. Select boxes get a loadValuesSet lambda that returns a Single of (id, label) pairs,
 * taken from the repository, from translations or from the column's own options. Afterwards,
 * fields whose key starts with user.payer can be disabled, and the widget is returned as
 * FormField<Any>.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.APIPlaceholderReplacer
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import io.reactivex.Single

import javax.inject.Inject

/**
 * Injected with the services that the widgets built in getField depend on.
 */
@ScreenScope
class FieldMapper @Inject constructor(
    val localisationService: LocalisationService,
    val duskyPublicRepository: DuskyPublicRepository,
    val screenNavigator: ScreenNavigator,
    val apiPlaceholderReplacer: APIPlaceholderReplacer,
    val moshi: Moshi
) {
    companion object {
        /**
         * Written in the same dotted key form that getField's payer check compares against: it
         * starts with "User.Payer", so with makePayerReadonly set, a field with this key would be
         * disabled.
         */
        const val CONTRACT_TYPE_SELECT_BOX = "User.Payer.ContractType.Id"
    }

    /**
     * Builds the widget for one column; token defaults to empty, and makePayerReadonly decides
     * whether payer fields stay editable.
     */
    fun getField(
        context: Context,
        rawColumn: RegistrationFormRowScheme.RegistrationFormColumn,
        token: String = "",
        makePayerReadonly: Boolean = false,
        contractTypeId: Int
    ): FormField<Any> {
        // Both URLs are rewritten before the copy is made, so every widget built below gets the
        // column with the token already put in, not rawColumn.
        val newApiUrl = apiPlaceholderReplacer.replaceOceanToken(rawColumn.apiURL, token)
        val newHref = apiPlaceholderReplacer.replaceOceanToken(rawColumn.href, token)
        val column = rawColumn.copy(
            apiURL = newApiUrl,
            href = newHref
        )
        // the third argument of the text fields is an Android InputType value
        val mapper = when (column.type) {
            "password" -> FormFieldPassword(
                context,
                column,
                129,
                duskyPublicRepository,
                localisationService
            )
            "text" -> FormFieldText(
                context,
                column,
                16384,
                duskyPublicRepository,
                localisationService
            )
            "email" -> FormFieldText(context, column, 32, duskyPublicRepository, localisationService)
            "phone" -> FormFieldText(context, column, 3, duskyPublicRepository, localisationService)
            "selectBoxCountry" -> FormFieldSelectBox(
                context,
                column,
                localisationService,
                loadValuesSet = {
                    duskyPublicRepository
                        .getCountries()
                        .map { countries ->
                            countries.map { Pair(it.id, it.title) }
                        }
                })
            "selectBoxRegion" -> FormFieldSelectBox(
                context,
                column,
                localisationService,
                loadValuesSet = {
                    duskyPublicRepository
                        .getCountries()
                        .map { countries ->
                            val country = countries.first { it.id == column.conditionValueId.toInt() }
                            // Regions come from the country whose id equals the column's
                            // conditionValueId; if none matches, first throws
                            // NoSuchElementException inside map and the Single errors, and a
                            // non-numeric conditionValueId makes toInt throw.
                            country.regions.map { Pair(it.id, it.title) }
                        }
                })
            "checkBox" -> FormCheckBox(context, column)
            "radio" -> FormRadioButton(context, column)
            "date" -> FormDatePicker(context, column, localisationService)
            "button" -> FormButton(context, column, screenNavigator)
            "selectBoxTitle" -> FormFieldSelectBox(
                context,
                column,
                localisationService,
                loadValuesSet = {
                    return@FormFieldSelectBox Single.merge(
                        localisationService.getTranslation(R.string.mr),
                        localisationService.getTranslation(R.string.mrs)
                    )
                        .toList()
                        .map {
                            // toList collects the two merged translations into one list; the first
                            // element labels the value "Mr." and the second labels "Mrs.".
                            listOf(Pair("Mr.", it.first()), Pair("Mrs.", it[1]))
                        }
                }
            )
            "selectBoxContractTypes" -> FormFieldSelectBox(
                context,
                column,
                localisationService,
                loadValuesSet = {
                    return@FormFieldSelectBox duskyPublicRepository
                        .getContracts()
                        .map { r -> r.data?.map { Pair(it.id, it.title) } ?: emptyList() }
                }
            )
            "label" ->
                FormLabel(context, column)
            "reCaptcha" ->
                FormFieldRecaptcha(context, column)
            "selectBox" -> {
                val type = moshi.adapter<List<RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme>>(
                    Types.newParameterizedType(
                        List::class.java,
                        RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme::class.java
                    )
                )
                // Null options give a Single of null; a "selectBox" also goes through the payer
                // read-only check below.
                val values = column.options
                // Options are read once here, and the lambda maps each one to a (value, label)
                // pair without any repository call.
                FormFieldSelectBox(
                    context,
                    column,
                    localisationService,
                    loadValuesSet = {
                        Single.just(values?.map { v -> Pair(v.value, v.label) })
                    }
                )
            }
            else -> FormFieldSelectBox(
                context,
                column,
                localisationService,
                loadValuesSet = {
                    Single.just(emptyList<Pair<Long, String>>())
                }
            )
        }
        // A null key does not compare equal to true, so that field stays enabled; the match
        // ignores case, so a key of "User.Payer.Email" gets disabled.
        if (makePayerReadonly && mapper.key()?.startsWith("user.payer", ignoreCase = true) == true) {
            mapper.setEnabled(false)
        }
        // The when picks one of several widget classes, and this unchecked cast returns whichever
        // was chosen as FormField<Any>.
        @Suppress("UNCHECKED_CAST")
        return mapper as FormField<Any>
    }
}
