/*
 * Immutable entry for one service toggle inside a settings sub-group.
 */
package com.nordanex.thor.screens.settings

data class ListItemSettingsSubElement(
    val serviceId: Long,
    val title: String,
    val enabled: Boolean
)
