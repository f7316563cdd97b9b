/*
 * Draws a divider drawable along the bottom edge of each visible RecyclerView row, and above the
 * first row when none is skipped, leaving out a set number of leading and trailing adapter
 * positions. Skip counts and extra insets are set only by the third constructor, which always uses
 * the default divider. onDraw works out the horizontal extent once per pass, then walks the
 * attached children and passes each chosen edge to drawDivider.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.dpToPixels
import timber.log.Timber

/**
 * Custom Divider item decoration for RecyclerView list.
 *
 * @throws Resources.NotFoundException if desired divider drawable does not exist
 */
class PaddedItemDecoration : RecyclerView.ItemDecoration {

    private var divider: Drawable?
    private var skipFirst: Int = 0
    private var skipLast: Int = 0
    private var paddingStart: Int = 0
    private var paddingEnd: Int = 0
    private var ignorePadding: Boolean = false

    constructor(context: Context) : super() {
        divider = ContextCompat.getDrawable(context, R.drawable.divider)
    }

    constructor(context: Context, @DrawableRes resId: Int) : super() {
        divider = ContextCompat.getDrawable(context, resId)
    }

    /**
     * Insets given in dp are converted to pixels once, here, through dpToPixels.
     */
    constructor(
        context: Context,
        skipFirst: Int,
        skipLast: Int,
        ignoreParentPadding: Boolean = false,
        paddingStartDp: Float = 0f,
        paddingEndDp: Float = 0f
    ) : this(context) {
        this.skipFirst = skipFirst
        this.skipLast = skipLast
        paddingStart = dpToPixels(paddingStartDp)
        paddingEnd = dpToPixels(paddingEndDp)
        ignorePadding = ignoreParentPadding
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With parent paddingStart 16 and paddingStart 8, the divider starts at x 24; with
        // ignorePadding it starts at 8.
        val left = (if (ignorePadding) 0 else parent.paddingStart) + paddingStart
        val right = (if (ignorePadding) parent.width else (parent.width - parent.paddingStart)) - paddingEnd
        Timber.d("CHILD COUNT: ${parent.childCount}")
        // Positions from one before skipFirst are drawn so the row just above the first drawn one
        // still gets its bottom divider; with skipFirst 2 and 6 items and skipLast 1, positions
        // 1..4 are drawn.
        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            // Children without an adapter position are skipped.
            if (pos == RecyclerView.NO_POSITION || pos < skipFirst - 1 || pos >= state.itemCount - skipLast) continue
            val params = child.layoutParams as RecyclerView.LayoutParams

            // Only adapter position 0 with skipFirst 0 gets a divider above it, placed at the
            // outer edge of its top margin.
            if (pos == 0 && skipFirst == 0) {
                val top: Int = child.top - params.topMargin
                drawDivider(left, right, c, top)
            }
            val bottom: Int = child.bottom + params.bottomMargin
            drawDivider(left, right, c, bottom)
        }
    }

    private fun drawDivider(left: Int, right: Int, c: Canvas, bottom: Int) {
        // The divider hangs below the given y and spans its intrinsic height.
        divider!!.setBounds(left, bottom, right, divider!!.intrinsicHeight + bottom)
        divider!!.draw(c)
    }
}
