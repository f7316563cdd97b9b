/*
 * Shows one payment card's details and lets the user make it the default card or remove it.
 * Collaborators arrive through @Inject. onViewBound caches views from the binding and wires the
 * toolbar and the action button. subscriptions then fills those views from three view model
 * streams. The card stream sets texts, background and the remove handler, the allow-adding stream
 * toggles the remove button, and the deletion stream pops the screen once a delete reports true.
 * Removal goes through PaymentCardsManager, which receives the presenter's bottom sheet opener as
 * a callback.
 */
package com.nordanex.thor.screens.payment.payment_card_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenPaymentCardDetailsBinding
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class PaymentCardDetailsController(bundle: Bundle) :
    BaseBindingController<ScreenPaymentCardDetailsBinding>(bundle) {

    override val layoutRes = R.layout.screen_payment_card_details

    @Inject
    lateinit var paymentCardsManager: PaymentCardsManager

    @Inject
    lateinit var presenter: PaymentCardDetailsPresenter

    @Inject
    lateinit var viewModel: PaymentCardDetailsViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * These are cached in onViewBound and read by subscriptions, so they rely on onViewBound
     * having run first.
     */
    lateinit var cardView: View
    lateinit var cardIssuerText: TextView
    lateinit var cardNumberText: TextView
    lateinit var dateExpiredText: TextView
    lateinit var infoText: TextView
    lateinit var actionButton: TextView
    lateinit var toolbar: Toolbar
    lateinit var btnRemove: TextView

    override fun setupViewBinding(
        inflater: LayoutInflater, container: ViewGroup
    ): ScreenPaymentCardDetailsBinding {
        return ScreenPaymentCardDetailsBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenPaymentCardDetailsBinding) {
        super.onViewBound(binding)
        cardView = binding.cardView
        cardIssuerText = binding.tvCardIssuer
        cardNumberText = binding.tvNumber
        dateExpiredText = binding.tvDateExpiry
        btnRemove = binding.btnRemove
        infoText = binding.tvInfo
        actionButton = binding.btnAction
        toolbar = binding.appBar.toolbar

        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }

        actionButton.bindTranslate(com.nordanex.thor.R.string.btn_make_default)
        toolbar.bindTranslate(com.nordanex.thor.R.string.manage_payment_cards)

        actionButton.setOnClickListener { presenter.onMakeDefault() }
    }

    override fun subscriptions(view: View): Array<Disposable> {
        // Each card emission rewrites every field and rebinds the remove click to the latest card.
        // For an IBAN of " AB12 3456 ", trimming and then takeLast(4) shows "**** **** **** 3456".
        return arrayOf(
            viewModel.paymentCard().subscribe { paymentCard ->
                cardIssuerText.text = paymentCard.cardholderTitle
                // Only the last four characters of the IBAN are shown
                cardNumberText.text = "**** **** **** " + paymentCard.iban?.trim()?.takeLast(4)

                dateExpiredText.text = paymentCard.validThru

                // The make-default button appears only for a non-default card whose status enables
                // it.
                actionButton.visibilityFromBoolean(!paymentCard.isDefault && paymentCard.status.defaultButtonEnabled)
                infoText.bindTranslate(paymentCard.status.descriptionRes)
                cardView.setBackgroundResource(paymentCard.status.gradientRes)

                // The id is copied to a local so the click lambda keeps this emission's card id.
                val cardId = paymentCard.id
                btnRemove.setOnClickListener { removeCardFunction(cardId) }
            },
            viewModel.allowAddingPaymentCards().observeOn(AndroidSchedulers.mainThread())
                .subscribe { allowPaymentCards ->
                    btnRemove.visibilityFromBoolean(allowPaymentCards)
                    // The label is bound only when the button is shown.
                    if (allowPaymentCards) btnRemove.bindTranslate(R.string.remove_btn)
                },
            viewModel.paymentCardDeleted().observeOn(AndroidSchedulers.mainThread())
                .subscribe { paymentCardDeleted -> if (paymentCardDeleted) screenNavigator.pop() },
        )
    }

    /**
     * Hands the card id, the presenter's delete bottom sheet opener, an empty second callback and
     * the card view's context to PaymentCardsManager.
     */
    private fun removeCardFunction(cardId: Long) {
        paymentCardsManager.shouldDeleteCard(
            cardId, presenter::openDeleteCardBottomSheet, {},
            cardView.context
        )
    }

    companion object {
        const val PAYMENT_CARD_OBJECT_KEY = "paymentCardObjectKey"

        /**
         * Packs the card into a new Bundle under PAYMENT_CARD_OBJECT_KEY, which is the argument
         * this controller is built from.
         */
        fun newInstance(paymentCard: PaymentCard): PaymentCardDetailsController {
            return PaymentCardDetailsController(Bundle()
                .apply { putParcelable(PAYMENT_CARD_OBJECT_KEY, paymentCard) })
        }
    }
}
