/*
 * Holds the RFID being edited and the chosen edit action, each in a BehaviorRelay exposed as an
 * Observable for readers and a Consumer for writers, so new subscribers get the latest value.
 */
package com.nordanex.thor.screens.rfid.edit

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.rfid.RFID
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class RFIDEditViewModel
@Inject
constructor() : LoadingViewModelImpl() {

  // Starts empty, so rfid() emits nothing until rfidUpdate() accepts a value.
  private val rfidRelay: BehaviorRelay<RFID> = BehaviorRelay.create()
  fun rfid(): Observable<RFID> = rfidRelay
  fun rfidUpdate(): Consumer<RFID> = rfidRelay

  private val rfidActionRelay: BehaviorRelay<RFIDEditActionEnum> = BehaviorRelay.create()
  fun rfidAction(): Observable<RFIDEditActionEnum> = rfidActionRelay
  fun rfidActionUpdate(): Consumer<RFIDEditActionEnum> = rfidActionRelay
}
