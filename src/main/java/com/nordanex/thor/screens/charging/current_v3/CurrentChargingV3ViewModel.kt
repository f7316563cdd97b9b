/*
 * Holds the state of the current-charging screen: data-binding fields for loading, charging stats
 * and advanced mode, plus two BehaviorRelays. Each relay is written through a Consumer and read
 * through an Observable. Both relays start with default values, false and an AppReviewObject whose
 * showAppReview is false, so a new subscriber gets the latest value at once.
 */
package com.nordanex.thor.screens.charging.current_v3

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

/**
 * ViewModel for [CurrentChargingV3Fragment]
 */
@ScreenScope
class CurrentChargingV3ViewModel @Inject constructor(
    val unitFormatter: UnitFormatter,
    val localisationService: LocalisationService,
    @ForScreen val disposableManager: DisposableManager
) : ViewModel() {

    // General
    var loading: ObservableField<Boolean> = ObservableField()

    // Stop charging data
    private val stopChargingErrorRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /**
     * Each call returns a new Consumer, but all of them push into the same relay.
     */
    fun stopChargingChargerErrorUpdated(): Consumer<Boolean> =
        Consumer { stopChargingErrorRelay.accept(it) }

    /**
     * Typed as Observable, so readers get replayed and future values without a way to accept new
     * ones.
     */
    fun stopChargingChargerError(): Observable<Boolean> = stopChargingErrorRelay

    // App review popup
    private val showAppReviewPopupRelay: BehaviorRelay<AppReviewObject> =
        BehaviorRelay.createDefault(AppReviewObject(false, null, false))

    fun showAppReviewPopupUpdated(): Consumer<AppReviewObject> =
        Consumer { showAppReviewPopupRelay.accept(it) }

    fun showAppReviewPopup(): Observable<AppReviewObject> = showAppReviewPopupRelay

    /**
     * sessionId is nullable because the presenter passes null when no session is cached.
     */
    data class AppReviewObject(val showAppReview: Boolean, val sessionId: Long?, val isRoaming: Boolean)

    /**
     * Has no initial value, so get() returns null until something sets it.
     */
    val chargingStats: ObservableField<ChargingState> = ObservableField()
    var isModeAdvanced: ObservableField<Boolean> = ObservableField()
}
