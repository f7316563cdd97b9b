/*
 * Click callback that only delegates to the screen navigator's favourites destination.
 */
package com.nordanex.thor.ui.home

/**
 * Opens the favourite locations.
 */
internal class HomeControllerComposeContentClosure5x3(private val controller: HomeController) : () -> Unit {
	override fun invoke() {
		controller.screenNavigator.goToFavourites()
	}
}
