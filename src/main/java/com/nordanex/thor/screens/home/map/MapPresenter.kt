/*
 * Connects map screen events to the view models, the screen navigator and GPS. On creation it
 * fills the map-type picker with a normal and a hybrid entry, marking the saved preference as
 * selected. Selecting a location fetches the current GPS position and sends it to the view model
 * together with the chosen location. Clicking the sheet waits for a state with an id and then
 * opens that location. Every subscription goes to the screen-scoped disposable manager.
 */
package com.nordanex.thor.screens.home.map

import com.nordanex.thor.R
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.ui.ScreenNavigator
import com.gojuno.koptional.toOptional
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

@ScreenScope
class MapPresenter @Inject constructor(
    private val viewModel: MapViewModel,
    private val screenNavigator: ScreenNavigator,
    @param:ForScreen private val disposableManager: DisposableManager,
    private var locationsViewModel: LocationsViewModel,
    private val gpsProvider: GpsProvider,
    private val settingsPreferences: SettingsPreferences,
    @param:Named("MapTypeSource") private val mapTypeDataSource: RecyclerDataSource
) : MapLocationSelectionListener {
    init {
        // If the saved type matches neither constant, no entry is marked selected.
        settingsPreferences.mapType.let { mapType ->

            mapTypeDataSource.setData(
                listOf(
                    MapType(GoogleMap.MAP_TYPE_NORMAL, mapType == GoogleMap.MAP_TYPE_NORMAL, R.string.default_map_view),
                    MapType(GoogleMap.MAP_TYPE_HYBRID, mapType == GoogleMap.MAP_TYPE_HYBRID, R.string.satellite_map_view)
                )
            )
        }
    }

    /**
     * The loading signal fires on subscribe, before the GPS result arrives; errors are only
     * logged.
     */
    fun onLocationSelected(location: Location) = disposableManager.add(
        gpsProvider.getLocation()
            .doOnSubscribe { viewModel.loadingLocation().run() }
            .subscribe({ currentLocation ->
                viewModel.processLocation().accept(Pair(currentLocation, location))
            }, { Timber.e(it) })
    )

    /**
     * Only the first sheet state with a non-null id is used; if the stream ends without one, the
     * error is logged and nothing happens.
     */
    fun onLocationClicked() = disposableManager.add(
        viewModel
            .mapSheetState()
            .filter { it.id != null }
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread because of the observeOn above; name and chargerType
                // must be set whenever id is.
                screenNavigator.goToLocation(
                    LocationChargerProperties(it.id!!, it.name!!, it.chargerType!!)
                )
            }, { Timber.e(it) })
    )

    fun onMapMoved(latlng: LatLng?, bounds: LatLngBounds?){
        locationsViewModel.searchLocationUpdated().accept(latlng)
        // A null bounds value becomes an empty Optional, while latlng is passed on as it is.
        locationsViewModel.boundsUpdated().accept(bounds.toOptional())
    }

    fun onNavigateClicked(lat: Double, lon: Double) {
        screenNavigator.goToGoogleNavigation(lon, lat)
    }

    fun onMapTypeSelected(mapType: Int){
        viewModel.onMapTypeUpdated().accept(mapType)
    }

    /**
     * Map selections go through the same GPS flow as direct selections.
     */
    override fun onMapLocationSelected(location: Location) {
        onLocationSelected(location)
    }
}
