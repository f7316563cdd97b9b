/*
 * Maps each RFID card scheme to an RFID model, keeping order; an empty list stays empty.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.model.schemes.user.RFIDScheme

internal object DuskyPrivateRequesterGetRFIDCardsClosure : (List<RFIDScheme>) -> List<RFID> {
    override fun invoke(cards: List<RFIDScheme>): List<RFID> = cards.map { it.toModel() }
}
