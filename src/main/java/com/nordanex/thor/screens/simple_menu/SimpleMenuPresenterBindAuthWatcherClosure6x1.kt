/*
 * Drops every switchable user whose id equals the given id from the captured list, returning a new
 * list. When the optional holds no id, the list comes back unchanged, so no user is excluded.
 */
package com.nordanex.thor.screens.simple_menu

import com.nordanex.thor.model.user.SwitchUser
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

internal class SimpleMenuPresenterBindAuthWatcherClosure6x1(private val list: List<SwitchUser>) : (Optional<Long>) -> @JvmSuppressWildcards List<SwitchUser> {
    override fun invoke(userId: Optional<Long>): List<SwitchUser> {
        return if (userId is Some) list.filter { it.id != userId.value } else list
    }
}
