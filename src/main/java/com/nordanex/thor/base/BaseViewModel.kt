/*
 * Holds loading and error state in behavior relays, so each new subscriber first gets the current
 * value: loading starts true, and the error relay carries -1 for no error, or errorString after
 * onError logs a failure.
 */
package com.nordanex.thor.base

import androidx.annotation.StringRes

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import timber.log.Timber

open class BaseViewModel(@StringRes private val errorString: Int) {

    private val loadingRelay = BehaviorRelay.createDefault(true)

    internal val errorRelay = BehaviorRelay.createDefault(-1)

    fun loading(): Observable<Boolean> = loadingRelay

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    fun dataLoaded() = Action {
        errorRelay.accept(-1)
    }

    fun error(): Observable<Int> = errorRelay

    fun onError() = Consumer<Throwable> {
        Timber.e(it, "Error Loading - Loading Error View Model")
        errorRelay.accept(errorString)
    }

}
