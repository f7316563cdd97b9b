/*
 * Keeps filters screen state in BehaviorRelays, so new subscribers get the latest value at once.
 * Each relay is read as an Observable; all but the error relay also accept pushes as a Consumer.
 */
package com.nordanex.thor.screens.filters

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.PoiType
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class FiltersViewModel @Inject constructor() {

    /**
     * Has no initial value, so subscribers get nothing until poiTypesUpdated pushes a list.
     */
    private val availablePoiTypesRelay = BehaviorRelay.create<List<PoiType>>()

    private val loadingRelay = BehaviorRelay.createDefault(false)

    /**
     * Starts at -1, so subscribers see -1 until onError pushes a string resource id.
     */
    private val errorRelay = BehaviorRelay.createDefault(-1)

    private val showCompatibleButtonRelay = BehaviorRelay.createDefault(false)

    fun loading(): Observable<Boolean> = loadingRelay

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    fun poiTypes(): Observable<List<PoiType>> = availablePoiTypesRelay

    fun poiTypesUpdated(): Consumer<List<PoiType>> = availablePoiTypesRelay

    fun error(): Observable<Int> = errorRelay

    /**
     * Whatever the throwable, it is logged and the same error string resource is emitted.
     */
    fun onError(): Consumer<Throwable> = Consumer {
        Timber.e(it)
        errorRelay.accept(R.string.api_error_connector_types)
    }

    fun showCompatibleButton(): Observable<Boolean> = showCompatibleButtonRelay

    fun showCompatibleButtonUpdate(): Consumer<Boolean> = showCompatibleButtonRelay
}
