package com.nordanex.thor.views

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.borjabravo.readmoretextview.ReadMoreTextView
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ViewTitleSummarySwitchBinding
import com.nordanex.thor.util.extensions.visibilityFromBoolean

/**
 * A custom view that displays a title, a summary text, and a toggle switch.
 *
 * @property isTitleOnly indicates if only the title should be displayed
 * @property isChecked if checked or not - /never use it as variable outside class/
 *
 * @constructor Initializes the view with the provided context and attributes.
 */
class TitleSummarySwitch(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Setting true hides the summary and switch.
     */
    var isTitleOnly: Boolean = false
        set(value) {
            field = value
            toggleDescAndSwitch(!value)
        }

    @JvmName("applyTitleOnly")
    fun setTitleOnly(titleOnly: Boolean) {
        isTitleOnly = titleOnly
    }

    /**
     * Setting this also updates the switch and fires the listener, so assigning it from inside the
     * listener recurses.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            binding.swSetting.isChecked = field
            checkedChangedListener?.invoke(value)
        }

    @JvmName("applyChecked")
    fun setChecked(checked: Boolean) {
        isChecked = checked
    }

    private fun toggleDescAndSwitch(on: Boolean) {
        binding.tvSummary.visibilityFromBoolean(on)
        binding.swSetting.visibilityFromBoolean(on)
    }

    private var checkedChangedListener: ((Boolean) -> Unit)? = null
    val tv_title: TextView
    val tv_summary: ReadMoreTextView
    val sw_setting: Switch

    private val binding: ViewTitleSummarySwitchBinding = ViewTitleSummarySwitchBinding.inflate(LayoutInflater.from(context), this, true)
    private var summaryString: String? = null
    private var summarySpanned: Spanned? = null

    /**
     * Assigning a Spanned goes to the Spanned form of setSummaryText, any other text to the String
     * form.
     */
    var summaryText: CharSequence?
        get() = summarySpanned ?: summaryString
        set(value) = if (value is Spanned) setSummaryText(value) else setSummaryText(value?.toString())

    fun setSummaryText(text: String?) {
        summaryString = text
        summarySpanned = null
        if (text.isNullOrEmpty()) {
            binding.tvSummary.visibility = GONE
        } else {
            binding.tvSummary.visibility = VISIBLE
            binding.tvSummary.text = text
        }
    }

    fun setSummaryText(spanned: Spanned?) {
        summarySpanned = spanned
        // Null or empty hides the summary row instead of leaving a blank line.
        if (spanned.isNullOrEmpty()) {
            binding.tvSummary.visibility = GONE
        } else {
            binding.tvSummary.visibility = VISIBLE
            binding.tvSummary.text = spanned
        }
    }

    fun setTextColor(textColor: Int) {
        binding.tvTitle.setTextColor(textColor)
    }

    fun setOnCheckedListener(func: (Boolean) -> Unit) {
        checkedChangedListener = func
    }

    private fun resetSummary() {
        if (!summaryString.isNullOrEmpty())
            binding.tvSummary.text = summaryString
        // Spanned text wins over plain text when both were set, since it is applied last.
        if (!summarySpanned.isNullOrEmpty())
            binding.tvSummary.text = summarySpanned
    }

    /**
     * The trim label change only shows after the text is set again, hence the reset.
     */
    var showMoreText: String = ""
        set(value) {
            field = value
            binding.tvSummary.setTrimCollapsedText(value)
            resetSummary()
        }

    var showLessText: String = ""
        set(value) {
            field = value
            binding.tvSummary.setTrimExpandedText(value)
            resetSummary()
        }

    /**
     * Initializes the view and retrieves custom attributes from the layout.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleSummarySwitch)

        if (a.hasValue(R.styleable.TitleSummarySwitch_title_color))
            a.getInt(R.styleable.TitleSummarySwitch_title_color, ContextCompat.getColor(context, R.color.textLessImportant)).let {
                setTextColor(it)
            }

        // The size read from the layout is already in pixels and is applied to the title as such.
        if (a.hasValue(R.styleable.TitleSummarySwitch_title_size))
            binding.tvTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R.styleable.TitleSummarySwitch_title_size, resources.getDimension(R.dimen.text_medium))
            )

        if (a.hasValue(R.styleable.TitleSummarySwitch_title_fontFamily))
            Typeface.create(a.getString(R.styleable.TitleSummarySwitch_title_fontFamily), Typeface.NORMAL).let {
                binding.tvTitle.typeface = it
            }

        binding.tvSummary.apply {
            setColorClickableText(ContextCompat.getColor(context, android.R.color.holo_blue_bright))
            // Trim mode 1 cuts the summary after 50 characters with a clickable expand label.
            setTrimMode(1)
            setTrimLength(50)
        }

        // Recycled only after every attribute read above.
        a.recycle()

        // In title-only mode the whole row is not a toggle.
        setOnClickListener {
            if (!isTitleOnly)
                isChecked = !isChecked
        }
        tv_title = binding.tvTitle
        tv_summary = binding.tvSummary
        sw_setting = binding.swSetting
    }
}
