/*
 * Converts a POI offer scheme into a PoiOffer model via its toModel().
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.charging.PoiOffer
import com.nordanex.thor.model.schemes.charging.PoiOfferScheme

internal object DuskyPrivateRequesterGetPoiOfferClosure : (PoiOfferScheme) -> PoiOffer {
    override fun invoke(value: PoiOfferScheme): PoiOffer = value.toModel()
}
