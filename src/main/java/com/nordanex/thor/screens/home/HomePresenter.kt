/*
 * Runs the home charging-map screen: on construction it subscribes to filters, bookings, current
 * charging sessions and instance data, and pushes each into the screen's view models. Charging
 * locations load either through a periodic poll started and stopped by the view, or through
 * one-off forced fetches. Each load zips the selected filters, a GPS fix and the current search
 * point, records that point, queries the repository, and passes the results or errors to
 * LocationsViewModel. A distance watcher restarts an active poll once the search point moves
 * beyond the current radius from the last searched point. Most subscriptions live in the
 * screen-scoped DisposableManager, while the poll is held in its own field.
 */
package com.nordanex.thor.screens.home

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.RxOperationResult
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.screens.filters.FiltersState
import com.nordanex.thor.screens.home.map.HomeViewModel
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.extensions.toAndroidLocation
import com.nordanex.thor.util.settings.Settings
import com.nordanex.thor.views.ViewLabelFabStatus
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class HomePresenter @Inject constructor(
    private val gpsProvider: GpsProvider,
    private val screenNavigator: ScreenNavigator,
    @param:ForScreen private val disposableManager: DisposableManager,
    private val locationRepository: LocationRepository,
    val locationsViewModel: LocationsViewModel,
    private val viewModel: HomeViewModel,
    private val settings: Settings,
    val settingsPrefs: SettingsPreferences,
    private val filtersService: FiltersService,
    private val privateRepository: DuskyPrivateRepository,
    private val activityViewModel: ActivityViewModel,
    private val instanceDataRepository: InstanceDataRepository,
    private val authRepo: AuthRepository,
    private val localisationService: LocalisationService,
    private val onlineDataService: OnlineDataService,
    private val locationsUserInputBus: LocationsUserInputBus,
    private val context: Context
) {
    /**
     * Makes onScreenLoaded seed the search point from GPS only once per presenter instance.
     */
    private var alreadySetInitialGps: Boolean = false
    /**
     * Holds the polling subscription, which is active while non-null and not disposed; it sits
     * outside disposableManager so stop and start can dispose and replace it on their own.
     */
    private var locationsDisposable: Disposable? = null
    /**
     * Written by updateLocations each time a fetch begins and read by the distance watcher; it
     * stays null until the first fetch starts.
     */
    private var lastLocationSearch: LatLng? = null

    init {
        bindFilters()
        bindDistanceWatcher()
        bindToLocationsUserInput()
        // Publishes an initial QR-scanner state that assumes no charging; observeCurrentChargings
        // re-evaluates it once real sessions arrive.
        setQrScannerEnabled(isCurrentlyCharging = false)
        bindObserveBookings()
        observeCurrentChargings()
    }

    private fun bindFilters() {
        val updateLocationsFiltersDisposable = filtersService.areAnyFiltersApplied()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ newFilters ->
                locationsViewModel.filtersUpdated().accept(newFilters)
            }, Timber::e)

        disposableManager.add(updateLocationsFiltersDisposable)
    }

    private fun bindToLocationsUserInput() {
        // Drops the stream's first emission, so only later refresh signals force a fetch.
        val d = locationsUserInputBus.locationsRefreshObservable()
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                forceUpdate()
            }, Timber::e)

        disposableManager.add(d)
    }

    //listen for changes to bookings for the fab
    private fun bindObserveBookings() {
        val d = onlineDataService.bookings()
            .subscribe({
                // The fab shows only the first booking; an empty list sends null.
                viewModel.fabBookingsUpdated().accept(it.firstOrNull())
            }, { Timber.e(it) })
        disposableManager.add(d)
    }

    fun onScreenLoaded() {
        if (!alreadySetInitialGps) {
            alreadySetInitialGps = true

            // The first GPS fix becomes the initial search point, which feeds the searchLocation
            // stream used by the watcher and by updateLocations.
            val d = gpsProvider.getLocation().map { LatLng(it.latitude, it.longitude) }.subscribe({ latLng ->
                locationsViewModel.searchLocationUpdated().accept(latLng)
            }, { Timber.e(it) })
            disposableManager.add(d)
        }
    }

    private fun observeCurrentChargings() {
        val disposable = onlineDataService
            .currentChargingSessions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sessions ->
                viewModel.fabChargignUpdated().accept(sessions.map { ViewLabelFabStatus.ChargingState.fromStatusId(it.connectorStatusId) })
                // Each sessions emission re-queries instance data; the scanner is enabled only if
                // the instance allows it and no session is running.
                setQrScannerEnabled(isCurrentlyCharging = sessions.isNotEmpty())
            }, { Timber.e(it) })
        disposableManager.add(disposable)
    }

    internal fun bindDistanceWatcher() {
        // Emits whenever either the search point or the locations state changes, ignoring the
        // first search point; if the stream errors it terminates, so the error branch re-binds the
        // watcher after one second on the main thread.
        val combineDisposable = Observable.combineLatest(
            locationsViewModel.searchLocation().skip(1),
            locationsViewModel.locationsState()
        ) { newLocation, state ->
            return@combineLatest Pair(newLocation, state)
        }
            .filter {
                val km = it.second.radius
                // The radius is in kilometres and the distance in metres: with radius 5, the point
                // must move more than 5000 m, so a 6 km move passes and a 4 km move does not.
                SphericalUtil.computeDistanceBetween(it.first, lastLocationSearch) > km * 1000
            }
            .subscribe({
                // Restarts only while polling is active; because the new interval has zero initial
                // delay, the new point is fetched at once.
                if (locationsDisposable?.isDisposed == false) {
                    stopUpdatingLocations()
                    startUpdatingLocations()
                }
            }, { e ->
                //unexpected error
                Timber.e("Distance observable crashed", e)

                // resubscribe the watcher after a short delay
                disposableManager.add(
                    Single.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ bindDistanceWatcher() }, Timber::e)
                )
            })
        disposableManager.add(combineDisposable)
    }

    fun startUpdatingLocations() {

        // Returns early if polling is already active, so two intervals never run side by side.
        if (locationsDisposable != null && !locationsDisposable!!.isDisposed) {
            return
        }

        // Fetches immediately, then every locationRefreshSeconds (for example 30 gives 30000 ms);
        // retryWhen resubscribes one second after an error, which restarts the interval with an
        // immediate fetch.
        locationsDisposable = Observable.interval(0, settings.locationRefreshSeconds.toLong() * 1000, TimeUnit.MILLISECONDS)
            .flatMap { updateLocations().toObservable() }
            .retryWhen { errors -> errors.delay(1, TimeUnit.SECONDS) }
            .subscribe({
                // Unsuccessful results are dropped without notifying the view model.
                if (it.wasSuccessful) {
                    locationsViewModel.processLocations().accept(it.data)
                }
            },
                { e -> locationsViewModel.locationsError().accept(e) })
    }

    fun stopUpdatingLocations() {
        // Only disposes the subscription; the non-null but disposed field lets
        // startUpdatingLocations begin again.
        locationsDisposable?.dispose()
    }

    fun forceUpdate() {
        Timber.e("FORCE UPDATE!")
        // Runs a single fetch whether or not polling is active; registering it in
        // disposableManager ties it to the screen's lifetime.
        disposableManager.add(updateLocations()
            .toObservable()
            .subscribe({
                if (it.wasSuccessful) {
                    locationsViewModel.processLocations().accept(it.data)
                }
            },
                { e -> locationsViewModel.locationsError().accept(e) })
        )
    }

    private fun updateLocations(): Single<RxOperationResult<List<Location>>> {
        Timber.i("UPDATE LOCATIONS")

        // Takes the first value of the filters and the search point together with one GPS fix; if
        // any of the three fails, the whole Single fails.
        return Single.zip(filtersService.selectedFilters().firstOrError(), gpsProvider.getLocation(),
            locationsViewModel.searchLocation().firstOrError(),
            Function3 { filters: FiltersState, location: android.location.Location, latLng: LatLng ->
                Triple(filters, location, latLng)
            }
        ).flatMap { triple: Triple<FiltersState, android.location.Location, LatLng> ->
            val filters = triple.first
            val location = triple.second
            val latLng = triple.third

            // These view-model updates happen before the network request, so the view learns the
            // search point and user location even if the request fails.
            locationsViewModel.searchOnLocationStarted().accept(latLng.toAndroidLocation())
            // Recording the point here gives the distance watcher its reference for the next
            // comparison.
            lastLocationSearch = latLng
            locationsViewModel.userLocationUpdated().accept(location)

            // The query radius comes from the preferences, not from the locations-state radius
            // that the distance watcher compares against.
            return@flatMap locationRepository.getLocations(latLng.latitude, latLng.longitude,
                                                           settingsPrefs.searchRadius, filters)
                .doOnSuccess { Timber.i("Locations loaded with filters %s", filters) }
                .toRxOperationResult()
        }.doOnError { Timber.e(it) }
    }

    /**
     * Combines the instance's scanner flag with the charging state given by the caller; the result
     * reaches the fab on the main thread.
     */
    fun setQrScannerEnabled(isCurrentlyCharging: Boolean = false) {
        disposableManager.add(
            instanceDataRepository
                .getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.fabQrEnabledUpdated().accept(it.enableQrCodeScanner && !isCurrentlyCharging)
                }, { Timber.e(it) })
        )
    }

    fun onSearchClicked() {
        TealiumHelper.trackEvent(context, TealiumHelper.Event.CHARGE_LOCATIONS_SEARCH)
        screenNavigator.goToPlacesSearch()
    }

    fun onFiltersClicked() {
        TealiumHelper.trackEvent(context, TealiumHelper.Event.CHARGE_LOCATIONS_FILTER)
        screenNavigator.goToFilters()
    }

    fun onScanClicked() {
        screenNavigator.goToScanPager(
            ScanType.START_CHARGING,
            ScannerPagerData(
                R.string.tab_scanner_camera_start_charging,
                R.string.tab_scanner_form_start_charging,
                R.string.btn_scan_start_charging,
                R.string.hint_scanner_evse
            ),
            null
        )
    }

    fun resetFilters() {
        disposableManager.add(
            filtersService.reset()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // A successful reset also triggers a forced fetch; either branch resolves to
                    // translated text that is shown in a popup.
                    if (it) {
                        forceUpdate()
                        localisationService.getTranslation(R.string.filters_reset_to_initial_state_msg)
                    } else {
                        localisationService.getTranslation(R.string.error_resetting_filters)
                    }
                }.subscribe({
                    activityViewModel.onPopup().accept(Popup(PopupType.SUCCESS, it))
                }, Timber::e)
        )
    }

    fun onCurrentChargingClicked() {
        screenNavigator.goToCurrentCharging()
    }

    fun onVehiclesClicked() {
        screenNavigator.goToVehicles()
    }

    fun onBookingClicked(booking: Booking) {
        screenNavigator.goToBookingDetails(booking)
    }
}
