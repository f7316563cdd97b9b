/*
 * Keeps each piece of locations state in a BehaviorRelay and exposes most relays twice, as an
 * Observable for readers and as a Consumer for writers, so screens can wire Rx streams both ways.
 * The combined LocationsState changes only through the consumer methods, each copying the relay's
 * current value; since that relay starts with a default, the !! reads never meet null. Search
 * location, bounds and camera position are separate relays that replay their latest value to new
 * subscribers.
 */
package com.nordanex.thor.screens.home

import com.nordanex.thor.R
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.di.ActivityScope
import com.nordanex.thor.model.Location
import com.nordanex.thor.ui.home.HomeController
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import timber.log.Timber
import javax.inject.Inject

/**
 * Locations state shared by the screens of one activity: the map, the list and the search.
 */
@ActivityScope
class LocationsViewModel @Inject constructor(settings: SettingsPreferences) {

    /**
     * Starts idle and empty, with the saved search radius.
     */
    private val locationsStateRelay: BehaviorRelay<LocationsState> = BehaviorRelay.createDefault(
        LocationsState(loading = false, areFiltersApplied = false, radius = settings.searchRadius)
    )
    /**
     * No starting value: subscribers get nothing until the first search location is accepted, then
     * always the latest one.
     */
    private val searchLocationRelay: BehaviorRelay<LatLng> = BehaviorRelay.create()
    /**
     * Starts at None, so bounds subscribers receive an empty Optional at once.
     */
    private val boundsRelay: BehaviorRelay<Optional<LatLngBounds>> = BehaviorRelay.createDefault(None)
    /**
     * Starts at the saved default location ("latitude;longitude"), when there is one, so the map
     * has a camera before the first position arrives.
     */
    private val cameraPositionRelay: BehaviorRelay<CameraPositionState> = BehaviorRelay.create<CameraPositionState>().apply {
        // With no saved default location the relay stays empty until a camera position is
        // accepted; for example "52.5;13.4" gives latitude 52.5 and longitude 13.4 at the home
        // default zoom.
        settings.defaultLocation?.split(';')?.let {
            accept(CameraPositionState(CameraPosition.fromLatLngZoom(LatLng(it[0].toDouble(), it[1].toDouble()), HomeController.DEFAULT_ZOOM)))
        }
    }
    private val userLocationRelay: BehaviorRelay<android.location.Location> = BehaviorRelay.create()

    /**
     * Exposed only as an Observable, so readers cannot push state.
     */
    fun locationsState(): Observable<LocationsState> = locationsStateRelay

    /**
     * Each consumer copies the current state and changes only its own fields.
     */
    fun searchOnLocationStarted() = Consumer<android.location.Location> {
        // Starting a search sets loading and records the search point but keeps the previous
        // locations and error until a result arrives.
        locationsStateRelay.accept(locationsStateRelay.value!!.copy(loading = true, searchLocation = it))
    }

    fun processLocations() = Consumer<List<Location>> {
        // A successful result ends loading and sets errorRes back to -1, replacing any earlier
        // error resource.
        locationsStateRelay.accept(locationsStateRelay.value!!.copy(loading = false, locations = it, errorRes = -1))
    }

    fun locationsError() = Consumer<Throwable> {
        Timber.e(it, "Error loading locations")
        // Keeps the previous locations list; only loading ends and the error string is set.
        locationsStateRelay.accept(locationsStateRelay.value!!.copy(loading = false, errorRes = R.string.get_locations_error))
    }

    fun filtersUpdated() = Consumer<Boolean> {
        // Touches only the filter flag, so an update during a load leaves loading and locations as
        // they are.
        locationsStateRelay.accept(locationsStateRelay.value!!.copy(areFiltersApplied = it))
    }

    fun radiusUpdated() = Consumer<Float> {
        locationsStateRelay.accept(locationsStateRelay.value!!.copy(radius = it))
    }

    fun searchLocation(): Observable<LatLng> = searchLocationRelay
    /**
     * The same relay object is returned as both Observable and Consumer, so a value accepted here
     * reaches every searchLocation subscriber and replays to late ones.
     */
    fun searchLocationUpdated(): Consumer<LatLng> = searchLocationRelay

    fun bounds(): Observable<Optional<LatLngBounds>> = boundsRelay
    fun boundsUpdated(): Consumer<Optional<LatLngBounds>> = boundsRelay

    fun cameraPosition(): Observable<CameraPositionState> = cameraPositionRelay
    /**
     * Same pairing as the search location: a camera state accepted here replaces the saved default
     * for all later subscribers.
     */
    fun cameraPositionUpdated(): Consumer<CameraPositionState> = cameraPositionRelay

    fun userLocationUpdated(): Consumer<android.location.Location> = userLocationRelay
}
