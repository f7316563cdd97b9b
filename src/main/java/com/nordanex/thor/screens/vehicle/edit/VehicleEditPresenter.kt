/*
 * Drives the vehicle edit screen by loading data from two repositories and pushing the results
 * into VehicleEditViewModel relays that the screen observes. On creation it loads the connector
 * types, and then either the versions of a vehicle model (when adding) or an existing user vehicle
 * together with its model's versions. Saving and deleting go through the private repository, and
 * on success the presenter pops back to the navigation root. Every subscription is added to the
 * screen-scoped DisposableManager. The repository calls, except the connector load, also feed the
 * view model's loading relay through bindProgressVM.
 */
package com.nordanex.thor.screens.vehicle.edit

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.bodies.support.UpsertVehicleBody
import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.nordanex.thor.model.vehicles.VehicleDetails
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@ScreenScope
class VehicleEditPresenter @Inject constructor(
    @Named("vehicle_model_id")
    private val vehicleModelId: Long,
    @Named("user_vehicle_id")
    private val userVehicleId: Long,
    @ForScreen private val disposableManager: DisposableManager,
    private val privateRepository: DuskyPrivateRepository,
    private val publicRepository: DuskyPublicRepository,
    private val screenNavigator: ScreenNavigator,
    private val viewModel: VehicleEditViewModel,
    private val activityViewModel: ActivityViewModel
) {

    init {
        loadConnectors()
        // A vehicleModelId of -1 means the screen was not opened from a model, so the existing
        // vehicle userVehicleId is loaded instead; only the adding branch sets an edit mode here.
        if (vehicleModelId != -1L) {
            getVehicleVersionsAndSelectFirst(vehicleModelId)
            viewModel.updateEditMode().accept(VehicleEditState.ADDING)
        } else {
            getUserVehicleDetails(userVehicleId)
        }
    }

    fun loadConnectors() {
        disposableManager.add(
            publicRepository.getConnectorTypes
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.connectorTypesUpdate().accept(it)
                }, {
                    // A failed connector load is only logged; the view model gets no error and
                    // keeps whatever connector list it had.
                    Timber.e(it)
                })
        )
    }

    fun getVehicleVersionsAndSelectFirst(vehicleModelId: Long) {
        disposableManager.add(
            publicRepository.getVersionsOfVehicleModel(vehicleModelId).bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // first() throws on an empty version list; RxJava's subscriber lambda routes
                    // that throw to the error consumer, so viewModel.onError receives it. The
                    // first version's details are pushed before the full list.
                    viewModel.vehicleDetailsUpdate().accept(it.first().toUserVehicleDetails())
                    viewModel.modelVersionsUpdated().accept(it)
                }, {
                    viewModel.onError().accept(it)
                })
        )
    }

    fun getUserVehicleDetails(userVehicleId: Long) {
        disposableManager.add(
            privateRepository.getUserVehicleDetails(userVehicleId)
                .flatMap {
                    // If loading the versions fails, an empty list is used instead, so the user's
                    // vehicle details are still shown; the details and the list travel on as a
                    // pair.
                    publicRepository.getVersionsOfVehicleModel(it.vehicleModel.id)
                        .onErrorReturnItem(listOf())
                        .map { list ->
                            it to list
                        }
                }
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (vehicleDetails, modelsList) ->
                    viewModel.vehicleDetailsUpdate().accept(vehicleDetails)
                    viewModel.modelVersionsUpdated().accept(modelsList)
                }, {
                    viewModel.onError().accept(it)
                })
        )
    }

    fun onEditButtonClicked() {
        viewModel.changeEditMode().run()
    }

    /**
     * Example: 11 kW on 3 phases gives 11 / 230 / 3 * 1000 ≈ 15.9, which is sent as
     * maxChargingCurrentAC.
     */
    fun onSaveClicked(vehicleDetails: UserVehicleDetails) {
        // The form holds the AC power in kW; it is converted to the AC current using 230 V per phase
        val maxChargingPower =
            (vehicleDetails.maxChargingCurrentAC ?: 0f) / 230f / vehicleDetails.numberOfPhases * 1000

        // The computed value replaces maxChargingCurrentAC on a copy; all other fields are sent as
        // given. A null AC value gives 0.
        disposableManager.add(
            privateRepository.upsertVehicle(
                UpsertVehicleBody(
                    userVehicleId,
                    vehicleDetails.copy(
                        maxChargingCurrentAC = maxChargingPower,
                    )
                )
            )
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A failed result stays in edit mode and shows the error text as a popup,
                    // which may be empty. A stream error goes to onSaveError, which logs it and
                    // shows the translated save error.
                    if (it.isSuccess) {
                        // Edit mode is switched back before navigating, so the screen leaves the
                        // editing state on a successful save.
                        viewModel.changeEditMode().run()
                        screenNavigator.popToRoot()
                    } else {
                        activityViewModel.onPopup().accept(Popup(PopupType.ERROR, it.error?.message.orEmpty()))
                    }
                }, viewModel.onSaveError())
        )
    }

    fun onModelSelected(vehicleDetails: VehicleDetails) {
        // Choosing a model version replaces the form's details with that version's converted
        // details.
        viewModel.vehicleDetailsUpdate().accept(vehicleDetails.toUserVehicleDetails())
    }

    fun onDeleteVehicle() {
        // -1 means the vehicle was never saved, so there is nothing to delete on the server and
        // the screen just closes.
        if (userVehicleId == -1L) {
            screenNavigator.popToRoot()
        } else {
            disposableManager.add(
                privateRepository.deleteUsersVehicle(userVehicleId)
                    .bindProgressVM(viewModel.loadingUpdated())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        screenNavigator.popToRoot()
                    }, {
                        // A delete failure is only logged; the screen stays open and no popup is
                        // shown.
                        Timber.e(it, "This is not even implemented :(")
                    })
            )
        }
    }
}
