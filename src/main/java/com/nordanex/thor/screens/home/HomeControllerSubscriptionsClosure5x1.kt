/*
 * Suspend callback that forwards a vehicles tap to the home presenter.
 */
package com.nordanex.thor.screens.home

internal class HomeControllerSubscriptionsClosure5x1(private val controller: HomeController) : suspend () -> Unit {

    override suspend fun invoke() {
        controller.homePresenter.onVehiclesClicked()
    }
}
