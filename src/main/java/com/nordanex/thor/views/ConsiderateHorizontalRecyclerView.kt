/*
 * A RecyclerView that always lays out horizontally and declines to take over touches that move
 * mostly vertically. Every touch it sees for interception goes first through a GestureDetector.
 * The detector's listener judges each scroll step by comparing the horizontal and vertical
 * distances. When a step is judged vertical, interception returns false; otherwise the normal
 * RecyclerView logic decides.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ConsiderateHorizontalRecyclerView : RecyclerView {
    private var mGestureDetector: GestureDetector? = null


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * As the class name says, a horizontal LinearLayoutManager is installed and replaces any set in
     * XML.
     */
    private fun init() {
        val llm = LinearLayoutManager(context)
        llm.orientation = LinearLayoutManager.HORIZONTAL
        layoutManager = llm
        // While mGestureDetector is null, the comparison with true fails and every event falls
        // through to RecyclerView's own interception.
        mGestureDetector = GestureDetector(context, VerticalScrollDetector())
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Returning false here only means this view does not claim the gesture at this event.
        // Later events are checked again.
        return if (mGestureDetector?.onTouchEvent(e) == true)
            false
        else {
            super.onInterceptTouchEvent(e)
        }
    }

    inner class VerticalScrollDetector : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Compares distances between consecutive scroll events. Example: dx 10 and dy 8 give
            // 10 < 12, so the step counts as vertical. dx 13 and dy 8 give 13 < 12 false, so
            // RecyclerView handles it.
            return abs(distanceX) < abs(distanceY * 1.5)
        }
    }

}
