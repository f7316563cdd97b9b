/*
 * Gives Braintree its client token by fetching pay-as-you-go payment prerequisites from the
 * repository. The token is handed to the callback on the main thread.
 */
package com.nordanex.thor.screens.payment

import com.braintreepayments.api.ClientTokenCallback
import com.braintreepayments.api.ClientTokenProvider
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.model.enums.PurchaseTypeEnum

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

class BraintreeTokenProvider @Inject constructor(
    val paymentRepository: PaymentRepository
) :
    ClientTokenProvider {
    override fun getClientToken(callback: ClientTokenCallback) {
        paymentRepository.getPrerequisites(null, null, PurchaseTypeEnum.PAY_AS_YOU_GO)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The callback is called only when a token arrives; a null token or a failed
                // request is just logged, and the callback gets no call either way.
                if (it.clientToken != null) {
                    callback.onSuccess(it.clientToken!!)
                } else {
                    Timber.e("Client token is null.")
                }
            }, {
                Timber.e(it)
            })
    }

}
