/*
 * Holds the onboarding screen's loading flag and error state in behavior relays. Each relay is
 * exposed as an Observable to read, and as a Consumer or Action that guide-loading code pushes
 * into. New subscribers get the latest value.
 */
package com.nordanex.thor.screens.onboarding

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class OnboardingViewModel @Inject constructor() {

    private val errorRelay = BehaviorRelay.create<Int>()

    private val loadingRelay = BehaviorRelay.create<Boolean>()

    fun loading(): Observable<Boolean> = loadingRelay

    fun error(): Observable<Int> = errorRelay

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    fun guidesUpdated(): Action {
        return Action {
            // Sends -1, not the string resource id that onError sends.
            errorRelay.accept(-1)
        }
    }

    fun onError(): Consumer<Throwable> {
        return Consumer {
            Timber.e(it, "Error loading guides")
            errorRelay.accept(R.string.api_error_guides)
        }
    }
}
