/*
 * After popping the current screen, this resolver opens either the instance's external support
 * link in a web view or the in-app past sessions screen, chosen by a flag in instanceData. It is
 * Parcelable, so it can be stored in a Bundle.
 */
package com.nordanex.thor.screens.login

import android.net.Uri
import android.os.Parcelable
import com.nordanex.thor.R
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import kotlinx.parcelize.Parcelize

@Parcelize
class PastSessionsNavigationResolver(
    private val instanceData: InstanceData
) : NavigationResolver, Parcelable {

    /**
     * Only delegates to the NavigationResolver default.
     */
    override fun onLoginPageLoaded(presenter: LoginPresenter) {
        super.onLoginPageLoaded(presenter)
    }

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()

        // When the flag is set, externalSupportLink is parsed into a Uri and opened with the
        // nav_support string resource.
        if (instanceData.externalSessionsListEnabled) {
            screenNavigator.goToWebView(
                WebViewInitObject(
                    null,
                    Uri.parse(instanceData.externalSupportLink),
                    R.string.nav_support
                )
            )
        } else {
            screenNavigator.goToPastSessions()
        }
    }
}
