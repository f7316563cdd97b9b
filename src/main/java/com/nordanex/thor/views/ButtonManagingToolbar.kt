/*
 * A MaterialToolbar that can add tinted image buttons on its end side. The constructors that take
 * attributes read the tint attribute into tintColor, falling back to primaryTextColor. The
 * code-only constructor skips that read. Every navigation icon set on it is recoloured with
 * colorTint. addImageButton builds a styled, tinted ImageButton, appends it as a child and hands
 * it back to the caller.
 */
package com.nordanex.thor.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.annotation.DrawableRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.google.android.material.appbar.MaterialToolbar

/**
 * custom material toolbar which will allow you to easily add image buttons to it.
 */
class ButtonManagingToolbar : MaterialToolbar {
    /**
     * Stays 0 when the toolbar is built from code alone, because only the attribute-based
     * constructors call processAttrs.
     */
    private var tintColor: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        processAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        processAttrs(context, attrs)
    }

    private fun processAttrs(context: Context, attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ButtonManagingToolbar)
        tintColor = array.getColor(R.styleable.ButtonManagingToolbar_tint, context.getColor(R.color.primaryTextColor))
        // The TypedArray must be recycled, and only after the last value has been read from it.
        array.recycle()
    }

    override fun setNavigationIcon(drawable: Drawable?) {
        super.setNavigationIcon(drawable)
        // The drawable is read back after the super call so that the tint lands on the icon the
        // toolbar now holds. A null drawable skips tinting.
        navigationIcon?.setTint(ContextCompat.getColor(context, R.color.colorTint))
    }

    fun addImageButton(@DrawableRes iconId: Int): ImageButton {
        val button = ImageButton(ContextThemeWrapper(context, R.style.ImageButton), null, R.style.ImageButton)
        button.setImageResource(iconId)
        button.imageTintList = ColorStateList.valueOf(context.getColor(R.color.primaryTextColor))
        button.imageTintMode = PorterDuff.Mode.SRC_IN
        // These values are raw pixels, not dp, so the visual padding changes with screen density.
        button.setPadding(10, 10, 10, 10)
        // Toolbar.LayoutParams with Gravity.END places each added button toward the end edge
        // rather than after the title.
        button.layoutParams = Toolbar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END
        )
        addView(button)
        // Returned so the caller can attach click listeners or content descriptions.
        return button
    }

}
