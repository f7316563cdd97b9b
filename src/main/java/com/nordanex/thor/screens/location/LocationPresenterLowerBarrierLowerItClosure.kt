/*
 * Turns an ErrorScheme into a UI outcome. A successful scheme runs onSuccess; any other scheme
 * pushes an error popup with the scheme's message through the presenter's activity view model.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.model.schemes.errors.ErrorScheme
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType

internal class LocationPresenterLowerBarrierLowerItClosure(private val onSuccess: () -> Unit, private val presenter: LocationPresenter) : (ErrorScheme) -> Unit {
    override fun invoke(scheme: ErrorScheme) = when {
        scheme.isSuccessful() -> onSuccess()
        else -> presenter.activityViewModel.onPopup().accept(Popup(PopupType.ERROR, scheme.message()))
    }
}
