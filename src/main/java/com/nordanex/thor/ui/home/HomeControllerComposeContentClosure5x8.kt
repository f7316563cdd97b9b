/*
 * Click callback that only delegates to the controller's banner link handling.
 */
package com.nordanex.thor.ui.home

/**
 * Opens the banner's service link.
 */
internal class HomeControllerComposeContentClosure5x8(private val controller: HomeController) : () -> Unit {
	override fun invoke() {
		controller.openBannerLink()
	}
}
