package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A list that does not scroll by itself: it is measured tall enough for all its rows, so it can sit
 * inside a scrolling parent or another list.
 */
class NonScrollListView(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandedHeightSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandedHeightSpec)
        layoutParams?.height = measuredHeight
    }
}
