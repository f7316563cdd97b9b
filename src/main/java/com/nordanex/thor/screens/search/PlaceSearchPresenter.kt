/*
 * Runs the place-search screen. Typed queries go into a relay and are filtered and debounced, then
 * paired with a GPS fix. They are then turned into predictions limited to a small box next to that
 * fix, and the predictions replace the list's data. Past searches also set the list's data. The
 * loading flag in SearchViewModel goes up when a non-empty query arrives and down after results or
 * on any error. Picking a place resolves its coordinates with the same session token, sends
 * location, bounds and camera to LocationsViewModel, and then pops the screen.
 */
package com.nordanex.thor.screens.search

import com.nordanex.thor.data.places.PlacesRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.Place
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.ui.home.HomeController
import com.nordanex.thor.ui.ScreenNavigator
import com.gojuno.koptional.toOptional
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.jakewharton.rxrelay2.BehaviorRelay
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class PlaceSearchPresenter @Inject constructor(
    val viewModel: SearchViewModel,
    val locationsViewModel: LocationsViewModel,
    val screenNavigator: ScreenNavigator,
    @ForScreen val disposableManager: DisposableManager,
    val placesRepository: PlacesRepository,
    val dataSource: RecyclerDataSource,
    val gpsProvider: GpsProvider
) {

    /**
     * Seeded with an empty string, which the filter drops, so neither this seed nor a cleared
     * search box starts a request; the last results stay shown.
     */
    private val predictionRelay: BehaviorRelay<String> = BehaviorRelay.createDefault("")
    /**
     * One token per presenter, shared by every prediction request and the coordinate lookup.
     */
    private val sessionToken = placesRepository.createSessionToken()

    init {
        // Both streams start at construction, so queries sent before any view exists are still
        // handled.
        bindPredictions()
    }

    fun bindPredictions() {
        // Both subscriptions are handed to the screen-scoped manager so they end with it. Loading
        // goes up on every non-empty keystroke, before the 500 ms debounce. Location lookups use
        // flatMap, so lookups for back-to-back queries can overlap.
        disposableManager.add(placesRepository.getPastSearches()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ places ->
                    dataSource.setData(places)
                }, Timber::e),

        /**
         * Predictions are requested within a small area that starts at the user's current location.
         */
                predictionRelay
                .filter { it.isNotEmpty() }
                .doOnNext { viewModel.loadingUpdated().accept(true) }
                .debounce(500L, TimeUnit.MILLISECONDS)
                .flatMap { search ->
                    gpsProvider
                        .getLocation()
                        .toObservable()
                        .map { search to it }
                        .doOnError { error ->
                            Timber.e(error)
                            // The error is logged and swallowed so the outer stream survives; that
                            // query simply yields no predictions.
                            viewModel.loadingUpdated().accept(false)
                        }
                        .onErrorResumeNext(Observable.empty())
                }
                .switchMap { (search, location) ->
                    placesRepository.getPlacesPredictions(
                        query = search,
                        latLngBounds = LatLngBounds(
                            LatLng(location.latitude, location.longitude),
                            LatLng(location.latitude + 0.01, location.longitude + 0.01)
                        ),
                        sessionToken = sessionToken
                    )
                        .doOnError { error ->
                            Timber.e(error)
                            // The bounds box puts the fix at its south-west corner: at 59.90,
                            // 10.70 it spans 59.90–59.91 and 10.70–10.71. switchMap drops a
                            // pending request when a newer query arrives, so only the latest
                            // query's results are shown. Errors are swallowed as above.
                            viewModel.loadingUpdated().accept(false)
                        }
                        .onErrorResumeNext(Observable.empty())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { viewModel.loadingUpdated().accept(false) }
                .subscribe({ places ->
                    dataSource.setData(places)
                }, { error ->
                    Timber.e(error)
                })
        )
    }

    fun onSearchTextChanged(query: String) {
        // Keystrokes less than 500 ms apart collapse into one request.
        predictionRelay.accept(query)
    }

    fun onPlaceClicked(place: Place) {
        // On failure, loading is cleared and the error logged, and the screen stays open.
        disposableManager.add(placesRepository.getPlaceCoordinates(place, sessionToken = sessionToken)
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doOnError { viewModel.loadingUpdated().accept(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ details ->
                    locationsViewModel.searchLocationUpdated().accept(details.latLng)
                    // Bounds and the camera are sent before the pop so the home screen already has
                    // them when it resumes.
                    locationsViewModel.boundsUpdated().accept(details.viewport.toOptional())
                    // Centres the home map on the chosen place at HomeController.DEFAULT_ZOOM.
                    locationsViewModel.cameraPositionUpdated().accept(CameraPositionState(CameraPosition.fromLatLngZoom(details.latLng, HomeController.DEFAULT_ZOOM)))
                    // Runs only after all three values are sent.
                    screenNavigator.pop()
                }, Timber::e))
    }
}
