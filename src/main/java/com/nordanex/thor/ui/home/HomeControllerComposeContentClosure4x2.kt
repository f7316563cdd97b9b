/*
 * Error consumer for the instance data stream that passes the throwable to the given Timber forest
 * at error level.
 */
package com.nordanex.thor.ui.home

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs an instance data error; the clustering threshold keeps its value.
 */
internal class HomeControllerComposeContentClosure4x2(private val receiver: Timber.Forest) : Consumer<Throwable> {
	override fun accept(e: Throwable) {
		receiver.e(e)
	}
}
