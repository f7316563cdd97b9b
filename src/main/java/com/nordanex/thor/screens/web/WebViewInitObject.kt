/*
 * Immutable bundle of the address to load, title text or resource, toolbar flag and optional
 * payment listeners.
 */
package com.nordanex.thor.screens.web

import android.net.Uri
import com.nordanex.thor.data.payment.util.CardcomPaymentListener
import com.nordanex.thor.data.payment.util.NetsPaymentListener

/**
 * Only title and uri are required; title may be null, toolbar defaults to shown, and every other
 * field defaults to null.
 */
data class WebViewInitObject(
    val title: String?,
    val uri: Uri,
    val titleIdRes: Int? = null,
    val showToolbar: Boolean = true,
    val cardcomPaymentListener: CardcomPaymentListener? = null,
    val netsPaymentListener: NetsPaymentListener? = null
)
