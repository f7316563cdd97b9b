package com.nordanex.thor.screens.registration

/**
 * Callbacks that TermsAndConsentsDialog fires when the user taps accept or decline.
 */
interface TermsAndConsentsDialogListener {
    fun onAccept()
    fun onDecline()
}
