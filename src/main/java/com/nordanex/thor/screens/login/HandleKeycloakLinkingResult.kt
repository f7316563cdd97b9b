/*
 * Completion callback for a linking result: it reports a failure as a popup, always hides loading
 * and then navigates.
 */
package com.nordanex.thor.screens.login

import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType

internal class HandleKeycloakLinkingResult(private val presenter: LoginPresenter,
                                           private val linkingExpected: Boolean) : (Result<ResultCodeResponse>) -> Unit {

    override fun invoke(result: Result<ResultCodeResponse>) {
        if (result.isError()) {
            // The error popup is raised even when the error's message is null.
            presenter.rootViewModel.onPopup().accept(Popup(PopupType.ERROR, result.getError()?.message))
        }
        presenter.hideLoading()
        // Navigation runs after both success and failure: profile when linking was expected, home
        // otherwise.
        if (linkingExpected) presenter.screenNavigator.goToProfile()
        else presenter.screenNavigator.goHome()
    }
}
