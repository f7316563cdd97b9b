/*
 * Resolves a tapped menu button by looking up its position in the current list of button actions,
 * then sends that action to the presenter. The presenter either runs one of its own navigation
 * methods or calls its screen navigator directly. The position is fixed when the object is built,
 * but the list arrives on each call, so the same tap maps to whatever action the current list
 * holds there. Any exception, whether from the lookup or from the navigation call, is caught and
 * dropped.
 */
package com.nordanex.thor.screens.simple_menu

import android.net.Uri
import com.nordanex.thor.R
import com.nordanex.thor.screens.web.WebViewInitObject

internal class SimpleMenuPresenterOnSimpleMenuButtonClickedClosure(private val buttonPosition: Int, private val presenter: SimpleMenuPresenter) : (List<SimpleMenuViewModel.SimpleMenuButtonAction>) -> Unit {
    override fun invoke(buttonsList: List<SimpleMenuViewModel.SimpleMenuButtonAction>) {
        // A position outside the button list is silently ignored
        try {
            // Example: position 2 with the list [MAP, LIST, SUPPORT] selects SUPPORT and calls
            // presenter.goToSupport().
            when (buttonsList[buttonPosition]) {
                SimpleMenuViewModel.SimpleMenuButtonAction.START_CHARGING -> presenter.goToScan()
                SimpleMenuViewModel.SimpleMenuButtonAction.PAST_SESSIONS -> presenter.screenNavigator.goToPastSessions()
                SimpleMenuViewModel.SimpleMenuButtonAction.MAP -> presenter.goToMap()
                SimpleMenuViewModel.SimpleMenuButtonAction.LIST -> presenter.goToList()
                SimpleMenuViewModel.SimpleMenuButtonAction.FAVOURITES -> presenter.goToFavourites()
                SimpleMenuViewModel.SimpleMenuButtonAction.SUPPORT -> presenter.goToSupport()
                SimpleMenuViewModel.SimpleMenuButtonAction.PAYMENTS -> presenter.goToPayment()
                SimpleMenuViewModel.SimpleMenuButtonAction.TIPS -> presenter.goToTips()
                SimpleMenuViewModel.SimpleMenuButtonAction.PROFILE -> presenter.goToProfile()
                SimpleMenuViewModel.SimpleMenuButtonAction.SUBSCRIBE -> presenter.goToSubscribe()
                // Opens a fixed address in the in-app web view, passing the custom_url string
                // resource with it.
                SimpleMenuViewModel.SimpleMenuButtonAction.CUSTOM_URL -> presenter.screenNavigator.goToWebView(WebViewInitObject(null, Uri.parse("https://www.energy-portal.example/app/#tariffs"), R.string.custom_url))
                else -> {
                }
            }
        } catch (ex: Exception) {
        }
    }
}
