/*
 * Holds activity-scoped screen state in three BehaviorRelays, each exposed as an Observable for
 * readers and a Consumer for writers. A BehaviorRelay replays its latest value, so a new
 * subscriber at once gets the current bottom-sheet flag, which starts as false. It likewise gets
 * the current dialog data, which starts as AlertDialogDataRes(-1, null, null). Connectors state
 * has no initial value, so its subscribers receive nothing until the first loading update arrives.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.di.ActivityScope
import com.nordanex.thor.model.dialog.AlertDialogDataRes
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ActivityScope
class LocationViewModel @Inject constructor() {

    /* *****************************************************************************************************************
     * Models
     * *****************************************************************************************************************/

    private val bottomSheetRelay = BehaviorRelay.createDefault(false)
    private val connectorsRelay: BehaviorRelay<ConnectorsState> = BehaviorRelay.create()
    private val dialogRelay = BehaviorRelay.createDefault(AlertDialogDataRes(-1, null, null))



    /* *****************************************************************************************************************
     * Public APIs
     * *****************************************************************************************************************/

    fun connectorsState(): Observable<ConnectorsState> = connectorsRelay

    /**
     * Wraps each loading flag in a new ConnectorsState before publishing it.
     */
    fun connectorsLoadingUpdated(): Consumer<Boolean> = Consumer {
        connectorsRelay.accept(ConnectorsState(it))
    }

    fun bottomSheetOpen(): Observable<Boolean> = bottomSheetRelay
    /**
     * Returns the relay itself as the Consumer, so accepted values go straight to bottomSheetOpen
     * subscribers.
     */
    fun bottomSheetExpansionUpdated(): Consumer<Boolean> = bottomSheetRelay

    fun dialog(): Observable<AlertDialogDataRes> = dialogRelay
    fun dialogUpdated(): Consumer<AlertDialogDataRes> = dialogRelay

}
