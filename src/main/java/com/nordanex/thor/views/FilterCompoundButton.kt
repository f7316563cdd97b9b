/*
 * A filter icon button whose icon switches between an active and a plain drawable according to
 * isChecked. Clicks and long clicks on the inflated root go to Kotlin callbacks set through the
 * two setter methods. Both callbacks are cleared when the view detaches from the window, so they
 * must be set again after it is reattached. The icon tint comes from the tint attribute and
 * defaults to appbarTextColor.
 */
package com.nordanex.thor.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ViewFilterButtonBinding

class FilterCompoundButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewFilterButtonBinding

    /**
     * The initial false is written to the backing field without calling the setter, so the icon
     * shown at first is whatever the layout declares.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            binding.ivFilter.setImageResource(
                if (value) R.drawable.ic_filter_active
                else R.drawable.ic_filter
            )
        }

    private var onClickListener: (() -> Unit)? = null
    private var onLongClickListener: (() -> Unit)? = null

    init {
        binding = ViewFilterButtonBinding.inflate(LayoutInflater.from(context), this, true)

        binding.rootView.setOnClickListener {
            onClickListener?.invoke()
        }

        processAttrs(context, attrs)

        binding.rootView.setOnLongClickListener {
            // Consumes the long press, returning true, only when a callback is set; otherwise it
            // returns false.
            onLongClickListener?.let { callback ->
                callback.invoke()
                return@setOnLongClickListener true
            }
            return@setOnLongClickListener false
        }
    }

    private fun processAttrs(
            context: Context, attrs: AttributeSet?
    ) = context.obtainStyledAttributes(
            attrs, R.styleable.FilterCompoundButton
    ).also { attrs ->
        attrs.getColor(R.styleable.FilterCompoundButton_tint,
                       context.getColor(R.color.appbarTextColor)).let {
            binding.ivFilter.imageTintList = ColorStateList.valueOf(it)
        }
        attrs.recycle()
    }

    /**
     * A lambda form of the listener setter; the platform listener stays on the inner root view and
     * forwards to this callback.
     */
    fun setOnClickListener(callback: (() -> Unit)?) {
        this.onClickListener = callback
    }

    fun setOnLongClickListener(callback: (() -> Unit)?) {
        this.onLongClickListener = callback
    }

    override fun onDetachedFromWindow() {
        onClickListener = null
        onLongClickListener = null
        super.onDetachedFromWindow()
    }
}
