/*
 * Click callback that only delegates to the screen navigator's place search destination.
 */
package com.nordanex.thor.ui.home

/**
 * Opens the place search.
 */
internal class HomeControllerComposeContentClosure5x2(private val controller: HomeController) : () -> Unit {
	override fun invoke() {
		controller.screenNavigator.goToPlacesSearch()
	}
}
