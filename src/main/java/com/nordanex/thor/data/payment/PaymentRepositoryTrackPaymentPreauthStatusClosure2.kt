package com.nordanex.thor.data.payment

import com.nordanex.thor.model.enums.PreauthStatusEnum

/** Returns whether the preauth status differs from unknown. */
internal object PaymentRepositoryTrackPaymentPreauthStatusClosure2 : (Int) -> Boolean {

    /**
     * True for any id other than UNKNOWN's, so an unrecognised id also counts as known.
     */
    override fun invoke(it: Int): Boolean = it != PreauthStatusEnum.UNKNOWN.id
}
