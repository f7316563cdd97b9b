/*
 * Serves charging-location data by wrapping LocationRequester calls in RxJava Singles that
 * subscribe on the injected network scheduler. Map searches go through a throttle: a call that
 * comes within 3000 ms of the last recorded call is delayed, and identical delayed calls share one
 * cached Single held in a concurrent map. Detail requests first take the current culture, then
 * unwrap the parsed Result or throw. Connector lists are built from those details. Each call takes
 * a requester from the Provider.
 */
package com.nordanex.thor.data.location

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.Image
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem
import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.nordanex.thor.model.schemes.payment.TariffScheme
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.screens.filters.FiltersState
import com.squareup.moshi.Moshi
import io.reactivex.Scheduler
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

/**
 * As a singleton, the throttle clock and pending map are shared by every caller in the process.
 */
@Singleton
class LocationRepository @Inject constructor(
    private val moshi: Moshi,
    private val localisationService: LocalisationService,
    private val locationRequesterProvider: Provider<LocationRequester>,
    @Named("network_scheduler") private val scheduler: Scheduler,
    httpResultParser: HttpResultParser
) : BaseRepository(moshi, httpResultParser) {

    /**
     * Starts at 0, so the first search always runs at once because the gap from zero is far above
     * the throttle window.
     */
    private val lastCallTime = AtomicLong(0L)
    private val throttleTimeMillis = 3000L  // 3 seconds

    // Cache to deduplicate rapid identical requests
    private val pendingRequests = ConcurrentHashMap<String, Single<List<Location>>>()

    /**
     * Location fetching with:
     * - Request throttling: calls made too soon after the previous one are delayed
     * - Deduplication of identical delayed requests
     */
    fun getLocations(
        lat: Double,
        lon: Double,
        radiusKm: Float,
        filtersState: FiltersState
    ): Single<List<Location>> {
        // The gap is measured before deduplication, but it is used only when no pending request
        // matches.
        val currentTime = System.currentTimeMillis()
        val timeSinceLastCall = currentTime - lastCallTime.get()

        // Create a unique key for this request
        val requestKey = "${lat}_${lon}_${radiusKm}_${filtersState.hashCode()}"

        // Check if we already have a pending request with the same parameters
        val existingRequest = pendingRequests[requestKey]
        // Only throttled requests are stored, and each is removed when its timer fires, so a match
        // is a delayed request whose timer is still waiting.
        if (existingRequest != null) {
            return existingRequest
        }

        // Throttle rapid requests
        if (timeSinceLastCall < throttleTimeMillis) {
            Timber.d("Location request throttled, waiting ${throttleTimeMillis - timeSinceLastCall}ms")
            // Example: the last call was at 10000 ms and this one is at 11200 ms, so it waits 1800
            // ms. Different keys in the same window each get their own timer, measured from the
            // same lastCallTime.
            val delayedRequest = Single.timer(throttleTimeMillis - timeSinceLastCall, TimeUnit.MILLISECONDS, scheduler)
                .flatMap {
                    // Removing the key when the timer fires means identical calls after this point
                    // start a new request instead of reusing this one.
                    pendingRequests.remove(requestKey)
                    lastCallTime.set(System.currentTimeMillis())
                    executeLocationRequest(lat, lon, radiusKm, filtersState)
                }
                .cache()

            // cache() makes every subscriber to the stored Single share one timer and one network
            // call.
            pendingRequests[requestKey] = delayedRequest
            return delayedRequest
        }

        // The immediate path records the time right away, before the request is subscribed.
        lastCallTime.set(currentTime)
        return executeLocationRequest(lat, lon, radiusKm, filtersState)
    }

    private fun executeLocationRequest(
        lat: Double,
        lon: Double,
        radiusKm: Float,
        filtersState: FiltersState
    ): Single<List<Location>> {
        // Wrapping in just/flatMap delays reading the filter sets and calling the requester until
        // subscription, so that work runs on the scheduler.
        return Single.just(filtersState)
            .flatMap { state ->
                val poiNames = state.selectedPoiTypes.joinToString(separator = ",")
                // Empty selections join to an empty string.
                val connectors = state.selectedConnectorTypes.joinToString(separator = ",")

                // The UI flags are inverted for the API: showUnavailable=false sends
                // onlyAvailable=true, and showPayable=false sends freeCharging=true.
                locationRequesterProvider.get().getLocationsAnon(
                    lat = lat,
                    long = lon,
                    radius = radiusKm,
                    poiTypes = poiNames,
                    connectorTypes = connectors,
                    minPower = state.minPower.toDouble(),
                    includeRoaming = state.showRoaming,
                    onlyAvailable = !state.showUnavailable,
                    freeCharging = !state.showPayable
                )
            }
            .doOnError { Timber.e(it) }
            .subscribeOn(scheduler)
    }

    fun getConnectorTariffs(
        connectorId: Long,
        chargePointId: Long,
        locationId: String
    ): Single<TariffScheme> {
        // The culture from wrapWithCulture is passed as uiCulture, and connectorId is sent as the
        // EVSE id.
        return wrapWithCulture(localisationService) { culture ->
            locationRequesterProvider.get().getConnectorTariffs(
                evseId = connectorId,
                chargePointId = chargePointId,
                uiCulture = culture,
                locationId = locationId
            )
        }.subscribeOn(scheduler)
    }

    /**
     * The favourite calls return the requester's Single unchanged except for subscribing on the
     * network scheduler.
     */
    fun getFavourites(): Single<List<Location>> =
        locationRequesterProvider.get().getFavourites()
            .subscribeOn(scheduler)

    fun setFavourite(locationId: Long): Single<AddResourceResponse> =
        locationRequesterProvider.get().setFavourite(locationId)
            .subscribeOn(scheduler)

    fun removeFavourite(locationId: Long): Single<AddResourceResponse> =
        locationRequesterProvider.get().removeFavourite(locationId)
            .subscribeOn(scheduler)

    /**
     * firstOrError takes one culture value, or fails if that stream completes empty. A failed
     * Result is logged, then rethrown as a plain Exception that carries only its message.
     */
    fun getLocation(locId: Long, refresh: Boolean = false): Single<LocationDetails> =
        localisationService.culture().firstOrError()
            .flatMap { toResult(locationRequesterProvider.get().getLocation(locId, it)) }
            .map { result ->
                if (result.isSuccess) result.data!!
                else {
                    Timber.e(result.error?.throwable)
                    throw Exception(result.error?.message)
                }
            }
            .subscribeOn(scheduler)

    private fun locationToLocationRecyclerItem(
        locationFriendlyCode: String,
        chargePoints: List<LocationsDetailsScheme.ChargePointScheme>,
        roamingActorId: Long?,
        roamingPlatformId: Long?,
        chargerType: ChargerType
    ): List<ConnectorRecyclerItem> {
        // Flattens in charge point, then EVSE, then connector order, one item per connector.
        // Example: two charge points with one and two EVSEs, each with two connectors, give 6
        // items.
        val connectorRecyclerItems = ArrayList<ConnectorRecyclerItem>()

        chargePoints.forEach { chargePoint ->
            chargePoint.evses.forEach { evse ->
                val list = evse.connectors.mapTo(ArrayList()) { connector ->
                    connector
                        .toModel()
                        .toConnectorRecyclerItem(
                            chargerType,
                            chargePoint,
                            evse,
                            locationFriendlyCode,
                            roamingActorId,
                            roamingPlatformId
                        )
                }
                connectorRecyclerItems.addAll(list)
            }
        }

        return connectorRecyclerItems
    }

    /**
     * Any failure from getLocation passes through unchanged, and the mapping runs on the thread
     * that delivers the details.
     */
    fun getConnectorRecyclerItems(
        locationId: Long,
        chargerType: ChargerType,
        refresh: Boolean = false
    ): Single<List<ConnectorRecyclerItem>> =
        getLocation(locationId, refresh)
            .map { locationToLocationRecyclerItem(it.friendlyCode, it.chargePoints, it.roamingActorId, it.roamingPlatformId, chargerType) }

    fun getLocationPhotos(locId: Long): Single<List<Image>> =
        locationRequesterProvider.get().getLocationPhotos(locId)
            .subscribeOn(scheduler)

    /**
     * pageNumber defaults to 1 when the caller asks for the first page without giving one.
     */
    fun getLocationPointsOfInterest(
        locationId: Long,
        pageSize: Int,
        pageNumber: Int = 1
    ): Single<PaginatedContent<Poi>> =
        locationRequesterProvider.get().getLocationPois(locationId, pageSize, pageNumber)
            .subscribeOn(scheduler)
}
