/*
 * Click callback that only delegates to the screen navigator's filters destination.
 */
package com.nordanex.thor.ui.home

/**
 * Opens the map filters.
 */
internal class HomeControllerComposeContentClosure5x1(private val controller: HomeController) : () -> Unit {
	override fun invoke() {
		controller.screenNavigator.goToFilters()
	}
}
