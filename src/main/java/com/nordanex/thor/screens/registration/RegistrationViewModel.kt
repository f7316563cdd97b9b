/*
 * Keeps the registration screen's state in a relay seeded with a loading state, so subscribers
 * always get the latest value at once. Each updater consumer reads the current state, copies it
 * with a few fields changed and pushes the copy back. Page changes and new form data also clear
 * the error code. Dialog content lives in a second relay that starts with an empty dialog.
 */
package com.nordanex.thor.screens.registration

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.model.registration.RegistrationForm
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class RegistrationViewModel @Inject constructor() {
    // State as Statemachine - screen, data, errors
    private val registrationStateRelay: BehaviorRelay<RegistrationState> = BehaviorRelay.create()
    fun registrationState(): Observable<RegistrationState> = registrationStateRelay
    /**
     * Replaces the whole state at once, unlike the updaters below, which change only some fields.
     */
    fun registrationStateUpdated(): Consumer<RegistrationState> = registrationStateRelay

    // Update loading state
    fun loadingUpdated(): Consumer<Boolean> = Consumer { loading ->
        registrationStateRelay.value!!.copy(loading = loading).let { registrationStateRelay.accept(it) }
    }

    // Update Page, set to empty error
    fun changePage(): Consumer<RegistrationFormPage> = Consumer { page ->
        registrationStateRelay.value!!.copy(page = page,errorCode = null).let { registrationStateRelay.accept(it) }
    }

    /**
     * Changes only the filter, so page, form data, loading and any error stay as they were.
     */
    fun updateContractTypeFilter(): Consumer<Int> = Consumer { contractType ->
        registrationStateRelay.value!!.copy(contractTypeFilter = contractType).let { registrationStateRelay.accept(it) }
    }

    // Set data, reset loading and set empty error
    fun formUpdated(): Consumer<RegistrationForm> = Consumer { formData ->
        registrationStateRelay.value!!.copy(loading = false,formData = formData,errorCode = null).let { registrationStateRelay.accept(it) }
    }
    // Set error code
    fun errorUpdated(): Consumer<Int> = Consumer { errorCode ->
        registrationStateRelay.value!!.copy(errorCode = errorCode).let { registrationStateRelay.accept(it) }
    }

    // state of dialogs
    private val dialogRelay: BehaviorRelay<AlertDialogData> =
        BehaviorRelay.createDefault(AlertDialogData("", null, null, null))
    fun dialog(): Observable<AlertDialogData> = dialogRelay
    fun dialogUpdated(): Consumer<AlertDialogData> = dialogRelay

    /**
     * Declared after both relays, so it runs once they exist; seeding here is what keeps the
     * value!! reads in the updaters from ever seeing null.
     */
    init {
        registrationStateRelay.accept(RegistrationState(loading = true))
    }

}
