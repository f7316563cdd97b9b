package com.nordanex.thor.data.payment

import com.nordanex.thor.model.enums.PurchaseStatusEnum

/** Returns whether the purchase status differs from unknown. */
internal object PaymentRepositoryTrackPaymentPurchaseStatusClosure2 : (Int) -> Boolean {

    /**
     * True for any id other than UNKNOWN's, so an unrecognised id also counts as known.
     */
    override fun invoke(it: Int): Boolean = it != PurchaseStatusEnum.UNKNOWN.id
}
