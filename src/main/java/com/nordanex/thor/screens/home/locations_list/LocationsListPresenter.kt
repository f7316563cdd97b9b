/*
 * Turns the view model's locations state into rows sorted by distance from the user and pushes
 * them into the data source. It also forwards row clicks to navigation and refresh requests to the
 * input bus. The pipeline is built in init, lives as long as the screen-scoped presenter, and is
 * disposed through the screen's DisposableManager.
 */
package com.nordanex.thor.screens.home.locations_list

import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.recycler_items.LocationRecyclerItem
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.home.LocationsUserInputBus
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.settings.Settings
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ScreenScope
class LocationsListPresenter @Inject constructor(
    private val viewModel: LocationsViewModel,
    private val dataSource: RecyclerDataSource,
    @ForScreen private val disposables: DisposableManager,
    private val gpsProvider: GpsProvider,
    private val settings: Settings,
    private val localisationService: LocalisationService,
    private val screenNavigator: ScreenNavigator,
    private val locationsUserInputBus: LocationsUserInputBus
) : LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener {

    init {
        bindLocations()
    }

    /**
     * concatMapSingle waits for each GPS fix before it takes the next state, so states stay in
     * order. Rows are rebuilt on every camera emission, but the camera value is unused. Rows are
     * built only when the state has a searchLocation; otherwise every entry is null. Coordinates
     * that give no Android location produce null distances.
     */
    private fun bindLocations() {
        // Loading states are skipped and at most one state per 2000 ms passes, the latest of
        // each window, so the last state always reaches the list; each camera position emitted
        // afterwards rebuilds the item list from that state and the user's position taken for it.
        val subscription = viewModel.locationsState()
            .filter { !it.loading }
            .throttleLatest(2000, TimeUnit.MILLISECONDS)
            .concatMapSingle { locationsState -> gpsProvider.getLocation().map { locationsState to it } }
            .flatMap({ viewModel.cameraPosition() }) { (locationsState, userLocation), _ ->
                locationsState.locations.map { location ->
                    locationsState.searchLocation?.let { searchLocation ->
                        LocationRecyclerItem(
                            locationId = location.id,
                            name = location.name,
                            address = location.address.simplified,
                            distanceFromSearchPoint = location.geoLatLng.toAndroidLocation()?.distanceTo(
                                searchLocation
                            ),
                            distanceFromUser = location.geoLatLng.toAndroidLocation()
                                ?.distanceTo(userLocation),
                            status = location.status,
                            availableEvses = location.availableEvses,
                            chargerType = location.chargerType
                        )
                    }
                }.let {
                    // Null items and null distances sort first, then the rest go from nearest to
                    // farthest in metres from distanceTo. For example, 300, null and 120 sort to
                    // null, 120, 300.
                    it.sortedBy { locationRecyclerItem -> locationRecyclerItem?.distanceFromUser }
                }
            }.observeOn(AndroidSchedulers.mainThread()).subscribe(
                { dataSource.setData(it) },
                {
                    // An error is only logged, but it also ends the subscription. No later state
                    // reaches the list until a new presenter is created.
                    Timber.e(it)
                }
            )

        disposables.add(subscription)
    }

    override fun onLocationClicked(locationId: Long, locationName: String, chargerType: ChargerType) {
        // The three row values are wrapped as LocationChargerProperties for the location screen.
        screenNavigator.goToLocation(LocationChargerProperties(locationId, locationName, chargerType))
    }

    fun onRefresh() {
        // This only triggers a request through the input bus. The new rows arrive through the
        // pipeline built in bindLocations.
        locationsUserInputBus.requestLocationsUpdate().run()
    }
}
