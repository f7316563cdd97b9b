/*
 * Immutable header for a settings sub-group, with its own id and enabled state.
 */
package com.nordanex.thor.screens.settings

data class ListItemSettingsSubGroup(
    val id: Long,
    val title: String,
    val enabled: Boolean
)
