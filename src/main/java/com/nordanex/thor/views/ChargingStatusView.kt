/*
 * Shows a value text and a description text from an inflated layout. setData writes both texts
 * without touching visibility. setValue and setDesc each set their own view's visibility from
 * whether the new text is blank, using visibilityFromBoolean, and then write the text.
 */
package com.nordanex.thor.views

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.nordanex.thor.databinding.ViewChargingStatusAndPowerBinding
import com.nordanex.thor.util.extensions.visibilityFromBoolean

class ChargingStatusView : FrameLayout {
    private var binding: ViewChargingStatusAndPowerBinding

    constructor(context: Context) : super(context) {
        binding = ViewChargingStatusAndPowerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewChargingStatusAndPowerBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * Both default to empty, so a call with no arguments clears both texts. Visibility stays as
     * earlier setValue or setDesc calls left it.
     */
    fun setData(value: String = "", desc: String = "") {
        binding.tvValue.text = value
        binding.tvDesc.text = desc
    }

    fun setValue(value: SpannableString) {
        // Text made only of whitespace counts as blank here, just as empty text does.
        binding.tvValue.visibilityFromBoolean(value.isNotBlank())
        binding.tvValue.text = value
    }

    fun setDesc(desc: String) {
        binding.tvDesc.visibilityFromBoolean(desc.isNotBlank())
        binding.tvDesc.text = desc
    }
}
