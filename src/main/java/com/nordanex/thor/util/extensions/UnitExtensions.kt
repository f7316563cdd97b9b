/*
 * Delivers formatted unit strings from UnitFormatter to plain callbacks. Each function subscribes
 * to the formatter's stream for one value and switches delivery to the Android main thread, so
 * func can update views. Errors are logged with Timber and func is not called for them. The
 * subscription is handed to the receiver's add, which ties its lifetime to that container.
 */
package com.nordanex.thor.util.extensions

import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.lifecycle.DisposableManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * func runs once for each value the formatter emits. The DisposableManager and CompositeDisposable
 * variants differ only in which receiver keeps the subscription.
 */
fun DisposableManager.capacityToString(formatter: UnitFormatter, value: Float, func: (String) -> Unit) {
    add(
        formatter.capacityToString(value)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ func(it) }, { Timber.e(it) })
    )
}

fun CompositeDisposable.capacityToString(formatter: UnitFormatter, value: Float, func: (String) -> Unit) {
    add(
        formatter.capacityToString(value)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ func(it) }, { Timber.e(it) })
    )
}

fun CompositeDisposable.powerToString(formatter: UnitFormatter, value: Float, func: (String) -> Unit) {
    add(
        formatter.powerToString(value)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ func(it) }, { Timber.e(it) })
    )
}

fun CompositeDisposable.distanceToString(formatter: UnitFormatter, value: Float, func: (String) -> Unit) {
    add(
        formatter.distanceToString(value)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ func(it) }, { Timber.e(it) })
    )
}

fun DisposableManager.distanceToString(formatter: UnitFormatter, value: Float, func: (String) -> Unit) {
    add(
        formatter.distanceToString(value)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ func(it) }, { Timber.e(it) })
    )
}
