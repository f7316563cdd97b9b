/*
 * Raw third-party input; the view model flags any blank field.
 */
package com.nordanex.thor.screens.rfid.activate

data class ThirdPartyFormData(
    val cardNumber: String,
    val issuerName: String,
    val connectorId: String
)
