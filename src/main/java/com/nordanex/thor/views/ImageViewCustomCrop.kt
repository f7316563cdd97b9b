/*
 * Sets a custom image matrix on every layout. The scale is chosen so the image covers the padded
 * area, and the offset places the overflow according to the horizontal and vertical parts of the
 * gravity attribute.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import com.nordanex.thor.R
import kotlin.math.max

/**
 * An image view that scales its image to fill the view, like centerCrop, but keeps the part of the
 * image given by the gravity attribute (for example top or bottom) instead of the centre.
 */
class ImageViewCustomCrop(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val cropGravity: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ImageViewCustomCrop)
        // Defaults to centred on both axes when the attribute is absent.
        cropGravity = a.getInt(R.styleable.ImageViewCustomCrop_gravity, Gravity.CENTER)
        a.recycle()
        // The matrix scale type is needed; with any other scale type, the image matrix set in
        // onLayout is not used.
        scaleType = ScaleType.MATRIX
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // With no drawable, or with one that has no intrinsic size, the matrix is left as it was.
        val image = drawable ?: return
        val viewWidth = (width - paddingLeft - paddingRight).toFloat()
        val viewHeight = (height - paddingTop - paddingBottom).toFloat()
        if (image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return
        // The larger ratio makes the image cover both sides. Example: a 100x200 image in a 300x300
        // area gives scale 3, a 300x600 result and extraY 300. TOP then gives dy 0, BOTTOM gives
        // -300 and centre gives -150.
        val scale = max(viewWidth / image.intrinsicWidth, viewHeight / image.intrinsicHeight)
        val extraX = image.intrinsicWidth * scale - viewWidth
        val extraY = image.intrinsicHeight * scale - viewHeight
        // Any other horizontal value, such as center_horizontal, is centred.
        val dx = when (cropGravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> 0f
            Gravity.RIGHT -> -extraX
            else -> -extraX / 2
        }
        val dy = when (cropGravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.TOP -> 0f
            Gravity.BOTTOM -> -extraY
            else -> -extraY / 2
        }
        imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(dx, dy)
        }
    }
}
