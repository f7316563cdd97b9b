/*
 * Maps a seek bar change event to the bar's current progress value.
 */
package com.nordanex.thor.screens.filters

import com.jakewharton.rxbinding2.widget.SeekBarChangeEvent

internal object FiltersControllerSubscriptionsClosure : (SeekBarChangeEvent) -> Int {
    override fun invoke(it: SeekBarChangeEvent): Int {
        return it.view().progress
    }
}
