/*
 * Shows a map of locations with Compose inside a Conductor controller, with the current charging
 * session, a clustering threshold and an optional banner shown over it. ComposeContent sets up the
 * remembered camera, the location permission and the flows and Rx streams it collects, and hands
 * events to the closure classes it passes in. When the map moves, onMapMoved filters out moves
 * that are too small or too soon, then loads locations through updateLocations and passes
 * successful results to locationsViewModel.processLocations. fetchLocation reads the GPS position
 * and builds a camera from the current one, so cameraPositionState must already be set by
 * composition. When the view is destroyed, the camera is saved back into the view model.
 */
package com.nordanex.thor.ui.home

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.gps.DefaultGpsProvider
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.model.Location
import com.nordanex.thor.screens.filters.FiltersState
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.shared.theme.AppTheme
import com.nordanex.thor.util.launchIO
import com.nordanex.thor.util.launchMain
import com.nordanex.thor.util.extensions.toAndroidLocation
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.SphericalUtil
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.rememberCameraPositionState
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max

class HomeController : BaseComposeController() {

    /**
     * These injected fields are lateinit, so they must be set before ComposeContent or any helper
     * reads them; reading one earlier throws an UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var locationsViewModel: LocationsViewModel

    @Inject
    lateinit var onlineDataService: OnlineDataService

    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository

    @Inject
    lateinit var settingsPreferences: SettingsPreferences

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var filtersService: FiltersService

    @Inject
    lateinit var gpsProvider: GpsProvider

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var defaultGpsProvider: DefaultGpsProvider

    /**
     * This stays null until the first composition assigns it. ComposeContent and
     * newCameraPositionState dereference it with !!, while onDestroyView skips saving it when it
     * is null.
     */
    var cameraPositionState: CameraPositionState? = null

    /**
     * This starts at 0, so the first map move always gets past the 500 ms throttle in onMapMoved,
     * because the current epoch time minus 0 is far larger.
     */
    internal var lastMapMoveTime = 0L
    private val mapMoveThrottleTime = 500L
    /**
     * This is null until the first processed move, so the first move skips the similarity check.
     */
    private var lastProcessedVisibleRegion: VisibleRegion? = null

    companion object {
        /**
         * In the shown code, this request is used only to build the settings check in
         * checkLocationSetting. Its times are in milliseconds (10 s interval, 5 s fastest, 20 s
         * max wait), and it asks for a single high-accuracy update.
         */
        val LOCATION_REQUEST = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 10 * 1000
            fastestInterval = 5 * 1000
            numUpdates = 1
            maxWaitTime = 20 * 1000
        }

        /**
         * fetchLocation uses this zoom by default. DEFAULT_USER_ZOOM is used instead when
         * checkLocationSettingMethod finds location settings already enabled.
         */
        val DEFAULT_ZOOM = 10f
        val DEFAULT_USER_ZOOM = 15f
    }


    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    override fun ComposeContent(navigateUp: () -> Unit, navigateTo: (Controller) -> Unit) {
        val updateUserLocation = remember { mutableStateOf<LatLng?>(null) }
        // The remembered state survives recomposition, so reassigning the field on each
        // composition keeps it pointing at the same instance.
        cameraPositionState = rememberCameraPositionState()
        val locationPermissionState = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)

        // Like the collection below, this runs in an effect, so it starts once when the content
        // enters composition and stops when it leaves.
        LaunchedEffect(Unit) {
            observeLocationsUpdates()
        }

        // This collects cameraPosition once per composition and stops when the content leaves
        // composition.
        LaunchedEffect(Unit) {
            locationsViewModel.cameraPosition().asFlow()
                .collect(HomeControllerComposeContentClosure1x1(this@HomeController))
        }

        // This effect is keyed on the camera state instance, so it restarts only if a new camera
        // state is remembered.
        LaunchedEffect(
            cameraPositionState,
            HomeControllerComposeContentClosure2(locationPermissionState, this)
        )

        // Until the first emission, the initial empty list makes firstOrNull give HomeScreen a
        // null session.
        val currentSession = onlineDataService.currentChargingSessionsFlow()
            .collectAsState(initial = listOf())

        // A null initial value is turned into an empty list by orEmpty when HomeScreen is built.
        val locations = locationsViewModel.locationsState().asFlow().collectAsState(initial = null)

        // fetchLocation runs only when the settings dialog returns RESULT_OK, and then at
        // DEFAULT_ZOOM rather than the user zoom. A cancelled dialog does nothing.
        val locationSettingResultRequest =
            rememberLauncherForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult()
            ) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fetchLocation()
                }
            }


        // This effect is keyed on the permission status, so it runs again each time the user
        // grants or revokes location access.
        LaunchedEffect(
            locationPermissionState.status,
            HomeControllerComposeContentClosure3(
                locationPermissionState,
                this,
                locationSettingResultRequest,
                updateUserLocation
            )
        )

        // The threshold stays at 1 until instance data arrives and the closure replaces it.
        val clusteringThresholdState = remember { mutableStateOf(1) }
        LaunchedEffect(Unit) {
            // Emissions are moved to the main thread before the closure writes Compose state, and
            // stream errors go to the Timber-based closure.
            instanceDataRepository.instanceData
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    HomeControllerComposeContentClosure4x1(this@HomeController, clusteringThresholdState),
                    HomeControllerComposeContentClosure4x2(Timber.Forest)
                )
        }
        val showBanner = activityViewModel.mapBanner().asFlow().collectAsState(initial = false)

        AppTheme {
            HomeScreen(
                session = currentSession.value.firstOrNull(),
                clusteringThreshold = clusteringThresholdState.value,
                onFiltersClick = HomeControllerComposeContentClosure5x1(this@HomeController),
                onSearchClick = HomeControllerComposeContentClosure5x2(this@HomeController),
                onCustomFabClick = HomeControllerComposeContentClosure5x3(this@HomeController),
                onMyLocationClick = HomeControllerComposeContentClosure5x4(
                    this@HomeController,
                    locationSettingResultRequest
                ),
                onCurrentSessionClick = HomeControllerComposeContentClosure5x5(this@HomeController),
                cameraPositionState = cameraPositionState!!,
                locations = locations.value?.locations.orEmpty(),
                onLocationClick = HomeControllerComposeContentClosure5x6(this@HomeController),
                isLocationPermissionGranted = locationPermissionState.status == PermissionStatus.Granted,
                onMapMoved = HomeControllerComposeContentClosure5x7(this@HomeController),
                bannerShown = showBanner.value,
                onBannerClick = HomeControllerComposeContentClosure5x8(this@HomeController),
                onBannerClosedClick = HomeControllerComposeContentClosure5x9(this@HomeController)
            )
        }
    }

    /**
     * This runs on the IO dispatcher and awaits one GPS fix. It keeps the current bearing and
     * tilt, pushes the new camera to the view model, and then switches to the main dispatcher to
     * apply it. On any exception it logs and calls itself again with noAnimate set to true and the
     * same zoom.
     */
    private fun fetchLocation(noAnimate: Boolean = false, zoomLevel: Float = DEFAULT_ZOOM) {
        launchIO {
            try {
                val location = defaultGpsProvider.getLocation().await()
                Timber.d("Location fetched: $location")
                val markerLoc = LatLng(location.latitude, location.longitude)
                // newCameraPositionState reads cameraPositionState with !!, so this step needs the
                // content to have been composed.
                newCameraPositionState(markerLoc, zoomLevel).let { newCamera ->
                    locationsViewModel.cameraPositionUpdated().accept(newCamera)
                    withContext(
                        Dispatchers.Main,
                        HomeControllerFetchLocationClosure1x1(
                            noAnimate,
                            this@HomeController,
                            newCamera,
                            markerLoc
                        )
                    )
                }
            } catch (e: Exception) {
                Timber.e(e, "Error fetching location. Retrying...")
                fetchLocation(true, zoomLevel)
            }
        }
    }

    /**
     * The closure's work runs inside coroutineScope, so any exception it throws, including one
     * from a child coroutine, comes back as Result.failure instead of propagating. This lets
     * onMapMoved act only on success.
     */
    internal suspend fun updateLocations(location: LatLng? = null, visibleRegion: VisibleRegion? = null): Result<List<Location>> {
        return try {
            coroutineScope(HomeControllerUpdateLocations1Closure2(location, this, visibleRegion))
        } catch (e: Exception) {
            Timber.e("Error getting the locations", e)
            Result.failure(e)
        }
    }

    internal suspend fun updateViewModelLocations1(
        searchLocation: LatLng,
        filters: FiltersState,
        visibleRegion: VisibleRegion? = null
    ): Result<List<Location>> {
        return try {
            // The search start is announced before the request, so the view model sees it ahead of
            // any result or failure.
            locationsViewModel.searchOnLocationStarted()
                .accept(searchLocation.toAndroidLocation())

            // computeDistanceBetween returns meters, and the center-to-corner distance is half the
            // diagonal. Doubling it and dividing by 1000 gives the full diagonal in thousands of
            // meters, with a floor of 100. For example, 30,000 m gives 60, which is raised to 100,
            // while 120,000 m gives 240.
            val radius = if (visibleRegion != null) {
                val distanceToCorner = SphericalUtil.computeDistanceBetween(
                    visibleRegion.latLngBounds.center,
                    visibleRegion.latLngBounds.northeast
                )
                max(distanceToCorner * 2 / 1000, 100.0).toFloat()
            } else {
                100f
            }

            val locations = locationRepository.getLocations(
                searchLocation.latitude,
                searchLocation.longitude,
                radius,
                filters
            ).await()

            // The radius is published only after the locations have loaded, so a failed request
            // leaves the previous radius in place.
            locationsViewModel.radiusUpdated().accept(radius)
            Result.success(locations)
        } catch (e: Exception) {
            Timber.e("Error getting locations", e)
            Result.failure(e)
        }
    }

    /**
     * The flow comes from a closure. retryWhen decides whether a failure restarts it, and catch
     * handles whatever error gets past the retries. This suspends until the LaunchedEffect that
     * calls it is cancelled.
     */
    private suspend fun observeLocationsUpdates() {
        flow(HomeControllerObserveLocationsUpdatesClosure1x1(this@HomeController))
            .retryWhen(HomeControllerObserveLocationsUpdatesClosure1x2())
            .catch(HomeControllerObserveLocationsUpdatesClosure1x3(this@HomeController))
            .collect(HomeControllerObserveLocationsUpdatesClosure1x4(this@HomeController))
    }

    /**
     * With settings enabled, this centers on the user at DEFAULT_USER_ZOOM. With settings
     * disabled, the resolution request goes to the launcher, whose callback in ComposeContent
     * fetches at DEFAULT_ZOOM.
     */
    internal fun checkLocationSettingMethod(settingResultRequest: ActivityResultLauncher<IntentSenderRequest>) {
        checkLocationSetting(
            onDisabled = HomeControllerCheckLocationSettingMethodClosure(settingResultRequest),
            onEnabled = { fetchLocation(zoomLevel = DEFAULT_USER_ZOOM) },
        )
    }

    /**
     * The similarity check runs before the throttle, and both must pass before either field is
     * updated. For example, if a move is processed at t=1000 ms, a different region at t=1300 ms
     * is dropped because 300 < 500. That region is not recorded, so later moves are still compared
     * with the region from t=1000.
     */
    internal fun onMapMoved(latLng: LatLng, visibleRegion: VisibleRegion) {
        lastProcessedVisibleRegion?.let { lastRegion ->
            if (areSimilarRegions(lastRegion, visibleRegion)) return
        }

        val currentTime = System.currentTimeMillis()
        if (currentTime - lastMapMoveTime < mapMoveThrottleTime) return

        lastMapMoveTime = currentTime
        lastProcessedVisibleRegion = visibleRegion

        // Only successful results reach processLocations, since failures were already logged
        // inside updateLocations.
        launchMain {
            updateLocations(latLng, visibleRegion).onSuccess {
                locationsViewModel.processLocations().accept(it)
            }
        }
    }

    /**
     * Determines if two visible regions are similar enough to skip processing.
     * Returns true if the centers are less than 5% of the first region's size apart
     * and the sizes differ by less than 10%.
     */
    private fun areSimilarRegions(region1: VisibleRegion, region2: VisibleRegion): Boolean {
        val centerThreshold = 0.05 // 5% of current region size
        val sizeThreshold = 0.1 // 10% of current region size

        val center1 = region1.latLngBounds.center
        val center2 = region2.latLngBounds.center

        // Both thresholds are scaled by region1's NE-to-SW diagonal, which also serves as size1.
        // For example, with a 10,000 m diagonal the centers must be under 500 m apart and the
        // diagonals must differ by under 1,000 m to count as similar.
        val distance = SphericalUtil.computeDistanceBetween(center1, center2)
        val regionWidth = SphericalUtil.computeDistanceBetween(
            region1.latLngBounds.northeast,
            region1.latLngBounds.southwest
        )

        val centerShifted = distance < regionWidth * centerThreshold

        val size1 = SphericalUtil.computeDistanceBetween(
            region1.latLngBounds.northeast,
            region1.latLngBounds.southwest
        )
        val size2 = SphericalUtil.computeDistanceBetween(
            region2.latLngBounds.northeast,
            region2.latLngBounds.southwest
        )

        val sizeSimilar = abs(size1 - size2) < size1 * sizeThreshold

        return centerShifted && sizeSimilar
    }

    /**
     * The camera is saved before super runs so the view model can restore it later. Nothing is
     * saved if the content was never composed.
     */
    override fun onDestroyView(view: View) {
        cameraPositionState?.let {
            locationsViewModel.cameraPositionUpdated().accept(it)
        }
        super.onDestroyView(view)
    }

    /**
     * Unlike updateLocations, exceptions from the closure are not caught here and propagate to the
     * caller.
     */
    internal suspend fun updateDefaultLocation(latLng: LatLng? = null, locationPermissionState: Boolean) {
        coroutineScope(HomeControllerUpdateDefaultLocationClosure2(latLng, locationPermissionState, this))
    }

    /**
     * This builds a detached state and leaves the live camera untouched. Bearing and tilt are
     * copied, and a null zoom keeps the current zoom.
     */
    internal fun newCameraPositionState(newTarget: LatLng, newZoom: Float? = null): CameraPositionState {
        val position = cameraPositionState!!.position
        val newPosition = CameraPosition.Builder()
            .target(newTarget)
            .zoom(newZoom ?: position.zoom)
            .bearing(position.bearing)
            .tilt(position.tilt)
            .build()
        return CameraPositionState(newPosition)
    }

    /**
     * The Play services settings check is asynchronous, so neither callback has run when this
     * returns. Only a ResolvableApiException leads to onDisabled; other failures are ignored. An
     * exception thrown while building the request or inside onDisabled is caught and logged at
     * debug level.
     */
    internal fun checkLocationSetting(onDisabled: (IntentSenderRequest) -> Unit, onEnabled: () -> Unit) {
        val task = LocationServices.getSettingsClient(context)
            .checkLocationSettings(
                LocationSettingsRequest.Builder()
                    .addLocationRequest(LOCATION_REQUEST)
                    .build()
            )
        task.addOnSuccessListener(HomeControllerCheckLocationSettingClosure(onEnabled))
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    // Ask the user to enable the location setting
                    onDisabled(IntentSenderRequest.Builder(exception.resolution).build())
                } catch (e: Exception) {
                    Timber.d("An error occurred fetching location Setting")
                }
            }
        }
    }

    /**
     * This subscribes to instanceData and navigates to the web view only when ourServiceLink
     * passes URLUtil.isValidUrl. An invalid or empty link does nothing, and stream errors go to
     * the Timber-based closure.
     */
    internal fun openBannerLink() {
        instanceDataRepository.instanceData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                if (URLUtil.isValidUrl(data.ourServiceLink)) {
                    screenNavigator.goToWebView(
                        WebViewInitObject(null, Uri.parse(data.ourServiceLink), R.string.nav_our_service)
                    )
                }
            }, HomeControllerOpenBannerLinkClosure2(Timber.Forest))
    }

}
