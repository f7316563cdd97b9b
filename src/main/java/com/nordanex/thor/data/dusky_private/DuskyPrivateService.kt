/*
 * Declares the back-end API as a Retrofit interface. Retrofit generates the implementation, and
 * each call becomes one HTTP request covering consents, terms, RFID cards, invoices, charging and
 * roaming commands, sessions, bookings, vehicles, notifications, support tickets and coupons.
 * Every method returns a cold RxJava Single, so nothing is sent until it is subscribed, and each
 * new subscription sends the request again. Paths have no leading slash, so they resolve against
 * the base URL of the Retrofit instance. Bodies and replies pass through that instance's
 * converter, and a non-2xx reply reaches subscribers as an error, not a value.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.AddResourceResponse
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
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.charging.ConnectorFromEvse
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.model.schemes.PaginatedContentScheme
import com.nordanex.thor.model.schemes.booking.BookingScheme
import com.nordanex.thor.model.schemes.charging.ChargingCommandResponseScheme
import com.nordanex.thor.model.schemes.charging.ChargingSessionCostScheme
import com.nordanex.thor.model.schemes.charging.CurrentSessionScheme
import com.nordanex.thor.model.schemes.charging.PoiOfferScheme
import com.nordanex.thor.model.schemes.charging.RoamingStopResponseScheme
import com.nordanex.thor.model.schemes.consent.ActiveConsentSchemeItem
import com.nordanex.thor.model.schemes.consent.ActiveTermsSchemeItem
import com.nordanex.thor.model.schemes.coupons.CouponScheme
import com.nordanex.thor.model.schemes.errors.ErrorScheme
import com.nordanex.thor.model.schemes.misc.OnlineDataScheme
import com.nordanex.thor.model.schemes.misc.PeriodicData
import com.nordanex.thor.model.schemes.payment.InvoiceScheme
import com.nordanex.thor.model.schemes.sessions.PastSessionDetailsScheme
import com.nordanex.thor.model.schemes.sessions.PastSessionScheme
import com.nordanex.thor.model.schemes.settings.NotificationsSettingsItemScheme
import com.nordanex.thor.model.schemes.support.TicketDetailsScheme
import com.nordanex.thor.model.schemes.support.TicketScheme
import com.nordanex.thor.model.schemes.user.RFIDScheme
import com.nordanex.thor.model.sessions.PastSession
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.model.vehicles.UserVehicle
import com.nordanex.thor.model.vehicles.UserVehicleDetailsResponse

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface DuskyPrivateService {
    /**
     * The id of each returned item is what acceptGdpr and declineGdpr expect in their gdpr_id path
     * segment.
     */
    @GET("api/activeGdprConsents")
    fun getActiveConsents(): Single<List<ActiveConsentSchemeItem>>

    /**
     * The Long is written as text into the gdpr_id segment; accept and decline differ only in the
     * final segment.
     */
    @POST("api/gdprConsents/{gdpr_id}/accept")
    fun acceptGdpr(@Path("gdpr_id") gdprId: Long): Single<ResultCodeResponse>

    @POST("api/gdprConsents/{gdpr_id}/decline")
    fun declineGdpr(@Path("gdpr_id") gdprId: Long): Single<ResultCodeResponse>

    /**
     * Mirrors the consent calls: ids from this list feed acceptTerms and declineTerms.
     */
    @GET("api/activeTermsAndConditions")
    fun getActiveTerms(): Single<List<ActiveTermsSchemeItem>>

    @POST("api/termsAndConditions/{terms_id}/accept")
    fun acceptTerms(@Path("terms_id") termsId: Long): Single<ResultCodeResponse>

    @POST("api/termsAndConditions/{terms_id}/decline")
    fun declineTerms(@Path("terms_id") termsId: Long): Single<ResultCodeResponse>

    @GET("api/periodicData")
    fun getPeriodicData(): Single<PeriodicData>

    @GET("api/onlineData")
    fun onlineData(): Single<OnlineDataScheme>

    /**
     * Unlike most routes here it has no api/ prefix, so it resolves directly under the base URL,
     * and its reply is decoded as a bare String.
     */
    @GET("GetUserToken")
    fun getUserToken(): Single<String>

    @GET("api/users/me/authorize")
    fun getAuthorize(): Single<Authorize>

    // rfid
    @GET("api/identifications/rfidcards")
    fun getUserRfidCards(): Single<List<RFIDScheme>>

    /**
     * The reply is typed as Any, so callers can rely only on success versus error, not on the
     * shape of the body.
     */
    @POST("api/identifications/activate")
    fun activateFirstPartyRfidCard(@Body body: ActivateFirstPartyRfidBody): Single<Any>

    @POST("api/identifications/activate3rdParty")
    fun activateThirdPartyRfidCard(@Body body: ActivateThirdPartyRfidBody): Single<Any>

    /**
     * Blocking and unblocking use the same id in the path and differ only in the last segment.
     */
    @POST("api/identifications/{id}/block")
    fun blockRfidCard(@Path("id") id: Long): Single<Any>

    @POST("api/identifications/{id}/unblock")
    fun unblockRfidCard(@Path("id") id: Long): Single<Any>

    @POST("api/identifications/requestNewCard")
    fun requestNewRfidCard(@Body body: RequestNewRfidBody): Single<Any>

    // invoice
    @GET("api/invoices-user")
    fun getInvoices(
        @Query("pageSize") pageSize: Int? = null,
        @Query("pageNumber") pageNumber: Int? = null
    ): Single<PaginatedContentScheme<InvoiceScheme, Invoice>>

    @GET("api/invoices/{document_id}/document")
    fun getInvoiceFile(
        @Path("document_id") documentId: Long,
        @Query("documentType") docType: String
    ): Single<ResponseBody>

    // charging transaction
    @GET("api/connectors/{evse}/chargingData")
    fun getConnectorData(@Path("evse") evse: String): Single<ConnectorFromEvse>

    /**
     * locationId is a required query parameter here, sent as its decimal text.
     */
    @GET("api/poiOffers")
    fun getPoiOffer(@Query("locationId") locationId: Long): Single<PoiOfferScheme>

    /**
     * The Boolean is sent as showWholeFuture=true or showWholeFuture=false.
     */
    @GET("api/chargingReservations")
    fun getBookings(@Query("showWholeFuture") getAll: Boolean): Single<List<BookingScheme>>

    /**
     * Start and stop take the same body type but decode different reply types; stop shares its
     * reply model with the roaming stop below.
     */
    @POST("api/commands/remoteStartTransaction")
    fun startCharging(@Body body: ChargingCommandBody): Single<ChargingCommandResponseScheme>

    @POST("api/commands/remoteStopTransaction")
    fun stopCharging(@Body body: ChargingCommandBody): Single<RoamingStopResponseScheme>

    // roaming
    @POST("api/commands/remoteStartRoaming")
    fun startChargingRoaming(@Body body: RoamingChargingCommandBody): Single<ResultCodeResponse>

    /**
     * Roaming stop takes its own body type, while its reply model is the same as the non-roaming
     * stop.
     */
    @POST("api/commands/remoteStopRoaming")
    fun stopChargingRoaming(@Body body: RoamingChargingCommandStopBody): Single<RoamingStopResponseScheme>

    /**
     * Both ids are required query parameters, and the reply is a bare integer rather than an
     * object.
     */
    @GET("api/commands/checkVehicleConnected")
    fun getIsVehicleConnected(
        @Query("chargePointId") chargePointId: Long,
        @Query("connectorId") connectorId: Long
    ): Single<Int>

    /**
     * This route also has no api/ prefix. A successful reply is still decoded as ErrorScheme, so
     * callers read its fields to learn the outcome.
     */
    @POST("lowerParkingBarrier")
    fun lowerTheParkingBarrier(@Body lpb: LowerParkingBarrierBody): Single<ErrorScheme>

    // charging session
    @GET("api/chargingSessions")
    fun getPastSessions(
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int
    ): Single<PaginatedContentScheme<PastSessionScheme, PastSession>>

    /**
     * onlineData here is a fixed path segment, so it is matched literally and is never taken as a
     * session id by the {session_id} routes below.
     */
    @GET("api/chargingSessions/onlineData")
    fun getCurrentSessions(): Single<List<CurrentSessionScheme>>

    /**
     * Cost and full details are fetched separately for the same session id.
     */
    @GET("api/chargingSessions/{session_id}/cost")
    fun getSessionCost(@Path("session_id") sessionId: Long): Single<ChargingSessionCostScheme>

    @GET("api/chargingSessions/{session_id}")
    fun getPastSessionDetails(@Path("session_id") sessionId: Long): Single<PastSessionDetailsScheme>

    // settings
    @GET("api/notificationMessageSubscriptions")
    fun getNotificationSettings(): Single<List<NotificationsSettingsItemScheme>>

    /**
     * Writes go to the singular subscription path, while reads use the plural path above.
     */
    @POST("api/notificationMessageSubscription")
    fun postNotificationSettings(@Body body: NotificationsSettingsBody): Single<ResultCodeResponse>

    @POST("api/chargingPreferences")
    fun setChargingPreferences(@Body prefs: ChargingPreferencesBody): Single<AddResourceResponse>

    /**
     * Force-stopping is keyed by connector id rather than by session id.
     */
    @POST("api/chargingSessions/forceStop/{connector_id}")
    fun stopChargingByForce(@Path("connector_id") connectorId: Long): Single<ResultCodeResponse>

    // reservations
    @POST("api/chargingReservations")
    fun updateBooking(@Body body: UpdateBookingBody): Single<AddResourceResponse>

    /**
     * Uses the same method and path as updateBooking; only the body type differs, so the server
     * must tell create from update by the body's fields.
     */
    @POST("api/chargingReservations")
    fun createBooking(@Body body: CreateBookingBody): Single<AddResourceResponse>

    /**
     * Cancelling is a POST to a cancel sub-path, not an HTTP DELETE, and the booking is addressed
     * by its reservation_id.
     */
    @POST("api/chargingReservations/{reservation_id}/cancel")
    fun deleteBookings(@Path("reservation_id") bookingId: Long): Single<AddResourceResponse>

    // user-vehicle
    @GET("api/vehicles")
    fun getUserVehicles(): Single<List<UserVehicle>>

    @GET("api/vehicles/{vehicle_id}")
    fun getUserVehicleDetails(@Path("vehicle_id") vehicleId: Long): Single<UserVehicleDetailsResponse>

    /**
     * A single POST both creates and updates a vehicle, depending on the body, while removal uses
     * DELETE on the id route below.
     */
    @POST("api/vehicles")
    fun upsertVehicle(@Body vehicleDetails: UpsertVehicleBody): Single<AddResourceResponse>

    /**
     * Unlike booking cancellation, this is a true HTTP DELETE on the vehicle's own path.
     */
    @DELETE("api/vehicles/{vehicle_id}")
    fun deleteUsersVehicle(@Path("vehicle_id") vehicleId: Long): Single<AddResourceResponse>

    // notifications
    @POST("api/notificationServices/subscribe")
    fun subscribeToNotifications(@Body body: NotificationsSubscribeBody): Single<AddResourceResponse>

    /**
     * Unsubscribing replies with Any, so only success or error is meaningful to callers.
     */
    @POST("api/notificationservices/unsubscribe")
    fun unsubscribeFromNotifications(@Body body: NotificationsUnsubscribeBody): Single<Any>

    // support
    @GET("api/helpDeskRequests/count")
    fun getSupportMessagesCount(): Single<Int>

    /**
     * uiCulture is required and is sent as a query parameter alongside the ticket id in the path.
     */
    @GET("api/helpDeskRequests/{id}")
    fun getSupportTicket(
        @Path("id") ticketId: Long,
        @Query("uiCulture") uiCulture: String
    ): Single<TicketDetailsScheme>

    /**
     * All three query values are required, and they are appended in the order declared.
     */
    @GET("api/helpDeskRequests")
    fun getSupportTickets(
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("uiCulture") uiCulture: String
    ): Single<PaginatedContentScheme<TicketScheme, Ticket>>

    @POST("api/helpDeskRequests")
    fun postSupportTicket(@Body addTicketBody: AddTicketBody): Single<AddResourceResponse>

    /**
     * Marks a ticket as seen by posting its id wrapped in a body object rather than in the path.
     */
    @POST("api/helpDeskRequests/statusUpdate")
    fun postSeenByUser(@Body body: IdWrappingObject): Single<Any>

    @POST("api/helpDeskRequests/step")
    fun postSupportTicketMessage(@Body ticketMessageBody: AddTicketMessageBody): Single<AddResourceResponse>

    @Multipart
    @POST("api/files")
    fun postSupportTicketImage(@Part image: MultipartBody.Part): Single<AddResourceResponse>

    // coupon
    @GET("api/coupons")
    fun getUsersCoupons(
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int
    ): Single<PaginatedContentScheme<CouponScheme, Coupon>>

    /**
     * Saving posts the coupon body to the same path that the list calls read from with GET.
     */
    @POST("api/coupons")
    fun saveCoupon(@Body body: CouponSaveBody): Single<AddResourceResponse>

    /**
     * Removal is an HTTP DELETE with the coupon id in the path.
     */
    @DELETE("api/coupons/{coupon_id}")
    fun deleteCoupon(@Path("coupon_id") couponId: Long): Single<AddResourceResponse>

    /**
     * Same GET path as getUsersCoupons; adding connectorId narrows the list. The query parts go
     * out as connectorId, pageSize, pageNumber in that order.
     */
    @GET("api/coupons")
    fun getConnectorCompatibleCoupons(
        @Query("connectorId") connectorId: Long,
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int
    ): Single<PaginatedContentScheme<CouponScheme, Coupon>>
}
