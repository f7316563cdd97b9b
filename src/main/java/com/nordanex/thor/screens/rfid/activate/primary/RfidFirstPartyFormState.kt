/*
 * Holds the card number and start date, each with an error code where -1 means no error.
 */
package com.nordanex.thor.screens.rfid.activate.primary

import org.threeten.bp.ZonedDateTime

/**
 * Data validation state of the form.
 */
data class RfidFirstPartyFormState(val rfidCardNumber: String, val rfidCardNumberError: Int = -1, val rfidFromDate : ZonedDateTime? , val rfidFromDateError: Int = -1) {

    /**
     * Valid only when both codes are still -1, so any other value, even 0, makes this false.
     */
    fun isValid() : Boolean{
        return rfidCardNumberError == -1 && rfidFromDateError == -1
    }
}
