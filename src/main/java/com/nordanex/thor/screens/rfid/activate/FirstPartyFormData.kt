/*
 * Holds a card number and a date that may be null.
 */
package com.nordanex.thor.screens.rfid.activate

import org.threeten.bp.ZonedDateTime

data class FirstPartyFormData(
    val cardNumber: String,
    val date: ZonedDateTime?
)
