/*
 * Sets up the screen's toolbar while the screen is in scope. On entry it finds the toolbar, sets a
 * back icon whose tap pops the navigator, and uses the location name as the title. On exit it
 * removes that click listener.
 */
package com.nordanex.thor.screens.location

import android.view.View

import androidx.appcompat.widget.Toolbar

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon

import javax.inject.Inject

@ScreenScope
class LocationUiManager @Inject constructor(
    private val navigator: ScreenNavigator,
    private val presenter: LocationPresenter,
    private val locationChargingProps: LocationChargerProperties
): ScreenLifecycleTask() {

    /**
     * Assigned in onEnterScope. onExitScope reads it, so it must run after entry or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar

    override fun onEnterScope(view: View) {
        toolbar = view.findViewById(R.id.toolbar)

        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { navigator.pop() }
        toolbar.title = locationChargingProps.locationName
    }

    override fun onExitScope() {
        // Clearing the listener drops the lambda that holds the navigator.
        toolbar.setNavigationOnClickListener(null)
    }
}
