/*
 * Drives the create/edit booking screen. On construction it loads instance data to work out the
 * earliest allowed start and to seed the arrival and departure times. After that, it checks time
 * picks from the view and forwards accepted ones to CreateBookingViewModel; rejected picks only
 * raise an error popup through the activity view model. The action either updates the existing
 * booking or creates a new one through the private repository, with progress bound to the view
 * model's loading state; on success a popup is shown and the screen is popped. All subscriptions
 * are added to the screen-scoped disposable manager.
 */
package com.nordanex.thor.screens.booking.create

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class CreateBookingPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val rootViewModel: ActivityViewModel,
    private val screenNavigator: ScreenNavigator,
    private val viewModel: CreateBookingViewModel,
    private val privateRepo: DuskyPrivateRepository,
    private val instanceDataRepository: InstanceDataRepository,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    private val paymentRepository: PaymentRepository,
    private val userRepository: UserRepository,
    private val data: CreateBookingData
) {
    /**
     * These times are assigned only in the instance-data success callback, so onTimeChanged must
     * not run before that data has arrived.
     */
    private lateinit var arrivalTime: ZonedDateTime
    private lateinit var departureTime: ZonedDateTime

    private lateinit var minStartTime: ZonedDateTime

    /**
     * Stays -1 until instance data resolves, and becomes 0 if the load fails.
     */
    private var minReservationAdvance: Int = -1

    private val defaultChargingTimeInMinutes = 60L

    private var isEdit: Boolean = false

    init {
        // Set the existing times
        if (data.bookingId != null) {
            isEdit = true
            viewModel.isEditUpdated().accept(true)
            viewModel.timeUpdated().accept(data.plannedFrom!! to data.plannedTo!!)
        }

        val instanceDataSub = instanceDataRepository
            .getInstanceData()
            .bindProgressVM(viewModel.loadingUpdated())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                minReservationAdvance = it.minAdvanceBooking ?: 0
                // Five minutes are added on top of the minimum advance: with minAdvanceBooking 30
                // at 09:00 the earliest start is 09:35, and a missing value counts as 0, giving
                // 09:05.
                minStartTime =
                    ZonedDateTime.now(ZoneId.systemDefault()).plusMinutes(minReservationAdvance + 5L)
                arrivalTime = if (isEdit) data.plannedFrom!! else minStartTime
                // A new booking defaults to a 60-minute slot, e.g. 09:35 to 10:35.
                departureTime = if (isEdit) data.plannedTo!! else arrivalTime.plusMinutes(defaultChargingTimeInMinutes)

                // Edit mode already pushed its times in the block above, so only new bookings are
                // seeded here.
                if (isEdit.not()) viewModel.timeUpdated().accept(minStartTime to departureTime)
            }, {
                // On failure none of the time fields is assigned.
                minReservationAdvance = 0
                Timber.e(it)
            })
        disposableManager.add(instanceDataSub)
    }

    private fun updateBooking(from: ZonedDateTime, to: ZonedDateTime) {
        val sub =
            privateRepo.updateBooking(data.bookingId!!, data.connectorId!!, from, to)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess()) {
                        // complete() reads the view model's state with !!, which edit mode seeded
                        // at construction.
                        viewModel.complete().run()
                        rootViewModel.onPopup().accept(Popup(popupType = PopupType.SUCCESS, textRes = R.string.msg_booking_updated))
                        screenNavigator.pop()
                    } else {
                        // A failed result shows the repository's error message, while a stream
                        // error goes only to the log.
                        rootViewModel.onPopup().accept(Popup(popupType = PopupType.ERROR, textString = it.error?.message))
                    }
                }, {
                    Timber.e(it)
                })
        disposableManager.add(sub)
    }

    private fun createBooking(evse: String, from: ZonedDateTime, to: ZonedDateTime) {
        val sub =
            privateRepo.createBooking(evse, from, to)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess()) {
                        rootViewModel.onPopup().accept(Popup(popupType = PopupType.SUCCESS, textRes = R.string.msg_booking_created))
                        screenNavigator.pop()
                    } else {
                        rootViewModel.onPopup().accept(Popup(popupType = PopupType.ERROR, textString = it.error?.message))
                    }
                }, {
                    Timber.e(it)
                })
        disposableManager.add(sub)
    }

    /**
     * The branch uses data.isEdit(), not the isEdit field set in init.
     */
    fun onActionClicked(evse: String, from: ZonedDateTime, to: ZonedDateTime) {
        if (data.isEdit()) {
            updateBooking(from, to)
        } else {
            createBooking(evse, from, to)
        }
    }

    fun onTimeChanged(time: ZonedDateTime, isArrivalTime: Boolean) {
        if (isArrivalTime) {
            // An arrival earlier than the minimum start is rejected and leaves both the fields and
            // the view model state unchanged.
            if (time < minStartTime) {
                rootViewModel.onPopup()
                    .accept(Popup(popupType = PopupType.ERROR, textRes = R.string.error_bookin_start_time_changed_to_min))
            } else {
                arrivalTime = time
                viewModel.arrivalUpdated().accept(time)
                // Moving departure keeps the window valid: with departure at 10:00, a new arrival
                // of 10:30 moves departure to 11:30.
                if (arrivalTime > departureTime) {
                    updateDepartureTime(arrivalTime.plusMinutes(defaultChargingTimeInMinutes))
                }
            }
        } else {
            updateDepartureTime(time)
        }
    }

    private fun updateDepartureTime(time: ZonedDateTime) {
        // A departure equal to arrival passes this check; an earlier one is rejected and the
        // previous departure is kept.
        if (time < arrivalTime) {
            rootViewModel.onPopup()
                .accept(Popup(popupType = PopupType.ERROR, textRes = R.string.error_booking_departure_time_before_arrival))
        } else {
            viewModel.departureTime().accept(time)
            departureTime = time
        }
    }
}
