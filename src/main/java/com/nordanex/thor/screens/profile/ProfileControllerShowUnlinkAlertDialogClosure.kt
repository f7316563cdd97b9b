/*
 * Packs the message, confirm and cancel texts, unchanged, into a Triple in that order.
 */
package com.nordanex.thor.screens.profile

object ProfileControllerShowUnlinkAlertDialogClosure : (String, String, String) -> Triple<String, String, String> {
    override fun invoke(message: String, confirm: String, cancel: String): Triple<String, String, String> {
        return Triple(message, confirm, cancel)
    }

}
