/*
 * Bundles the identifiers and limit options for starting a charge into one Parcelable value;
 * @Parcelize generates the parceling, and the defaults leave limits off with an AC connector type.
 */
package com.nordanex.thor.model.charging

import android.os.Parcelable
import com.nordanex.thor.model.ChargingTypeEnum
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class StartChargingDataObj(
        val evse: String,
        val chargePointId: Long,
        val payable: Boolean,
        val roamingActorId: Long?,
        val roamingPlatformId: Long?,
        val connectorId: Long,
        val locationId: Long,
        val evseId: Long,
        val limitsEnabled: Boolean = false,
        val timeLimits: ZonedDateTime? = null,
        val energyLimits: Float? = null,
        val socLimits: Boolean = false,
        val connectorType: Int = ChargingTypeEnum.AC.chargingType) : Parcelable {

    /**
     * Depends only on roamingActorId; roamingPlatformId is never checked.
     */
    val isRoaming: Boolean get() = roamingActorId != null
}
