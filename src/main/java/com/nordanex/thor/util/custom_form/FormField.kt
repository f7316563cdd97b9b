/*
 * Base for dynamic form fields: subclasses supply the view, validation, key and value, while the
 * base tracks visibility and conditional dependencies. A parent field keeps a list of dependents,
 * and updateDependencies sends the parent's current value to each of them. Each dependent then
 * tests that value against its own operator and comparisonValue and shows or hides itself.
 */
package com.nordanex.thor.util.custom_form

import android.view.View
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import timber.log.Timber

abstract class FormField<Result>(
    val operator: String,
    comparisonValue: String,
    isReadonly: Boolean,
    valueConditions: List<RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem>,
    val dependentOn: String
) {

    val valueConditionals = valueConditions

    val disposables = CompositeDisposable()

    val dependentFields: MutableList<FormField<Any>> = ArrayList()
    var isReadonly = true
    private val isValidRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true)
    var isEnabled = true
        /**
         * JvmName keeps this setter from clashing on the JVM with the setEnabled(Boolean) function
         * below.
         */
        @JvmName("updateEnabled") set(value) {
            field = value
            // If view() throws, for instance when it is called before the subclass has built its
            // view, the flag is still stored and only a log entry is written.
            try {
                view().visibilityFromBoolean(value)
            } catch (e: Exception) {
                Timber.e("Tried to set view enabled before it was initialised")
            }
        }

    init {
        this.isReadonly = isReadonly
    }

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    /**
     * Lowercased once, so == and != compare case-insensitively against the lowercased input.
     */
    val comparisonValue: String = comparisonValue.lowercase()

    abstract fun view(): View

    open fun isValidSync(): FieldValidationResult? = null

    abstract fun isValid(): Single<FieldValidationResult>

    abstract fun key(): String?

    abstract fun value(): Result?

    fun isValidObservable(): Observable<Boolean> {
        return isValidRelay
    }

    fun isValidUpdated(): Consumer<Boolean> {
        return isValidRelay
    }

    open fun setValue(value: String) {}

    @Suppress("UNCHECKED_CAST")
    fun addDependentField(field: FormField<out Any>) {
        dependentFields.add(field as FormField<Any>)
        updateDependencies()
    }

    // Returns null when the operator is not one of ==, !=, > or <
    fun checkCondition(value: String): Boolean? {
        return when (operator) {
            "==" -> value.lowercase() == comparisonValue
            "!=" -> value.lowercase() != comparisonValue
            ">" -> value.toIntOrNull()?.let { v -> comparisonValue.toIntOrNull()?.let { v > it } } ?: false
            "<" -> value.toIntOrNull()?.let { v -> comparisonValue.toIntOrNull()?.let { v < it } } ?: false
            else -> null
        }
    }

    protected fun updateDependencies() {
        val value = value().toString()
        for (field in dependentFields) {
            // Each dependent tests its own condition against this field's value as text, so a null
            // value is tested as the string null.
            field.updateDependency(field, value)
        }
    }

    private fun updateDependency(field: FormField<out Any>, value: String) {
        // For > and <, a value that is not an integer makes the condition false.
        isEnabled = checkCondition(value) ?: isEnabled
        field.view().visibilityFromBoolean(isEnabled)
    }

    private fun conditions() {
    }

    fun dispose() {
        disposables.clear()
    }

}
