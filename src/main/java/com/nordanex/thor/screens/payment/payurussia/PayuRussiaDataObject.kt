/*
 * The Parcelable argument passed to newInstance, carrying optional payment prerequisites and an
 * optional secure URL.
 */
package com.nordanex.thor.screens.payment.payurussia

import android.os.Parcelable
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayuRussiaDataObject(val prerequisites: PaymentPrerequisites?,
                                val secureUrl: String?) : Parcelable
