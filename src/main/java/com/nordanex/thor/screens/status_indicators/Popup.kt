/*
 * Describes a status popup by type, with optional literal or resource text; the companion holds
 * text-free presets.
 */
package com.nordanex.thor.screens.status_indicators

data class Popup(
    val popupType: PopupType,
    val textString: String? = null,
    val textRes: Int? = null
) {
    companion object {
        val GENERAL_LOADING = Popup(PopupType.LOADING)
        val GENERAL_SUCCESS = Popup(PopupType.SUCCESS)
        val GENERAL_ERROR = Popup(PopupType.ERROR)
    }
}
