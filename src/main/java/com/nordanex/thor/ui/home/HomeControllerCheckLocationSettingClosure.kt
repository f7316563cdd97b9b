/*
 * Adapts a location-settings callback so that receiving a response, even a null one, simply runs
 * onEnabled.
 */
package com.nordanex.thor.ui.home

import com.google.android.gms.location.LocationSettingsResponse

internal class HomeControllerCheckLocationSettingClosure(private val onEnabled: () -> Unit) :
	(LocationSettingsResponse?) -> Unit {
	override fun invoke(it: LocationSettingsResponse?) {
		onEnabled.invoke()
	}
}
