package com.nordanex.thor.ui.profile

import timber.log.Timber

/**
 * Error handler that logs errors via the provided Forest.
 *
 * @param forest The Timber.Forest instance used for error logging.
 */
internal class ProfileControllerOnProfileNavClickClosure1x3(
    private val forest: Timber.Forest,
) : (Throwable) -> Unit {
    /**
     * Logs at error level only; the throwable is not rethrown, so the stream ends quietly.
     */
    override fun invoke(e: Throwable) {
        forest.e(e)
    }
}
