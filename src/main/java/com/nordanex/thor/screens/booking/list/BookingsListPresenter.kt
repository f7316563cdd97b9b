/*
 * Loads bookings from the private repository into the shared list data source and reports the
 * outcome to the view model. As a screen-scoped object it starts one load as soon as it is
 * created, and the controller can start more later. It also turns row clicks into navigation to
 * booking details.
 */
package com.nordanex.thor.screens.booking.list

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@ScreenScope
class BookingsListPresenter @Inject constructor(private val dataSource: RecyclerDataSource,
                                                private val viewModel: BookingsListViewModel,
                                                private val screenNavigator: ScreenNavigator,
                                                private val privateRepo: DuskyPrivateRepository,
                                                @ForScreen private val disposableManager: DisposableManager) {

    init {
        // This first load begins when the presenter is injected, before any view is bound.
        loadBookings()
    }

    fun loadBookings() {
        // Each subscription is added to the screen's disposable manager, and loading progress is
        // reported to the view model through bindProgressVM.
        disposableManager.add(privateRepo.getBookings(cacheLoad = true)
            .bindProgressVM(viewModel.loadingUpdated())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dataSource.setData(it)
                viewModel.itemsLoaded().accept(it)
            }, {
                // A failure only posts the error message, so any rows that are already shown stay
                // in place.
                viewModel.onError().accept(R.string.error_loading_bookings)
            }))
    }

    fun onBookingClicked(booking: Booking) {
        screenNavigator.goToBookingDetails(booking)
    }
}
