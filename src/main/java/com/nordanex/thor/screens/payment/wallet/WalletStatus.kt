/*
 * Parcelable wallet state holding an optional currency, the wallet type and an error flag.
 */
package com.nordanex.thor.screens.payment.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletStatus(
    val currency: String? = null,
    val walletType: WalletStatusType,
    val error: Boolean = false
): Parcelable
