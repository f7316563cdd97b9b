/*
 * Turns Places service responses into app models: predictions become Place lists, and a place
 * lookup becomes coordinates plus viewport. It also reads stored searches from the database,
 * newest first. PlacesRepository adds scheduling and persistence on top.
 */
package com.nordanex.thor.data.places

import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.model.GooglePlaceDetails
import com.nordanex.thor.model.Place
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class PlacesRequester @Inject constructor(
    private val placesService: PlacesService,
    private val appDatabase: AppDatabase
) {

    /**
     * Each prediction's position in the results becomes its Place id, so ids restart at 0 for
     * every query; a missing placeId becomes an empty string, and a null style gives plain text
     * without highlight spans.
     */
    fun getPlacesPredictions(
        query: String,
        latLngBounds: RectangularBounds,
        sessionToken: AutocompleteSessionToken
    ): Observable<List<Place>> =
        placesService.getPlacesPredictions(query, latLngBounds, sessionToken).toObservable()
            .map { results ->
                results.autocompletePredictions.mapIndexed { index, autocompletePrediction ->
                    Place(
                        index.toLong(),
                        autocompletePrediction.placeId ?: "",
                        autocompletePrediction.getPrimaryText(null).toString(),
                        autocompletePrediction.getSecondaryText(null).toString()
                    )
                }
            }

    fun getPlaceCoordinates(
        googlePlaceId: String,
        sessionToken: AutocompleteSessionToken
    ): Single<GooglePlaceDetails> =
        placesService.getPlace(
            googlePlaceId,
            sessionToken
        ).map {
            // latLng!! throws if the place has no coordinates, which fails the Single; viewport is
            // passed through as returned.
            GooglePlaceDetails(
                it.place.latLng!!,
                it.place.viewport
            )
        }

    /**
     * Sorted newest first by inserted, so values 10, 30, 20 yield 30, 20, 10; the repository
     * relies on this order when it prunes beyond five.
     */
    fun getPastSearches(): Single<List<Place>> =
        appDatabase.placeDao().getPlaces().map { places ->
            places.sortedByDescending { it.inserted }.map { it.place }
        }

}
