/*
 * Shows locations as clustered markers on a map inside a controller, with a bottom sheet for the
 * selected location and a dialog for choosing the map type. onViewBound requests the map
 * asynchronously. When it is ready, a cluster manager is built, and after instance data arrives a
 * renderer is installed and mapInitializedRelay emits true. The streams in subscriptions wait on
 * that flag. They draw the locations and a radius circle, position the camera once, and forward
 * camera moves to the presenter. Separate streams fill the bottom sheet and apply the chosen map
 * type. The controller's lifecycle calls are forwarded to the MapView.
 */
package com.nordanex.thor.screens.home.map

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.databinding.ScreenMapBinding
import com.nordanex.thor.model.Location
import com.nordanex.thor.screens.home.LocationsState
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.extensions.distanceToString
import com.nordanex.thor.util.extensions.dpToPixels
import com.nordanex.thor.util.settings.Settings
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.maps.android.clustering.ClusterManager
import com.jakewharton.rxrelay2.BehaviorRelay
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.abs
import timber.log.Timber
import unnamed.requestPermission

/**
 * Lint for the location permission is silenced here; isMyLocationEnabled is only set inside the
 * grant callback of requestPermission.
 */
@SuppressLint("MissingPermission")
class MapController : BaseBindingController<ScreenMapBinding> {
    override val layoutRes: Int = R.layout.screen_map

    /**
     * The listener becomes the target controller so the bottom sheet callback can reach it later;
     * passing an object that is not a Controller fails with a ClassCastException at this cast.
     */
    constructor(listener: BottomSheetListener) : super() {
        targetController = listener as Controller
    }

    /**
     * Takes no listener, so visibility reports go only to whatever targetController already holds.
     */
    constructor(bundle: Bundle) : super(bundle) {}

    /**
     * Receives false when the sheet becomes hidden and true for every other sheet state.
     */
    interface BottomSheetListener {
        fun visibilityChanged(visible: Boolean)
    }

    @Inject
    internal lateinit var locationsViewModel: LocationsViewModel

    @Inject
    internal lateinit var mapViewModel: MapViewModel

    @Inject
    internal lateinit var settingsPreferences: SettingsPreferences

    @Inject
    internal lateinit var unitFormatter: UnitFormatter

    @Inject
    internal lateinit var settings: Settings

    @Inject
    internal lateinit var presenter: MapPresenter

    /**
     * Holds the locations listed in the overlap dialog when several markers sit at the same spot.
     */
    @Inject
    @Named("MapLocationSource")
    internal lateinit var dataSourceMapLocation: RecyclerDataSource

    /**
     * Feeds the list in the map type selection dialog.
     */
    @Inject
    @Named("MapTypeSource")
    internal lateinit var dataSourceMapType: RecyclerDataSource

    @Inject
    internal lateinit var instanceDataRepo: InstanceDataRepository

    internal lateinit var map: MapView

    internal lateinit var locationNameText: TextView
    internal lateinit var locationAddressText: TextView
    internal lateinit var locationStatusText: TextView
    internal lateinit var locationDistanceText: TextView
    /**
     * Assigned only in the getMapAsync callback, so it is null until the map is ready.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Assigned in initializeClusterManagerAndRenderer; onDestroyView checks isInitialized because
     * the view can be destroyed before the map is ready.
     */
    private lateinit var clusterManager: ClusterManager<Location>
    /**
     * The radius circle; it is removed and redrawn on each locations emission so only one is
     * shown.
     */
    private var circle: Circle? = null
    private var initiateMapPosition: Boolean = false

    internal lateinit var bottomSheet: View
    internal lateinit var mapSheetProgressView: View
    internal lateinit var fabOpenLocationDetails: FloatingActionButton
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Non-null only after the overlap dialog is built; a new map sheet state uses it to expand the
     * sheet and then closes it.
     */
    internal var locationOverlapDialog: AlertDialog? = null
    internal lateinit var changeMapTypeButton: ImageButton
    /**
     * Kept so that a new map type emission can close the dialog that produced it.
     */
    internal var mapTypeDialog: AlertDialog? = null
    /**
     * Starts false, turns true once the renderer and listeners exist, and is reset to false in
     * onDestroyView; being a BehaviorRelay, it hands its latest value to each new subscriber, so
     * the gated streams wait for a ready map.
     */
    var mapInitializedRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /**
     * Stored because onViewBound does not receive the saved bundle, while MapView.onCreate needs
     * it.
     */
    var savedInstanceState: Bundle? = null


    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenMapBinding {
        return ScreenMapBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        this.savedInstanceState = savedViewState
        return super.onCreateView(inflater, container, savedViewState)
    }


    override fun onViewBound(binding: ScreenMapBinding) {
        super.onViewBound(binding)

        locationNameText = binding.tvLocationName
        locationAddressText = binding.tvLocationAddress
        locationStatusText = binding.tvStatus
        locationDistanceText = binding.tvLocationDistance
        bottomSheet = binding.mapBottomSheet
        mapSheetProgressView = binding.mapSheetProgressIndicator
        fabOpenLocationDetails = binding.fabOpenLocationDetails
        changeMapTypeButton = binding.changeMapTypeButton
        map = binding.map

        // MapView needs its lifecycle forwarded by hand; onCreate runs before getMapAsync, and
        // onResume, onPause, onDestroy and onSaveInstanceState follow in the lifecycle methods
        // below.
        map.onCreate(savedInstanceState)
        map.getMapAsync { googleMap ->
            this.googleMap = googleMap
            initializeClusterManagerAndRenderer(googleMap)
            // Keeps the user from zooming out below level 6.
            googleMap.setMinZoomPreference(6f)
            requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) { isGranted ->
                if (isGranted) {
                    // enable my location indicator on top of the map
                    googleMap.isMyLocationEnabled = true
                }
            }

            // bottom padding of 56dp on the map
            googleMap.setPadding(0, 0, 0, 56f.dpToPixels())

            initiateMapPosition = savedInstanceState?.containsKey("map_state") != true
            MapsInitializer.initialize(activity!!)
        }


        // The sheet starts hidden and is expanded by a marker click or by a sheet state that
        // arrives while the overlap dialog exists.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        changeMapTypeButton.setOnClickListener {
            onMapTypeClicked()
        }

        bottomSheet.setOnClickListener {
            onBottomSheetClicked()
        }

        fabOpenLocationDetails.setOnClickListener {
            onNavigateClicked()
        }
    }

    /**
     * A new sheet callback is set on each attach and replaces the previous one; onResume here is
     * paired with onPause in onDetach.
     */
    override fun onAttach(view: View) {
        map.onResume()

        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                TealiumHelper.trackEvent(context, TealiumHelper.Event.CHARGE_LOCATIONS_PIN)
                // slideOffset runs from -1 (hidden) to 0 (collapsed), so the FAB shrinks with the
                // sheet: at -0.5 it has scale 0.5 and at -1 scale 0; positive offsets leave the
                // scale as it is.
                if (slideOffset <= 0) {
                    fabOpenLocationDetails
                            .animate()
                            .scaleX(1 + slideOffset)
                            .scaleY(1 + slideOffset)
                            .setDuration(0)
                            .start()
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                (targetController as? BottomSheetListener)?.visibilityChanged(newState != BottomSheetBehavior.STATE_HIDDEN)
            }
        })
        super.onAttach(view)
    }

    override fun onDetach(view: View) {
        map.onPause()
        super.onDetach(view)
    }

    /**
     * Clearing the items and listeners drops references to this view's map, and resetting the
     * relay to false keeps the gated streams idle until a new renderer is ready.
     */
    override fun onDestroyView(view: View) {
        map.onDestroy()
        if (this::clusterManager.isInitialized) {
            clusterManager.clearItems()
            // unregister the cluster listeners
            clusterManager.setOnClusterClickListener(null)
            clusterManager.setOnClusterItemClickListener(null)
        }
        googleMap?.clear()
        mapInitializedRelay.accept(false)
        super.onDestroyView(view)
    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        map.onSaveInstanceState(outState)
        super.onSaveViewState(view, outState)
    }

    /**
     * Returns four subscriptions, numbered in the comments below.
     */
    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
                /* 0 */ Observable.combineLatest(locationsViewModel.locationsState(), mapInitializedRelay,
                        BiFunction { state: LocationsState, initialized: Boolean -> Pair(state, initialized) })
                .filter { it.second }
                .map { it.first }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    clusterManager.clearItems()
                    // The items are replaced as a whole on each state. CircleOptions.radius takes
                    // meters, so state.radius is multiplied by 1000 (5 becomes 5000); the circle
                    // is centred on the current camera target.
                    clusterManager.addItems(state.locations)
                    circle?.remove()
                    circle = googleMap?.addCircle(
                            CircleOptions()
                                    .center(googleMap!!.cameraPosition.target)
                                    .radius(state.radius.toDouble() * 1000)
                                    .strokeWidth(4f)
                                    .strokeColor(ContextCompat.getColor(context, R.color.map_radius)))

                    // Reclustering is required after the item set changes, or the old markers stay
                    // drawn.
                    clusterManager.cluster()
                }, { Timber.e(it) }),

                 /* 1 */  // once the map is ready, position the camera and report camera moves to the presenter
                mapInitializedRelay
                        .filter { it }
                        .flatMap {
                            // zip pairs the first search location with the first bounds.
                            // firstOrError then takes only that pair, so the camera is placed once
                            // per subscription. doOnEvent installs the idle listener on success
                            // and on error alike.
                            Observable.zip(locationsViewModel.searchLocation(),
                                    locationsViewModel.bounds(),
                                    BiFunction { search: LatLng, bounds: Optional<LatLngBounds> -> Pair(search, bounds) })
                        }
                        // take only the first emission
                        .firstOrError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEvent { _, _ ->
                            googleMap?.setOnCameraIdleListener {
                                // Each time the camera stops, the presenter gets the centre and
                                // visible bounds, the renderer gets the zoom, and then the cluster
                                // manager reclusters.
                                presenter.onMapMoved(
                                        googleMap?.cameraPosition?.target, googleMap?.projection?.visibleRegion?.latLngBounds)
                                (clusterManager.renderer as LocationMapRenderer).onCameraIdle(googleMap?.cameraPosition?.zoom)
                                clusterManager.onCameraIdle()
                            }
                        }
                        .subscribe({ (search, bounds) ->
                            if (bounds is Some) {
                                // When bounds exist, the camera fits them with 20 px of padding;
                                // otherwise it centres on the search point at zoom 10.
                                googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.value, 20))
                            } else {
                                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(search, 10f))
                            }
                        }, { Timber.e(it) })
        ,
                /* 2 */  mapViewModel.mapSheetState()
                .observeOn(AndroidSchedulers.mainThread()).subscribe { state ->
                    mapSheetProgressView.visibility = if (state.loading) View.VISIBLE else View.GONE
                    locationAddressText.text = state.address
                    locationNameText.text = state.name
                    state.distance?.let { distance ->
                        disposables.distanceToString(unitFormatter, distance.toFloat(), {
                            locationDistanceText.text = it
                        })
                    } ?: run {
                        // When there's no distance, the distance text is cleared.
                        locationDistanceText.text = ""
                    }

                    // If the overlap dialog exists when a new sheet state arrives, the sheet is
                    // expanded and the dialog is dismissed and cleared.
                    locationOverlapDialog?.let {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        locationOverlapDialog?.dismiss()
                        locationOverlapDialog = null
                    }
                },
                /* 3 */ mapViewModel.mapType().observeOn(AndroidSchedulers.mainThread()).subscribe { type ->
            mapTypeDialog?.dismiss()
            mapTypeDialog = null
            googleMap?.mapType = type
            settingsPreferences.setMapType(type)
        }
        )
    }

    /**
     * The renderer's threshold comes from instance data: the resource value when clusterMapPins is
     * set, Integer.MAX_VALUE when it is not, and 1 if the stream fails. The renderer and listeners
     * are set before the relay turns true, so the gated streams find them in place.
     */
    private fun initializeClusterManagerAndRenderer(googleMap: GoogleMap) {
        clusterManager = ClusterManager(map.context, googleMap)
        disposables.add(instanceDataRepo.instanceData
                .observeOn(AndroidSchedulers.mainThread())
                .map { if (it.clusterMapPins) context.resources.getInteger(R.integer.map_clustering_threshold) else Integer.MAX_VALUE }
                .onErrorReturnItem(1)
                .subscribe({ integer ->
                    clusterManager.renderer = LocationMapRenderer(map.context, googleMap, clusterManager, integer)
                    // Marker clicks go through the cluster manager so it can dispatch to the
                    // cluster and item listeners set below.
                    googleMap.setOnMarkerClickListener(clusterManager)
                    setListeners(clusterManager)
                    mapInitializedRelay.accept(true)
                }, { Timber.e(it) }))
    }

    private fun setListeners(cManager: ClusterManager<Location>) {
        // Near maximum zoom a cluster cannot be split further, so its locations are listed in a
        // dialog. For example, with a max of 21 and a zoom of 20.5 the gap is 0.5, which is under
        // 1, so the dialog shows. At zoom 15 the camera animates to 17 on the cluster instead.
        // With no map, the fallbacks give 100 against 0, so the dialog branch is skipped.
        cManager.setOnClusterClickListener { cluster ->
            var zoom = googleMap?.cameraPosition?.zoom ?: 100f
            if (abs(zoom - (googleMap?.maxZoomLevel ?: 0f)) < 1) {
                (cluster.items.let {
                    showLocationSelectionDialog(it.toList())
                    it.toList()[0].title
                })
                        .let { Timber.e(it) }
            } else {
                googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                cluster.position,
                                googleMap!!.cameraPosition.zoom + 2
                        )
                )
            }
            // Returning true consumes the click, so the map's default marker handling does not
            // run.
            true
        }

        // A single marker selects its location in the presenter, opens the sheet, and lets the
        // renderer mark the clicked item.
        cManager.setOnClusterItemClickListener { clusterItem ->
            presenter.onLocationSelected(clusterItem)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            (clusterManager.renderer as LocationMapRenderer).markerClicked(clusterItem)
            true
        }
    }

    fun onMapTypeClicked() {
        showDialog()
    }

    /**
     * The data source is filled first so the adapter shows the cluster's locations; the dialog is
     * built and shown only when the translated close text arrives.
     */
    private fun showLocationSelectionDialog(markers: List<Location>) {
        dataSourceMapLocation.setData(markers) //add data to datasource
        val builder = AlertDialog.Builder(map.context)
        val view = this.activity?.layoutInflater?.inflate(R.layout.recycler_view, null)
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView?.let { recycler ->
            recycler.adapter = RecyclerAdapter(dataSourceMapLocation)
            localisationService.bindTranslation(R.string.close, { closeText ->
                locationOverlapDialog = builder
                        .setView(view)
                        .setNeutralButton(closeText, { dialog, _ -> dialog.dismiss() })
                        .create()
                locationOverlapDialog?.show()
            })
        }
    }

    /**
     * Builds the map type dialog once the translated title arrives, keeping it in mapTypeDialog so
     * that a type emission can close it.
     */
    private fun showDialog() {
        val builder = AlertDialog.Builder(map.context, R.style.MapSelectDialog)
        val view = this.activity?.layoutInflater?.inflate(R.layout.recycler_view, null)
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView?.let { recycler ->
            recycler.adapter = RecyclerAdapter(dataSourceMapType)
            disposables
                    .add(localisationService.bindTranslation(R.string.select_map_type, { title ->
                        val dialog = builder
                                .setTitle(title)
                                .setView(view)
                                .create()
                        mapTypeDialog = dialog
                        dialog.show()
                    }))
        } ?: Timber.e("Map type recycler view is null")
    }

    /**
     * Tracks an event, then follows the same path as onNavigateClicked.
     */
    fun onBottomSheetClicked() {
        TealiumHelper.trackEvent(context, TealiumHelper.Event.CHARGE_LOCATIONS_BOTTOM_PANEL)
        presenter.onLocationClicked()
    }

    fun onNavigateClicked() {
        presenter.onLocationClicked()
    }
}
