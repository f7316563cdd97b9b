/*
 * Holds a vehicle edit screen's state in BehaviorRelays, each exposed as an Observable for the
 * view to read and a Consumer for loaders to push into, so a new subscriber gets the latest value
 * at once. Edit mode starts as VIEWING and flips between VIEWING and EDIT through changeEditMode.
 * Save failures are logged and turned into a string resource that the view shows.
 */
package com.nordanex.thor.screens.vehicle.edit

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.nordanex.thor.model.vehicles.VehicleDetails
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class VehicleEditViewModel @Inject constructor() : BaseViewModel(R.string.error_loading_vehicle) {

    private val modelVersionsRelay = BehaviorRelay.create<List<VehicleDetails>>()
    private val vehicleDetailsRelay = BehaviorRelay.create<UserVehicleDetails>()
    private val connectorTypesRelay = BehaviorRelay.create<List<ConnectorType>>()
    private val editModeRelay = BehaviorRelay.createDefault(VehicleEditState.VIEWING)
    private val saveErrorRelay = BehaviorRelay.create<Int>()

    fun modelVersions(): Observable<List<VehicleDetails>> = modelVersionsRelay
    fun modelVersionsUpdated(): Consumer<List<VehicleDetails>> = modelVersionsRelay

    /**
     * distinctUntilChanged drops a value equal to the previous one, so pushing the same details
     * again does not re-emit to subscribers. The other streams pass every value through.
     */
    fun vehicleDetails(): Observable<UserVehicleDetails> = vehicleDetailsRelay.distinctUntilChanged()
    fun vehicleDetailsUpdate(): Consumer<UserVehicleDetails> = vehicleDetailsRelay

    fun connectorTypes(): Observable<List<ConnectorType>> = connectorTypesRelay
    fun connectorTypesUpdate(): Consumer<List<ConnectorType>> = connectorTypesRelay

    fun isInEditMode(): Observable<VehicleEditState> = editModeRelay
    fun updateEditMode(): Consumer<VehicleEditState> = Consumer { editModeRelay.accept(it) }

    fun changeEditMode() = Action {
        // Only EDIT maps to VIEWING, and any other state becomes EDIT, so repeated runs alternate
        // the two.
        val editMode = if (editModeRelay.value == VehicleEditState.EDIT) VehicleEditState.VIEWING else VehicleEditState.EDIT
        editModeRelay.accept(editMode)
    }

    fun saveError(): Observable<Int> = saveErrorRelay
    /**
     * Every failure emits the same message resource. The relay replays it to subscribers that
     * arrive later.
     */
    fun onSaveError() = Consumer<Throwable> {
        Timber.e(it)
        saveErrorRelay.accept(R.string.error_saving_vehicle)
    }
}
