/*
 * Wraps LocationService for the rest of the app. Each method forwards its arguments to one service
 * call and, for most calls, turns the returned scheme objects into model types through their
 * toModel or toImage conversions. Results stay as unsubscribed Singles, and threading and error
 * handling are left to whoever subscribes.
 */
package com.nordanex.thor.data.location

import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.Image
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.schemes.payment.TariffScheme

import io.reactivex.Single

import javax.inject.Inject

/**
 * Holds no state beyond the injected service. getLocationsAnon passes no user coordinates, so the
 * service's default arguments send the search centre as the user position as well.
 */
class LocationRequester @Inject constructor(private val service: LocationService) {

    /**
     * Obtain the locations from the service
     */
    fun getLocationsAnon(
        lat: Double,
        long: Double,
        radius: Float,
        poiTypes: String? = null,
        connectorTypes: String? = null,
        minPower: Double?,
        includeRoaming: Boolean,
        onlyAvailable: Boolean,
        freeCharging: Boolean
    ): Single<List<Location>> =
        service.getLocations(lat, long, radius, poiTypes, connectorTypes, minPower, includeRoaming, onlyAvailable, freeCharging)
            .map { list -> list.map { it.toModel() } }

    /**
     * Obtain a particular location data and details from the service
     */
    fun getLocation(id: Long, culture: String?): Single<LocationDetails> = service.getLocation(id, culture).map { it.toModel() }

    /**
     * Obtain all the location photos from the service
     */
    fun getLocationPhotos(locationId: Long): Single<List<Image>> =
        service.getLocationPhotos(locationId).map { list -> list.map { it.toImage() } }

    /**
     * pageSize and pageNumber reach the service unchanged. The paged scheme becomes a
     * PaginatedContent through its toModel.
     */
    fun getLocationPois(locationId: Long, pageSize: Int, pageNumber: Int): Single<PaginatedContent<Poi>> =
        service.getLocationPois(locationId, pageSize, pageNumber).map { it.toModel() }

    /**
     * evseId becomes the connector id in the request path. Of the returned tariff list, only the
     * first entry is kept.
     */
    fun getConnectorTariffs(evseId: Long, chargePointId: Long, uiCulture: String, locationId: String): Single<TariffScheme> =
        service.getLocationTariffs(evseId, chargePointId, uiCulture, locationId).map { it.firstOrNull() }

    // FAVORITES

    fun getFavourites(): Single<List<Location>> =
        service.getFavourites().map { list -> list.map { it.toModel() } }

    /**
     * The service response is handed back as is, with no model mapping; removeFavourite below
     * works the same way.
     */
    fun setFavourite(locationId: Long): Single<AddResourceResponse> = service.setLocationFavourite(locationId)

    fun removeFavourite(locationId: Long): Single<AddResourceResponse> = service.removeLocationFavourite(locationId)
}
