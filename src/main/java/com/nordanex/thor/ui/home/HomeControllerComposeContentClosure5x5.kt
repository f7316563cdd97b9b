/*
 * Click callback that only delegates to the screen navigator's current charging destination.
 */
package com.nordanex.thor.ui.home

/**
 * Opens the current charging session.
 */
internal class HomeControllerComposeContentClosure5x5(private val controller: HomeController) : () -> Unit {
	override fun invoke() {
		controller.screenNavigator.goToCurrentCharging()
	}
}
