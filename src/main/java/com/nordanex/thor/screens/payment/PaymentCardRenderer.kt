/*
 * Renders each payment card as a list row for an item-rendering adapter. createView inflates the
 * row once and stores a ViewBinder, built with a listener from the provider, in the view's tag.
 * render reads that binder back from the tag and rebinds it to the current card, so reused rows
 * are only refilled. The binder keeps the last bound card, so that a row click reports that card,
 * and it shows the card number masked.
 */
package com.nordanex.thor.screens.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemPaymentCardBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.google.android.material.divider.MaterialDivider
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider

class PaymentCardRenderer @Inject constructor(
    private val listenerProvider: Provider<SimpleCreditCardRendererListener>,
    private val localisationService: LocalisationService
) : ItemRenderer<PaymentCard> {

    override fun layoutRes(): Int {
        return R.layout.list_item_payment_card
    }

    override fun createView(parent: ViewGroup): View {
        val rowView = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        val listener = listenerProvider.get()
        rowView.tag = ViewBinder(rowView, listener)
        return rowView
    }

    override fun render(itemView: View, item: PaymentCard) {
        // The cast relies on createView having set the tag, so a view inflated elsewhere would
        // throw ClassCastException here.
        val viewBinder = itemView.tag as ViewBinder
        viewBinder.bind(item)
    }

    inner class ViewBinder(itemView: View, listener: SimpleCreditCardRendererListener) {

        /**
         * Null until the first bind, then replaced on every bind as the recycled row moves to
         * another card.
         */
        private var creditCard: PaymentCard? = null
        private val binding = ListItemPaymentCardBinding.bind(itemView)

        var rootView: View = binding.rootView
        var titleText: TextView = binding.tvTitle
        var defaultBtn: ImageView = binding.ibDefault
        var warning: ImageView = binding.ivWarning
        var cardNumberText: TextView = binding.tvCardNumber
        var divider: MaterialDivider = binding.divider

        private val disposables = CompositeDisposable()

        init {
            itemView.setOnClickListener {
                // A click before the first bind is ignored, because creditCard is still null.
                creditCard?.let {
                    listener.onCreditCardSelected(it)
                }
            }


            val detachEvents = RxView.attachEvents(rootView)
            detachEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val attachedToWindow = it.view().isAttachedToWindow
                    if (!attachedToWindow) {
                        disposables.clear()
                    }
                }
        }

        fun bind(item: PaymentCard) {
            this.creditCard = item
            titleText.text = item.cardholderTitle
            cardNumberText.text = item.iban.hideIban()
            divider.visibility = View.VISIBLE
        }

        // Masks the IBAN, showing only its last four characters
        private fun String?.hideIban(): String {
            // Example: " DE89 3704 " trims to "DE89 3704" and keeps "3704". A value shorter than
            // four characters is kept whole, and a null value yields "null" in the template.
            val lastPart = this?.trim()?.takeLast(4)
            return "**** **** **** $lastPart"
        }

    }
}
