/*
 * Backs the loading contract with one BehaviorRelay used as both stream and input.
 */
package com.nordanex.thor.base

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer

open class LoadingViewModelImpl(): LoadingViewModel {
    /**
     * New subscribers get the latest value and start at true.
     */
    private val loadingRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true)
    override fun loading(): Observable<Boolean> = loadingRelay
    override fun loadingUpdated(): Consumer<Boolean> = loadingRelay
}
