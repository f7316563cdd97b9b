/*
 * Logs the error through the captured receiver, cast to Timber.Forest. A receiver of any other
 * type throws on the cast.
 */
package com.nordanex.thor.screens.simple_menu

import timber.log.Timber

internal class SimpleMenuPresenterGoToSupportClosure2(private val `receiver`: Any) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = (receiver as Timber.Forest).e(e)
}
