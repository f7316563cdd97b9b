/*
 * Passes on the captured switchable users only when not authenticated. When authenticated, it
 * returns an empty list.
 */
package com.nordanex.thor.screens.simple_menu

import com.nordanex.thor.model.user.SwitchUser

internal class SimpleMenuPresenterBindAuthWatcherClosure8x1(private val users: List<SwitchUser>) : (Boolean) -> List<SwitchUser> {
    override fun invoke(isAuth: Boolean): List<SwitchUser> {
        return if (!isAuth) users else listOf()
    }
}
