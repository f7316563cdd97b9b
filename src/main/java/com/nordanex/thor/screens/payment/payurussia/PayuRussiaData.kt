/*
 * Holds payment prerequisites, currency, language and an optional 3-D Secure URL. Parcelize
 * generates its Parcelable code.
 */
package com.nordanex.thor.screens.payment.payurussia

import android.os.Parcelable
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayuRussiaData(
    val prereq: PaymentPrerequisites?,
    val currency: String,
    val language: String,
    val secure3d: String?
                           ) : Parcelable
