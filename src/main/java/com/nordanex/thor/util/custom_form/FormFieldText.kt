/*
 * A String form field built on a Material text input, keyed by the column's name and valued by the
 * edit text's current text. Validation is layered: FieldValidator's local checks, then an email
 * check for the email input type, and then FieldValidator's online check, which runs only if both
 * local stages pass. Losing focus runs the same chain and reports the outcome through
 * isValidUpdated() and the layout's error text, while any edit clears that text. Rx subscriptions
 * are collected in disposables and cleared when the edit text leaves the window; til and et are
 * set in init, so key, value and view rely on it having run.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.databinding.ViewFormInputLayoutBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.validation.ValidationUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class FormFieldText(context: Context, private val column: RegistrationFormRowScheme.RegistrationFormColumn,
                    private val inputType: Int,
                    duskyPublicRepository: DuskyPublicRepository,
                    internal val localisationService: LocalisationService) : FormField<String>(column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn) {
    override fun key(): String? {
        return column.name
    }

    override fun value(): String? {
        return et.text?.toString()
    }

    override fun view(): View {
        // Returns the TextInputLayout's parent, not the layout itself, so callers get the
        // container that holds the input.
        return til.parent as View
    }

    internal lateinit var til: TextInputLayout
    private lateinit var et: TextInputEditText
    internal var onlineValidationResult = FieldValidationResult.newTrue()
    private var taxField = false
    /**
     * Inflating into a new FrameLayout with attachToRoot true means the inflated layout already
     * has a parent when view() is called.
     */
    private val binding: ViewFormInputLayoutBinding = ViewFormInputLayoutBinding.inflate(LayoutInflater.from(context), FrameLayout(context), true)
    override fun setValue(value: String) {
        et.setText(value)
    }

    /**
     * A result that is already invalid passes through untouched. The email check compares
     * inputType by exact equality, so it applies only when the raw constructor value is that
     * variation, before the class bits are added in init.
     */
    private fun typeSpecificValidation(currentValidity: FieldValidationResult): FieldValidationResult {
        var validity = currentValidity
        if (!validity.valid) return validity

        when (inputType) {
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS -> {
                if (!ValidationUtils.isValidEmail(et.text.toString())) return FieldValidationResult(false) { localisationService.getTranslation(R.string.invalid_email_error) }
            }
        }
        return validity
    }

    /**
     * Disabled fields always report valid. On a local failure the translated error is set on the
     * layout asynchronously, while the local result is returned at once. On a local pass the
     * online result is returned instead, and no error is shown here.
     */
    override fun isValid(): Single<FieldValidationResult> {
        if (!isEnabled) return Single.just(FieldValidationResult.newTrue())
        val validity = typeSpecificValidation(validator.validateLocal(et.text.toString()))
        if (!validity.valid) {
            disposables.add(validity.error(localisationService)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        til.error = it
                    }, {
                        Timber.e("Failed to translate FormFieldText", it)
                    }))
        }
        if (validity.valid) {
            return validator.validateOnline(et.text.toString())
        }
        return Single.just(validity)
    }

    /**
     * Runs only the local stages, with no online call and no error shown, so the result is
     * available immediately.
     */
    override fun isValidSync(): FieldValidationResult {
        if (!isEnabled) return FieldValidationResult.newTrue()
        return typeSpecificValidation(validator.validateLocal(et.text.toString()))
    }

    val regexLow = "^.{6,}$".toRegex()

    val regexMid = "^(?=.*\\d)(?=.*[A-Z])(?!.*[^a-zA-Z0-9@#\$^+=])(.{6,15})$".toRegex()

    val regexHigh = "^(?=.*\\d)(?=.*[A-Z])(?!.*[^a-zA-Z0-9@#\$^+=])(.{8,15})$".toRegex()

    /**
     * The strictest tier is tried first. Example: "Abcd1234" gives 3; "Abc123" has a digit and an
     * uppercase letter but only 6 characters, so it gives 2; "abcdef" has no digit, so it gives 1;
     * "abc" gives 0.
     */
    private fun regexPassword(pass: String): Int {
        return when {
            regexHigh.matches(pass) -> 3 // HIGH
            regexMid.matches(pass) -> 2 // MID
            regexLow.matches(pass) -> 1 // LOW
            else -> 0
        }
    }

    private val validator: FieldValidator


    init {
        // XML wrapper
        til = binding.tilForm
        et = binding.etForm

        @Suppress("ClickableViewAccessibility")
        til.id = View.generateViewId()
        // 3 is InputType.TYPE_CLASS_PHONE, and such fields get a fixed 50-pixel top padding.
        if (inputType == 3) til.setPadding(til.paddingLeft, 50, til.paddingRight, til.paddingBottom)

        til.isErrorEnabled = true


        et.id = View.generateViewId()
        // Adds TYPE_CLASS_TEXT when no class bits are set. For example, the email variation 0x20
        // becomes 0x21. The raw inputType field is kept for typeSpecificValidation.
        et.inputType = if ((inputType and InputType.TYPE_MASK_CLASS) == 0) InputType.TYPE_CLASS_TEXT or inputType else inputType

        til.hint = column.label

        val regex = column.regex

        if (column.name == "User.Payer.TaxNumber") {
            taxField = true
        }

        validator = FieldValidator(duskyPublicRepository = duskyPublicRepository, isMandatory = column.mandatory, regexText = regex,
                apiURL = column.apiURL, maxLength = column.lenght, customValidityText = column.customValidityText)

        // Clear the error as soon as the text changes
        et.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                til.error = null
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Only losing focus triggers validation. Validity is first pushed as false and becomes
        // true only after the online check passes. A blank translated message leaves the error
        // cleared.
        et.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                til.error = null
                val validity = typeSpecificValidation(validator.validateLocal(et.text.toString()))
                if (!validity.valid) {
                    isValidUpdated().accept(false)
                    disposables.add(validity.error(localisationService)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                if (it.isBlank()) {
                                    return@subscribe
                                }
                                til.error = it
                            }, {
                                Timber.e(it)
                            }))
                }
                if (validity.valid) {
                    isValidUpdated().accept(false)
                    val singleSubscription = validator.validateOnline(et.text.toString())
                            .subscribe({ result ->
                                onlineValidationResult = result
                                // A failed online result whose error is null goes to the else
                                // branch and reports true.
                                if (!result.valid && result.error != null) {
                                    isValidUpdated().accept(false)
                                    val errorSingleSubscription = result.error.invoke(localisationService)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({ msg ->
                                                if (msg.isBlank()) {
                                                    return@subscribe
                                                }
                                                til.error = msg
                                            }, { error -> Timber.e(error) })
                                    disposables.add(errorSingleSubscription)
                                } else {
                                    isValidUpdated().accept(true)
                                }
                            }, { e -> Timber.e("Failed to validate online", e)})
                    disposables.add(singleSubscription)
                }
            }
        }

        // Unregister listeners when view is detached
        val viewDetachDisposableSubscription = RxView.attachEvents(et)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { attachEvent ->
                    if (!attachEvent.view().isAttachedToWindow) {
                        // Runs only on detach, and it cancels pending translations and online
                        // checks, including this attach subscription.
                        disposables.clear()
                    }
                }
        disposables.add(viewDetachDisposableSubscription)

        til.isEnabled = !isReadonly

        // A hidden column disables the field, after which isValid and isValidSync report valid
        // without checking the text.
        super.setEnabled(!column.isHidden)
    }
}
