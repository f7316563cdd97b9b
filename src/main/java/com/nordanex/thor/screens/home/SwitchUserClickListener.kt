/*
 * Callback used by the switch-user list rows to report the linked account the user picked.
 */
package com.nordanex.thor.screens.home

import com.nordanex.thor.model.user.SwitchUser

/**
 * Told which linked account the user picked in the switch-user list.
 */
interface SwitchUserClickListener {
    fun onSwitchUserSelected(user: SwitchUser)
}
