/*
 * Packs four loaded results into a single LocationPresenter.LocationData, so later steps get one
 * value. The arguments pass through unchanged, in the order connectors, details, images, paginated
 * points of interest.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.model.Image
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem

internal object LocationPresenterLoadClosure : (List<ConnectorRecyclerItem>, LocationDetails, List<Image>, PaginatedContent<Poi>) -> LocationPresenter.LocationData {
    override fun invoke(connectors: List<ConnectorRecyclerItem>, details: LocationDetails, images: List<Image>, pois: PaginatedContent<Poi>): LocationPresenter.LocationData {
        return LocationPresenter.LocationData(connectors, details, images, pois)
    }
}
