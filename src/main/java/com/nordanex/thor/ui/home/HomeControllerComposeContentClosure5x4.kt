/*
 * Click callback that reruns the controller's location settings check with the given launcher, so
 * a settings dialog result comes back through that launcher.
 */
package com.nordanex.thor.ui.home

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

/**
 * Moves the camera to the user's position once the location settings check passes; a resolvable
 * failure opens the settings dialog through the launcher.
 */
internal class HomeControllerComposeContentClosure5x4(
	private val controller: HomeController,
	private val locationSettingResultRequest: ActivityResultLauncher<IntentSenderRequest>
) : () -> Unit {
	override fun invoke() {
		controller.checkLocationSettingMethod(locationSettingResultRequest)
	}
}
