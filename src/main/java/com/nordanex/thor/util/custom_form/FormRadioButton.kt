/*
 * Wraps a schema column as a RadioButton field whose key is always "cardType" and whose value is
 * the column name, whether or not it is selected. A click calls updateDependencies, read-only
 * columns disable the button, and hidden columns mark the field disabled.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.View
import android.widget.RadioButton
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import io.reactivex.Single

class FormRadioButton(private val context: Context, private val column: RegistrationFormRowScheme.RegistrationFormColumn) :
    FormField<String>(column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn) {

    private val view = RadioButton(context, null)

    override fun view(): View {
        return view
    }

    override fun key(): String {
        return "cardType"
    }

    override fun value(): String? {
        return column.name
    }

    override fun isValid(): Single<FieldValidationResult> {
        return Single.just(FieldValidationResult.newTrue())
    }

    init {
        view.text = column.label
        view.setOnClickListener {
            updateDependencies()
        }
        // A null default becomes the text "null" and leaves the button unselected; "TRUE" selects
        // it, since the comparison is lowercased.
        if (column.defaultValue.toString().lowercase() == "true") view.isSelected = true
        view.isEnabled = !isReadonly
        isEnabled = !column.isHidden
    }

    fun isSelected() = view.isSelected

    fun setError(error: String) {
        view.error = error
    }

    fun clearError() {
        view.error = null
    }


}
