/*
 * Screen-scoped holder for payment screen state, kept in four BehaviorRelays: a payment-provider
 * init flag, whether cards may be added, an optional payment state and the selected card. Each
 * relay is exposed as an Observable for reading and a Consumer for writing. Because a
 * BehaviorRelay replays its latest value, a new subscriber at once receives the current value,
 * which starts as false, true, None and an empty selection.
 */
package com.nordanex.thor.screens.payment.cards_list

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.charging.start.PaymentState
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class CardsListViewModel @Inject constructor(
) : LoadingViewModelImpl() {

    /**
     * paymentProviderInitUpdated wraps accept in a lambda Consumer, while the other setters return
     * the relay itself, which already implements Consumer.
     */
    private val paymentProcessorRelay = BehaviorRelay.createDefault(false)
    private val allowAddingPaymentCardsBehaviorRelay = BehaviorRelay.createDefault(true)
    private val paymentStateRelay = BehaviorRelay.createDefault<Optional<PaymentState>>(None)
    private val paymentCardSelectedRelay = BehaviorRelay.createDefault(SelectedPaymentCard())

    /**
     * Wrapper that lets "no card selected" travel through the relay, since RxJava 2 relays reject
     * null values.
     */
    data class SelectedPaymentCard(
        val paymentCard: PaymentCard? = null
    )

    fun paymentProviderInit(): Observable<Boolean> = paymentProcessorRelay
    fun paymentProviderInitUpdated(): Consumer<Boolean> = Consumer { paymentProcessorRelay.accept(it) }

    fun allowAddingPaymentCards(): Observable<Boolean> = allowAddingPaymentCardsBehaviorRelay
    fun allowAddingPaymentCardsUpdate(): Consumer<Boolean> = allowAddingPaymentCardsBehaviorRelay

    fun paymentState(): Observable<Optional<PaymentState>> = paymentStateRelay
    fun paymentStateUpdated(): Consumer<Optional<PaymentState>> = paymentStateRelay

    fun paymentCardSelected(): Observable<SelectedPaymentCard> = paymentCardSelectedRelay
    fun paymentCardSelectedUpdated(): Consumer<SelectedPaymentCard> = paymentCardSelectedRelay
    /**
     * Pushes an empty selection, which returns subscribers to the same state as the relay's
     * initial default.
     */
    fun resetPaymentCardSelected() = paymentCardSelectedUpdated().accept(SelectedPaymentCard())

}
