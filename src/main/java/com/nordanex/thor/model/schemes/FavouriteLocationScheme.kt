/*
 * Holds one favourite location as delivered in JSON, with its fields bound to the capitalised keys
 * by a Moshi-generated adapter. toModel turns it into a Location. A null friendly name becomes an
 * empty string, and Access is passed as the coordinates. Status comes from the free spot count: 3
 * gives AVAILABLE, 0 gives NO_COMMUNICATION. The charger type is always LOCAL, and the source
 * string is resolved through the nested enum.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class represents a [Location]-mapping for Favourites (from favourites section).
 */
@JsonClass(generateAdapter = true)
public data class FavouriteLocationScheme(
    /**
     * Location ID.
     */
    @Json(name = "Id")
    public val id: Long,
    /**
     * Location identification code.
     */
    @Json(name = "FriendlyCode")
    public val friendlyCode: String,
    /**
     * Location friendly name.
     */
    @Json(name = "FriendlyName")
    public val friendlyName: String?,
    /**
     * Location EV available spots.
     */
    @Json(name = "AvailableEvses")
    public val availableEvses: Int,
    /**
     * Location address.
     */
    @Json(name = "Address")
    public val address: Address,
    /**
     * Location access.
     */
    @Json(name = "Access")
    public val access: Access,

    @Json(name = "LastSessionStarted")
    public val lastSessionStarted: String,

    @Json(name = "NumberOfSessionsInRunningYear")
    public val numberOfSessionsInRunningYear: Int?,

    @Json(name = "FavouritesSource")
    public val favouriteSource: String,
) {
    /**
     * Converts current class to Favourite [Location].
     */
    public fun toModel(): Location = Location(
        id = id,
        name = friendlyName ?: "",
        code = friendlyCode,
        address = address,
        geoLatLng = access,
        status = if (availableEvses > 0) LocationStatus.AVAILABLE else LocationStatus.NO_COMMUNICATION,
        availableEvses = availableEvses,
        chargerType = ChargerType.LOCAL,
        favouriteSource = FavouriteSource.fromValue(favouriteSource)
    )

    /**
     * key is the exact string expected in the FavouritesSource field; each constant has a distinct
     * priority from 0 to 3.
     */
    public enum class FavouriteSource(public val key: String, public val priority: Int) {

        MANUALLY_ADDED("MANUALYADDED", 2),

        MOSTLY_USED_PUBLIC("MOSTLYUSEDPUBLIC", 1),

        PRIVATE("PRIVATE", 0),

        UNKNOWN("UNKNOWN", 3),

        ;

        public companion object {
            /**
             * The match is exact and case-sensitive, so "PRIVATE" gives PRIVATE while "private",
             * an empty string or any other unmatched value gives UNKNOWN.
             */
            public fun fromValue(key: String): FavouriteSource =
                values().firstOrNull { it.key == key } ?: UNKNOWN
        }
    }
}
