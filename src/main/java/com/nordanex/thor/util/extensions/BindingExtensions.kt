/*
 * Data binding adapters that let layout XML attributes drive views. They cover a two-way numeric
 * amount on an EditText, visibility from a boolean, checked listeners, toolbar navigation clicks,
 * guideline percent and image tint.
 */
package com.nordanex.thor.util.extensions

import android.content.res.ColorStateList
import android.text.InputFilter
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import com.nordanex.thor.R
import com.nordanex.thor.views.TitleSummarySwitch
import timber.log.Timber

@BindingAdapter(value = ["custom:amount"])
fun EditText.setMaxSize(
    value: Double
) {
    // Assigning the array replaces any filters the EditText already had and caps input at 10
    // characters.
    val filter = InputFilter.LengthFilter(10)
    this.filters = arrayOf(filter)
}

@InverseBindingAdapter(attribute = "custom:amount", event = "android:textAttrChanged")
fun EditText.getIntegerValue(): Double =
    with(text.toString()) {
        if (isBlank()) {
            0.0
        } else {
            toDouble()
        }
    }

@BindingAdapter("app:visibilityFromBoolean")
fun View.setVisibilityFromBoolean(isVisibile: Boolean) {
    // false maps to GONE, so the hidden view also gives up its layout space.
    if (isVisibile) this.visibility = View.VISIBLE
    else this.visibility = View.GONE
}

@BindingAdapter("app:onCheckedListener")
fun TitleSummarySwitch.bindOnCheckedListener(listener: (Boolean) -> Unit) {
    setOnCheckedListener(listener)
}

/**
 * A null listener passed here clears any listener already on the button.
 */
@BindingAdapter("onCheckedChanged")
fun setOnCheckedChangeListener(button: CompoundButton, changeListener: CompoundButton.OnCheckedChangeListener?) {
    button.setOnCheckedChangeListener(changeListener)
}

@BindingAdapter("onNavigationBackClick")
fun Toolbar.onNavigationClicked(
    listener: View.OnClickListener?
) {
    // A null listener leaves the toolbar's existing navigation click listener in place.
    listener?.let { setNavigationOnClickListener(it) }
}

@BindingAdapter("app:setConstraintGuidePercent")
fun Guideline.setConstraintGuidePercent(percent: Float) {
    setGuidelinePercent(percent)
}

@BindingAdapter("app:conditionalTint")
fun setConditionalTint(img: ImageView, color: Int) {
    // Any exception is logged through Timber instead of propagating out of binding.
    try {
        img.context.getColor(R.color.drawer_icon_tint)

        // valueOf gives one colour for every view state.
        val tintList = ColorStateList.valueOf(color)
        img.imageTintList = tintList
    } catch (e: Exception) {
        Timber.e(e)
    }
}
