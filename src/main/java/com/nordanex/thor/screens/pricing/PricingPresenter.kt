/*
 * Loads the tariffs for one connector once, when the presenter is built, and puts them into the
 * recycler data source. While the request runs, the view model gets loading updates. The
 * subscription is handed to the screen's disposable manager.
 */
package com.nordanex.thor.screens.pricing

import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.util.extensions.bindProgressVM
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class PricingPresenter @Inject constructor(
    locationRepository: LocationRepository,
    dataSource: RecyclerDataSource,
    requirements: TariffBreakdownRequirements,
    viewModel: PricingViewModel,
    @ForScreen disposableManager: DisposableManager
) {

    init {
        // The result is delivered on the main thread before it is assigned to the data source. A
        // null response sets the data to null, and errors are only logged.
        disposableManager.add(
            locationRepository.getConnectorTariffs(
                requirements.connectorId,
                requirements.chargePointId,
                requirements.locationId
            )
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dataSource.data = it?.tariffs },
                    Timber::e
                )
        )
    }

}
