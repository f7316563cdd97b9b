/*
 * Drives the payment card details screen for one injected PaymentCard and pushes results into
 * PaymentCardDetailsViewModel relays that the view observes. On construction it seeds the card and
 * asks the private repository whether adding cards is allowed. Later, onMakeDefault calls the
 * payment repository. Each Rx subscription is observed on the Android main thread, and its
 * disposable goes to the screen-scoped disposableManager. Deletion comes from
 * DeleteCreditCardPresenter, which reports back through updateDeleteStatus.
 */
package com.nordanex.thor.screens.payment.payment_card_details

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.payment.DeleteCreditCardPresenter
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

@ScreenScope
class PaymentCardDetailsPresenter @Inject constructor(
    val viewModel: PaymentCardDetailsViewModel,
    val paymentCard: PaymentCard,
    @ForScreen private val disposableManager: DisposableManager,
    activityViewModel: ActivityViewModel,
    val paymentRepository: PaymentRepository,
    val privateRepository: DuskyPrivateRepository,
    val paymentCardsManager: Provider<PaymentCardsManager>
) : DeleteCreditCardPresenter(disposableManager,paymentCardsManager, activityViewModel) {

    init {
        // Seeding the card first gives the relay a value, which the view model's makeDefault needs
        // for its non-null read.
        viewModel.paymentCardUpdate().accept(paymentCard)

        checkIfAddingPaymentCardIsAllowed()
    }

    fun onMakeDefault() {
        val disposable = paymentRepository.setPaymentCartDefault(paymentCard.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ result ->
                if(result.isSuccess) {
                    viewModel.makeDefault()
                } else {
                    // A failed result shows an error popup and leaves the card unchanged, while a
                    // stream error below is only logged.
                    activityViewModel.onPopup().accept(Popup(PopupType.ERROR, result.error?.message))
                }

            }, {
                Timber.e(it)
            })
        disposableManager.add(disposable)
    }

    private fun checkIfAddingPaymentCardIsAllowed() {
        val disposable = privateRepository.getAuthorize()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ authorize ->
                if(authorize.userData.allowAddingPaymentCards) {
                    viewModel.allowAddingPaymentCardsUpdate().accept(authorize.userData.allowAddingPaymentCards)
                }
            }, {
                Timber.e(it)
            })
        disposableManager.add(disposable)
    }

    /**
     * Copies the base class's delete outcome into the view model's deleted relay.
     */
    override fun updateDeleteStatus(deleted: Boolean) {
        viewModel.paymentCardDeletedUpdated().accept(deleted)
    }
}
