/*
 * Wraps a schema column as a display-only form field: a TextView showing the column's HTML label
 * when one is present, otherwise its plain label, with 8dp top padding. Its key() and value() are
 * null and isValid() always succeeds, so FormProcessor.getDataObject skips it and it can never
 * block the form.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.extensions.dpToPixels
import io.reactivex.Single

class FormLabel(private val context: Context, column: RegistrationFormRowScheme.RegistrationFormColumn) :
    FormField<Void>(
        column.operator,
        column.comparisonValue,
        column.isReadonly,
        column.valueConditions,
        column.dependentOn
    ) {

    val textView = TextView(context)

    override fun view(): View {
        return textView
    }

    override fun key(): String? {
        return null
    }

    override fun value(): Void? {
        return null
    }

    override fun isValid(): Single<FieldValidationResult> {
        return Single.just(FieldValidationResult.newTrue())
    }

    init {
        // A non-null labelHtml takes precedence, even over a non-null label.
        textView.text = if (column.labelHtml != null) fromHtml(column.labelHtml!!) else column.label
        textView.setPadding(
            0,
            dpToPixels(8f),
            0,
            0
        )
        // Hidden columns mark the field itself disabled through the FormField flag; the TextView's
        // own state is left alone.
        isEnabled = !column.isHidden
    }

    private fun fromHtml(html: String): CharSequence {
        // The one-argument Html.fromHtml is deprecated from API 24 (N), and FROM_HTML_MODE_LEGACY
        // keeps the same rendering there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else Html.fromHtml(html)
    }
}
