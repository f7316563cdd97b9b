/*
 * Holds one location's details as decoded by Moshi, including its charge points, owner and weekly
 * working-time entries. The one computed property selects today's opening intervals from those
 * entries using the device clock.
 */
package com.nordanex.thor.model

import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.nordanex.thor.screens.location.LocationDetailsHeader
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Calendar
import java.util.TimeZone

import org.threeten.bp.LocalTime

/**
 * Moshi builds the adapter from the property names, except isFavourite, which is read from the key
 * "IsFavourite".
 */
@JsonClass(generateAdapter = true)
data class LocationDetails(
    val id: Long,
    val name: String,
    val address: Address,
    val isPrivate: Boolean?,
    val access: Access,
    val accessDescription: String,
    val ownerImage: String?,
    val owner: String?,
    val workingTime: List<LocationsDetailsScheme.WorkingTime>,
    val isOpen247: Boolean,
    val availableEvses: Int,
    val friendlyCode: String,
    val chargePoints: List<LocationsDetailsScheme.ChargePointScheme>,
    val initialPhoto: String?,
    val roamingActorId: Long?,
    val roamingPlatformId: Long?,
    @Json(name = "IsFavourite") val isFavourite: Boolean,
    val authMethods: List<LocationDetailsHeader.LocationDetailsAuthType>,
    val departureTimeBehaviourType: LocationsDetailsScheme.DepartureTimeType,
    val faultyEvses: Int,
    val parkingOccupiedEvses: Int,
    val occupiedEvses: Int,
    val outOfWorkingTimeEvses: Int,
    val outOfCommunicationEvses: Int
) {

    /**
     * Recomputed on each read from the current time in the default time zone, and isOpen247 is not
     * consulted. It returns an empty list when no entry matches.
     */
    val workingTimesToday: List<Pair<LocalTime, LocalTime>> get() {
        val cal = Calendar.getInstance(TimeZone.getDefault())
        // Calendar months are zero-based, so adding one gives 1 to 12. For example, March gives 3.
        val currentMonth = cal.get(Calendar.MONTH) + 1
        // Sunday = 0, Monday = 1, ..., Saturday = 6
        val currentDayOfWeek = (cal.get(Calendar.DAY_OF_WEEK) + 6) % 7
        // Month bounds are inclusive. Every entry matching both month and weekday yields one pair,
        // kept in list order, so a day split into two intervals returns two pairs.
        return workingTime
            .filter { it.monthFrom <= currentMonth && it.monthTo >= currentMonth }
            .filter { it.weekDay == currentDayOfWeek }
            .map { workingTime -> workingTime.timeFrom to workingTime.timeTo }
    }
}
