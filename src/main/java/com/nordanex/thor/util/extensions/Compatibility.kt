/*
 * Turns HTML strings into SpannableString. It strips HTML comments, then calls the Html.fromHtml
 * form that fits the API level, and can optionally colour all the text with the primary text
 * colour of the context theme's alert dialog style.
 */
package com.nordanex.thor.util.extensions

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.use

/**
 * (?s) lets . match newlines, and the lazy .*? stops at the first -->, so "a<!--x-->b<!--y-->c"
 * becomes "abc".
 */
fun String.fromHtml(applyAlertDialogTextColor: Boolean = false, context: Context? = null): SpannableString =
    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Html.fromHtml(replace(Regex("(?s)<!--.*?-->"), ""), Html.FROM_HTML_MODE_COMPACT)
    else
        Html.fromHtml(replace(Regex("(?s)<!--.*?-->"), "")))
        .let {
            SpannableString(it).apply {
                if (applyAlertDialogTextColor) {
                    val alertDialogTheme = getCurrentAlertDialogTheme(context)
                    // With no context, or no colour found, the text is returned without a colour
                    // span.
                    val textColor: Int = getTextColorFromStyle(context, alertDialogTheme) ?: return@apply

                    setSpan(ForegroundColorSpan(textColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

/**
 * Reads the android:alertDialogTheme resource id from the context theme and returns 0 when context
 * is null or the attribute is unset.
 */
fun getCurrentAlertDialogTheme(context: Context?): Int {
    val typedValue = context?.theme?.obtainStyledAttributes(intArrayOf(android.R.attr.alertDialogTheme))
    val currentAlertDialogTheme = typedValue?.getResourceId(0, 0) ?: 0
    typedValue?.recycle()
    return currentAlertDialogTheme
}

private fun getTextColorFromStyle(context: Context?, styleResId: Int): Int? {
    val attrs = intArrayOf(android.R.attr.textColorPrimary)
    // use recycles the TypedArray; white is the fallback when the style lacks textColorPrimary.
    context?.obtainStyledAttributes(styleResId, attrs)?.use {
        return it.getColor(0, Color.WHITE)
    }
    return null
}
