package com.nordanex.thor.payment

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Both values are fixed constants, so every injection site sees index 0 and no override.
 */
@Singleton
class PaymentProviderSelector @Inject constructor() {
    val index = 0

    val overridePaymentProviderSelectionProcess = false

}
