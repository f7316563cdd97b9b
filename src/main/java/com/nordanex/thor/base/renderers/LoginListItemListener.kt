/*
 * Callback interface through which the login row reports button clicks.
 */
package com.nordanex.thor.base.renderers

/**
 * Receives the login button click of a LoginListItem row.
 */
interface LoginListItemListener {
    fun onLoginClicked()
}
