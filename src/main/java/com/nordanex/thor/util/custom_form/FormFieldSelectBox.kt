/*
 * Shows a spinner form field whose options come from an asynchronous loader, then picks a default
 * option by matching text against the option values. Loading runs on the io scheduler and its
 * results are applied on the main thread. The loaded list is kept in values so that later default
 * selection can map a value to an index. Choosing an option clears the error and calls
 * updateDependencies. Validation checks the spinner's displayed text and posts a localised error
 * back to the spinner. A setValue call made before loading finishes is only stored, and it is
 * applied once the options arrive.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ViewFormSelectBoxBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.SpinnerArrayAdapter
import com.nordanex.thor.util.SpinnerArrayAdapterItem
import com.nordanex.thor.views.MaterialSpinner
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Select-box form field whose options are loaded asynchronously from loadValuesSet; each option
 * pairs a Result value with its display text.
 */
class FormFieldSelectBox<Result>(context: Context, private val column: RegistrationFormRowScheme.RegistrationFormColumn, private val localisationService: LocalisationService,
    private val loadValuesSet: () -> Single<List<Pair<Result, String>>>): FormField<Result>(
    column.operator, column.conditionValueId, column.isReadonly, column.valueConditions, column.dependentOn
) {

    /**
     * The view is inflated into a new FrameLayout, and that frame is what view() later returns as
     * the spinner's parent.
     */
    private val binding = ViewFormSelectBoxBinding.inflate(LayoutInflater.from(context), FrameLayout(context), true)
    private val spinner = binding.spinner as MaterialSpinner<Result>
    private val validator: FieldValidator
    /**
     * This stays null until the loader emits, and while it is null initDefaultValue does nothing.
     */
    private var values: List<Pair<Result, String>>? = null
    /**
     * The default is kept as text so it can be applied after loading and parsed to match the type
     * of the option values.
     */
    private var defaultValue: String? = null

    init {
        spinner.id = View.generateViewId()
        spinner.setLabel(column.label ?: "")
        if (column.defaultValue != null) {
            defaultValue = column.defaultValue.toString()
        }

        disposables.add(loadValuesSet.invoke().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ values ->
                this.values = values
                // Each adapter item's id is its index in values, which is the same index
                // selectValue passes to selectObjectById.
                spinner.setAdapter(SpinnerArrayAdapter(spinner.context, values.mapIndexed { index, it -> SpinnerArrayAdapterItem(it.first, it.second) { index.toLong() }}))
                // Search is enabled only for more than 10 options, so 11 options are searchable
                // and 10 are not.
                spinner.setSearchable(values.size > 10)
                // This applies a default that came from the column or from a setValue call made
                // before loading finished.
                initDefaultValue()
            }, {
                // If loading fails, values stays null, so no default is ever selected.
                Timber.e(it, "Failed to populate spinner")
            }))

        spinner.setOnSelectionListener(object : MaterialSpinner.MaterialSpinnerListener<Result> {
            override fun itemSelected(item: SpinnerArrayAdapterItem<Result>) {
                spinner.clearError()
                updateDependencies()
            }
        })

        validator = FieldValidator(isMandatory = column.mandatory)
        // Drop all subscriptions once the spinner is detached from the window
        val viewDisposable = RxView.attachEvents(spinner).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (!it.view().isAttachedToWindow) {
                disposables.clear()
            }
        }
        disposables.add(viewDisposable)
        spinner.isEnabled = !this.isReadonly
        // Hidden columns are disabled, and isValid then reports them as valid.
        this.isEnabled = !column.isHidden
    }


    override fun key(): String? {
        return column.name
    }

    override fun value(): Result? {
        return spinner.selectedObject?.value
    }

    override fun view(): View {
        return spinner.parent as View
    }

    private fun initDefaultValue() {
        defaultValue?.let {
            if (it.isNotBlank() && (values != null) && values!!.isNotEmpty()) {
                // The first option's value type decides how the default is parsed. For example,
                // with Int values the default "3.0" becomes 3.0f, then 3, which matches the option
                // whose value is 3.
                values?.first()?.first?.let { value ->
                    when (value) {
                        is Int -> {
                            this.selectValue(this@FormFieldSelectBox, defaultValue?.toFloat()?.toInt())
                        }
                        is Long -> {
                            this.selectValue(this@FormFieldSelectBox, defaultValue?.toFloat()?.toLong())
                        }
                        else -> {
                            this.selectValue(this@FormFieldSelectBox, defaultValue)
                        }
                    }
                }
            }
        }
    }

    private fun  selectValue(formFieldSelectBox: FormFieldSelectBox<Result>, value: Any?) {
        // When no option matches, indexOfFirst gives -1, and that value is passed to the spinner
        // unchanged.
        formFieldSelectBox.spinner.selectObjectById(formFieldSelectBox.values!!.indexOfFirst {
            value == it.first
        })
    }

    /**
     * This stores the value and retries selection, and if options are not loaded yet the load
     * callback applies it later.
     */
    override fun setValue(value: String) {
        defaultValue = value
        this.initDefaultValue()
    }

    override fun isValid(): Single<FieldValidationResult> {
        if (!this.isEnabled) {
            return Single.just(FieldValidationResult.newTrue())
        }

        val textView = binding.root.findViewById<AutoCompleteTextView>(R.id.acet_spinner)
        // The check uses the visible text rather than value(), so the mandatory rule sees whatever
        // the text box shows.
        val validity = validator.validateLocal(textView.text.toString())

        if (!validity.valid) {
            // The error message is resolved asynchronously and set on the main thread, while the
            // invalid result is returned at once.
            disposables.add(validity.error.invoke(localisationService).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                spinner.error = it
            }, { Timber.e(it) }))
        }
        return Single.just(validity)
    }


}
