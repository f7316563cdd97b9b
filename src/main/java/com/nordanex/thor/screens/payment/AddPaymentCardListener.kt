/*
 * Callback contract for handling an add-payment-card click, given context and activity.
 */
package com.nordanex.thor.screens.payment

import android.app.Activity
import android.content.Context

interface AddPaymentCardListener {
    fun onAddPaymentCardClicked(context: Context, activity: Activity)
}
