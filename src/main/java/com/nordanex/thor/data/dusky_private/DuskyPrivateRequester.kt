/*
 * Exposes the app's authenticated backend calls (support tickets, vehicles, bookings, charging,
 * coupons, invoices, consents, notifications and RFID cards) as RxJava Single values. Each method
 * forwards its arguments to the injected DuskyPrivateService, often first packing loose parameters
 * into a request body object. Where the service answers with a scheme type, the result passes
 * through one of the private mapper extensions at the end of the file, which hand the scheme to a
 * same-named Closure type to produce the model. The class holds no state besides the service, so
 * calls can be made in any order, and each returned Single goes back to the caller to subscribe
 * to.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.bodies.booking.CreateBookingBody
import com.nordanex.thor.model.bodies.booking.UpdateBookingBody
import com.nordanex.thor.model.bodies.charging.ChargingCommandBody
import com.nordanex.thor.model.bodies.charging.ChargingPreferencesBody
import com.nordanex.thor.model.bodies.charging.LowerParkingBarrierBody
import com.nordanex.thor.model.bodies.charging.RoamingChargingCommandBody
import com.nordanex.thor.model.bodies.charging.RoamingChargingCommandStopBody
import com.nordanex.thor.model.bodies.coupon.CouponSaveBody
import com.nordanex.thor.model.bodies.notifications.NotificationsSubscribeBody
import com.nordanex.thor.model.bodies.notifications.NotificationsUnsubscribeBody
import com.nordanex.thor.model.bodies.rfid.ActivateFirstPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.ActivateThirdPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.RequestNewRfidBody
import com.nordanex.thor.model.bodies.settings.NotificationsSettingsBody
import com.nordanex.thor.model.bodies.support.AddTicketBody
import com.nordanex.thor.model.bodies.support.AddTicketMessageBody
import com.nordanex.thor.model.bodies.support.UpsertVehicleBody
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.charging.ChargingSessionCost
import com.nordanex.thor.model.charging.ConnectorFromEvse
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.charging.PoiOffer
import com.nordanex.thor.model.consent.ActiveConsent
import com.nordanex.thor.model.consent.ActiveTerm
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.misc.OnlineData
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.model.schemes.charging.ChargingCommandResponseScheme
import com.nordanex.thor.model.schemes.PaginatedContentScheme
import com.nordanex.thor.model.schemes.booking.BookingScheme
import com.nordanex.thor.model.schemes.charging.ChargingSessionCostScheme
import com.nordanex.thor.model.schemes.charging.CurrentSessionScheme
import com.nordanex.thor.model.schemes.charging.PoiOfferScheme
import com.nordanex.thor.model.schemes.consent.ActiveTermsSchemeItem
import com.nordanex.thor.model.schemes.coupons.CouponScheme
import com.nordanex.thor.model.schemes.misc.OnlineDataScheme
import com.nordanex.thor.model.schemes.payment.InvoiceScheme
import com.nordanex.thor.model.schemes.sessions.PastSessionDetailsScheme
import com.nordanex.thor.model.schemes.sessions.PastSessionScheme
import com.nordanex.thor.model.schemes.support.TicketDetailsScheme
import com.nordanex.thor.model.schemes.support.TicketScheme
import com.nordanex.thor.model.schemes.user.RFIDScheme
import com.nordanex.thor.model.vehicles.UserVehicleDetailsResponse
import com.nordanex.thor.model.schemes.charging.RoamingStopResponseScheme
import com.nordanex.thor.model.schemes.errors.ErrorScheme
import com.nordanex.thor.model.schemes.misc.PeriodicData
import com.nordanex.thor.model.schemes.settings.NotificationsSettingsItemScheme
import com.nordanex.thor.model.sessions.PastSession
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.model.support.TicketDetails
import com.nordanex.thor.model.vehicles.UserVehicle
import com.nordanex.thor.model.vehicles.UserVehicleDetails

import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.math.roundToInt

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.threeten.bp.ZonedDateTime

/**
 * The injected service is the only dependency and the only field; every method is a thin
 * translation layer over one service call.
 */
class DuskyPrivateRequester @Inject constructor(private val service: DuskyPrivateService) {

    fun getSupportTickets(
            pageSize: Int, page: Int, culture: String
    ): Single<PaginatedContent<Ticket>> {
        // The service returns a paginated ticket scheme, and mapSupportTickets turns it into
        // PaginatedContent<Ticket> without changing the page or pageSize the caller asked for.
        return service.getSupportTickets(pageSize, page, culture).map { it.mapSupportTickets() }
    }

    /**
     * The return type is inferred from the service call, so changing that service signature
     * silently changes this method's type as well.
     */
    fun addSupportTicket(addTicketBody: AddTicketBody) = service.postSupportTicket(addTicketBody)

    fun getSupportTicket(
            ticketId: Long,
            culture: String
    ): Single<TicketDetails> {
        return service.getSupportTicket(ticketId, culture).map { it.mapSupportTicket() }
    }

    fun addSupportTicketMessage(ticketMessageBody: AddTicketMessageBody) =
            service.postSupportTicketMessage(ticketMessageBody)

    /**
     * Uploads raw image bytes as a single multipart part and returns the service's
     * AddResourceResponse, presumably used to reference the upload when adding a ticket message.
     */
    fun addSupportTicketImage(image: ByteArray): Single<AddResourceResponse> {
        // The file name is the device-local time to the second in the default locale, so two
        // uploads within the same second get identical names.
        val timeStamp = SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss", Locale.getDefault()
        ).format(Date())
        val reqFile = RequestBody.create("image/*".toMediaTypeOrNull(), image)
        // The form field must be named file1 and carries the timestamped name, e.g. a timestamp T
        // becomes the file name T.jpg.
        val body = MultipartBody.Part.createFormData(
                "file1", "$timeStamp.jpg", reqFile
        )
        return service.postSupportTicketImage(body)
    }

    /**
     * Passed through unmapped because the service already yields a plain Int count.
     */
    fun getSupportUnreadMessagesCount(): Single<Int> {
        return service.getSupportMessagesCount()
    }

    fun getUserVehicleDetails(vehicleId: Long): Single<UserVehicleDetails> {
        return service.getUserVehicleDetails(vehicleId).map { it.mapUserVehicleDetails() }
    }

    /**
     * The ticket id is wrapped in IdWrappingObject, so the body carries an object holding the id
     * rather than a bare number.
     */
    fun postSeenByUser(ticketId: Long): Single<Any> {
        return service.postSeenByUser(IdWrappingObject(ticketId))
    }

    fun upsertVehicle(vehicle: UpsertVehicleBody): Single<AddResourceResponse> =
            service.upsertVehicle(vehicle)

    /**
     * No mapping step here, since the service already returns model UserVehicle objects.
     */
    fun getUserVehicles(): Single<List<UserVehicle>> = service.getUserVehicles()

    fun deleteUserVehicle(vehicleId: Long) = service.deleteUsersVehicle(vehicleId)

    /**
     * getAll is forwarded unchanged; the raw BookingScheme list is converted element-wise by
     * mapBookings.
     */
    fun getBookings(getAll: Boolean): Single<List<Booking>> {
        return service.getBookings(getAll).map { it.mapBookings() }
    }

    fun deleteBooking(bookingId: Long) = service.deleteBookings(bookingId)

    /**
     * The EVSE identifier and both zoned times are packed into CreateBookingBody in that order.
     */
    fun createBooking(
            evse: String,
            start: ZonedDateTime,
            end: ZonedDateTime
    ): Single<AddResourceResponse> = service.createBooking(CreateBookingBody(evse, start, end))

    /**
     * Only the connector id is wrapped in IdWrappingObject; the booking id is passed bare,
     * matching the constructor order of UpdateBookingBody.
     */
    fun updateBooking(
            bookingId: Long,
            connectorId: Long,
            start: ZonedDateTime,
            end: ZonedDateTime
    ): Single<AddResourceResponse> = service.updateBooking(
            UpdateBookingBody(
                    bookingId, IdWrappingObject(connectorId), start, end
            )
    )

    /**
     * preauthId maps to preAuthorizationId and connectorId is sent as clientId. energyLimits is
     * rounded with roundToInt, so 12.5 becomes 13 and 12.4 becomes 12, null stays null, and NaN
     * throws IllegalArgumentException. timeLimits is passed through as a Float without rounding.
     */
    fun startCharging(
            evse: String,
            preauthId: Long?,
            couponId: Long?,
            enableLimits: Boolean,
            energyLimits: Float?,
            timeLimits: Float?,
            connectorId: Long
    ): Single<ChargingCommandResponseScheme> = service.startCharging(
            ChargingCommandBody(
                    evse = evse,
                    couponId = couponId,
                    preAuthorizationId = preauthId,
                    clientId = connectorId,
                    enableLimits = enableLimits,
                    Energy = energyLimits?.roundToInt(),
                    Duration = timeLimits
            )
    )

    /**
     * The caller builds the roaming body, so this method adds nothing beyond forwarding it.
     */
    fun startChargingRoaming(roamingChargingBody: RoamingChargingCommandBody) =
            service.startChargingRoaming(roamingChargingBody)

    /**
     * Reuses ChargingCommandBody with only evse, clientId (the connector id) and chargePointId
     * set; every other property keeps the default declared by that body class.
     */
    fun stopCharging(
            evse: String,
            connectorId: Long,
            chargePointId: Long
    ): Single<RoamingStopResponseScheme> = service.stopCharging(
            ChargingCommandBody(
                    evse = evse,
                    clientId = connectorId,
                    chargePointId = chargePointId
            )
    )

    /**
     * Takes only the connector id, unlike the normal stop which also needs the EVSE and charge
     * point.
     */
    fun stopChargingByForce(connectorId: Long): Single<ResultCodeResponse> =
            service.stopChargingByForce(connectorId)

    /**
     * The EVSE and roaming platform id are wrapped into RoamingChargingCommandStopBody, and the
     * response uses the same scheme type as stopCharging.
     */
    fun stopChargingRoaming(evse: String, roamingPlatformId: Long): Single<RoamingStopResponseScheme> =
            service.stopChargingRoaming(RoamingChargingCommandStopBody(evse, roamingPlatformId))

    fun getChargingSessionCost(sessionId: Long): Single<ChargingSessionCost> =
            service.getSessionCost(sessionId).map { it.mapChargingSessionCost() }

    fun getConnectorData(evse: String): Single<ConnectorFromEvse> =
            service.getConnectorData(evse)

    /**
     * The service expects chargePointId before connectorId, the reverse of this method's parameter
     * order, so keep the swap when editing. The service's Int answer is converted to Boolean by
     * mapVehicleConnected.
     */
    fun isVehicleConnected(
            connectorId: Long,
            chargePointId: Long
    ): Single<Boolean> = service.getIsVehicleConnected(chargePointId, connectorId)
            .map { it.mapVehicleConnected() }

    /**
     * parkingSensorId travels as IdentificationTag and instanceParkingSystemId as ActionId; the
     * response is typed as ErrorScheme rather than a success model.
     */
    fun lowerTheParkingBarrier(
            parkingSensorId: String,
            instanceParkingSystemId: Int
    ): Single<ErrorScheme> = service.lowerTheParkingBarrier(
            LowerParkingBarrierBody(IdentificationTag = parkingSensorId, ActionId = instanceParkingSystemId)
    )

    fun getCurrentChargingSessions(): Single<List<CurrentChargingSession>> =
            service.getCurrentSessions().map { it.mapCurrentChargingSessions() }

    fun getAuthorizeData(): Single<Authorize> =
            service.getAuthorize()

    /**
     * vehicleId may be null, and the departure time goes into expectedDepartureTime for the given
     * current session.
     */
    fun setChargingPreferences(
            sessionId: Long,
            vehicleId: Long?,
            departureTime: ZonedDateTime
    ): Single<AddResourceResponse> =
            service.setChargingPreferences(
                    ChargingPreferencesBody(
                            currentSessionId = sessionId,
                            vehicleId = vehicleId,
                            expectedDepartureTime = departureTime
                    )
            )

    fun getPoiOffer(locationId: Long): Single<PoiOffer> =
            service.getPoiOffer(locationId).map { it.mapPoiOffer() }

    /**
     * Paging here uses limit and offset, unlike the coupon, ticket and invoice calls, which take
     * pageSize and page.
     */
    fun getPastSessions(
            limit: Int,
            offset: Int
    ): Single<PaginatedContent<PastSession>> = service.getPastSessions(limit, offset).map { it.mapPastSessions() }

    fun getPastSessionDetails(
            sessionId: Long
    ): Single<PastSessionDetails> =
            service.getPastSessionDetails(sessionId).map { it.mapPastSessionDetails() }

    fun getUsersCoupons(
            pageSize: Int,
            page: Int
    ): Single<PaginatedContent<Coupon>> =
            service.getUsersCoupons(pageSize, page).map { it.mapUsersCoupons() }

    /**
     * Same page shape as getUsersCoupons but filtered server-side to a connector, and mapped by a
     * separate closure.
     */
    fun getConnectorCompatibleCoupons(
            connectorId: Long,
            pageSize: Int,
            page: Int
    ): Single<PaginatedContent<Coupon>> =
            service.getConnectorCompatibleCoupons(connectorId, pageSize, page)
                    .map { it.mapConnectorCompatibleCoupons() }

    fun saveCoupon(code: String) = service.saveCoupon(CouponSaveBody(code))

    fun deleteCoupon(couponId: Long) = service.deleteCoupon(couponId)

    /**
     * Both paging arguments default to null and are forwarded as such. The result goes through two
     * map steps: the first turns the scheme page into PaginatedContent<Invoice>, and the second
     * runs another pass over that already-mapped page.
     */
    fun getInvoices(
            pageSize: Int? = null,
            page: Int? = null
    ): Single<PaginatedContent<Invoice>> {
        return service.getInvoices(pageSize, page)
                .map { it.mapInvoices() }
                .map {
                    it.mapInvoicesContent()
                }
    }

    fun getPeriodicData(): Single<PeriodicData> = service.getPeriodicData()

    fun acceptGdpr(id: Long) = service.acceptGdpr(id)

    fun declineGdpr(id: Long) = service.declineGdpr(id)

    fun acceptTerms(id: Long) = service.acceptTerms(id)

    fun declineTerms(id: Long) = service.declineTerms(id)

    /**
     * Each consent scheme is converted with its own toModel instead of a list mapper at the end of
     * the file.
     */
    fun getActiveConsents(): Single<List<ActiveConsent>> = service.getActiveConsents()
        .map { mappedConsents -> mappedConsents.map { it.toModel() } }

    fun getActiveTerms(
    ): Single<List<ActiveTerm>> = service.getActiveTerms().map { it.mapActiveTerms() }

    fun subscribeToNotifications(
            body: NotificationsSubscribeBody
    ): Single<AddResourceResponse> = service.subscribeToNotifications(body)

    fun unsubscribeFromNotifications(
            body: NotificationsUnsubscribeBody
    ): Single<Any> = service.unsubscribeFromNotifications(body)

    /**
     * Returns the scheme items directly, without conversion to a model type.
     */
    fun getNotificationSettings(): Single<List<NotificationsSettingsItemScheme>> =
            service.getNotificationSettings()

    fun postNotificationSettings(body: NotificationsSettingsBody): Single<ResultCodeResponse> =
            service.postNotificationSettings(body)

    /**
     * The service method is named onlineData, not getOnlineData; its scheme is converted by
     * mapOnlineData.
     */
    fun getOnlineData(): Single<OnlineData> = service.onlineData()
            .map { it.mapOnlineData() }

    fun getRFIDCards(): Single<List<RFID>> = service.getUserRfidCards().map { it.mapRfidCards() }

    /**
     * The request body is built with no arguments, so whatever it sends comes from
     * RequestNewRfidBody's own defaults.
     */
    fun requestNewRfidCard() = service.requestNewRfidCard(RequestNewRfidBody())

    fun activateFirstPartyRfidCard(
            body: ActivateFirstPartyRfidBody
    ) = service.activateFirstPartyRfidCard(body)

    fun activateThirdPartyRfidCard(
            body: ActivateThirdPartyRfidBody
    ) = service.activateThirdPartyRfidCard(body)

    /**
     * Block and unblock both take only the card id, with no body.
     */
    fun blockRfidCard(
            id: Long
    ) = service.blockRfidCard(id)

    fun unblockRfidCard(
            id: Long
    ) = service.unblockRfidCard(id)

    /**
     * Forwards the service's String result unchanged.
     */
    fun getUserToken(): Single<String> = service.getUserToken()
}

// Response mappers used by the requester methods above; each one applies the matching closure.
private fun PaginatedContentScheme<TicketScheme, Ticket>.mapSupportTickets() = DuskyPrivateRequesterGetSupportTicketsClosure(this)
/**
 * Single-object mappers such as this one wrap the receiver in the closure and return its result
 * directly.
 */
private fun TicketDetailsScheme.mapSupportTicket() = DuskyPrivateRequesterGetSupportTicketClosure(this)
private fun UserVehicleDetailsResponse.mapUserVehicleDetails() = DuskyPrivateRequesterGetUserVehicleDetailsClosure(this)
private fun List<BookingScheme>.mapBookings() = DuskyPrivateRequesterGetBookingsClosure(this)
private fun ChargingSessionCostScheme.mapChargingSessionCost() = DuskyPrivateRequesterGetChargingSessionCostClosure(this)
/**
 * The receiver is the Int that the service returns for the connection check, and the closure
 * decides the Boolean from it.
 */
private fun Int.mapVehicleConnected() = DuskyPrivateRequesterIsVehicleConnectedClosure(this)
private fun List<CurrentSessionScheme>.mapCurrentChargingSessions() = DuskyPrivateRequesterGetCurrentChargingSessionsClosure(this)
private fun PoiOfferScheme.mapPoiOffer() = DuskyPrivateRequesterGetPoiOfferClosure(this)
/**
 * Converts the offset-paged past-session scheme into PaginatedContent<PastSession> for
 * getPastSessions.
 */
private fun PaginatedContentScheme<PastSessionScheme, PastSession>.mapPastSessions() = DuskyPrivateRequesterGetPastSessionsClosure(this)
private fun PastSessionDetailsScheme.mapPastSessionDetails() = DuskyPrivateRequesterGetPastSessionDetailsClosure(this)
private fun PaginatedContentScheme<CouponScheme, Coupon>.mapUsersCoupons() = DuskyPrivateRequesterGetUsersCouponsClosure(this)
private fun PaginatedContentScheme<CouponScheme, Coupon>.mapConnectorCompatibleCoupons() = DuskyPrivateRequesterGetConnectorCompatibleCouponsClosure(this)
/**
 * The first of the two invoice steps: it converts the page scheme into model invoices.
 */
private fun PaginatedContentScheme<InvoiceScheme, Invoice>.mapInvoices() = DuskyPrivateRequesterGetInvoicesClosure(this)
/**
 * The second invoice step works on the already-built PaginatedContent<Invoice> and must run after
 * mapInvoices.
 */
private fun PaginatedContent<Invoice>.mapInvoicesContent() = DuskyPrivateRequesterGetInvoicesClosure2(this)
private fun List<ActiveTermsSchemeItem>.mapActiveTerms() = DuskyPrivateRequesterGetActiveTermsClosure(this)
private fun OnlineDataScheme.mapOnlineData() = DuskyPrivateRequesterGetOnlineDataClosure(this)
/**
 * Converts the whole RFID scheme list in one call for getRFIDCards.
 */
private fun List<RFIDScheme>.mapRfidCards() = DuskyPrivateRequesterGetRFIDCardsClosure(this)
