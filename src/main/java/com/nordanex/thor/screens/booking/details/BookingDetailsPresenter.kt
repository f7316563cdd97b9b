/*
 * Drives a screen that shows one booking together with the location it belongs to. On creation it
 * loads the location, its photos and the first page of points of interest in parallel. It builds
 * them into a list whose first item is a header, then hands that list to the recycler data source
 * and keeps its own copy in pois. Favourite toggles later rebuild the list from that copy. Button
 * handlers cancel the booking, open the edit flow, or fetch connector data and move to the
 * charging limits screen. Every subscription is added to the screen-scoped disposable manager.
 */
package com.nordanex.thor.screens.booking.details

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.booking.create.CreateBookingData
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.location.DetailsListHelperClass
import com.nordanex.thor.screens.location.LocationDetailsHeader
import com.nordanex.thor.screens.location.LocationHeaderRendererBottomSheetSource
import com.nordanex.thor.screens.location.LocationHeaderRendererListener
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.settings.Settings
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import javax.inject.Inject

/**
 * booking is a var because onBookingChanged replaces it after an edit, so later edit and
 * navigation calls read the updated copy.
 */
@ScreenScope
class BookingDetailsPresenter @Inject constructor(
        private var booking: Booking,
        private val screenNavigator: ScreenNavigator,
        private val rootViewModel: ActivityViewModel,
        private val viewModel: BookingDetailsViewModel,
        private val privateRepository: DuskyPrivateRepository,
        private val locationRepository: LocationRepository,
        private val dataSource: RecyclerDataSource,
        private val settings: Settings,
        @ForScreen private val disposableManager: DisposableManager
): LocationHeaderRendererListener, LocationHeaderRendererBottomSheetSource, CreateBookingController.BookingChangedListener {
    /**
     * Holds the list last given to dataSource, so a favourite change can swap only the header. It
     * stays empty until the initial load succeeds.
     */
    private var pois: List<RecyclerItem> = emptyList()

    init {
        // zip emits only after all three requests succeed. If any one fails, nothing is shown and
        // the error is only logged. Points of interest are requested as page 1 with
        // settings.itemsPerPage entries.
        disposableManager.add(Single.zip(
                locationRepository.getLocation(booking.locationId),
                locationRepository.getLocationPhotos(booking.locationId),
                locationRepository.getLocationPointsOfInterest(booking.locationId, settings.itemsPerPage, 1)
        ) {
            // The Triple keeps the results in request order: first the location, second the
            // photos, third the points of interest.
            a, b, c -> Triple(a, b, c)
        }.map {
                p ->
            with(p.first) {
                // The header is built from the location's own fields plus the photo URIs. The auth
                // methods and points of interest are passed in to follow it in the list.
                DetailsListHelperClass.createDetailsList(
                        LocationDetailsHeader(
                                id,
                                name,
                                address.simplified,
                                owner,
                                workingTimesToday,
                                isOpen247,
                                access,
                                p.second.map { it.uri },
                                ownerImage,
                                isFavourite
                        ),
                        authMethods,
                        p.third
                )
            }
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The stored copy must match what the adapter shows, because
                    // onFavouriteClicked rebuilds from pois rather than from the data source.
                    pois = it.toList()
                    dataSource.setData(it.toList())
                },
                        { it -> Timber.e(it) }
        ))
    }

    fun onNavigateClicked() {
        // The navigator takes longitude before latitude.
        screenNavigator.goToGoogleNavigation(booking.location.longitude, booking.location.latitude)
    }

    fun onCancelClicked() {
        disposableManager.add(
                privateRepository.deleteBooking(booking.id)
                        .compose { it.bindProgressVM(viewModel.loadingUpdated())}
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // On success a confirmation popup is shown and the screen is popped.
                            // On failure only an error popup appears and the user stays on this
                            // screen.
                            rootViewModel.onPopup().accept(Popup(PopupType.SUCCESS, textRes = R.string.msg_booking_canceled))
                            screenNavigator.pop()
                        },
                                {
                            rootViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.error_canceling_booking))
                                })
        )
    }

    fun onEditClicked(listener: CreateBookingController.BookingChangedListener) {
        // Passes the booking's current evse, id, connector and time range. The given listener gets
        // the new times back through onBookingChanged.
        screenNavigator.goToCreateBooking(CreateBookingData(booking.evse, booking.id, booking.connectorId, booking.from, booking.to), listener)
    }

    fun onChargeClicked() {
        with(booking) {
            // Inside this block the lambda parameter named evse is the fetched connector data. It
            // shadows the booking field, which is why the booking's own value is written as
            // booking.evse.
            disposableManager.add(privateRepository.getConnectorData(evse)
                    .compose { it.bindProgressVM(viewModel.loadingUpdated()) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ evse ->
                        screenNavigator.goToLimits(ChargingLimitsPresenter.LimitsInitObject(StartChargingDataObj(
                                booking.evse,
                                evse.chargePointId,
                                evse.paymentRequired,
                                null,
                                null,
                                connectorId = evse.connectorId,
                                locationId = evse.locationId,
                                evseId = evse.evseId
                        ), null))
                    },
                            {
                        // Any failure while fetching connector data ends here with a generic
                        // start-charging error popup.
                        rootViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.error_starting_charging))
                            }))
        }
    }

    override fun onNavigateClicked(lat: Double, lng: Double) {
        // The listener supplies latitude first, but the navigator expects longitude first, so the
        // arguments are swapped.
        screenNavigator.goToGoogleNavigation(lng, lat)
    }

    override fun onPoiClicked(poi: Poi) {
        screenNavigator.goToPoiDetails(poi)
    }

    override fun bottomSheetOpen(): Observable<Boolean> {
        return viewModel.bottomSheetOpen()
    }

    /**
     * Both branches differ only in the repository call and the flag written into the header. The
     * list is rebuilt only after the repository call succeeds.
     */
    override fun onFavouriteClicked(makeFavourite: Boolean, locationId: Long) {
        if (makeFavourite) {
            disposableManager.add(locationRepository.setFavourite(locationId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The header is always the first item; replace it with a copy holding the new state
                        val header = pois.first() as LocationDetailsHeader
                        pois = pois.toMutableList().apply {
                            this[0] = header.copy(isFavourite = true)
                        }
                        dataSource.setData(pois)
                    },
                            {
                                Timber.e(it)
                            }
                    ))
        } else {
            disposableManager.add(locationRepository.removeFavourite(locationId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Relies on the header being the first item, exactly as in the add branch.
                        val header = pois.first() as LocationDetailsHeader
                        pois = pois.toMutableList().apply {
                            this[0] = header.copy(isFavourite = false)
                        }
                        dataSource.setData(pois)
                    },
                            {
                                Timber.e(it)
                            }
                    ))
        }
    }

    private fun bookingUpadet() {
    }

    override fun onBookingChanged(from: ZonedDateTime, to: ZonedDateTime) {
        // Only the time range changes. The id, evse and connector stay the same, so a second edit
        // starts from the new times.
        booking = booking.copy(from = from, to = to)
    }

    fun bottomSheetStateChanged(isOpen: Boolean) {
        // Pushes the sheet state into the view model, and bottomSheetOpen reads that state back
        // out for header renderers.
        viewModel.bottomSheetExpansionUpdated().accept(isOpen)
    }
}
