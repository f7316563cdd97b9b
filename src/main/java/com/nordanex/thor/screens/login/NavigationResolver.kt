/*
 * Being Parcelable, an implementation can be written into a Bundle and restored with the screen's
 * arguments; only goToController must be implemented.
 */
package com.nordanex.thor.screens.login

import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator

/**
 * Travels in the login screen's arguments and says where to go once the user has signed in.
 */
interface NavigationResolver : Parcelable {

    fun goToController(screenNavigator: ScreenNavigator)

    /**
     * Called when the login page is shown; by default nothing happens.
     */
    fun onLoginPageLoaded(presenter: LoginPresenter) {
    }
}
