/*
 * Holds add-card screen state in BehaviorRelays: the latest username and the latest validation
 * result, each replayed to new subscribers. Submitted forms come in through onInputUpdated, which
 * checks every field and publishes one AddCardFormValidationStatus.
 */
package com.nordanex.thor.screens.payment.add_card

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class AddCardViewModel @Inject constructor() : BaseViewModel(R.string.error_creating_a_card) {

    private val usernameRelay = BehaviorRelay.create<String>()
    fun username(): Observable<String> = usernameRelay
    fun usernameUpdated(): Consumer<String> = usernameRelay

    private val inputStatusRelay = BehaviorRelay.create<AddCardFormValidationStatus>()
    fun inputStatus(): Observable<AddCardFormValidationStatus> = inputStatusRelay

    /**
     * Card number must be non-empty and digits only, so "4111111111111111" passes but "4111 1111"
     * fails on the space; CCV passes when toIntOrNull parses it, so "123" passes and "12a" fails.
     */
    fun onInputUpdated() = Consumer<AddCardForm> { addCardForm ->
        // Validates each form field and publishes the per-field result
        inputStatusRelay.accept(
            AddCardFormValidationStatus(
                isNameValid = addCardForm.name.isNotBlank(),
                isLastNameValid = addCardForm.lastName.isNotBlank(),
                isCardNumberValid = addCardForm.cardNumber.isNotEmpty() &&
                    addCardForm.cardNumber.count { it.isDigit() } == addCardForm.cardNumber.length,
                isCcvValid = addCardForm.ccv.isNotBlank() && addCardForm.ccv.toIntOrNull() != null,
                isExpirationDateValid = addCardForm.expirationDate.isNotBlank()
            )
        )
    }
}
