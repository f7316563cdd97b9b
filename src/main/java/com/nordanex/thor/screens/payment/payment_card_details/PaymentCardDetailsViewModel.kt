/*
 * Holds the details screen's state in BehaviorRelays. Each relay is exposed as an Observable for
 * the view and a Consumer for the presenter, so a new subscriber gets the latest value at once.
 */
package com.nordanex.thor.screens.payment.payment_card_details

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class PaymentCardDetailsViewModel @Inject constructor() {

    private val paymentCardRelay = BehaviorRelay.create<PaymentCard>()
    fun paymentCard(): Observable<PaymentCard> = paymentCardRelay
    fun paymentCardUpdate(): Consumer<PaymentCard> = paymentCardRelay

    fun makeDefault() {
        // Needs a card already in the relay, or the !! throws; copy keeps every other field and
        // sets only isDefault.
        val value = paymentCardRelay.value!!.copy(isDefault = true)
        paymentCardRelay.accept(value)
    }

    /**
     * Starts at false, so the view has a value before the authorization check answers.
     */
    private val allowAddingPaymentCardsBehaviorRelay = BehaviorRelay.createDefault(false)
    fun allowAddingPaymentCards(): Observable<Boolean> = allowAddingPaymentCardsBehaviorRelay
    fun allowAddingPaymentCardsUpdate(): Consumer<Boolean> = allowAddingPaymentCardsBehaviorRelay

    private val paymentCardDeleteRelay = BehaviorRelay.create<Boolean>()
    fun paymentCardDeleted(): Observable<Boolean> = paymentCardDeleteRelay
    fun paymentCardDeletedUpdated(): Consumer<Boolean> = paymentCardDeleteRelay
}
