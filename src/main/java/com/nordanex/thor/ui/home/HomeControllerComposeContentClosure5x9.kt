/*
 * Pushes false into the activity view model's onMapBanner sink each time it is invoked.
 */
package com.nordanex.thor.ui.home

internal class HomeControllerComposeContentClosure5x9(private val controller: HomeController) : () -> Unit {
	override fun invoke() {
		controller.activityViewModel.onMapBanner()
			.accept(false)
	}
}
