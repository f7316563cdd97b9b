/*
 * Moshi-generated adapters read the location-details JSON into the nested scheme classes declared
 * here. The top-level toModel then turns that tree into the app's LocationDetails model. On the
 * way it fills defaults for nullable fields, merges the AC, DC and any-type authentication lists,
 * maps the departure behaviour id onto a local enum, and parses working-time strings into
 * LocalTime. Connector schemes convert themselves into Connector items one by one. Charge points
 * go into the model unconverted, and the tariff subtree under them is Parcelable.
 */
package com.nordanex.thor.model.schemes

import android.os.Parcelable
import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.TariffComplexityEnum
import com.nordanex.thor.model.recycler_items.Connector
import com.nordanex.thor.model.schemes.connector.ConnectorStatusScheme
import com.nordanex.thor.screens.location.LocationDetailsHeader
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

@JsonClass(generateAdapter = true)
data class LocationsDetailsScheme(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "FriendlyName")
    val friendlyName: String?,
    @Json(name = "FriendlyCode")
    val friendlyCode: String,
    @Json(name = "Address")
    val address: Address,
    @Json(name = "AccessType")
    val accessType: AccessTypeScheme,
    @Json(name = "Access")
    val access: com.nordanex.thor.model.Access,
    @Json(name = "PoiTypes")
    val poiTypes: List<PoiTypeScheme>,
    @Json(name = "WorkingTime")
    val workingTime: List<WorkingTimeScheme>,
    @Json(name = "WorkingTime24_7")
    val workingTime247: Boolean?,
    @Json(name = "ChargePoints")
    val chargePoints: List<ChargePointScheme>,
    @Json(name = "TotalEvses")
    val totalEvses: Int,
    @Json(name = "AvailableEvses")
    val availableEvses: Int,
    @Json(name = "InstanceReservationEnabled")
    val instanceReservationEnabled: Boolean,
    @Json(name = "ChargePointOwnerId")
    val chargePointOwnerId: Int,
    @Json(name = "ChargePointOwnerCompanyName")
    val chargePointOwnerCompanyName: String?,
    @Json(name = "ChargePointOwnerLogoImage")
    val chargePointOwnerLogoImage: String?,
    @Json(name = "DepartureTimeBehaviourType")
    val departureTimeBehaviourType: DepartureTimeBehaviourType?,
    @Json(name = "InitialLocationPhoto")
    val initialLocationPhoto: String?,
    @Json(name = "RoamingActor")
    val roamingActor: RoamingActor?,
    @Json(name = "IsFavourite")
    val isFavourite: Boolean = false,
    @Json(name = "AuthenticationTypesAC")
    val authTypeAC: List<AuthenticationType>,
    @Json(name = "AuthenticationTypesDC")
    val authTypeDC: List<AuthenticationType>,
    @Json(name = "AuthenticationTypesAny")
    val authTypeOmni: List<AuthenticationType>,
    @Json(name = "FaultyEvses")
    val faultyEvses: Int,
    @Json(name = "ParkingOccupiedEvses")
    val parkingOccupiedEvses: Int,
    @Json(name = "OccupiedEvses")
    val occupiedEvses: Int,
    @Json(name = "OutOfWorkingTimeEvses")
    val outOfWorkingTimeEvses: Int,
    @Json(name = "OutOfCommunicationEvses")
    val outOfCommunicationEvses: Int,
) {
    // Nullable inputs get fallbacks: a null name becomes "", and null isPrivate or workingTime247
    // become false. The owner comes from chargePointOwnerCompanyName when roamingActor or its id
    // is null. Otherwise it is the actor's title, so an actor with id 5 and a null title gives "".
    // The auth methods are a union of three converted lists: any-type first, then AC and DC, each
    // tagged with its current type. union returns a set, so repeats of an earlier element are
    // dropped and first-seen order is kept. A departure id with no matching enum constant, or a
    // missing behaviour type, resolves to NOTIFY.
    fun toModel(): LocationDetails = LocationDetails(
        id = id,
        name = friendlyName ?: "",
        address = address,
        isPrivate = accessType.isPrivate ?: false,
        access = Access(access.lng, access.lat, access.instructions),
        accessDescription = access.instructions,
        ownerImage = chargePointOwnerLogoImage,
        owner = if (roamingActor?.id == null) chargePointOwnerCompanyName else roamingActor.title ?: "",
        workingTime = workingTime.map { it.toModel() },
        isOpen247 = workingTime247 ?: false,
        availableEvses = availableEvses,
        friendlyCode = friendlyCode,
        chargePoints = chargePoints,
        initialPhoto = initialLocationPhoto,
        roamingActorId = roamingActor?.id,
        roamingPlatformId = roamingActor?.roamingPlatform?.id,
        isFavourite = isFavourite,
        authMethods = LocationDetailsHeader.LocationDetailsAuthType
            .fromAuthMethodList(authTypeOmni)
            .union(LocationDetailsHeader.LocationDetailsAuthType.fromAuthMethodList(authTypeAC, "AC"))
            .union(LocationDetailsHeader.LocationDetailsAuthType.fromAuthMethodList(authTypeDC, "DC")).toList(),
        departureTimeBehaviourType = departureTimeBehaviourType?.let { nonNullBehaviorType ->
            DepartureTimeType.values().firstOrNull { it.id == nonNullBehaviorType.id }
        } ?: DepartureTimeType.NOTIFY,
        faultyEvses = faultyEvses,
        parkingOccupiedEvses = parkingOccupiedEvses,
        occupiedEvses = occupiedEvses,
        outOfWorkingTimeEvses = outOfWorkingTimeEvses,
        outOfCommunicationEvses = outOfCommunicationEvses
    )

    // toModel reads only isPrivate from this, and a null value makes the location public (false).
    @JsonClass(generateAdapter = true)
    data class AccessTypeScheme(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "Title")
        val title: String?,
        @Json(name = "IsPrivate")
        val isPrivate: Boolean?,
    )

    // toModel matches only id against DepartureTimeType ids, and title is not read there.
    @JsonClass(generateAdapter = true)
    data class DepartureTimeBehaviourType(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "Title")
        val title: String,
    )

    // The id values must equal the server's behaviour-type Id for toModel to find them. An id such
    // as 2, which no constant holds, falls back to NOTIFY.
    enum class DepartureTimeType(
        val id: Int,
        private val timeVisible: Boolean
    ) {
        // NOTIFY is also the result whenever the server's behaviour type is absent or unknown.
        NOTIFY(1, true),
        STOP_CHARGING(3, true),
        HIDE(4, false);

        // A getter is needed because timeVisible is private, and it returns false only for HIDE.
        fun getTimeVisible() = timeVisible
    }

    // toModel passes these schemes into LocationDetails.chargePoints as they are, without
    // converting them.
    @JsonClass(generateAdapter = true)
    data class ChargePointScheme(
        @Json(name = "Id")
        val id: Long,
        @Json(name = "FriendlyCode")
        val friendlyCode: String,
        @Json(name = "FloorLevel")
        val floorLevel: Int?,
        @Json(name = "ChargePointIdentificationRequired")
        val chargePointIdentificationRequired: Boolean,
        @Json(name = "Evses")
        val evses: List<EvseScheme>,
    ) {

        /**
         * If the JSON lacks the reservation or parking flags, they default to false. The parking
         * status, sensor id and parking system id may be null.
         */
        @JsonClass(generateAdapter = true)
        data class EvseScheme(
            @Json(name = "Id")
            val id: Long,
            @Json(name = "FriendlyCode")
            val friendlyCode: String,
            @Json(name = "NumPhases")
            val numPhases: Int,
            @Json(name = "LidLocking")
            val lidLocking: Boolean?,
            @Json(name = "MaxPower")
            val maxPower: Float?,
            @Json(name = "MaxCurrent")
            val maxCurrent: Int,
            @Json(name = "ReservationMgmEnabled")
            val reservationMgmEnabled: Boolean = false,
            @Json(name = "RemoteStartEnabled")
            val remoteStartEnabled: Boolean,
            @Json(name = "Connectors")
            val connectors: List<ConnectorScheme>,
            @Json(name = "ParkingSensorInstalled")
            val isParkingSensorInstalled: Boolean = false,
            @Json(name = "ParkingBarrierManagable")
            val hasControllableParkingBarrier: Boolean = false,
            @Json(name = "ParkingStatus")
            val parkingStatus: ParkingStatusScheme?,
            @Json(name = "ParkingSensorId")
            val parkingSensorId: String?,
            @Json(name = "InstanceParkingSystemId")
            val instanceParkingSystemId: Int?,
        ) {
            /**
             * outOfWorkingTime defaults to false when the key is missing. tariffs and
             * tariffComplexity may be null.
             */
            @JsonClass(generateAdapter = true)
            data class ConnectorScheme(
                @Json(name = "Id")
                val id: Long,
                @Json(name = "LocationId")
                val locationId: Long,
                @Json(name = "ProtocolConnectorCode")
                val protocolConnectorCode: String,
                @Json(name = "Type")
                val type: ConnectorTypesScheme,
                @Json(name = "Status")
                val status: ConnectorStatusScheme,
                @Json(name = "NumberOfPhases")
                val numberOfPhases: Int,
                @Json(name = "OutOfWorkingTime")
                val outOfWorkingTime: Boolean = false,
                @Json(name = "PaymentRequired")
                val paymentRequired: Boolean,
                @Json(name = "RatingIndex")
                val ratingIndex: Int,
                @Json(name = "Tariffs")
                val tariffs: List<ConnectorTariffScheme>?,
                @Json(name = "TariffComplexity")
                val tariffComplexity: Int?,
            ) {
                /**
                 * Arguments are positional, so their order must follow the Connector constructor.
                 * The status id is passed to ConnectorStatus.fromOrdinal. A null tariffComplexity
                 * stays null rather than calling TariffComplexityEnum.fromId. outOfWorkingTime is
                 * negated, so a connector marked out of working time passes false. The tariffs are
                 * passed as raw schemes.
                 */
                fun toModel(): Connector = Connector(
                    id, locationId, type.toModel(), ConnectorStatus.fromOrdinal(status.id),
                    paymentRequired, tariffs, tariffComplexity?.let { TariffComplexityEnum.fromId(it) },
                    !outOfWorkingTime, protocolConnectorCode
                )
            }

            /**
             * powers becomes an empty list when "Powers" is absent. complexity here is required
             * and separate from the connector's nullable tariffComplexity.
             */
            @JsonClass(generateAdapter = true)
            data class ConnectorTariffScheme(
                @Json(name = "Id")
                val apiId: Long,
                @Json(name = "Title")
                val title: String,
                @Json(name = "Description")
                val description: String?,
                @Json(name = "ShortDescription")
                val shortDescription: String?,
                @Json(name = "Powers")
                val powers: List<ConnectorPowerScheme> = listOf(),
                @Json(name = "ShowTariffAppDescriptions")
                val showTariffAppDescription: Boolean,
                @Json(name = "LimitedWithPower")
                val limitedWithPower: Boolean,
                @Json(name = "Complexity")
                val complexity: Int,
                @Json(name = "TariffSummary")
                val tariffSummary: String
            ) {
                @Parcelize
                @JsonClass(generateAdapter = true)
                data class ConnectorPowerScheme(
                    @Json(name = "GeneralValid")
                    val generalValid: Boolean,
                    @Json(name = "Times")
                    val times: List<ConnectorTariffTimeScheme>
                ) : Parcelable {
                    /**
                     * Any month, weekday or hour bound may be null. generalValid is a separate
                     * required flag, and each time window carries its own price list.
                     */
                    @Parcelize
                    @JsonClass(generateAdapter = true)
                    data class ConnectorTariffTimeScheme(
                        @Json(name = "MonthFrom")
                        val monthFrom: Int?,
                        @Json(name = "MonthTo")
                        val monthTo: Int?,
                        @Json(name = "WeekDayFrom")
                        val weekDayFrom: Int?,
                        @Json(name = "WeekDayTo")
                        val weekDayTo: Int?,
                        @Json(name = "HourFrom")
                        val hourFrom: Int?,
                        @Json(name = "HourTo")
                        val hourTo: Int?,
                        @Json(name = "GeneralValid")
                        val generalValid: Boolean,
                        @Json(name = "Prices")
                        val prices: List<ConnectorTariffPriceScheme>
                    ) : Parcelable {
                        /**
                         * pricePerUnit is required. The three minute-based fields may be null.
                         */
                        @Parcelize
                        @JsonClass(generateAdapter = true)
                        data class ConnectorTariffPriceScheme(
                            @Json(name = "Type")
                            val type: ConnectorTarrifPriceTypeScheme?,
                            @Json(name = "PricePerUnit")
                            val pricePerUnit: Double,
                            @Json(name = "ValidAfterChargingMinutes")
                            val validAfterChargingMinutes: Int?,
                            @Json(name = "RepeatAtEveryChargingMinutes")
                            val repeatingAtEveryChargingMinutes: Int?,
                            @Json(name = "ChargingDurationLimit")
                            val chargingDurationLimit: Int?
                        ) : Parcelable {
                            /**
                             * unit is nullable, and title and id are required.
                             */
                            @Parcelize
                            @JsonClass(generateAdapter = true)
                            data class ConnectorTarrifPriceTypeScheme(
                                @Json(name = "Id")
                                val id: Int,
                                @Json(name = "Title")
                                val title: String,
                                @Json(name = "Unit")
                                val unit: String?
                            ) : Parcelable
                        }
                    }
                }
            }
        }
    }


    // EvseScheme.parkingStatus holds this, and it may be null when no parking status is sent.
    @JsonClass(generateAdapter = true)
    data class ParkingStatusScheme(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "Title")
        val title: String,
    )

    // Only id decides whether toModel shows this actor's title or the owner's company name.
    // roamingPlatform is required, and its id becomes roamingPlatformId in the model.
    @JsonClass(generateAdapter = true)
    data class RoamingActor(
        @Json(name = "Code")
        val code: String?,
        @Json(name = "Id")
        val id: Long?,
        @Json(name = "Title")
        val title: String?,
        @Json(name = "RoamingPlatform")
        val roamingPlatform: RoamingPlatform,
    ) {
        /**
         * When an actor is present, this id is copied to LocationDetails.roamingPlatformId.
         */
        @JsonClass(generateAdapter = true)
        data class RoamingPlatform(
            @Json(name = "Id")
            val id: Long,
        )
    }

    // Lists of these feed LocationDetailsAuthType.fromAuthMethodList in toModel, one list per
    // current type.
    @JsonClass(generateAdapter = true)
    data class AuthenticationType(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "Title")
        val title: String,
    )

    // This is the parsed form built by WorkingTimeScheme.toModel. It has no @Json names, so its
    // keys match the property names.
    @JsonClass(generateAdapter = true)
    data class WorkingTime(
        val timeFrom: LocalTime,
        val timeTo: LocalTime,
        val weekDay: Int,
        val monthFrom: Int,
        val monthTo: Int
    )

    // The server sends timeFrom and timeTo as strings, and toModel parses them. The other fields
    // are copied unchanged.
    @JsonClass(generateAdapter = true)
    data class WorkingTimeScheme(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "TimeFrom")
        val timeFrom: String,
        @Json(name = "TimeTo")
        val timeTo: String,
        @Json(name = "WeekDay")
        val weekDay: Int,
        @Json(name = "MonthFrom")
        val monthFrom: Int,
        @Json(name = "MonthTo")
        val monthTo: Int
    ) {
        /**
         * The pattern "H:mm:ss" takes a one- or two-digit hour and two-digit minutes and seconds.
         * For example, "8:30:00" parses to 08:30 and "18:05:00" to 18:05. A value without seconds,
         * such as "08:30", throws DateTimeParseException. That exception propagates out of
         * LocationsDetailsScheme.toModel.
         */
        fun toModel() = WorkingTime(
            timeFrom = LocalTime.parse(timeFrom, DateTimeFormatter.ofPattern("H:mm:ss")),
            timeTo = LocalTime.parse(timeTo, DateTimeFormatter.ofPattern("H:mm:ss")),
            weekDay = weekDay,
            monthFrom = monthFrom,
            monthTo = monthTo
        )
    }
}
