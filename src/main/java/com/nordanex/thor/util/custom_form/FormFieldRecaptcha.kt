/*
 * Fills a form slot with a field that has no key, no value and a permanently gone view, and always
 * reports itself valid, so it never blocks the form.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.View
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import io.reactivex.Single

class FormFieldRecaptcha(
        private val context: Context,
        column: RegistrationFormRowScheme.RegistrationFormColumn
) : FormField<Void>(column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn) {

    override fun key(): String? {
        return null
    }

    override fun value(): Void? {
        return null
    }

    override fun view(): View {
        return view
    }

    /**
     * Initialised before the init block runs, since properties and init blocks execute in
     * declaration order.
     */
    val view: View = View(context)
    init {
        view.visibility = View.GONE
    }
    override fun isValid(): Single<FieldValidationResult> = Single.just(FieldValidationResult.newTrue())
}
