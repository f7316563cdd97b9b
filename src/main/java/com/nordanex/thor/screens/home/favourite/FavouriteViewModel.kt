/*
 * Holds the favourites screen's loading flag and error message in replaying relays: loading starts
 * true and is fed through loadingUpdated, while error emits a string resource id, or -1 for no
 * message, chosen from the item count or from a load failure.
 */
package com.nordanex.thor.screens.home.favourite

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class FavouriteViewModel @Inject constructor() {
    private val loadingRelay = BehaviorRelay.createDefault(true)
    private val errorRelay = BehaviorRelay.createDefault(NO_ERROR)

    fun loading() = loadingRelay as Observable<Boolean>
    fun loadingUpdated() = loadingRelay as Consumer<Boolean>

    fun itemsUpdated(numberOfItems: Int) {
        if (numberOfItems == 0) {
            errorRelay.accept(R.string.error_favourites_no_items)
        } else {
            errorRelay.accept(NO_ERROR)
        }
    }

    fun error() = errorRelay as Observable<Int>
    fun errorUpdated() = Consumer<Throwable> { throwable ->
        Timber.e(throwable, "Error loading favourites")
        errorRelay.accept(R.string.error_favourites_loading)
    }

    companion object {
        /**
         * Marks "no message" in error(); subscribers must check for it, since it is not a resource
         * id.
         */
        private const val NO_ERROR = -1
    }
}
