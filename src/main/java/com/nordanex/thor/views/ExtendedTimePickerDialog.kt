/*
 * Shows a dialog where the user picks a time of day and whether it falls today or tomorrow, then
 * reports the choice through a listener. The picker starts at the hour and minute of the given
 * ZonedDateTime, and the radio button is preselected from isToday on that value. The hour and
 * minute properties read and write the TimePicker through the view binding, so they only work
 * after onCreate has inflated it. OK passes the picker, its hour and minute and the radio choice
 * to the listener before dismissing, and Cancel only dismisses.
 */
package com.nordanex.thor.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Window
import android.widget.CompoundButton
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ViewExtendedTimePickerBinding
import com.nordanex.thor.util.extensions.isToday
import org.threeten.bp.ZonedDateTime

class ExtendedTimePickerDialog(
        context: Context,
        private val positiveButton: String,
        private val negativeButton: String,
        private val time: ZonedDateTime,
        private val today: String,
        private val tomorrow: String,
        private val listener: ExtendedTimePickerDialogListener
) : Dialog(context) {

    private lateinit var binding: ViewExtendedTimePickerBinding

    /**
     * Sets the selected or unselected background on each checked change; it is attached before
     * isChecked is assigned in onCreate, so the preselected button also gets the selected
     * drawable.
     */
    val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        buttonView.background = if (isChecked)
            ContextCompat.getDrawable(buttonView.context, R.drawable.rb_background_selected)
        else
            ContextCompat.getDrawable(buttonView.context, R.drawable.rb_background_unselected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature has to be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        binding = ViewExtendedTimePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnOk.text = positiveButton
        binding.btnOk.setOnClickListener { onOk() }

        binding.btnCancel.text = negativeButton
        binding.btnCancel.setOnClickListener { onCancel() }

        // These assignments go through the properties into the TimePicker, so they must follow the
        // binding assignment above.
        hour = time.hour
        minute = time.minute

        binding.radioToday.text = today
        binding.radioTomorrow.text = tomorrow

        binding.radioToday.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.radioTomorrow.setOnCheckedChangeListener(onCheckedChangeListener)

        // Any time for which isToday is false preselects tomorrow, including times in the past.
        if(time.isToday())
            binding.radioToday.isChecked = true
        else
            binding.radioTomorrow.isChecked = true

        // set time pick mode (12 vs 24 hours)
        val is24HourView = DateFormat.is24HourFormat(context)
        binding.timePicker.setIs24HourView(is24HourView)
    }

    fun onOk() {
        val hour = hour
        val minute = minute
        val isToday = binding.radioGroup.checkedRadioButtonId == binding.radioToday.id
        listener.onTimeSet(binding.timePicker, hour, minute, isToday)
        dismiss()
    }

    private var hour: Int
        get() = binding.timePicker.hour
        set(value) {
            binding.timePicker.hour = value
        }

    private var minute: Int
        get() = binding.timePicker.minute
        set(value) {
            binding.timePicker.minute = value
        }

    fun onCancel() {
        dismiss()
    }

    interface ExtendedTimePickerDialogListener {
        fun onTimeSet(picker: TimePicker, hour: Int, minute: Int, today: Boolean)
    }
}
