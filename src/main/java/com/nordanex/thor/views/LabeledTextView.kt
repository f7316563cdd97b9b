/*
 * Inflates its binding into itself, stacks the children vertically and applies the styled
 * attributes once, in the constructor. Afterwards callers change the texts through the public
 * tvLabel and tvValue fields.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.databinding.LabeledTextViewBinding

/**
 * A label with its value below it. The styled attributes give the initial texts, a text colour for
 * both lines and the size and style of the value.
 */
class LabeledTextView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = LabeledTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    val tvLabel: TextView = binding.tvLabel
    val tvValue: TextView = binding.tvValue

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.LabeledTextView)
        // A missing label or value attribute leaves the text the inflated layout already has.
        a.getString(R.styleable.LabeledTextView_label_text)?.let { tvLabel.text = it }
        a.getString(R.styleable.LabeledTextView_value_text)?.let { tvValue.text = it }
        // hasValue is checked because getColor needs a default; without the check, a missing
        // attribute would overwrite both colours with that default.
        if (a.hasValue(R.styleable.LabeledTextView_ltv_text_color)) {
            val color = a.getColor(R.styleable.LabeledTextView_ltv_text_color, 0)
            tvLabel.setTextColor(color)
            tvValue.setTextColor(color)
        }
        if (a.hasValue(R.styleable.LabeledTextView_ltv_value_text_size))
            // The dimension is already in pixels, so the unit is px; the current size is the
            // fallback.
            tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.LabeledTextView_ltv_value_text_size, tvValue.textSize))
        if (a.hasValue(R.styleable.LabeledTextView_ltv_value_text_style))
            // The style value is a Typeface style such as bold, applied on top of the current
            // typeface.
            tvValue.setTypeface(tvValue.typeface, a.getInt(R.styleable.LabeledTextView_ltv_value_text_style, Typeface.NORMAL))
        // recycle must come after the last read from the typed array.
        a.recycle()
    }
}
