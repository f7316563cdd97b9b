/*
 * Logs a possibly null throwable as an error through Timber, for use as an error handler.
 */
package com.nordanex.thor.ui

import timber.log.Timber

internal object DefaultScreenNavigatorNavigateToWebOrControllerClosure2 : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        Timber.e(throwable)
    }
}
