package com.nordanex.thor.screens.payment.cards_list

import android.content.Context
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.util.extensions.delayedSingle
import com.nordanex.thor.util.payment.PaymentResult
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Starts adding a payment card; on a result shows whether it was added and refreshes the cards a second later.
 */
internal class CardsListPresenterOnAddPaymentCardClickedClosure1x1x3(private val presenter: CardsListPresenter, private val context: Context) : (PaymentPrerequisites?) -> Unit {
    /**
     * The loading popup is shown before the provider call and is only replaced on a result or an error.
     */
    override fun invoke(prerequisites: PaymentPrerequisites?) {
        presenter.activityViewModel.onPopup().accept(Popup.GENERAL_LOADING)
        // Throws a NullPointerException if the prerequisites are null.
        val paymentResult: Optional<Observable<PaymentResult>> = presenter.paymentProviderHelper.onAddPaymentCardClicked(context, prerequisites!!)
        // With an empty Optional nothing is subscribed, so the loading popup stays up.
        if (paymentResult is Some) {
            // Switches to the main thread before posting the popup and starting the refresh.
            presenter.disposableManager.add(paymentResult.value.observeOn(AndroidSchedulers.mainThread()).subscribe({ result: PaymentResult? ->
                presenter.activityViewModel.onPopupChanged().accept(
                    if (result?.wasSuccessful == true) CardsListController.POPUP_CARD_ADDED_SUCCESS else Popup.GENERAL_ERROR)
                delayedSingle(1L) { presenter.refreshCards() }
            }, { _: Throwable ->
                presenter.activityViewModel.onPopupChanged().accept(Popup.GENERAL_ERROR)
            }))
        }
    }
}
