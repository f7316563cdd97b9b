/*
 * A frame layout that inflates its row binding into itself at construction. It exposes the label
 * and price text views as public fields, and callers set the texts directly.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.nordanex.thor.databinding.ListItemLabelPriceBinding

/**
 * One row of a price breakdown: an item label with its price.
 */
class LabelPriceView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = ListItemLabelPriceBinding.inflate(LayoutInflater.from(context), this, true)
    val tv_item_label: TextView = binding.tvItemLabel
    val tv_price: TextView = binding.tvPrice
}
