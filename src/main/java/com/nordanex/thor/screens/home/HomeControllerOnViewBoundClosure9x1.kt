/*
 * Forwards the booking in a FAB status to the home presenter and ignores statuses without one.
 */
package com.nordanex.thor.screens.home

import com.nordanex.thor.screens.home.map.FabsStatus

internal class HomeControllerOnViewBoundClosure9x1(private val controller: HomeController) : Function1<FabsStatus, Unit> {

    override fun invoke(status: FabsStatus) {
        if (status.booking != null) {
            controller.homePresenter.onBookingClicked(status.booking)
        }
    }
}
