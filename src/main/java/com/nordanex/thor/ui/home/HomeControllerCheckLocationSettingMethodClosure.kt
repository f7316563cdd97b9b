/*
 * Wraps an ActivityResultLauncher as a plain function, so any caller holding it can launch an
 * IntentSenderRequest without a launcher reference.
 */
package com.nordanex.thor.ui.home

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

internal class HomeControllerCheckLocationSettingMethodClosure(private val settingResultRequest: ActivityResultLauncher<IntentSenderRequest>) :
	(IntentSenderRequest) -> Unit {
	override fun invoke(it: IntentSenderRequest) {
		settingResultRequest.launch(it)
	}
}
