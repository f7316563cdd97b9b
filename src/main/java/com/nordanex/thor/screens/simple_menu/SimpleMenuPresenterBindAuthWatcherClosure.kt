/*
 * Returns the authentication flag unchanged: true stays true, false stays false.
 */
package com.nordanex.thor.screens.simple_menu

internal object SimpleMenuPresenterBindAuthWatcherClosure : (Boolean) -> Boolean {
    override fun invoke(isUserAuthenticated: Boolean) = isUserAuthenticated
}
