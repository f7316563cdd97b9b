/*
 * Shows a thrown error to the user as an error popup, with the Throwable's message, through the
 * presenter's activity view model.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType

internal class LocationPresenterLowerBarrierLowerItClosure2(private val presenter: LocationPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        presenter.activityViewModel.onPopup().accept(Popup(PopupType.ERROR, e.message))
    }
}
