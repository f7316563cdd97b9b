/*
 * Holds the entered card number, issuer name and connector id, each with an error code where -1
 * means no error.
 */
package com.nordanex.thor.screens.rfid.activate.third_party

data class RfidThirdPartyFormState(
    val rfidCardNumber: String,
    val rfidCardNumberError: Int = -1,
    val rfidIssuerName: String,
    val rfidIssuerNameError: Int = -1,
    val rfidConnectorId: String,
    val rfidConnectorIdError: Int = -1,
    val submitted: Boolean = false
) {
    /**
     * True only once the form is submitted and all three error codes are still -1.
     */
    fun isValid() = rfidCardNumberError == -1 && rfidIssuerNameError == -1 && rfidConnectorIdError == -1 && submitted
}
