/*
 * Returns to the root screen and then opens the profile screen. Loading the login page keeps the
 * NavigationResolver default behaviour.
 */
package com.nordanex.thor.screens.login

import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator
import kotlinx.parcelize.Parcelize

@Parcelize
class ProfileNavigationResolver() : NavigationResolver, Parcelable {

    override fun onLoginPageLoaded(presenter: LoginPresenter) {
        super.onLoginPageLoaded(presenter)
    }

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.popToRoot()
        screenNavigator.goToProfile()
    }
}
