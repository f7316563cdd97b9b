/*
 * Shows a text field that cannot be typed into: a tap opens a date picker, and the chosen day is
 * stored as dd.MM.yyyy text. The init block wires the tap and applies the column's label, readonly
 * and hidden flags. Validation checks the shape of the text and shows a localised error
 * asynchronously, while value() reformats the text for submission.
 */
package com.nordanex.thor.util.custom_form

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.nordanex.thor.databinding.ViewFormInputLayoutBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class FormDatePicker(
    private val context: Context,
    private val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val localisationService: LocalisationService
): FormField<String?>(column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn) {

    /**
     * Inflating with attachToParent true puts the layout inside a new FrameLayout, which view()
     * later returns as the field's root.
     */
    private val binding = ViewFormInputLayoutBinding.inflate(
        LayoutInflater.from(context), FrameLayout(context), true)
    private val til: TextInputLayout = binding.tilForm
    private val et: TextInputEditText = binding.etForm

    init {
        til.setPadding(til.paddingLeft, til.paddingTop, til.paddingRight, 50)
        et.setOnClickListener {
            it.clearFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
            openDatePickerDialog()
        }
        // Without touch focus, a tap reaches the click listener above instead of focusing the
        // field and opening the keyboard.
        et.isFocusableInTouchMode = false
        til.hint = column.label
        til.isEnabled = !isReadonly
        isEnabled = !column.isHidden
    }

    private val validator = FieldValidator(null, column.mandatory, "\\d{2}\\.\\d{2}\\.\\d{4}", null, null, null)

    private fun openDatePickerDialog() {
        // Get current date
        val cal = Calendar.getInstance()
        var year = cal.get(Calendar.YEAR)
        var month = cal.get(Calendar.MONTH)
        var day = cal.get(Calendar.DAY_OF_MONTH)
        val stringDate = et.text.toString()
        // Text already in the field moves the picker's starting day to that date; text that does
        // not parse is ignored and today stays the start.
        if (stringDate.isNotEmpty()) {
            val dateFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy")
            try {
                val formatted = LocalDate.parse(stringDate, dateFormat)
                year = formatted.year
                // LocalDate months run 1 to 12 while DatePickerDialog expects 0 to 11, so March
                // (3) becomes 2; the listener adds the 1 back before formatting.
                month = formatted.monthValue - 1
                day = formatted.dayOfMonth
            } catch (e: Exception) {
            }
        }

        val datePickerDialog = DatePickerDialog(context,
            { _, y, m, d -> // Display Selected date in text box
                val date = ZonedDateTime.of(y, m + 1, d, 0, 0, 0, 0, ZoneId.systemDefault())
                val formattedDate = DateTimeFormatter.ofPattern("dd.MM.yyyy").format(date)
                et.setText(formattedDate)
                til.error = null
            }, year, month, day)
        // cal still holds the current time, so no day after today can be picked.
        datePickerDialog.datePicker.maxDate = cal.timeInMillis
        datePickerDialog.show()
    }

    override fun view(): View {
        return til.parent as View
    }

    override fun isValid(): Single<FieldValidationResult> {
        if (!isEnabled) {
            return Single.just(FieldValidationResult.newTrue())
        }
        var result = validator.validateLocal(et.text.toString())
        if (!result.valid) {

            // The result is returned at once, while the localised message arrives later on the
            // main thread; the subscription is kept in disposables so dispose() can cancel it.
            disposables.add(result.error.invoke(localisationService)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ errorMsg: String -> til.error = errorMsg }, { e: Throwable -> Timber.e(e) }))
        }
        return Single.just(result)
    }

    override fun key(): String? {
        return column.name
    }

    override fun value(): String? {
        return et.text?.toString().convertDate()
    }

    private fun String?.convertDate(): String?  =
        if (this.isNullOrEmpty()) {
            null
        } else {
            // Parsing dd.MM.yyyy gives midnight of that day in the default time zone, which is
            // printed as yyyy-MM-ddT00:00:00.000 followed by a literal Z; null or empty text
            // yields null.
            var origFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            var destFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            origFormat.parse(this)?.let { destFormat.format(it) } ?: ""
        }
}
