/*
 * Drives the location details screen for the current charge. It waits for the first non-empty list
 * of active charging sessions, then loads that location, its photos and one page of points of
 * interest in parallel, and turns them into recycler rows headed by a LocationDetailsHeader. The
 * rows go into the shared RecyclerDataSource and are cached in pois, while the view model receives
 * an adapter that wraps the same data source. As the header's listener, it passes navigate and POI
 * taps to ScreenNavigator and applies favourite changes by calling the repository and then
 * swapping the cached header. Every subscription is registered with the screen's
 * DisposableManager.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.Image
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Poi
import com.nordanex.thor.screens.location.DetailsListHelperClass
import com.nordanex.thor.screens.location.LocationDetailsHeader
import com.nordanex.thor.screens.location.LocationHeaderRendererListener
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.settings.Settings
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class LocationDetailsPresenter @Inject constructor(
        private val dataSource: RecyclerDataSource,
        @ForScreen private val disposableManager: DisposableManager,
        private val onlineDataService: OnlineDataService,
        private val screenNavigator: ScreenNavigator,
        private val locationRepository: LocationRepository,
        private val settings: Settings,
        private val viewModel: LocationDetailsViewModel) : LocationHeaderRendererListener {

    private var isLoadingPois = false

    /**
     * Page number sent with the POI request. It starts at 1 and goes up only after a load
     * succeeds, so a second load would ask for page 2.
     */
    private var poiPageToLoad = 1
    /**
     * Holds every row last given to dataSource, the header included and not only POIs, so that the
     * favourite toggle can rebuild the list.
     */
    private var pois: List<RecyclerItem> = emptyList()

    init {

        // Load the location of the first active charging session, once one is available
        disposableManager.add(
                onlineDataService.currentChargingSessions()
                        .filter { it.isNotEmpty() }
                        .take(1)
                        .subscribe({
                            // take(1) ends the subscription here, so only the first session's
                            // location is loaded, and later session changes trigger no reload.
                            loadLocationData(it.first().locationId)

                            // The adapter is published as soon as the load starts, not when it
                            // finishes; rows reach it later through dataSource.setData.
                            viewModel.adapter.set(RecyclerAdapter(dataSource))

                        }, Timber::e)
        )


    }

    private fun loadLocationData(locationId: Long) {

        // zip emits only when all three requests succeed. If any one fails, the error goes to
        // Timber and no rows are set.
        disposableManager.add(
                Single.zip(
                        locationRepository.getLocation(locationId),
                        locationRepository.getLocationPhotos(locationId),
                        locationRepository.getLocationPointsOfInterest(locationId, settings.itemsPerPage, poiPageToLoad),
                        Function3 { locationDetails: LocationDetails, images: List<Image>, pois: PaginatedContent<Poi> -> Triple(locationDetails, images, pois) }
                )
                        .map { (locationDetails, images, pois) ->
                            DetailsListHelperClass.createDetailsList(
                                    LocationDetailsHeader(
                                            id = locationDetails.id,
                                            name = locationDetails.name,
                                            address = locationDetails.address.simplified,
                                            owner = locationDetails.owner,
                                            workingTimes = locationDetails.workingTimesToday,
                                            isOpen247 = locationDetails.isOpen247,
                                            access = locationDetails.access,
                                            locationPhotos = images.map { it.uri },
                                            ownerPhoto = locationDetails.ownerImage,
                                            isFavourite = locationDetails.isFavourite
                                    ),
                                    authMethods = emptyList(),
                                    pois = pois
                            )

                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({

                            // Caches the built rows so that the favourite toggle can replace the
                            // header later.
                            pois = it.toList()

                            poiPageToLoad++

                            dataSource.setData(
                                    it.toList()
                            )

                            isLoadingPois = false
                        }, Timber::e)


        )


    }

    override fun onNavigateClicked(lat: Double, lng: Double) {
        screenNavigator.goToGoogleNavigation(lng, lat)
    }

    override fun onPoiClicked(poi: Poi) {
        screenNavigator.goToPoiDetails(poi)
    }

    // The first item is always the location header; replace it with a copy carrying the new favourite state
    private fun changeFavourite(favourite: Boolean) {

        (pois.first() as LocationDetailsHeader).let {

            // toMutableList builds a new list, so the list already handed to dataSource is not
            // changed in place. This needs a finished load, because first() throws on an empty
            // list.
            pois = pois.toMutableList().apply {
                this[0] = it.copy(isFavourite = favourite)
            }

        }


    }

    /**
     * The cached header changes only after the repository call succeeds, so a failure leaves the
     * shown favourite state as it was. Passing pois back to dataSource redraws the header.
     */
    override fun onFavouriteClicked(makeFavourite: Boolean, locationId: Long) {

        if (makeFavourite) {
            disposableManager.add(locationRepository.setFavourite(locationId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        changeFavourite(true)
                        dataSource.setData(pois)
                    }, { Timber.e(it) }))
        } else {

            disposableManager.add(locationRepository.removeFavourite(locationId)

                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        changeFavourite(false)
                        dataSource.setData(pois)
                    }, { Timber.e(it) }))
        }


    }


}
