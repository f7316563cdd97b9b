/*
 * Per-field validity flags for an AddCardForm, built by AddCardViewModel on each submit.
 */
package com.nordanex.thor.screens.payment.add_card

data class AddCardFormValidationStatus(
    val isNameValid: Boolean,
    val isLastNameValid: Boolean,
    val isCardNumberValid: Boolean,
    val isCcvValid: Boolean,
    val isExpirationDateValid: Boolean
)
