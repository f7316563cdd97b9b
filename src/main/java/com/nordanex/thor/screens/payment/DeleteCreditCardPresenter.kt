/*
 * Shared base for screens that delete a saved payment card. It shows a loading popup, asks
 * PaymentCardsManager to remove the card, then replaces the popup with a success or error popup.
 * Subclasses can override updateDeleteStatus to react to the outcome. Callers may pass doOnError
 * to run their own recovery whenever the result is not a success. Each subscription is handed to
 * the DisposableManager.
 */
package com.nordanex.thor.screens.payment

import com.nordanex.thor.R
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupStatus
import com.nordanex.thor.screens.status_indicators.PopupType

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Provider

abstract class DeleteCreditCardPresenter(
    private val disposableManager: DisposableManager,
    private val paymentCardsManager: Provider<PaymentCardsManager>,
    internal val activityViewModel: ActivityViewModel
) {

    companion object {
        val DELETE_CARD_SUCCESS =
            Popup(PopupType.SUCCESS, null, R.string.success_delete_payment_card)

        val DELETE_CARD_ERROR_GENERAL =
            Popup(PopupType.ERROR, null, R.string.error_removing_a_card_message)
    }

    /**
     * Posts the loading popup before deletion starts, so the result popup always replaces it.
     */
    fun openDeleteCardBottomSheet(cardId: Long, doOnError: (() -> Unit)? = null) {
        activityViewModel.onPopupState().accept(
            PopupStatus(
                Popup(PopupType.LOADING, null, R.string.processing_delete_payment_card),
                DELETE_CARD_ERROR_GENERAL
            )
        )
        deleteCard(cardId, doOnError)
    }

    private fun deleteCard(cardId: Long, doOnError: (() -> Unit)?) {
        // The manager is obtained from its Provider only when a delete runs.
        disposableManager.add(paymentCardsManager.get().removeCard(cardId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { activityViewModel.onPopupChanged().accept(DELETE_CARD_ERROR_GENERAL) }
            .subscribe({
                // Maps the result code: the success code gives the success popup, the
                // pending-purchase code gives the "cannot delete" error, and any other code gives
                // the general error.
                val deleteCardPopup = when (it) {
                    PaymentCardsManager.DELETE_CARD_CODE_SUCCESS -> DELETE_CARD_SUCCESS
                    PaymentCardsManager.DELETE_CARD_CODE_ERROR_PENDING_PURCHASE -> Popup(
                        PopupType.ERROR,
                        null,
                        R.string.cannot_delete_payment_card
                    )
                    else -> DELETE_CARD_ERROR_GENERAL
                }

                activityViewModel.onPopupChanged().accept(deleteCardPopup)

                // Receives true only for the success code; the popup has already been posted by
                // then.
                updateDeleteStatus(it == PaymentCardsManager.DELETE_CARD_CODE_SUCCESS)
                // Any popup other than the shared success instance counts as a failure, so
                // doOnError runs after the popup and status update.
                if (deleteCardPopup != DELETE_CARD_SUCCESS) {
                    doOnError?.invoke()
                }
            }, {
                // On a stream error, the caller's callback runs first, then the general error
                // popup is posted.
                doOnError?.invoke()
                activityViewModel.onPopupChanged().accept(DELETE_CARD_ERROR_GENERAL)
            })
        )
    }

    /**
     * The default does nothing; subclasses override it to track whether the card was removed.
     */
    open fun updateDeleteStatus(isDeleted: Boolean) {}
}
