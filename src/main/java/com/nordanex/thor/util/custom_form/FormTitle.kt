/*
 * Groups a schema row's column fields in one vertical layout, which is inflated with the row's
 * title when there is one and built bare otherwise. addChild records each field and appends its
 * view, so the children order matches the on-screen order. FormProcessor.getDataObject reads
 * children to exempt them from validation when the title is disabled. The title has no key or
 * value, always validates as true, is never read-only and has no value conditions.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.nordanex.thor.databinding.ViewFormTitleBinding
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import io.reactivex.Single

class FormTitle(private val title: String?, private val context: Context, row: RegistrationFormRowScheme) :
    FormField<Void>(
        row.operator,
        row.comparisonValue,
        false,
        listOf(),
        row.dependentOn
    ) {
    private val childList = mutableListOf<FormField<out Any?>>()

    fun addChild(field: FormField<*>) {
        childList.add(field)
        view.addView(field.view())
    }

    val children: List<FormField<out Any?>>
        get() = childList

    override fun key(): String? {
        return null
    }

    override fun value(): Void? {
        return null
    }

    private val view: LinearLayout = if (title != null) ViewFormTitleBinding.inflate(LayoutInflater.from(context), null, false).let {
        it.formTitle.text = title
        // The cast assumes the inflated layout's root is a LinearLayout and throws otherwise.
        it.root as LinearLayout
    } else LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    override fun view(): View = view

    override fun isValid(): Single<FieldValidationResult> {
        return Single.just(FieldValidationResult.newTrue())
    }


}
