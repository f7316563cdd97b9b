/*
 * Logs each received error at error level through the Timber forest given at construction.
 */
package com.nordanex.thor.screens.profile

import timber.log.Timber

class ProfileControllerUnlinkAccountClosure2(
        private val timberTree: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        timberTree.e(error)
    }
}
