package com.nordanex.thor.screens.login

import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator
import kotlinx.parcelize.Parcelize

@Parcelize
class PetrolAuthNavigationResolver : NavigationResolver, Parcelable {
    /**
     * Unlike the other resolvers, this one does not use the default behaviour.
     */
    override fun onLoginPageLoaded(presenter: LoginPresenter) {
        // Starts the custom federation flow as soon as the login page is loaded
        presenter.onCustomFederation()
    }

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.popToRoot()
    }
}
