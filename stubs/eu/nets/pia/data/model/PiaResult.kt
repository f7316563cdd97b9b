/*
 * Stand-in for eu.nets.pia.data.model.PiaResult (Nets PiA SDK, not served): the complete result
 * of a card screen, whether it succeeded.
 */
package eu.nets.pia.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PiaResult(val success: Boolean) : Parcelable
