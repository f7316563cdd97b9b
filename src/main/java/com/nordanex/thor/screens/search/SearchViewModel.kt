/*
 * Holds the screen's loading flag, exposed read-only as an Observable and write-only as a
 * Consumer.
 */
package com.nordanex.thor.screens.search

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class SearchViewModel @Inject() constructor() {

    private val loadingRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    init {
        // Seeded so new subscribers at once get "not loading".
        loadingRelay.accept(false)
    }

    fun loading(): Observable<Boolean> = loadingRelay
    fun loadingUpdated(): Consumer<Boolean> = loadingRelay
}
