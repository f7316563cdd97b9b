/*
 * Holds the RFID activation screen's state in RxJava BehaviorRelays, each exposed as an Observable
 * for the view and usually a Consumer for updates. Raw form input is turned into form states that
 * carry a string resource id for each failing field, and the latest state is replayed to every new
 * subscriber. First-party date validation reads the current screen state, so that state should be
 * pushed before the form is submitted.
 */
package com.nordanex.thor.screens.rfid.activate

import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.rfid.activate.primary.RfidFirstPartyFormState
import com.nordanex.thor.screens.rfid.activate.third_party.RfidThirdPartyFormState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class RFIDActivateViewModel @Inject constructor(

) : LoadingViewModelImpl() {

    /**
     * Seeded with NONE so subscribers get a value at once; the other relays emit nothing until
     * their first accept.
     */
    private val bottomSheetRelay = BehaviorRelay.createDefault(RfidActivateBottomSheetVisibility.NONE)
    private val firstPartyFormRelay = BehaviorRelay.create<RfidFirstPartyFormState>()
    private val thirdPartyFormRelay = BehaviorRelay.create<RfidThirdPartyFormState>()
    val screenStateRelay = BehaviorRelay.create<RfidActivateScreenState>()
    val errorRelay = BehaviorRelay.create<String>()

    fun bottomSheetState(): Observable<RfidActivateBottomSheetVisibility> = bottomSheetRelay

    fun bottomSheetStateUpdated(): Consumer<RfidActivateBottomSheetVisibility> = Consumer {
        bottomSheetRelay.accept(it)
    }

    fun firstPartyFormState(): Observable<RfidFirstPartyFormState> = firstPartyFormRelay

    fun firstPartyFormStateUpdated(): Consumer<FirstPartyFormData> = Consumer {
        val formState = RfidFirstPartyFormState(
            rfidCardNumber = it.cardNumber,
            rfidFromDate = it.date
        )
        // isBlank also rejects whitespace-only input, so a card number of "  " gets the
        // empty-number error.
        val newFormState =  if (it.cardNumber.isBlank()) {
            formState.copy(rfidCardNumberError = R.string.error_rfid_card_number_empty)
        } else {
            formState
        }
        // Without a screen state yet, a null date passes; with
        // primaryActivationValidFromDateRequired true and date null, the date error is added on
        // top of any card error.
        val finalFormState =  if (screenStateRelay.hasValue() &&
            screenStateRelay.value!!.primaryActivationValidFromDateRequired &&
            it.date == null) {
            newFormState.copy(rfidFromDateError = R.string.error_rfid_valid_from_date_required)
        } else {
            newFormState
        }
        firstPartyFormRelay.accept(finalFormState)
    }

    fun thirdPartyFormState(): Observable<RfidThirdPartyFormState> = thirdPartyFormRelay

    /**
     * A blank field gets its error resource, and any other value gets -1 in that field's error
     * slot; submitted is true only on this path.
     */
    fun thirdPartyFormStateUpdated(): Consumer<ThirdPartyFormData> = Consumer {
        val newFormState = RfidThirdPartyFormState(
            rfidCardNumber = it.cardNumber,
            rfidCardNumberError = if (it.cardNumber.isBlank()) R.string.error_rfid_card_number_empty else -1,
            rfidIssuerName = it.issuerName,
            rfidIssuerNameError = if (it.issuerName.isBlank()) R.string.error_rfid_issuer_name_empty else -1,
            rfidConnectorId = it.connectorId,
            rfidConnectorIdError = if (it.connectorId.isBlank()) R.string.error_rfid_connector_id_empty else -1,
            submitted = true
        )
        thirdPartyFormRelay.accept(newFormState)
    }

    /**
     * Keeps card number and issuer already entered, swaps in the scanned connector id, clears its
     * error and resets submitted so the scan is not shown as a validated submit.
     */
    fun connectorIdScanned(value: String) {
        val state = if (thirdPartyFormRelay.hasValue()) {
            thirdPartyFormRelay.value!!
        } else {
            RfidThirdPartyFormState(
                rfidCardNumber = "",
                rfidCardNumberError = -1,
                rfidIssuerName = "",
                rfidIssuerNameError = -1,
                rfidConnectorId = value,
                rfidConnectorIdError = -1
            )
        }
        thirdPartyFormRelay.accept(state.copy(
            rfidConnectorId = value,
            rfidConnectorIdError = -1,
            submitted = false
        ))
    }

    fun screenState(): Observable<RfidActivateScreenState> = screenStateRelay

    /**
     * The relay itself is the Consumer, so accepted states go straight to screenState()
     * subscribers and to later first-party validation.
     */
    fun screenStateUpdated(): Consumer<RfidActivateScreenState> = screenStateRelay

    fun errorState(): Observable<String> = errorRelay

    fun errorStateUpdated(): Consumer<String> = errorRelay
}
