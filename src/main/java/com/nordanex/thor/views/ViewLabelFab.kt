/*
 * Compound view that pairs an inflated label with a floating action button and configures them
 * from its ViewLabelFab XML attributes in init. A click on the inflated root is passed to every
 * callback registered through addClickListener, in the order they were added. The callback list is
 * replaced with an empty one when the view leaves the window, so callers have to register again
 * after it is reattached.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ViewLabelFabBinding

class ViewLabelFab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Exposes the layout_close_on_click attribute, which is false when unset.
     */
    val isSelfCloseable get() = layoutCloseParentOnClick

    private val binding: ViewLabelFabBinding = ViewLabelFabBinding.inflate(LayoutInflater.from(context), this, true)

    private var layoutCloseParentOnClick: Boolean = false
    private var listeners = mutableListOf<(View) -> Unit>()

    init {
        this.setBackgroundColor(Color.TRANSPARENT)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewLabelFab)

        binding.tvFabLabel.setTextColor(ContextCompat.getColor(binding.tvFabLabel.context, R.color.colorAccent))

        val src = typedArray.getResourceId(R.styleable.ViewLabelFab_src, 0)
        binding.fabChargeFav.setImageResource(src)

        val size = typedArray.getInt(R.styleable.ViewLabelFab_fab_size, 1)
        binding.fabChargeFav.size = size

        layoutCloseParentOnClick = typedArray.getBoolean(R.styleable.ViewLabelFab_layout_close_on_click, false)

        typedArray.recycle()

        binding.root.isClickable = true
        binding.root.isFocusable = true
        binding.root.setOnClickListener { v ->
            for (listener in listeners) {
                (listener)(v)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the callbacks here means the detached view no longer holds references to them.
        listeners = mutableListOf()
    }

    var label: String
        get() = binding.tvFabLabel.text.toString()
        set(value) = binding.tvFabLabel.setText(value)

    /**
     * Renamed on the JVM because the label property's setter already has the signature
     * setLabel(String).
     */
    @JvmName("applyLabel")
    fun setLabel(label: String) = binding.tvFabLabel.setText(label)

    fun clearListeners() {
        listeners = mutableListOf()
    }

    fun addClickListener(listener: (View) -> Unit) {
        listeners.add(listener)
    }
}
