/*
 * Decides what the vehicle screen shows when it starts. Construction immediately calls
 * getUserVehicles. If the user already has vehicles, it navigates to edit one of them. If the user
 * has none, populateBrands loads the public brand list into the recycler data source. Both loads
 * report loading and errors through the view model's relays, and both subscriptions are registered
 * with the screen-scoped disposable manager so they end with the screen.
 */
package com.nordanex.thor.screens.vehicle.brands

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@ScreenScope
class VehicleBrandsPresenter @Inject constructor(
    private val viewModel: VehicleBrandsViewModel,
    private val privateRepository: DuskyPrivateRepository,
    private val publicRepository: DuskyPublicRepository,
    @ForScreen private val disposableManager: DisposableManager,
    private val screenNavigator: ScreenNavigator,
    private val dataSource: RecyclerDataSource,
    private val userRepository: UserRepository
) {

    init {
        // Running the fetch from init means injecting the presenter is enough to start the network
        // call; no separate start method has to be called.
        getUserVehicles()
    }

    fun getUserVehicles() {
        disposableManager.add(
            privateRepository.userVehicles
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { vehicles ->
                        if (vehicles.isEmpty()) {
                            populateBrands()
                        } else {
                            // Open the default vehicle, or the first one when none is marked as default
                            val defaultVehicleIndex = Math.max(0, vehicles.indexOfFirst { it?.isDefaultVehicle == true })
                            // indexOfFirst returns -1 when no vehicle is marked default, and max
                            // turns that into 0. For example, three vehicles with the second
                            // marked default give index 1, and three with none marked give 0.
                            val selectedVehicle = vehicles[defaultVehicleIndex]
                            // The brand slot gets -1 here, while onVehicleSelected passes -1 in
                            // the vehicle slot, so each call gives exactly one real id.
                            screenNavigator.goToEditVehicle(selectedVehicle.id, -1)
                        }
                    },
                    {
                        // The view model logs the error and publishes the brands error string.
                        viewModel.onError().accept(it)
                    }
                )
        )
    }

    fun populateBrands() {
        // Loading is switched here by doOnSubscribe and doOnEvent rather than bindProgressVM.
        // doOnEvent fires on both success and error, so the spinner is cleared either way.
        // doOnSuccess clears any earlier error before the list is delivered.
        disposableManager.add(
            publicRepository.vehicleBrands
                .doOnSubscribe { viewModel.loadingUpdated().accept(true)}
                .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
                .doOnSuccess { viewModel.vehiclesLoaded().run() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { vehicles ->
                        dataSource.data = vehicles
                    },
                    {
                        viewModel.onError().accept(it)
                    }
                )
        )
    }

    fun onVehicleSelected(vehicleBrandId: Long) {
        // Passing -1 as the user vehicle id tells the edit screen to start from a brand rather
        // than from an existing vehicle.
        screenNavigator.goToEditVehicle(-1, vehicleBrandId)
    }
}
