/*
 * Holds one RFID record whose JSON keys match its property names; toModel copies it into RFID,
 * renaming Blocked and Expired to isBlocked and isExpired.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.rfid.RFID
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class RFIDScheme(
  val Blocked: Boolean,
  val Code: String,
  val Expired: Boolean,
  val Id: Long,
  val Number: String,
  val ValidFrom: ZonedDateTime?
) {
  fun toModel() = RFID(
    isBlocked = Blocked,
    code = Code,
    isExpired = Expired,
    id = Id,
    number = Number,
    validFrom = ValidFrom)
}
