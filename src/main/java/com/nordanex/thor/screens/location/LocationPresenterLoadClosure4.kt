/*
 * Splits LocationData into the connector list and a recycler list. DetailsListHelperClass builds
 * that list from a header made of the location's fields and image URIs, the auth methods and the
 * points of interest.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem
import com.kokaba.poweradapter.item.RecyclerItem

internal object LocationPresenterLoadClosure4 : (LocationPresenter.LocationData) -> Pair<List<ConnectorRecyclerItem>, List<RecyclerItem>> {
    override fun invoke(data: LocationPresenter.LocationData): Pair<List<ConnectorRecyclerItem>, List<RecyclerItem>> {
        // Destructuring relies on LocationData's component order: connectors, details, images,
        // pois.
        val (connectors, details, images, pois) = data
        val headerInfo = details.run {
            LocationDetailsHeader(id, name, address.simplified, owner, workingTimesToday, isOpen247, access, images.map { it.uri }, ownerImage, isFavourite)
        }
        val detailsList = DetailsListHelperClass.createDetailsList(headerInfo, details.authMethods, pois)
        return connectors to detailsList
    }
}
