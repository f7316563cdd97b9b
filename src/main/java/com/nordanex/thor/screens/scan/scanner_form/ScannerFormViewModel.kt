package com.nordanex.thor.screens.scan.scanner_form

import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class ScannerFormViewModel @Inject constructor() : LoadingViewModelImpl() {

    /**
     * Holds the state of form.
     *
     * @see FormState
     */
    private val formStateRelay: BehaviorRelay<FormState> = BehaviorRelay.create()


    /**
     * Observable holding the state of form. State may contain a warning message.
     *
     * @see FormState
     */
    fun formState(): Observable<FormState> {
        // A BehaviorRelay replays the latest state to a new subscriber and emits nothing until the
        // first submission.
        return formStateRelay
    }

    /**
     * Updates the form state with the entered value. A blank value sets the error message
     * string resource, otherwise the message is -1 and no message will be shown.
     */
    fun formStateUpdated() = Consumer<String> { value ->
        formStateRelay.accept(
            FormState(
                value,
                if (value.isBlank()) {
                    // Only blank input gets an error; -1 is the marker for "no message", so
                    // callers must check it before resolving a resource.
                    R.string.error_please_enter_a_value
                } else
                    -1
            )
        )
    }
}
