/*
 * Manages a location screen's bottom sheet: it finds the sheet and its arrow image when the screen
 * scope starts, switches between collapsed and expanded on tap, and plays up or down arrow
 * animations as the sheet is dragged. The sheet state is held in lastState, which reloadSavedState
 * fills from a Bundle and onEnterScope applies, so restoring must happen before the scope is
 * entered. putStateIntoBundle writes the current state back for saving, and a listener, if set, is
 * told whether each new state is expanded.
 */
package com.nordanex.thor.screens.location

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.extensions.setAndStartAnimation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

@ScreenScope
class LocationDetailsBottomUiManager @Inject constructor() : ScreenLifecycleTask() {

    companion object {
        const val SHEET_STATUS_KEY = "sheet_status_key"
    }

    /**
     * Starts collapsed; onEnterScope applies it to the behavior after any restore.
     */
    private var lastState: Int = BottomSheetBehavior.STATE_COLLAPSED
    lateinit var bottomSheet: View
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private var listener: BottomSheetStateChangedListener? = null
    lateinit var locationDetailsDraggableImage: ImageView
    /**
     * True after the up arrow has played and false after the down arrow, so each arrow plays once
     * per pass through its range rather than on every slide callback.
     */
    private var wasPreviousAnimationBottom: Boolean = false

    fun reloadSavedState(savedViewState: Bundle?) {
        savedViewState?.getInt(SHEET_STATUS_KEY)?.let { this.lastState = it }
    }

    fun setListener(listener: BottomSheetStateChangedListener?) {
        this.listener = listener
    }

    fun getState() = bottomSheetBehavior.state

    /**
     * Dragging and settling are passing states, so they are saved as collapsed: a sheet caught
     * mid-drag is saved as STATE_COLLAPSED, while an expanded one is saved as STATE_EXPANDED.
     */
    fun putStateIntoBundle(bundle: Bundle) = bundle.apply {
        putInt(
            SHEET_STATUS_KEY,
            bottomSheetBehavior.state.takeIf {
                it != BottomSheetBehavior.STATE_DRAGGING && it != BottomSheetBehavior.STATE_SETTLING
            } ?: BottomSheetBehavior.STATE_COLLAPSED
        )
    }

    fun setVisible() {
        bottomSheet.visibility = View.VISIBLE
    }

    /**
     * Tapping an expanded sheet logs a detailed-info tracking event and collapses it, and tapping
     * a collapsed sheet expands it.
     */
    fun onBottomSheetClicked() {

        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.context?.let {
                TealiumHelper.trackEvent(
                    it,
                    TealiumHelper.Event.LOCATION_DETAILED_INFO
                )
            }
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun onEnterScope(view: View) {
        bottomSheet = view.findViewById(R.id.location_bottom_sheet)
        locationDetailsDraggableImage = view.findViewById(R.id.iv_location_details_arrow)
        bottomSheet.setOnClickListener {
            onBottomSheetClicked()
        }

        // from throws unless the view's layout params belong to a CoordinatorLayout and carry a
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from<View>(bottomSheet)
        bottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    listener?.bottomSheetStateChanged(true)
                }
                if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                    listener?.bottomSheetStateChanged(false)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // For example, dragging up to 0.7 plays the up arrow and sets the flag, and
                // dragging back down to 0.3 plays the down arrow and clears it; offsets from 0.4
                // to 0.6 change nothing.
                if (slideOffset < 0.4 && slideOffset > 0.2 && wasPreviousAnimationBottom) {
                    locationDetailsDraggableImage.setAndStartAnimation(R.drawable.anim_down_arrow)
                    wasPreviousAnimationBottom = false
                }
                if (slideOffset > 0.6 && slideOffset < 0.8 && !wasPreviousAnimationBottom) {
                    locationDetailsDraggableImage.setAndStartAnimation(R.drawable.anim_up_arrow)
                    wasPreviousAnimationBottom = true
                }
            }
        })
        // A restored expanded sheet also gets the up arrow, matching the arrow shown after a drag
        // to the top.
        bottomSheetBehavior.setState(lastState)
        if (lastState == BottomSheetBehavior.STATE_EXPANDED) {
            locationDetailsDraggableImage.setAndStartAnimation(R.drawable.anim_up_arrow)
        }
    }

    /**
     * Returns true only when the sheet was expanded and a collapse was requested, so the caller
     * can tell whether the call did anything.
     */
    fun colapse(): Boolean {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            return true
        }
        return false
    }

    override fun onExitScope() {
        // Removing the callback stops the behavior from reaching the listener and the views after
        // the scope ends.
        bottomSheetBehavior.setBottomSheetCallback(null)
        super.onExitScope()
    }

    interface BottomSheetStateChangedListener {
        fun bottomSheetStateChanged(expanded: Boolean)
    }
}
