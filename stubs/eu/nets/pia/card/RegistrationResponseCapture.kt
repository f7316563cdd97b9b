/*
 * Stand-in for eu.nets.pia.card.RegistrationResponseCapture (Nets PiA SDK, not served): the
 * capture of a registration response that a card screen is started with.
 */
package eu.nets.pia.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RegistrationResponseCapture : Parcelable
