/*
 * Decides between a web view and a native screen for one navigation request. Two lookup functions
 * read an on/off flag and a link from InstanceData, and the stored factory builds the native
 * controller. The result goes to DefaultScreenNavigator, either through navigateToController or,
 * when login is required and a resolver exists, through hideBehindLogin with a lambda that calls
 * the factory later.
 */
package com.nordanex.thor.ui

import android.net.Uri
import android.webkit.URLUtil
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.screens.web.WebViewController
import com.nordanex.thor.screens.web.WebViewInitObject

internal class DefaultScreenNavigatorNavigateToWebOrControllerClosure(
    private val isExternalLinkEnabled: (InstanceData) -> Boolean?,
    private val extLink: (InstanceData) -> String?,
    private val navigator: DefaultScreenNavigator,
    private val titleId: Int,
    private val requiresLogin: Boolean,
    private val loginNavigationResolver: NavigationResolver?,
    private val createController: () -> Controller
) : (InstanceData?) -> Unit {
    // Opens a valid external link in a web view; otherwise the native screen, behind login when required.
    override fun invoke(instance: InstanceData?) {
        // The !! throws NullPointerException on a null argument, so callers must supply instance
        // data.
        val enabled = isExternalLinkEnabled(instance!!)

        // Comparing with true treats a null flag like false.
        if (enabled == true) {
            // An invalid or null link falls back to the native screen even when the flag is on.
            // extLink is called again below, so both calls must return the same value.
            if (URLUtil.isValidUrl(extLink(instance))) {
                // Placeholder tokens are replaced before the string is parsed into a Uri.
                val parsed = navigator.apiPlaceholderReplacer.replaceToken(extLink(instance))
                val uri = Uri.parse(parsed)
                navigator.navigateToController(
                    WebViewController.newInstance(
                        WebViewInitObject(
                            null,
                            uri,
                            titleId
                        )
                    )
                )
            } else if (requiresLogin && loginNavigationResolver != null) {
                navigator.hideBehindLogin({ createController() }, loginNavigationResolver)
            } else {
                navigator.navigateToController(createController())
            }
        } else if (requiresLogin && loginNavigationResolver != null) {
            navigator.hideBehindLogin({ createController() }, loginNavigationResolver)
        } else {
            navigator.navigateToController(createController())
        }
    }
}
