/*
 * Sets up the filters toolbar for the screen's lifetime. On entry it finds the toolbar, makes the
 * navigation button pop the screen and translates the title. On exit it clears the listener.
 */
package com.nordanex.thor.screens.filters

import android.view.View

import androidx.appcompat.widget.Toolbar

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator

import javax.inject.Inject

@ScreenScope
class FiltersUiManager @Inject constructor(
    val screenNavigator: ScreenNavigator,
    val localisationService: LocalisationService
    ): ScreenLifecycleTask() {

    lateinit var toolbar: Toolbar

    override fun onEnterScope(view: View) {
        // toolbar is lateinit, so onExitScope must only run after onEnterScope or the access
        // throws.
        toolbar = view.findViewById(R.id.toolbar)
        // Set title and close button
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }
        localisationService.translate(toolbar, R.string.filters_title)
    }

    override fun onExitScope() {
        // Clearing the listener drops the lambda's hold on screenNavigator once the screen leaves
        // scope.
        toolbar.setNavigationOnClickListener(null)
    }
}
