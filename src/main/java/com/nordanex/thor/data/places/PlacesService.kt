/*
 * Wraps the Google Places SDK's autocomplete and place-detail lookups as RxJava Singles. Each
 * public method builds a new Places client from the stored context and starts the SDK task at
 * once. It then returns a Single that attaches success and failure listeners to that task inside
 * Single.create, with onSuccess as the shared bridge from a task result to the emitter.
 */
package com.nordanex.thor.data.places

import android.content.Context
import com.nordanex.thor.di.ActivityScope
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import javax.inject.Named
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

@ActivityScope
class PlacesService @Inject constructor(@Named("network_scheduler") private val scheduler: Scheduler,
                                        private val reactiveLocationProvider: ReactiveLocationProvider,
                                        private val appContext: Context) {

    /**
     * The bounds only bias ranking toward that area rather than limiting results, and the session
     * token ties these predictions to a later getPlace call in the same autocomplete session.
     */
    fun getPlacesPredictions(query: String, bounds: RectangularBounds, sessionToken: AutocompleteSessionToken): Single<FindAutocompletePredictionsResponse> {
        val placesClient = Places.createClient(appContext)
        // The request is sent here, when the method runs, not on subscription; the Single only
        // listens to a task that is already running.
        val predictionsTask = placesClient.findAutocompletePredictions(
            FindAutocompletePredictionsRequest.builder()
                .setLocationBias(bounds)
                .setSessionToken(sessionToken)
                .setQuery(query)
                .build()
        )
        return Single.create<FindAutocompletePredictionsResponse> {
            predictionsTask.addOnSuccessListener { v ->
                onSuccess(v, it)
            }
            predictionsTask.addOnFailureListener { v ->
                it.onError(v)
            }
        }
    }

    /**
     * RxJava 2 Singles cannot emit null, so a null result becomes an error instead.
     */
    fun <T> onSuccess(v: T?, emitter: SingleEmitter<T>) {
        if (v == null) {
            emitter.onError(Throwable("No item to emmit"))
        } else {
            emitter.onSuccess(v)
        }
    }

    fun getPlace(placeId: String, sessionToken: AutocompleteSessionToken) : Single<FetchPlaceResponse> {
        val placesClient = Places.createClient(appContext)
        // Only the ID, viewport and coordinates are requested, so other fields of the returned
        // Place stay unset.
        val predictionsTask = placesClient.fetchPlace(
            FetchPlaceRequest.builder(placeId, listOf(Place.Field.ID, Place.Field.VIEWPORT, Place.Field.LAT_LNG)).setSessionToken(sessionToken).build()
        )
        return Single.create<FetchPlaceResponse> {
            predictionsTask.addOnSuccessListener { v ->
                onSuccess(v, it)
            }
            predictionsTask.addOnFailureListener { v ->
                it.onError(v)
            }
        }
    }

}
