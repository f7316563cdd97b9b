/*
 * Shows a Boolean form field as a TitleSummarySwitch labelled from the column. Its value is the
 * checked state, keyed by the column name. Each change calls updateDependencies so that dependent
 * fields can react. It always reports valid.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.views.TitleSummarySwitch
import io.reactivex.Single

class FormCheckBox(
    private val context: Context,
    private val column: RegistrationFormRowScheme.RegistrationFormColumn
) : FormField<Boolean>(
    operator = column.operator,
    comparisonValue = column.comparisonValue,
    isReadonly = column.isReadonly,
    valueConditions = column.valueConditions,
    dependentOn = column.dependentOn
) {
    private val view = TitleSummarySwitch(context, null)

    override fun view(): View = view

    override fun isValid(): Single<FieldValidationResult> = Single.just(FieldValidationResult.newTrue())

    override fun key(): String? {
        return column.name
    }

    override fun value(): Boolean? {
        return view.isChecked
    }

    /**
     * Only "true", in any letter case, checks the switch; any other string, such as "1", unchecks
     * it.
     */
    override fun setValue(value: String) {
        val boolean = value.lowercase()
        view.isChecked = boolean == "true"
    }

    init {
        view.isTitleOnly = false
        view.tv_title.text = column.label
        view.tv_summary.isVisible
        view.setOnCheckedListener { updateDependencies() }

        // A null default becomes "null" here and leaves the switch unchecked.
        val isDefault = column.defaultValue.toString().lowercase()
        if (isDefault == "true") {
            view.isChecked = true
        }
        // Readonly disables only the switch, while the hidden flag goes to the base class.
        view.isEnabled = !this.isReadonly
        super.setEnabled(!column.isHidden)
    }
}
