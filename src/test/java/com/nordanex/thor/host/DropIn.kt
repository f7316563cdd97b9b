/*
 * Builds the activity result Drop-in would hand back for an entered card, so a test can deliver a
 * card nonce without Braintree's UI.
 */
package com.nordanex.thor.host

import android.content.Intent
import android.os.Parcel
import com.braintreepayments.api.CardNonce
import com.braintreepayments.api.DropInResult

/** What Braintree's Drop-in activity returns when the user has entered a card: its result with the card's nonce. */
fun dropInCard(nonce: String): Intent {
    val parcel = Parcel.obtain()
    parcel.writeInt(-1)
    parcel.writeString(CardNonce::class.java.name)
    parcel.writeString(nonce)
    parcel.writeByte(0)
    repeat(10) { parcel.writeString(null) }
    parcel.writeString("ending in 42")
    parcel.writeString(null)
    // The writes follow the order in which DropInResult reads its parcel, and rewinding to
    // position zero lets createFromParcel read them from the start.
    parcel.setDataPosition(0)
    return Intent().putExtra(DropInResult.EXTRA_DROP_IN_RESULT, DropInResult.CREATOR.createFromParcel(parcel))
}
