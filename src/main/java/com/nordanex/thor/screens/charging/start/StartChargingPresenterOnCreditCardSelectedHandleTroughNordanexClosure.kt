/*
 * Combiner that packs its four arguments, unchanged and in order, into one Four. The
 * PAYMENT_SELECTED handler in this package reads them back through first to fourth as instance
 * data, translated message, authorization and payment prerequisites.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.util.extensions.Four

internal object StartChargingPresenterOnCreditCardSelectedHandleTroughNordanexClosure : (InstanceData, String, Authorize, PaymentPrerequisites) -> Four<InstanceData, String, Authorize, PaymentPrerequisites> {
    override fun invoke(
        instanceData: InstanceData,
        translation: String,
        authorize: Authorize,
        prereq: PaymentPrerequisites
    ): Four<InstanceData, String, Authorize, PaymentPrerequisites> = Four(instanceData, translation, authorize, prereq)

}
