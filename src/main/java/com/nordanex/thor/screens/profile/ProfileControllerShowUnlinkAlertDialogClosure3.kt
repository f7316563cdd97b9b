/*
 * Logs a received error at error level through the Timber forest passed to the constructor.
 */
package com.nordanex.thor.screens.profile

import timber.log.Timber

class ProfileControllerShowUnlinkAlertDialogClosure3(
        private val timberTree: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        timberTree.e(error)
    }
}
