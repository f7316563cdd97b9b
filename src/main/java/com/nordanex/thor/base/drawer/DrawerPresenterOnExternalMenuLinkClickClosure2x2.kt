/*
 * When invoked, wraps the stored URL in a HomeNavigationResolver and opens it through the
 * presenter's screen navigator with goToLinkWithJwtLogin.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.screens.home.HomeNavigationResolver

class DrawerPresenterOnExternalMenuLinkClickClosure2x2(private val presenter: DrawerPresenter, private val url: String) : () -> Unit {
    override fun invoke() = presenter.screenNavigator.goToLinkWithJwtLogin(HomeNavigationResolver(url))
}
