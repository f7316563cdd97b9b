package com.nordanex.thor.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.nordanex.thor.R
import com.google.android.material.button.MaterialButton

class ProgressMaterialButton(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {

    private var showProgress: Boolean = false

    private var originalIcon: Drawable? = null
    private var isInitialized: Boolean = false

    fun showProgress(showProgress: Boolean) {
        this.showProgress = showProgress
    }

    /**
     * The icon is captured only on the first call, so a later call made while the spinner is
     * showing never overwrites it with the progress drawable.
     */
    fun startProgressLoop() {
        if (!isInitialized) {
            isInitialized = true
            originalIcon = icon
        }

        // When showProgress is false, this call only records the original icon and leaves the
        // current icon in place.
        if (showProgress) {
            val drawable = CircularProgressDrawable(context)
            drawable.setStyle(CircularProgressDrawable.DEFAULT)
            drawable.setColorSchemeColors(ContextCompat.getColor(context, R.color.primaryTextColor))
            drawable.start()

            icon = drawable

            // HACK: Workaround to allow ProgressDrawable to call invalidate()
            // on the button to keep the infinite loop going.
            drawable.callback = object : Drawable.Callback {
                override fun invalidateDrawable(who: Drawable) {
                    invalidate()
                }

                override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}
                override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
            }

            // The callback is set on the progress drawable, which is now the icon;
            // stopProgressLoop clears the callback of whatever icon is current.
        }
    }

    /**
     * Without resetToOriginalIcon the spinner drawable stays as the icon; only its callback is
     * removed.
     */
    fun stopProgressLoop(resetToOriginalIcon: Boolean = false) {
        icon?.callback = null

        if (resetToOriginalIcon) icon = originalIcon
    }
}
