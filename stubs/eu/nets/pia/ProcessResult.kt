/*
 * Stand-in for eu.nets.pia.ProcessResult (Nets PiA SDK, not served): how a card process ended.
 */
package eu.nets.pia

import android.os.Parcelable
import eu.nets.pia.card.RegistrationResponseCapture
import kotlinx.parcelize.Parcelize

sealed class ProcessResult : Parcelable {

    abstract val transactionID: String?

    /** The card process went through for the transaction registered by the app. */
    @Parcelize
    class Success(override val transactionID: String) : ProcessResult()

    /** The user left the card process. */
    @Parcelize
    class Cancellation(val registrationCapture: RegistrationResponseCapture?, val reason: String) : ProcessResult() {
        override val transactionID: String? get() = null
    }

    /** The transaction could not be registered or processed. */
    @Parcelize
    class Failure(val processError: Throwable?) : ProcessResult() {
        override val transactionID: String? get() = null
    }
}
