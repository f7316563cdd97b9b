package com.nordanex.thor.screens.payment

import android.app.Activity
import android.content.Context

/**
 * Implementations receive the Context and an Activity that may be null, so they must cope with
 * having no Activity.
 */
interface AddPaymentCardListener {
    fun onAddPaymentCardClicked(context: Context, activity: Activity?)
}
