/*
 * Groups Rx disposables so one call disposes them all.
 */
package com.nordanex.thor.lifecycle

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

public class DisposableManager @Inject constructor() {

    val compositeDisposable = CompositeDisposable()

    fun add(vararg disposables: Disposable) {
        compositeDisposable.addAll(*disposables)
    }

    fun dispose() {
        // clear() disposes them yet keeps the composite accepting later add calls.
        compositeDisposable.clear()
    }
}
