package com.nordanex.thor.screens.payment.cards_list

import android.content.Intent
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.payment.NetsWrapperActivity

internal class CardsListControllerSubscriptionsClosure2x3(
    private val controller: CardsListController, private val state: PaymentState?
) : (PaymentProvider) -> Unit {
    /**
     * Opens the wrapper activity with a copy of the payment state, marked as a new card, with the
     * formatter's currency and the provider's username.
     */
    override fun invoke(provider: PaymentProvider) {

        Intent(controller.context, NetsWrapperActivity::class.java).let { intent ->
            intent.putExtra(
                "WRAPPER_ACTIVITY_INIT_OBJ_KEY", state!!.copy(
                    isNewCard = true,
                    currency = controller.priceFormatter.currency,
                    username = provider.username
                )
            )
            // Request code 10015 must match whatever result handling reads this activity's result.
            controller.startActivityForResult(intent, NetsWrapperActivity.NETS_REQUEST_CODE)
        }
    }
}
