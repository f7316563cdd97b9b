/*
 * Exposes remote account operations as RxJava Singles: support tickets, vehicles, starting and
 * stopping charging, coupons, consents and terms, bookings, notification settings, RFID cards and
 * periodic data. Each method takes a DuskyPrivateRequester from the injected Provider and forwards
 * its arguments, sometimes reshaping them into a request body first. Most then apply subscribeOn
 * with the named network scheduler, so subscription starts on that scheduler. Methods returning
 * Result route the requester's Single through toResult inherited from BaseRepository, while the
 * rest hand back the requester's value or error unchanged. Authorize data, active consents and
 * active terms are read through SessionCacheService instances created once with the repository.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.user.SessionCacheService
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.bodies.charging.RoamingChargingCommandBody
import com.nordanex.thor.model.bodies.notifications.NotificationsSubscribeBody
import com.nordanex.thor.model.bodies.notifications.NotificationsUnsubscribeBody
import com.nordanex.thor.model.bodies.rfid.ActivateFirstPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.ActivateThirdPartyRfidBody
import com.nordanex.thor.model.bodies.settings.NotificationsSettingsBody
import com.nordanex.thor.model.bodies.support.AddTicketBody
import com.nordanex.thor.model.bodies.support.AddTicketMessageBody
import com.nordanex.thor.model.bodies.support.AddTicketMessageBodyFile
import com.nordanex.thor.model.bodies.support.UpsertVehicleBody
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.charging.ChargingSessionCost
import com.nordanex.thor.model.charging.ConnectorFromEvse
import com.nordanex.thor.model.charging.PoiOffer
import com.nordanex.thor.model.consent.ActiveConsent
import com.nordanex.thor.model.consent.ActiveTerm
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.misc.OnlineData
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.model.schemes.charging.ChargingCommandResponseScheme
import com.nordanex.thor.model.schemes.charging.RoamingStopResponseScheme
import com.nordanex.thor.model.schemes.errors.ErrorScheme
import com.nordanex.thor.model.schemes.misc.PeriodicData
import com.nordanex.thor.model.schemes.settings.NotificationsSettingsItemScheme
import com.nordanex.thor.model.sessions.PastSession
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.nordanex.thor.model.support.TicketDetails
import com.nordanex.thor.model.vehicles.UserVehicle
import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.util.settings.Settings
import com.squareup.moshi.Moshi
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import org.threeten.bp.ZonedDateTime

@Singleton
class DuskyPrivateRepository @Inject constructor(
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val duskyPrivateRequesterProvider: Provider<DuskyPrivateRequester>,
    private val settings: Settings,
    private val authRepository: AuthRepository,
    private val localisationService: LocalisationService,
    moshi: Moshi,
    httpResultParser: HttpResultParser
) : BaseRepository(moshi, httpResultParser) {

    /**
     * The loader calls authRepository.hasToken() every time it runs, not once at construction.
     * Without a token it returns an error Single and never touches the requester. Validity comes
     * from settings.cacheValidityAuthorize. The last argument is whatever
     * authRepository.isUserAuthenticated() returns when this repository is built.
     */
    private val authorizeCache: SessionCacheService<Authorize> =
        SessionCacheService(settings.cacheValidityAuthorize,
            {
                if (authRepository.hasToken()) {
                    duskyPrivateRequesterProvider.get().getAuthorizeData()
                } else {
                    Single.error(Exception("Cannot get authorize data without user token"))
                }
            },
            authRepository.isUserAuthenticated())

    /**
     * Consents and terms use the same cacheValidityConsentsAndTerms setting but are separate
     * caches. Unlike the authorize loader, their loaders call the requester with no token check.
     */
    private val activeConsentCache: SessionCacheService<List<ActiveConsent>> =
        SessionCacheService(settings.cacheValidityConsentsAndTerms,
            { duskyPrivateRequesterProvider.get().getActiveConsents() },
            authRepository.isUserAuthenticated())

    private val activeTermsCache: SessionCacheService<List<ActiveTerm>> =
        SessionCacheService(settings.cacheValidityConsentsAndTerms,
            { duskyPrivateRequesterProvider.get().getActiveTerms() },
            authRepository.isUserAuthenticated())


    /* Support requests methods - begin */

    fun addSupportTicket(addTicketBody: AddTicketBody): Single<Result<AddResourceResponse>> {
        // toResult turns the requester's Single of the bare response into a Single of Result.
        // Every Result-returning method in this class follows this same pattern.
        return toResult(duskyPrivateRequesterProvider.get().addSupportTicket(addTicketBody))
            .subscribeOn(scheduler)
    }

    fun addSupportTicketMessage(
        message: String,
        ticketId: Long,
        resourceId: Long?
    ): Single<Result<AddResourceResponse>> {
        // A message carries at most one attachment. With no resourceId the files list is empty.
        // Otherwise the single entry takes resourceId plus a name from System.nanoTime() and the
        // suffix "jpeg", whatever the uploaded bytes are.
        return toResult(
            duskyPrivateRequesterProvider
                .get()
                .addSupportTicketMessage(
                    AddTicketMessageBody(
                        id = ticketId,
                        message = message,
                        files = if (resourceId == null) emptyList() else listOf(
                            AddTicketMessageBodyFile(
                                id = resourceId,
                                name = System.nanoTime().toString(),
                                fileSuffix = "jpeg"
                            )
                        )
                    ))
        ).subscribeOn(scheduler)
    }

    fun addSupportTicketImage(
        image: ByteArray
    ): Single<Result<AddResourceResponse>> {
        // The bytes are forwarded exactly as given, with no size or format check here.
        // addSupportTicketMessage later labels any attachment as jpeg no matter what was uploaded.
        return toResult(
            duskyPrivateRequesterProvider
                .get()
                .addSupportTicketImage(
                    image
                ))
            .subscribeOn(scheduler)
    }

    fun getSupportTicket(ticketId: Long): Single<Result<TicketDetails>> {
        // The request needs a culture, so the first value the localisation stream emits is taken.
        // firstOrError makes the Single fail with NoSuchElementException if that stream completes
        // without emitting. Because subscribeOn sits at the end, reading the culture also starts
        // on the network scheduler.
        return localisationService.culture()
            .firstOrError()
            .flatMap { culture ->
                toResult(duskyPrivateRequesterProvider.get().getSupportTicket(ticketId, culture))
            }.subscribeOn(scheduler)
    }

    fun setSeenByUser(ticketId: Long): Single<Any> {
        // This is not passed through toResult, so a failed request reaches the subscriber as a
        // plain onError.
        return duskyPrivateRequesterProvider.get().postSeenByUser(ticketId)
            .subscribeOn(scheduler)
    }

    fun getSupportUnreadMessagesCount(): Single<Int> {
        return duskyPrivateRequesterProvider.get().getSupportUnreadMessagesCount()
            .subscribeOn(scheduler)
    }

    /* Support requests methods - end */

    fun getUserVehicleDetails(vehicleId: Long): Single<UserVehicleDetails> {
        return duskyPrivateRequesterProvider.get()
            .getUserVehicleDetails(vehicleId)
            .subscribeOn(scheduler)
    }

    fun upsertVehicle(vehicle: UpsertVehicleBody): Single<Result<AddResourceResponse>> {
        return toResult(duskyPrivateRequesterProvider.get().upsertVehicle(vehicle))
            .subscribeOn(scheduler)
    }

    val userVehicles: Single<List<UserVehicle>>
        @JvmName("userVehicles") get() = getUserVehicles()

    fun getUserVehicles(): Single<List<UserVehicle>> {
        return duskyPrivateRequesterProvider.get().getUserVehicles()
            .subscribeOn(scheduler)
    }

    fun deleteUsersVehicle(vehicleId: Long): Single<AddResourceResponse> {
        return duskyPrivateRequesterProvider.get()
            .deleteUserVehicle(vehicleId)
            .subscribeOn(scheduler)
    }

    /**
     * connectorId is required but comes after the defaulted limits. A caller who wants to skip
     * energyLimits or timeLimits must pass connectorId by name.
     */
    fun startCharging(
        evse: String,
        preauthId: Long?,
        couponId: Long?,
        enableLimits: Boolean,
        energyLimits: Float? = null,
        timeLimits: Float? = null,
        connectorId: Long
    ): Single<Result<ChargingCommandResponseScheme>> {
        return toResult(
            duskyPrivateRequesterProvider
                .get()
                .startCharging(
                    evse,
                    preauthId,
                    couponId,
                    enableLimits,
                    energyLimits,
                    timeLimits,
                    connectorId
                )
        )
            .subscribeOn(scheduler)
    }

    fun startChargingRoaming(
        evse: String,
        roamingActorId: Long,
        roamingPlatformId: Long,
        connectorId: Long,
        preauthId: Long?,
        couponId: Long? = null
    ): Single<Result<ResultCodeResponse>> {
        // preauthId is sent in the body as authRequestId. couponId defaults to null, so a roaming
        // start without a coupon sends a null coupon.
        return toResult(
            duskyPrivateRequesterProvider
                .get()
                .startChargingRoaming(
                    RoamingChargingCommandBody(
                        evse = evse,
                        connectorId = connectorId,
                        couponId = couponId,
                        roamingActorId = roamingActorId,
                        roamingPlatformId = roamingPlatformId,
                        authRequestId = preauthId
                    )
                )
        )
            .subscribeOn(scheduler)
    }

    fun stopCharging(
        evse: String,
        connectorId: Long,
        chargePointId: Long
    ): Single<Result<RoamingStopResponseScheme>> {
        return toResult(
            duskyPrivateRequesterProvider
                .get()
                .stopCharging(
                    evse,
                    connectorId,
                    chargePointId
                )
        )
            .subscribeOn(scheduler)
    }

    /**
     * Unlike stopCharging, this needs only the connector id; no evse or charge point is sent.
     */
    fun stopChargingByForce(
        connectorId: Long
    ): Single<Result<ResultCodeResponse>> {
        return toResult(
            duskyPrivateRequesterProvider
                .get()
                .stopChargingByForce(
                    connectorId
                )
        )
            .subscribeOn(scheduler)
    }

    /**
     * The roaming stop identifies the session by evse and roamingPlatformId rather than by
     * connector or charge point.
     */
    fun stopChargingRoaming(evse: String, roamingPlatformId: Long): Single<Result<RoamingStopResponseScheme>> {
        return toResult(
            duskyPrivateRequesterProvider.get().stopChargingRoaming(
                evse,
                roamingPlatformId
            )
        )
            .subscribeOn(scheduler)
    }

    fun getPoiOffer(locationId: Long): Single<Result<PoiOffer>> {
        return toResult(duskyPrivateRequesterProvider.get().getPoiOffer(locationId))
            .subscribeOn(scheduler)
    }

    /**
     * This returns the requester's Single with no subscribeOn, so it starts on whatever scheduler
     * the caller subscribes on.
     */
    fun isVehicleConnected(connectorId: Long, chargePointId: Long): Single<Boolean> {
        return duskyPrivateRequesterProvider.get().isVehicleConnected(connectorId, chargePointId)
    }

    fun getAuthorize(forceReload: Boolean = false): Single<Authorize> {
        // forceReload defaults to false, so a plain getAuthorize() passes false to the cache.
        return authorizeCache.getValue(forceReload).subscribeOn(scheduler)
    }

    fun getConnectorData(evse: String): Single<ConnectorFromEvse> {
        return duskyPrivateRequesterProvider.get()
            .getConnectorData(evse)
            .subscribeOn(scheduler)
    }

    /**
     * The argument order differs from the requester's, which takes vehicleId before departureTime.
     * vehicleId may be null.
     */
    fun setChargingPreferences(sessionId: Long, departureTime: ZonedDateTime, vehicleId: Long?): Single<AddResourceResponse> {
        return duskyPrivateRequesterProvider.get()
            .setChargingPreferences(sessionId, vehicleId, departureTime)
            .subscribeOn(scheduler)
    }

    /**
     * ErrorScheme is the success value of this Single. A request that fails outright still arrives
     * as onError, since there is no toResult here.
     */
    fun lowerTheParkingBarrier(parkingSensorId: String, instanceParkingSystemId: Int): Single<ErrorScheme> {
        return duskyPrivateRequesterProvider.get()
            .lowerTheParkingBarrier(parkingSensorId, instanceParkingSystemId)
            .subscribeOn(scheduler)
    }

    fun getChargingSessionCost(sessionId: Long): Single<ChargingSessionCost> {
        return duskyPrivateRequesterProvider.get()
            .getChargingSessionCost(sessionId)
            .subscribeOn(scheduler)
    }

    fun getPastSessionDetails(sessionId: Long): Single<PastSessionDetails> {
        return duskyPrivateRequesterProvider.get().getPastSessionDetails(sessionId)
            .subscribeOn(scheduler)
    }

    fun getLastChargingSession(): Single<List<PastSession>> {
        // The requester is asked for one item at offset 1. Whatever
        // DuskyPrivateRepositoryGetLastChargingSessionClosure makes of that response is the list
        // returned.
        return duskyPrivateRequesterProvider.get().getPastSessions(
            offset = 1,
            limit = 1
        )
            .map(DuskyPrivateRepositoryGetLastChargingSessionClosure)
            .subscribeOn(scheduler)
    }

    fun getCoupons(pageSize: Int, pageNumber: Int): Single<PaginatedContent<Coupon>> {
        return duskyPrivateRequesterProvider.get()
            .getUsersCoupons(pageSize, pageNumber)
            .subscribeOn(scheduler)
    }

    fun getConnectorCompatibleCoupons(
        connectorId: Long, pageSize: Int, pageNumber: Int
    ): Single<Result<List<Coupon>>> {
        // The map runs on the requester's raw response inside the toResult call, so toResult
        // receives the already mapped list.
        return toResult(duskyPrivateRequesterProvider.get().getConnectorCompatibleCoupons(connectorId, pageSize, pageNumber)
            .map(DuskyPrivateRepositoryGetConnectorCompatibleCouponsClosure))
            .subscribeOn(scheduler)
    }

    fun saveCoupon(code: String): Single<Result<AddResourceResponse>> {
        return toResult(duskyPrivateRequesterProvider.get().saveCoupon(code))
            .subscribeOn(scheduler)
    }

    fun deleteCoupon(couponId: Long): Single<Result<AddResourceResponse>> {
        return toResult(duskyPrivateRequesterProvider.get().deleteCoupon(couponId))
            .subscribeOn(scheduler)
    }

    fun acceptGdpr(gdprId: Number): Single<Result<ResultCodeResponse>> {
        // gdprId accepts any Number and is converted with toLong(). A Double such as 7.9 becomes
        // 7, because fractions are truncated toward zero.
        return toResult(duskyPrivateRequesterProvider.get().acceptGdpr(gdprId.toLong()))
            .subscribeOn(scheduler)
    }

    fun declineGdpr(gdprId: Number): Single<Result<ResultCodeResponse>> {
        return toResult(duskyPrivateRequesterProvider.get().declineGdpr(gdprId.toLong()))
            .subscribeOn(scheduler)
    }

    fun acceptTerms(termId: Long): Single<Result<ResultCodeResponse>> {
        return toResult(duskyPrivateRequesterProvider.get().acceptTerms(termId))
            .subscribeOn(scheduler)
    }

    fun declineTerms(termId: Long): Single<Result<ResultCodeResponse>> {
        return toResult(duskyPrivateRequesterProvider.get().declineTerms(termId))
            .subscribeOn(scheduler)
    }

    fun getActiveConsents(): Single<List<ActiveConsent>> {
        // Consents always pass true to getValue, the same flag getAuthorize passes as forceReload.
        // Terms below pass false.
        return activeConsentCache.getValue(true).subscribeOn(scheduler)
    }

    fun getActiveTerms(): Single<List<ActiveTerm>> {
        return activeTermsCache.getValue(false).subscribeOn(scheduler)
    }

    fun getBookings(cacheLoad: Boolean): Single<List<Booking>> {
        // cacheLoad is passed straight through; this method keeps no booking cache of its own.
        return duskyPrivateRequesterProvider.get().getBookings(cacheLoad)
            .subscribeOn(scheduler)
    }

    fun createBooking(evse: String, start: ZonedDateTime, end: ZonedDateTime): Single<Result<AddResourceResponse>> {
        // Creation is keyed by evse, while updateBooking below takes bookingId and connectorId.
        return toResult(duskyPrivateRequesterProvider.get().createBooking(evse, start, end))
            .subscribeOn(scheduler)
    }

    fun updateBooking(bookingId: Long, connectorId: Long, start: ZonedDateTime, end: ZonedDateTime):
            Single<Result<AddResourceResponse>> {
        return toResult(
            duskyPrivateRequesterProvider.get().updateBooking(bookingId, connectorId, start, end)
        )
            .subscribeOn(scheduler)
    }

    fun deleteBooking(bookingId: Long): Single<AddResourceResponse> {
        return duskyPrivateRequesterProvider.get().deleteBooking(bookingId)
            .subscribeOn(scheduler)
    }

    fun subscribeToNotifications(token: String): Single<AddResourceResponse> {
        // The literal 1 goes in as the first constructor argument here and as the named platform
        // in the unsubscribe body below. Both calls send the same value with the token.
        return duskyPrivateRequesterProvider.get().subscribeToNotifications(NotificationsSubscribeBody(1, token))
            .subscribeOn(scheduler)
    }

    fun unsubscribeFromNotifications(token: String): Single<Any> {
        return duskyPrivateRequesterProvider.get().unsubscribeFromNotifications(NotificationsUnsubscribeBody(platform = 1, token = token))
            .subscribeOn(scheduler)
    }

    fun getNotificationsSettings(): Single<List<NotificationsSettingsItemScheme>> {
        return duskyPrivateRequesterProvider.get().getNotificationSettings()
            .subscribeOn(scheduler)
    }

    fun postNotificationSettings(id: Long, serviceId: Long?, enabled: Boolean): Single<ResultCodeResponse> {
        // The settings body comes from NotificationsSettingsBody.create, and a null serviceId is
        // passed in unchanged.
        return duskyPrivateRequesterProvider.get().postNotificationSettings(NotificationsSettingsBody.create(id, serviceId, enabled))
            .subscribeOn(scheduler)
    }

    val onlineData: Single<OnlineData>
        @JvmName("onlineData") get() = getOnlineData()

    fun getOnlineData(): Single<OnlineData> {
        return duskyPrivateRequesterProvider.get()
            .getOnlineData()
            .subscribeOn(scheduler)
    }

    fun getPeriodicData(): Single<PeriodicData> {
        return duskyPrivateRequesterProvider.get()
            .getPeriodicData()
            .subscribeOn(scheduler)
    }

    fun getUserRFIDCards(): Single<List<RFID>>{
        return duskyPrivateRequesterProvider.get().getRFIDCards()
            .subscribeOn(scheduler)
    }

    /**
     * These RFID calls return Result<Any>, so callers learn only that the request succeeded or
     * failed through toResult, not a typed payload.
     */
    fun requestNewRfidCard(): Single<Result<Any>> {
        return toResult(duskyPrivateRequesterProvider.get().requestNewRfidCard())
            .subscribeOn(scheduler)
    }

    fun activateFirstPartyRfidCard(body: ActivateFirstPartyRfidBody): Single<Result<Any>>{
        return toResult(duskyPrivateRequesterProvider.get().activateFirstPartyRfidCard(body))
            .subscribeOn(scheduler)
    }

    fun activateThirdPartyRfidCard(body: ActivateThirdPartyRfidBody): Single<Result<Any>>{
        return toResult(duskyPrivateRequesterProvider.get().activateThirdPartyRfidCard(body))
            .subscribeOn(scheduler)
    }

    /**
     * Blocking and unblocking return the requester's raw Single, with no Result wrapper.
     */
    fun blockRfidCard(id: Long): Single<Any>{
        return duskyPrivateRequesterProvider.get().blockRfidCard(id)
            .subscribeOn(scheduler)
    }

    fun unblockRfidCard(id: Long): Single<Any> {
        return duskyPrivateRequesterProvider.get().unblockRfidCard(id)
            .subscribeOn(scheduler)
    }

    fun getUserToken(): Single<String> {
        // The token comes from the requester's endpoint, not from authRepository, and is not
        // cached here.
        return duskyPrivateRequesterProvider.get().getUserToken().subscribeOn(scheduler)
    }
}
