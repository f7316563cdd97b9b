/*
 * Adds scheduling and local bookkeeping on top of PlacesRequester. Predictions and place details
 * run on the injected network scheduler. Each place whose details resolve is saved to the
 * database. Past searches are read back and pruned so that only the newest five stay stored.
 * createSessionToken supplies the token that both the prediction and the detail calls take.
 */
package com.nordanex.thor.data.places

import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.search.PlaceEntity
import com.nordanex.thor.model.GooglePlaceDetails
import com.nordanex.thor.model.Place
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class PlacesRepository @Inject constructor(
    private val placesRequester: PlacesRequester,
    private val appDatabase: AppDatabase,
    @Named("network_scheduler") private val scheduler: Scheduler
) {

    /**
     * An empty query returns an empty list at once, without calling the service; otherwise the
     * bounds become RectangularBounds and the request subscribes on the network scheduler.
     */
    fun getPlacesPredictions(
        query: String,
        latLngBounds: LatLngBounds,
        sessionToken: AutocompleteSessionToken
    ): Observable<List<Place>> =
        if (query.isEmpty()) Observable.just(listOf())
        else
            placesRequester.getPlacesPredictions(
                query,
                RectangularBounds.newInstance(latLngBounds),
                sessionToken
            ).subscribeOn(scheduler)

    /**
     * observeOn before doOnSuccess runs the database insert on the network scheduler, whatever
     * thread the service emits on; a failed lookup saves nothing.
     */
    fun getPlaceCoordinates(place: Place, sessionToken: AutocompleteSessionToken): Single<GooglePlaceDetails> =
        placesRequester.getPlaceCoordinates(place.googlePlaceId, sessionToken)
            .observeOn(scheduler)
            .doOnSuccess {
                appDatabase.placeDao().addPlace(
                    PlaceEntity.fromPlace(
                        place
                    )
                )
            }.subscribeOn(scheduler)

    fun createSessionToken(): AutocompleteSessionToken = AutocompleteSessionToken.newInstance()

    // keeps only the five most recent searches in the database
    fun getPastSearches(): Single<List<Place>> = placesRequester.getPastSearches()
        .doOnSuccess { places ->
            places.drop(5).forEach { appDatabase.placeDao().deletePlace(it.googlePlaceId) }
        }.subscribeOn(scheduler)

}
