/*
 * Shows a button as a form field, with its label and link taken from the column scheme. A tap
 * opens href in a web view through screenNavigator. The field has no key or value and always
 * reports valid, so it adds no data to the form. The column's hidden flag is passed to the base
 * class as its enabled state.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import com.nordanex.thor.R
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.google.android.material.button.MaterialButton
import io.reactivex.Single

class FormButton(
    context: Context,
    column: RegistrationFormRowScheme.RegistrationFormColumn,
    screenNavigator: ScreenNavigator
) : FormField<Unit>(
    operator = column.operator,
    comparisonValue = column.comparisonValue,
    isReadonly = column.isReadonly,
    valueConditions = column.valueConditions,
    dependentOn = column.dependentOn
) {
    /**
     * Inflating with attachToRoot true returns the new FrameLayout, so findViewById finds the
     * button inside it and view() hands back that frame.
     */
    private val button: MaterialButton =
        LayoutInflater.from(context).inflate(R.layout.view_form_material_button, FrameLayout(context), true).findViewById(R.id.btn)

    override fun view(): View = button.parent as View

    override fun isValid(): Single<FieldValidationResult> = Single.just(FieldValidationResult(true) { Single.just("") })

    override fun key(): String? = null

    override fun value(): Unit? = null

    init {
        // A generated id keeps several buttons inflated from the same layout from sharing
        // R.id.btn.
        button.id = View.generateViewId()
        button.text = column.label
        button.setOnClickListener {
            // A null or malformed href makes the tap do nothing.
            if (column.href != null && URLUtil.isValidUrl(column.href)) {
                screenNavigator.goToWebView(WebViewInitObject(column.label, Uri.parse(column.href)))
            }
        }
        super.setEnabled(!column.isHidden)
    }
}
