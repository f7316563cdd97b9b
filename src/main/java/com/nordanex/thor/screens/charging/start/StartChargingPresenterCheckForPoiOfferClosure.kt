/*
 * Pairs instance data with a POI offer result unchanged, so that combining both streams delivers
 * them together downstream.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.charging.PoiOffer

internal object StartChargingPresenterCheckForPoiOfferClosure : (InstanceData, Result<PoiOffer>) -> Pair<InstanceData, Result<PoiOffer>> {
    override fun invoke(t1: InstanceData, t2: Result<PoiOffer>) = Pair(t1, t2)
}
