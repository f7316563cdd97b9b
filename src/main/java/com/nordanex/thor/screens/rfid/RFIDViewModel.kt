/*
 * Holds the RFID screen's loading flag and pending dialog as replaying relays, each exposed as an
 * Observable for readers and a Consumer for writers.
 */
package com.nordanex.thor.screens.rfid

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.dialog.AlertDialogData
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class RFIDViewModel @Inject constructor() {

    /**
     * Starts at false, so a view that subscribes before any load sees no indicator; later
     * subscribers get the latest value at once.
     */
    private val loadingRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    fun loading(): Observable<Boolean> = loadingRelay
    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    /**
     * Starts with an empty dialog, which the screen skips, so only a requested order dialog is
     * shown.
     */
    private val rfidAlertDialogRelay: BehaviorRelay<AlertDialogData.AlertDialogDataLocalised> =
        BehaviorRelay.createDefault(AlertDialogData.AlertDialogDataLocalised(message = ""))
    fun rfidAlertDialog(): Observable<AlertDialogData.AlertDialogDataLocalised> = rfidAlertDialogRelay
    fun rfidAlertDialogUpdated(): Consumer<AlertDialogData.AlertDialogDataLocalised> = rfidAlertDialogRelay
}
