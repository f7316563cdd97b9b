/*
 * Callback that reports when the user asks to retry after losing the connection.
 */
package com.nordanex.thor.screens.no_network

interface NetworkInterface {
    fun onTryAgainClicked()
}
