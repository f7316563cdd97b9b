/*
 * Renders PaymentCard items as list rows. createView inflates the row, gets a listener from the
 * provider and stores a ViewBinder in the view's tag. render reads that tag back and binds the
 * item, so a recycled view reuses its binder. The binder remembers the last bound card, so a tap
 * reports the card currently shown rather than the one present when the view was created.
 */
package com.nordanex.thor.screens.payment.cards_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemPaymentCardBinding
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

class ListItemPaymentCardRenderer @Inject constructor(
    private val listenerProvider: Provider<ListItemPaymentCardListener>
) : ItemRenderer<PaymentCard> {

    interface ListItemPaymentCardListener {
        fun onCreditCardSelected(creditCard: PaymentCard)
        fun onCreditCardSetDefault(id: Long)
    }

    override fun layoutRes(): Int = R.layout.list_item_payment_card

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // Provider.get runs once per created view, so each binder keeps the listener instance the
        // provider returned at that moment.
        val listener = listenerProvider.get()
        view.tag = ViewBinder(view, listener)
        return view
    }

    override fun render(itemView: View, item: PaymentCard) {
        // The cast depends on createView having set this tag, so views must come from createView.
        val binder = itemView.tag as ViewBinder
        binder.bind(item)
    }

    /**
     * Trims, then keeps the last four characters: " DE12 3456 " gives "**** **** **** 3456", "12"
     * gives "**** **** **** 12", and null or blank gives "".
     */
    private fun hideIban(text:String?) = if(!text.isNullOrBlank()){
        "**** **** **** " + text.trim().takeLast(4)
    } else {
        ""
    }

    inner class ViewBinder(
        itemView: View,
        listener: ListItemPaymentCardListener?
    ) {

        private val binding = ListItemPaymentCardBinding.bind(itemView)

        var rootView: View = binding.rootView
        var titleText = binding.tvTitle
        var defaultBtn = binding.ibDefault
        var warning = binding.ivWarning
        var cardNumberText = binding.tvCardNumber

        /**
         * Reset on every bind, so the click listener set once in init reports the current item
         * after recycling.
         */
        private var paymentCard: PaymentCard? = null

        init {
            itemView.setOnClickListener {
                paymentCard?.let {
                    listener?.onCreditCardSelected(it)
                }
            }
        }

        fun bind(item: PaymentCard) {
            paymentCard = item
            titleText.text = item.cardholderTitle
            cardNumberText.text = hideIban(item.iban)
            // The star is hidden for non-default cards, so a recycled view does not keep the star
            // from a previous default card.
            if(item.isDefault){
                defaultBtn.visibility = View.VISIBLE
                defaultBtn.setImageResource(R.drawable.ic_fill_star_partner)
            } else {
                defaultBtn.visibility = View.INVISIBLE
            }
            // The warning is hidden only for validity code 2
            warning.visibility = if(item.paymentCardValidity == 2) View.GONE else View.VISIBLE
        }
    }

}
