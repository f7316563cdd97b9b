/*
 * Sends the received throwable, possibly null, to the given Timber forest's error log.
 */
package com.nordanex.thor.ui.home

import timber.log.Timber

internal class HomeControllerOpenBannerLinkClosure2(private val receiver: Timber.Forest) : (Throwable?) -> Unit {
	override fun invoke(e: Throwable?) {
		receiver.e(e)
	}
}
