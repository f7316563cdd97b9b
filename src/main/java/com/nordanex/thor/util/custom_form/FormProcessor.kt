/*
 * Builds form fields from registration schema rows and later turns them back into a nested data
 * map. processForm clears the layout, then adds one FormTitle per row and one FieldMapper field
 * per column under that title. Each new field is linked as a dependent of an earlier field, so a
 * field can depend only on one declared before it. The returned list keeps each title directly
 * ahead of its children, and getDataObject relies on that order when it skips validation for
 * disabled titles.
 */
package com.nordanex.thor.util.custom_form

import android.widget.LinearLayout
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class FormProcessor @Inject constructor(
    private val fieldMapper: FieldMapper,
    private val authRepository: AuthRepository,
    private val localisationService: LocalisationService,
    @ForScreen private val disposableManager: DisposableManager
) {

    fun processForm(
        form: List<RegistrationFormRowScheme>?,
        root: LinearLayout,
        token: String,
        isGroupPayer: Boolean,
        contractyTypeId: Int
    ): MutableList<FormField<out Any?>> {
        val list = mutableListOf<FormField<out Any?>>()
        // A null schema returns an empty list and leaves root's existing views in place.
        if (form == null) return list
        val context = root.context
        root.removeAllViews()
        form.forEach { row ->
            val title = FormTitle(row.label, context, row)

            // Only fields already in the list are searched, so the first earlier field whose key
            // equals dependentOn gets this title.
            list.firstOrNull { it.key() == row.dependentOn }
                ?.let {
                    it.addDependentField(title)
                }

            list.add(title)
            root.addView(title.view())
            // If FieldMapper throws for a column, the error is logged and that column is dropped
            // from both the title and the list, while later columns still load.
            row.columns?.forEachOrThrowable { column ->
                val field = fieldMapper.getField(root.context, column, token, isGroupPayer, contractyTypeId)

                list.firstOrNull { it.key() == column.dependentOn }
                    ?.let {
                        it.addDependentField(field)
                    }

                // addChild also appends the field's view to the title's layout, which is the only
                // way column views reach root.
                title.addChild(field)
                list.add(field)
            }
        }
        return list
    }

    fun hasRecaptcha(formFields: List<FormField<*>>): Boolean {
        val count = formFields.count { it is FormFieldRecaptcha }
        return count > 0
    }

    private fun getSubObject(key: String, map: MutableMap<String, Any>): MutableMap<String, Any> {
        if (!map.containsKey(key)) map[key] = mutableMapOf<String, Any>()
        return map[key] as MutableMap<String, Any>
    }

    /**
     * Keys match case-insensitively; if nothing matches or the value is null, Kotlin's nullable
     * toString yields the text "null".
     */
    private fun findObjectValue(list: List<FormField<*>>, key: String): String {
        return list.firstOrNull {
            it.key()?.lowercase() == key.lowercase()
        }
            ?.value().toString()
    }

    /**
     * Equality lowercases only the field value, so compareValue must already be lowercase to
     * match. "<" and ">" are false for non-numeric text, as are unknown operators.
     */
    private fun checkCondition(value: String, operator: String, compareValue: String): Boolean {
        return when (operator) {
            "==" -> ((value.lowercase() == compareValue))
            "!=" -> ((value.lowercase() != compareValue))
            "<" -> value.toIntOrNull()?.let { v -> compareValue.toIntOrNull()?.let { v < it } } ?: false
            ">" -> value.toIntOrNull()?.let { v -> compareValue.toIntOrNull()?.let { v > it } } ?: false
            else -> false
        }
    }

    // Builds a nested map from dot-separated field keys; None if a field outside a disabled title is invalid
    fun getDataObject(formFields: List<FormField<*>>): Optional<MutableMap<String, Any>> {
        val result = mutableMapOf<String, Any>()
        val disabledTags = mutableListOf<String>()
        // Maps each keyed field to its synchronous validity; a field whose isValidSync returns
        // null is left out and cannot fail the form.
        val checkValidToken = formFields.mapNotNull {
            it.key()?.let { key ->
                it.isValidSync()?.let { valid ->
                    key to valid.valid
                }
            }
        }.toMap()

        var valid = true
        formFields.forEach field@{
            // A disabled title adds its children's keys before those children are visited, because
            // processForm places each title ahead of its children.
            if ((it is FormTitle) && !it.isEnabled) disabledTags.addAll(it.children.map { it.key()}.filterNotNull())

            val tag = it.key() ?: return@field

            // For "address.home.street", tree is result["address"], the loop runs for i=1 only and
            // makes subTree result["address"]["home"], and the value goes under "street"; for
            // "a.b" the loop is empty and for "a" tree is result.
            val tree = if (tag.split('.').size == 1) result else getSubObject(tag.split('.')[0], result)
            var subTree = tree
            for (i in 1..tag.split('.').size - 2) {
                subTree = getSubObject(tag.split('.')[i], subTree)
            }
            val isFieldValid = checkValidToken[tag]
            // Validity only ever flips to false, but every remaining field is still written into
            // the map.
            valid = if (isFieldValid != null && !isFieldValid && tag !in disabledTags) false else valid

            if (it.valueConditionals.isNotEmpty()) {
                it.valueConditionals.forEach { item ->
                    item.conditionReference?.let { reference ->
                        val referenceValue = findObjectValue(formFields, reference)
                        // The first condition that holds writes its setValue, or "" if that is
                        // null, and the field's own value is skipped; a condition with no
                        // reference is ignored.
                        if (checkCondition(referenceValue, item.conditionOperator ?: "", item.conditionValue ?: "")) {
                            subTree[tag.split('.').last()] = item.setValue ?: ""
                            return@field
                        }
                    }
                }
            }
            // Null values are left out of the map instead of being stored.
            if (it.value() != null) {
                subTree[tag.split('.').last()] = it.value()!!
            }
        }
        if (valid) { return Some(result) } else return None
    }
}

/**
 * Runs the action for every element; an element whose action throws is logged and skipped, so the
 * rest are still processed.
 */
private inline fun <T> Iterable<T>.forEachOrThrowable(action: (T) -> Unit) {
    forEach {
        try {
            action(it)
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }
}
