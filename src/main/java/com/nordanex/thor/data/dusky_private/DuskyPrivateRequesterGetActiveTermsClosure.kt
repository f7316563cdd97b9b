/*
 * Converts a list of active-terms scheme items into ActiveTerm models through each item's
 * toModel().
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.consent.ActiveTerm
import com.nordanex.thor.model.schemes.consent.ActiveTermsSchemeItem

internal object DuskyPrivateRequesterGetActiveTermsClosure : (List<ActiveTermsSchemeItem>) -> List<ActiveTerm> {
    override fun invoke(list: List<ActiveTermsSchemeItem>): List<ActiveTerm> {
        // Keeps order and size, so an empty list yields an empty list.
        return list.map { it.toModel() }
    }
}
