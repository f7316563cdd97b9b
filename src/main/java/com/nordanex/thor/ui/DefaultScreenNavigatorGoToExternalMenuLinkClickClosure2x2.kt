/*
 * When invoked, asks the given navigator to open a link with JWT login, handing it a fresh
 * ProfileNavigationResolver each time.
 */
package com.nordanex.thor.ui

import com.nordanex.thor.screens.login.ProfileNavigationResolver
import kotlin.Unit

class DefaultScreenNavigatorGoToExternalMenuLinkClickClosure2x2(private val navigator: DefaultScreenNavigator) : Function0<Unit> {
    override fun invoke() {
        navigator.goToLinkWithJwtLogin(ProfileNavigationResolver())
    }

}
