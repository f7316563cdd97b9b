/*
 * Renders the list item whose button starts adding a payment card. createView inflates the layout
 * and stores a ViewBinder in the view's tag, and render reads that binder back to bind the item,
 * so render only works on views made by createView. The binder sets up click handling once, when
 * it is created. Each bind only updates the button text through translation.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.payment.payment_card_list.ButtonListItem
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

@Suppress("DEPRECATION")
class ButtonListItemRenderer @Inject constructor(
    private val listenerProvider: Provider<AddPaymentCardListener>,
    private val localisationService: LocalisationService
) : ItemRenderer<ButtonListItem> {

    @LayoutRes
    override fun layoutRes(): Int {
        return R.layout.list_item_button
    }

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        val listener = listenerProvider.get()
        view.tag = ViewBinder(view, listener)
        return view
    }

    override fun render(itemView: View, item: ButtonListItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(
        itemView: View,
        listener: AddPaymentCardListener
    ) {

        private var item: ButtonListItem? = null

        /**
         * Holds the click cooldown timers and the translation bindings. It is cleared when the
         * root view reports it is no longer attached to the window, which cancels pending
         * re-enables and translations.
         */
        val disposables = CompositeDisposable()

        var addCardBtn :MaterialButton = itemView.findViewById(R.id.btn_add_card)

        var rootView: View = itemView.findViewById<View>(R.id.root_view)

        init {

            // The listener is taken from the provider at click time. The button is then disabled
            // and re-enabled by a two-second timer on the main thread, so taps within that window
            // are ignored. A timer error is only logged.
            addCardBtn.setOnClickListener {
                listenerProvider.get().onAddPaymentCardClicked(addCardBtn.context, addCardBtn.context as Activity)
                addCardBtn.isEnabled = false
                disposables.add(Single.timer(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        addCardBtn.isEnabled = true
                    }) {
                        Timber.e(it)
                    })
            }

            RxView.attachEvents(rootView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (!it.view().isAttachedToWindow) {
                        disposables.clear()
                    }
                }
        }


        fun bind(item: ButtonListItem) {
            this.item = item

            // Each bind adds a new translation subscription for the current text, and earlier ones
            // stay in the composite until a detach clears it.
            disposables.add(localisationService.translate(addCardBtn, item.btnText))
        }
    }
}
