package com.nordanex.thor.screens.home

import com.nordanex.thor.screens.home.map.FabsStatus

internal class HomeControllerOnViewBoundClosure9x1(private val controller: HomeController) : Function1<FabsStatus, Unit> {

    override fun invoke(p1: FabsStatus) {
        // Only FAB states that carry a booking are forwarded; all others are ignored.
        if (p1.booking != null) {
            controller.homePresenter.onBookingClicked(p1.booking)
        }
    }
}
