/*
 * Parcelable enumeration of the three wallet kinds a WalletStatus can carry.
 */
package com.nordanex.thor.screens.payment.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class WalletStatusType : Parcelable {
    TOPUP,
    ADHOC,
    SUBSCRIBER
}
