/*
 * Data holder for one Boolean; being a data class gives value equality and copy().
 */
package com.nordanex.thor.screens.payment.cards

data class PaymentCardsManagerInitObj (
    val allowAppendingAddCardButton: Boolean
)
