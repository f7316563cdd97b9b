/*
 * Draws a row of dot indicators over a RecyclerView, one per adapter item, centred horizontally
 * and placed marginBottom dp above the bottom edge. Every dot is first painted in the inactive
 * colour. Then one active dot is drawn at the first visible position, shifted toward the next dot
 * by the eased fraction that page has scrolled off to the left. Drawing requires an attached
 * adapter and a LinearLayoutManager, because the code forces the adapter non-null and casts the
 * layout manager.
 */
package com.nordanex.thor.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R

/**
 * viewpager like circle indicator for recyclerview
 */
class CirclePagerIndicatorDecoration(ctx: Context, private var marginBottom: Float = 16F, private var drawBackground: Boolean = true) : RecyclerView.ItemDecoration() {

    companion object {
        private val DP = Resources.getSystem().displayMetrics.density
    }

    /**
     * System display density is used, not the context's, to turn these dp sizes and marginBottom
     * into pixels.
     */
    private val density = Resources.getSystem().displayMetrics.density

    private val mIndicatorHeight: Int = (16 * density).toInt()


    /**
     * Indicator stroke width.
     */
    private val mIndicatorStrokeWidth = 4 * density


    /**
     * Indicator width.
     */
    private val mIndicatorItemLength = 4 * density
    /**
     * Padding between indicators.
     */
    private val mIndicatorItemPadding = 8 * density

    /**
     * Some more natural animation interpolation
     */
    private val mInterpolator = AccelerateDecelerateInterpolator()

    private val mPaint = Paint()
    private val mPaintBg = Paint()


    @ColorInt
    private var colorActive: Int = ContextCompat.getColor(ctx, R.color.page_indicator_active)

    @ColorInt
    private var colorInactive: Int = ContextCompat.getColor(ctx, R.color.page_indicator_idle)

    init {
        mPaint.strokeWidth = mIndicatorStrokeWidth
        // A 4dp stroke on a 2dp-radius circle reaches 2dp inward and 2dp outward, so each dot
        // renders as a filled disc about 8dp across.
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Throws if no adapter is attached when the RecyclerView draws.
        val adapter: RecyclerView.Adapter<*> = parent.adapter!!
        val itemCount = adapter.itemCount

        // center horizontally, calculate width and subtract half from center
        val totalLength = mIndicatorItemLength * itemCount
        // max(0, …) keeps the padding at zero for an empty adapter instead of going negative.
        val paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        // Example at density 2 with 3 items: the dots take 3×8=24px and the gaps 2×16=32px, 56px
        // in all. In a 1080px-wide list the first dot's centre sits at (1080−56)/2=512.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2F

        // place above the bottom margin
        val indicatorPosY = (parent.height - marginBottom * density)

        drawBackground(c, indicatorPosY)
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // Throws ClassCastException if the RecyclerView uses any other layout manager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        // find active page (which should be highlighted)
        val highlightPosition = layoutManager.findFirstVisibleItemPosition()
        // NO_POSITION (-1) means no item is visible. In that case only the inactive dots have been
        // drawn.
        if (highlightPosition == -1) {
            return
        }
        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(highlightPosition)
        // As a page scrolls away to the left, left runs from 0 down to -width.
        val left = activeChild!!.left
        val width = activeChild.width
        val right = activeChild.right


        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress = mInterpolator.getInterpolation(left * -1 / width.toFloat())

        drawHighlights(c, indicatorStartX, indicatorPosY, highlightPosition, progress)
    }

    private fun drawBackground(c: Canvas, indicatorPosY: Float) {
    }

    private fun drawInactiveIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding

        var start = indicatorStartX

        for (i in 0 until itemCount) {
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2F, mPaint)
            start += itemWidth
        }
    }

    /**
     * Must run after drawInactiveIndicators, because the active dot is painted over the inactive
     * one at the same place.
     */
    private fun drawHighlights(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int, progress: Float) {
        mPaint.color = colorActive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding

        if (progress == 0F) {
            // no swipe, draw a normal indicator
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 2F, mPaint)

        } else {
            var highlightStart = indicatorStartX + itemWidth * highlightPosition
            // calculate partial highlight
            val partialLength = mIndicatorItemLength * progress + mIndicatorItemPadding * progress

            // draw the cut off highlight
            highlightStart += partialLength
            c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 2F, mPaint)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Items get no extra space, because the dots are drawn over the content rather than beside
        // it.
        outRect.bottom = 0
    }


}
