/*
 * Pairs the first popup with an optional fallback shown after loading times out.
 */
package com.nordanex.thor.screens.status_indicators

data class PopupStatus(
    val initialStatus: Popup,
    val errorStatus: Popup? = null
)
