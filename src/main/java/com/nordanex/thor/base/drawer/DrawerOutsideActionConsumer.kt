/*
 * Lets an implementer react when the drawer's switch-user action is clicked.
 */
package com.nordanex.thor.base.drawer

interface DrawerOutsideActionConsumer {
    fun onSwitchUserClicked()
}
