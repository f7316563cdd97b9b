/*
 * Raw text of each field entered on the add-card form.
 */
package com.nordanex.thor.screens.payment.add_card

data class AddCardForm(
    val name: String,
    val lastName: String,
    val cardNumber: String,
    val ccv: String,
    val expirationDate: String
)
