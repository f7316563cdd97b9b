/*
 * Stand-in for com.evopayments.sdk.startEvoPaymentActivityForResult (EVO payments SDK, not served):
 * starts the SDK's payment screen (EvoPaymentActivity) for a result.
 */
package com.evopayments.sdk

import android.app.Activity
import android.content.Intent

/**
 * The intent carries none of the payment arguments.
 */
fun Activity.startEvoPaymentActivityForResult(requestCode: Int, merchantId: String, url: String, token: String, trackingId: String) {
    startActivityForResult(Intent(this, EvoPaymentActivity::class.java), requestCode)
}
