/*
 * Runs the charging-location screen. On construction it fetches connectors, location details,
 * photos and the first page of points of interest in one zipped request, and pushes the results
 * into two recycler data sources. Later POI pages are appended by loadMoreItems, which uses
 * poiPageToLoad and pois as shared paging state; load, loadMoreItems and the favourite toggle all
 * reassign that state. Header and connector actions either push values into LocationViewModel
 * relays or go through ScreenNavigator to navigation, charging limits, booking, tariffs or login.
 * Every subscription is added to the screen-scoped DisposableManager, and every result is handled
 * on the Android main thread.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.Image
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.dialog.AlertDialogDataRes
import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.booking.create.CreateBookingData
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.settings.Settings
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@ScreenScope
class LocationPresenter @Inject constructor(@Named("LocationConnectorsDataSource") private val connectorsDataSource: RecyclerDataSource,
                                            @Named("LocationPoisDataSource") private val poisDataSource: RecyclerDataSource,
                                            @ForScreen private val disposables: DisposableManager,
                                            private val locationChargingProperties: LocationChargerProperties,
                                            private val locationRepository: LocationRepository,
                                            private val viewModel: LocationViewModel,
                                            private val screenNavigator: ScreenNavigator,
                                            private val settings: Settings,
                                            private val privateRepository: DuskyPrivateRepository,
                                            val activityViewModel: ActivityViewModel,
                                            private val authRepository: AuthRepository) :
  LocationHeaderRendererListener, LocationHeaderRendererBottomSheetSource {

  //poi pagination part
  private var isLoadingPois = false
  /**
   * Next POI page to request. It starts at 1 and goes up by one only after a page arrives, so a
   * failed request asks for the same page again next time.
   */
  private var poiPageToLoad = 1
  /**
   * All POI rows loaded so far. The favourite toggle also reads and replaces this list, so it must
   * always hold the full list shown in poisDataSource.
   */
  private var pois: List<RecyclerItem> = listOf()


  /**
   * Loading starts as soon as injection builds the presenter, so each screen-scoped instance
   * requests its data once.
   */
  init {
    load()
  }

  /**
   * Reloads only the connectors and leaves the POI list and paging state alone. The list is
   * emptied first, so the old rows disappear while the request runs.
   */
  private fun refreshConnectors() {
    val items = mutableListOf<RecyclerItem>()
    connectorsDataSource.data = items

    // Passes true as the third argument, where the initial load passes false.
    disposables.add(locationRepository
      .getConnectorRecyclerItems(locationChargingProperties.locationId, locationChargingProperties.chargerType, true)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        // The loading flag is cleared on both success and error, so a failed refresh does not
        // leave the indicator stuck on.
        viewModel.connectorsLoadingUpdated().accept(false)
        connectorsDataSource.data = it
      }, {
        Timber.e("Error loading connectors")
        Timber.e(it)
        viewModel.connectorsLoadingUpdated().accept(false)
      }))
  }

  /**
   * All four requests must succeed: zip fails as a whole if any one fails, and the error handler
   * then gets the error instead of partial data. LocationPresenterLoadClosure combines the four
   * results, and LocationPresenterLoadClosure4 turns them into a pair of connector rows and POI
   * rows.
   */
  private fun load() {
    disposables.add(
        Single
            .zip(
                locationRepository.getConnectorRecyclerItems(locationChargingProperties.locationId, locationChargingProperties.chargerType, false),
                locationRepository.getLocation(locationChargingProperties.locationId),
                locationRepository.getLocationPhotos(locationChargingProperties.locationId),
                locationRepository.getLocationPointsOfInterest(locationChargingProperties.locationId, settings.itemsPerPage, poiPageToLoad),
                LocationPresenterLoadClosure)
            .doOnSubscribe { viewModel.connectorsLoadingUpdated().accept(true) }
            .doOnEvent { _, _ -> viewModel.connectorsLoadingUpdated().accept(false) }
            .map(LocationPresenterLoadClosure4)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair: Pair<List<ConnectorRecyclerItem>, List<RecyclerItem>> ->
                  connectorsDataSource.data = pair.first
                  // Seeding pois and moving the page counter from 1 to 2 means the first
                  // loadMoreItems call asks for page 2 and not page 1 again.
                  pois = pair.second.toList()
                  poiPageToLoad++
                  poisDataSource.data = pair.second.toList()
                  isLoadingPois = false
                },
                LocationPresenterLoadClosure6(Timber.Forest)
            )
    )
  }

  /**
   * A refresh does not run load again, so POIs and location details stay as they are.
   */
  fun onRefresh() {
    refreshConnectors()
  }

  fun bottomSheetStateChanged(isOpen: Boolean) {
    viewModel.bottomSheetExpansionUpdated().accept(isOpen)
  }

  fun loadMoreItems() {
    // Guards against overlapping page requests, which would fetch the same poiPageToLoad twice.
    // The flag is set in doOnSubscribe and cleared on success or error, so a failed request does
    // not block later pages.
    if (isLoadingPois) return
    // Same page size as in load, taken from settings.itemsPerPage, so page numbers line up with
    // the first request.
    disposables.add(locationRepository
        .getLocationPointsOfInterest(locationChargingProperties.locationId, settings.itemsPerPage, poiPageToLoad)
        .doOnSubscribe { isLoadingPois = true }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { isLoadingPois = false }
        .subscribe({ poisResponse: PaginatedContent<Poi> ->
          poiPageToLoad++
          pois = pois.union(poisResponse.content).toMutableList()
          isLoadingPois = false
          // Hands over the whole accumulated list, not just the new page.
          poisDataSource.data = pois
        },
            LocationPresenterLoadMoreItemsClosure3(Timber.Forest)
        ))
  }

  override fun onNavigateClicked(lat: Double, lng: Double) {
    screenNavigator.goToGoogleNavigation(lng, lat)
  }

  override fun bottomSheetOpen(): Observable<Boolean> {
    return viewModel.bottomSheetOpen()
  }

  override fun onPoiClicked(poi: Poi) {
    screenNavigator.goToPoiDetails(poi)
  }

  override fun onFavouriteClicked(makeFavourite: Boolean, locationId: Long) {
    // The location header is the first item of the POI list
    fun changeFavourite(favourite: Boolean) {
      // first() throws on an empty list, and the cast fails if the first row is not a
      // LocationDetailsHeader. The toggle therefore needs load to have finished first.
      val currentHeader: LocationDetailsHeader = pois.first() as LocationDetailsHeader
      val updatedPois = pois.toMutableList()
      // The header is replaced with a copy rather than changed in place, and pois is reassigned,
      // so the data source receives a new list.
      updatedPois[0] = currentHeader.copy(isFavourite = favourite)
      pois = updatedPois
    }

    // The header changes only after the server call succeeds. On failure the icon keeps its
    // previous state.
    if (makeFavourite) {
      disposables.add(locationRepository.setFavourite(locationId)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              { _: AddResourceResponse ->
                changeFavourite(true)
                poisDataSource.data = pois
              },
              LocationPresenterOnFavouriteClickedClosure2
          )
      )
    } else {
      disposables.add(locationRepository.removeFavourite(locationId)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              { _: AddResourceResponse ->
                changeFavourite(false)
                poisDataSource.data = pois
              },
              LocationPresenterOnFavouriteClickedClosure4
          )
      )
    }
  }

  fun onChargeClicked(evse: String, chargePointId: Long, isPayable: Boolean, connectorId: Long, isPlugAndCharge: Boolean, roamingActorId: Long?, roamingPlatformId: Long?, locationId: Long, evseId: Long, connectorType: ConnectorType) {
    // Plug-and-charge connectors start by themselves, so the user sees an information dialog
    // instead of the limits screen.
    if (isPlugAndCharge) {
      viewModel.dialogUpdated().accept(AlertDialogDataRes(R.string.msg_plug_and_charge, R.string.ok_btn, null))
    } else {
      // If the connector type or its charging type is null, the charging type falls back to the AC
      // value.
      screenNavigator.goToLimits(ChargingLimitsPresenter.LimitsInitObject(StartChargingDataObj(evse, chargePointId, isPayable,
          roamingActorId, roamingPlatformId, connectorId, locationId, evseId, connectorType = (connectorType.chargingType?.chargingType
          ?: ChargingTypeEnum.AC.chargingType)), null))
    }
  }

  fun onBookClicked(item: ConnectorRecyclerItem) {
    screenNavigator.goToCreateBooking(CreateBookingData(item.evse), null)
  }

  fun onTariffsClicked(connectorId: Long, chargePointId: Long, locationId: Long) {
    screenNavigator.goToTariffsBreakdown(TariffBreakdownRequirements(connectorId, chargePointId, locationId.toString()))
  }

  /**
   * onSuccess is handed to the success handler of the barrier call. It is not invoked when the
   * user is sent to login, and it is not invoked when the connector lacks parking ids.
   */
  fun lowerBarrier(connector: ConnectorRecyclerItem, onSuccess: () -> Unit) {
    fun lowerIt() {
      // When either parking id is null, nothing is requested and the call does nothing, with no
      // error shown.
      if(connector.parkingSensorId!=null && connector.instanceParkingSystemId!=null) {
        disposables.add(privateRepository.lowerTheParkingBarrier(connector.parkingSensorId, connector.instanceParkingSystemId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                LocationPresenterLowerBarrierLowerItClosure(onSuccess, this),
                LocationPresenterLowerBarrierLowerItClosure2(this)
            ))
      }
    }

    // firstOrError takes only the current authentication state. It signals an error if the stream
    // completes without emitting a value.
    disposables.add(authRepository.isUserAuthenticated().firstOrError().observeOn(AndroidSchedulers.mainThread()).subscribe(
        {
          if (it) {
            lowerIt()
          } else {
            // After login the barrier is not lowered automatically, so the user has to tap again.
            screenNavigator.goToLogin(PopNavigationResolver())
          }
        },
        LocationPresenterLowerBarrierClosure2(Timber.Forest)
    ))
  }

  /**
   * Groups the four results that the initial load requests: connector rows, location details,
   * photos and one page of points of interest.
   */
  data class LocationData(val connectorRecyclerItems: List<ConnectorRecyclerItem>, val location: LocationDetails,
                          val locationImages: List<Image>, val pointsOfInterest: PaginatedContent<Poi>)
}
