/*
 * Builds a password input for a form row, scores each entry from 0 to 3 with three regexes, and
 * shows that score as coloured error text under the field. A text watcher updates this indicator
 * as the user types. isValid runs the row's FieldValidator first and then rejects a password that
 * scores below the row's required complexity. Translations arrive asynchronously and are written
 * to the layout on the main thread. Every subscription goes into the shared disposables, which are
 * cleared once the input leaves the window.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.databinding.ViewFormPasswordBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class FormFieldPassword(
        context: Context,
        private val column: RegistrationFormRowScheme.RegistrationFormColumn,
        private val inputType: Int,
        duskyPublicRepository: DuskyPublicRepository,
        private val localisationService: LocalisationService
) : FormField<String>(column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn) {

    private var binding: ViewFormPasswordBinding = ViewFormPasswordBinding.inflate(
            LayoutInflater.from(context),
            FrameLayout(context),
            true
    )
    /**
     * Required score comes from the row's strengthComplexity; any other value gives 0, so no
     * minimum is enforced.
     */
    private val minComplexity = when (column.strengthComplexity) {
        "High" -> 3
        "Medium" -> 2
        "Low" -> 1
        else -> 0
    }
    private val til: TextInputLayout = binding.tilForm
    private val et: TextInputEditText = binding.etForm
    private val validator: FieldValidator = FieldValidator(duskyPublicRepository, column.mandatory, column.regex, column.apiURL, column.lenght, column.customValidityText)
    val regexLow = "^.{6,}$".toRegex()
    /**
     * Score 2 needs at least six characters with a digit plus an uppercase letter, symbol or
     * punctuation mark: Abc123 matches, while abc123 only reaches score 1.
     */
    val regexMid = "^(?=.*\\d)(?=.*[\\p{Lu}\\p{S}\\p{P}])(.{6,})$".toRegex()
    /**
     * Score 3 needs at least eight characters with a digit, an uppercase letter and a symbol or
     * punctuation mark, as in Abcd123!.
     */
    val regexHigh = "^(?=.*\\d)(?=.*[\\p{Lu}])(?=.*[\\p{S}\\p{P}])(.{8,})$".toRegex()

    override fun key(): String? {
        return column?.name
    }

    override fun value(): String? {
        return et.text?.toString()
    }

    override fun view(): View {
        // Returns the text input layout's parent, so hiding or placing this view acts on the
        // container around it.
        return til.parent as View
    }

    init {
        // Removes the icon because the error line also carries the positive strength labels.
        til.errorIconDrawable = null

        til.hint = column.label
        et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.run {
                    // Anything below the required complexity is shown as too weak
                    showPasswordStrength(currentPasswordStrength(s.toString()).let {
                        if (it < minComplexity) 0 else it
                    })
                }
            }
        })

        disposables.add(
                RxView.attachEvents(et)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Receives both attach and detach events; once the input is out of the
                            // window, all pending subscriptions, including translation lookups,
                            // are disposed.
                            if (!it.view().isAttachedToWindow) disposables.clear()
                        }
        )
        til.isEnabled = !isReadonly
        // Hidden rows are disabled, which makes isValid pass them without checks.
        isEnabled = !column.isHidden
    }

    /**
     * Reuses the layout's error line as a strength indicator: scores 1 to 3 get their own colour
     * and label, and any other value, such as the 0 passed for too weak, falls back to red with
     * the too-weak message.
     */
    fun showPasswordStrength(strength: Int) {
        val color = ContextCompat.getColor(
                til.context,
                when (strength) {
                    1 -> R.color.password_simple
                    2 -> R.color.password_medium
                    3 -> R.color.password_complex
                    else -> android.R.color.holo_red_light
                }
        )

        val translationRes =
                when (strength) {
                    1 -> R.string.password_weak
                    2 -> R.string.password_medium
                    3 -> R.string.password_strong
                    else -> R.string.error_password_too_weak
                }

        til.setErrorTextColor(ColorStateList.valueOf(color))
        til.boxStrokeErrorColor = ColorStateList.valueOf(color)

        // The label is fetched asynchronously, so the colour changes before the text does, and
        // each keystroke adds another subscription to disposables.
        disposables.add(localisationService.getTranslation(translationRes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    til.error = it
                }, { Timber.e(it) }))
    }

    /**
     * Runs after the local validator, so an earlier failure and its message are kept. If a row
     * requires 3, Abc123 scores 2 and yields a failure whose message is resolved lazily from the
     * complexity-3 string. A minimum of 1 or 0 uses the complexity-1 string, though 0 can never
     * fail.
     */
    private fun checkPasswordComplexity(currentValidity: FieldValidationResult): FieldValidationResult {
        if (!currentValidity.valid) return currentValidity
        val curComplexity = currentPasswordStrength(et.text.toString())
        if (curComplexity < minComplexity) {
            return FieldValidationResult(false) { _ ->
                localisationService.getTranslation(
                        when (minComplexity) {
                            2 -> R.string.error_pw_complexity_2
                            3 -> R.string.error_pw_complexity_3
                            else -> R.string.error_pw_complexity_1
                        }
                )
            }
        } else return currentValidity
    }

    override fun isValid(): Single<FieldValidationResult> {
        if (!isEnabled) return Single.just(FieldValidationResult.newTrue())
        // Only local checks run: the result is returned at once, and any error text is posted to
        // the layout later, when its translation arrives.
        val validationResult = checkPasswordComplexity(validator.validateLocal(et.text.toString()))
        if (!validationResult.valid) disposables.add(validationResult.error(localisationService)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    til.error = it
                }, { Timber.e("Failed to translate FormFieldText", it) }))
        return Single.just(validationResult)
    }

    /**
     * Checks the strongest pattern first, so a password matching several regexes gets the highest
     * score; anything under six characters scores 0.
     */
    private fun currentPasswordStrength(pass: String): Int {
        return when {
            pass.matches(regexHigh) -> 3
            pass.matches(regexMid) -> 2
            pass.matches(regexLow) -> 1
            else -> 0
        }
    }
}
