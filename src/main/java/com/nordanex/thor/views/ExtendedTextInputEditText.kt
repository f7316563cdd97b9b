/*
 * Text input field that paints a prefix before the typed text and a suffix right after it; neither
 * is part of the editable content. The prefix is a TagDrawable set as the start compound drawable,
 * so the field's layout reserves its width. onDraw paints the suffix at the measured end of the
 * prefix plus the text. Both use one TextPaint that follows the overridden typeface, size and
 * color setters, and onDraw records the first line's baseline for the drawable.
 */
package com.nordanex.thor.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import java.text.NumberFormat

class ExtendedTextInputEditText(context: Context, attrs: AttributeSet) : TextInputEditText(context, attrs) {

    internal var mTextPaint: TextPaint? = null
    internal var mFontHeight: Float = 0.toFloat()
    internal var mLine0Baseline = 0
    internal var mSuffix = ""
    internal var line0bounds = Rect()
    internal var left = TagDrawable()
    /**
     * Read after the superclass constructor, so it holds the background from XML or the theme,
     * which setEdittable restores.
     */
    internal var initialBackground: Drawable? = background

    init {
        mTextPaint = TextPaint()
        mTextPaint!!.color = this.hintTextColors.defaultColor
        mFontHeight = this.textSize
        mTextPaint!!.textSize = mFontHeight
        mTextPaint!!.textAlign = Paint.Align.LEFT
        setCompoundDrawablesRelative(left, null, null, null)
    }

    /**
     * mTextPaint is set in init, so it is null only when these overrides run from the superclass
     * constructor, before this class's initializers.
     */
    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
        if (mTextPaint != null)
            mTextPaint!!.typeface = tf
        postInvalidate()
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        if (mTextPaint != null)
            mTextPaint!!.color = color
    }

    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        if (mTextPaint != null)
            mTextPaint!!.textSize = this.textSize
    }

    /**
     * setText gives the drawable bounds from its measured width, and setting the drawable again
     * makes the field lay out and redraw with that width.
     */
    fun setPrefix(prefix: String) {
        left.setText(prefix)
        setCompoundDrawablesRelative(left, null, null, null)
    }

    fun setSuffix(suffix: String) {
        mSuffix = suffix
        setCompoundDrawablesRelative(left, null, null, null)
    }

    fun setEdittable(isEdittable: Boolean) {
        isFocusable = isEdittable
        isFocusableInTouchMode = isEdittable
        if (isEdittable) {
            background = initialBackground
        } else{
            background = null
        }
    }

    override fun onDraw(c: Canvas) {
        // The baseline is taken before super.onDraw because the prefix drawable is painted inside
        // that call and reads mLine0Baseline.
        mLine0Baseline = getLineBounds(0, line0bounds)
        super.onDraw(c)
        if (hasFocus() || !getText().isNullOrBlank()) {
            mTextPaint?.color = currentTextColor
            // Example: prefix and text measuring 100 px, paddingLeft 16 and 2 dp at 320 dpi (4 px)
            // put the suffix at x = 120.
            val horizontalPos =
                (mTextPaint?.measureText(left.preffixText + text!!)?.toInt() ?: 0) +
                        paddingLeft +
                        convertDpToPixel(2f)
            c.drawText(mSuffix, horizontalPos.toFloat(), mLine0Baseline.toFloat(), mTextPaint!!)
        } else {
            return
        }

    }

    private fun convertDpToPixel(dp: Float): Int {
        // densityDpi / 160 is the number of pixels per dp, so 2 dp at 480 dpi gives 6.
        return Math.round(dp * (Resources.getSystem().displayMetrics.densityDpi / 160f))
    }

    inner class TagDrawable : Drawable() {
        var preffixText: String = ""

        fun setText(prefix: String) {
            preffixText = prefix
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            invalidateSelf()
        }

        override fun setAlpha(alpha: Int) {

        }

        override fun setColorFilter(cf: ColorFilter?) {

        }

        override fun getOpacity(): Int {
            return PixelFormat.OPAQUE
        }

        override fun draw(canvas: Canvas) {
            canvas.drawText(
                preffixText,
                0f,
                (mLine0Baseline + canvas.clipBounds.top).toFloat(),
                mTextPaint!!
            )
        }

        override fun getIntrinsicWidth(): Int {
            return mTextPaint!!.measureText(preffixText).toInt()
        }

        override fun getIntrinsicHeight(): Int {
            return mFontHeight.toInt()
        }
    }

    /**
     * The number format follows the default locale and parses from the start of the text, so
     * "12abc" succeeds while an empty field fails.
     */
    fun isFloat(): Boolean {
        return runCatching {
            NumberFormat.getNumberInstance().parse(this.text.toString())
        }.isSuccess
    }

    /**
     * Fails for text that is not a whole number in Int range, such as "1.5" or "2147483648".
     */
    fun isInt(): Boolean {
        return runCatching {
            this.text.toString().toInt()
        }.isSuccess
    }
}
