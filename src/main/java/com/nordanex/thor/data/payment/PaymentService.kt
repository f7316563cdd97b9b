/*
 * Declares the payment HTTP calls as Retrofit methods, each returning a Single that emits the
 * decoded body once or fails. Paths without a leading slash resolve against the Retrofit base URL,
 * and request bodies and results pass through that Retrofit's converters.
 */
package com.nordanex.thor.data.payment

import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.bodies.payment.AddCardRedirectUrlBody
import com.nordanex.thor.model.bodies.payment.ConfirmPreauthorizationBody
import com.nordanex.thor.model.bodies.payment.PreauthorizeWithNonceBody
import com.nordanex.thor.model.bodies.payment.PreauthorizeWithNonceBodyPayuRussia
import com.nordanex.thor.model.bodies.payment.PurchaseWithNonceBody
import com.nordanex.thor.model.bodies.payment.UpdatePreauthorizationBody
import com.nordanex.thor.model.bodies.payment.VerifyCardBody
import com.nordanex.thor.model.bodies.payment.VerifyCardResponse
import com.nordanex.thor.model.bodies.payment.bepaid.RedirectUrlBody
import com.nordanex.thor.model.payment.GetRedirectUrlForCardAdditionResponse
import com.nordanex.thor.model.payment.PurchaseWithNonceResponse
import com.nordanex.thor.model.payment.bepaid.RedirectUrlResponse
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.nets.NetsPurchaseBody
import com.nordanex.thor.model.payment.nets.NetsPurchaseResponse
import com.nordanex.thor.model.schemes.payment.CreatePayInMethodScheme
import com.nordanex.thor.model.schemes.payment.PaymentCardScheme
import com.nordanex.thor.model.schemes.payment.PaymentProviderScheme
import com.nordanex.thor.model.schemes.payment.PreauthorizeWithNonceResponseScheme
import com.nordanex.thor.model.wallet.CardDeleteResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit definition of the payment endpoints: purchases and preauthorizations, payment providers
 * and the user's pay-in methods (cards). getNetPaymentData goes to the Nets address given by the
 * caller, with the caller's secret as its authorization and without the app's token.
 */
interface PaymentService {
    @GET("api/payment/prerequisites")
    fun getPrerequisites(
        @Query("paymentProviderType") paymentProviderId: Long,
        @Query("chargePointId") chargePointId: Long?,
        @Query("connectorId") connectorId: Long?,
        @Query("purchaseTypeId") purchaseType: Int?
    ): Single<PaymentPrerequisites>

    @POST("api/payment/purchaseWithNonce")
    fun purchaseWithNonce(@Body body: PurchaseWithNonceBody): Single<PurchaseWithNonceResponse>

    @POST("api/payment/preauthorizeWithNonce")
    fun preauthorizeWithNonce(@Body body: PreauthorizeWithNonceBody): Single<PreauthorizeWithNonceResponseScheme>

    /**
     * Posts to the same path and expects the same response as preauthorizeWithNonce; only the body
     * type that gets serialized differs.
     */
    @POST("api/payment/preauthorizeWithNonce")
    fun preauthorizeWithNoncePayuRussia(@Body body: PreauthorizeWithNonceBodyPayuRussia): Single<PreauthorizeWithNonceResponseScheme>

    @POST("api/payment/confirmPreauthorization")
    fun confirmPreauthorization(@Body body: ConfirmPreauthorizationBody): Single<Int>

    /**
     * The result is untyped, so a caller can rely only on whether the Single succeeds or errors,
     * not on the body's shape.
     */
    @POST("api/payment/updatePreauthorization")
    fun updatePreauthorization(@Body body: UpdatePreauthorizationBody): Single<Any>

    @GET("api/paymentProviders")
    fun getPaymentProviders(): Single<List<PaymentProviderScheme>>

    @GET("api/payInMethods")
    fun getUserPaymentCards(@Query("paymentProviderType") paymentProviderId: Long): Single<List<PaymentCardScheme>>

    /**
     * Asks for one pay-in method by id yet is declared to return a list, like getUserPaymentCards;
     * the id goes in the path and the provider type in the query.
     */
    @GET("api/payInMethods/{id}")
    fun getUserPaymentCard(
        @Path("id") payInMethodId: Long,
        @Query("paymentProviderType") paymentProviderId: Long
    ): Single<List<PaymentCardScheme>>

    @POST("api/payInMethods/{id}/setDefault")
    fun setCardAsDefault(@Path("id") cardId: Long): Single<ResultCodeResponse>

    /**
     * A POST without a body: both values travel as query parameters, and a null nonce leaves the
     * nonce parameter out entirely.
     */
    @POST("api/payInMethods")
    fun createPayInMethod(
        @Query("paymentProviderType") paymentProviderId: Long,
        @Query("nonce") nonce: String?
    ): Single<CreatePayInMethodScheme>

    @POST("api/payInMethods/verify")
    fun verifyPayInMethod(@Body body: VerifyCardBody): Single<VerifyCardResponse>

    @DELETE("api/payInMethods/{id}")
    fun deletePayInMethod(@Path("id") cardId: Long): Single<CardDeleteResponse>

    @POST("api/payment/redirectUrl")
    fun getBepaidRedirectUrl(@Body body: RedirectUrlBody): Single<RedirectUrlResponse>

    /**
     * Takes the same body as getRedirectUrlForCardAddition below but decodes a typed response,
     * while the older path yields a bare String.
     */
    @POST("api/payInMethods/redirectUrlV2")
    fun getRedirectUrlForCardAdditionV2(@Body body: AddCardRedirectUrlBody): Single<GetRedirectUrlForCardAdditionResponse>

    @POST("api/payInMethods/redirectUrl")
    fun getRedirectUrlForCardAddition(@Body body: AddCardRedirectUrlBody): Single<String>

    /**
     * Both status calls return only an integer code; purchaseId and preauthId are passed as
     * strings in the query.
     */
    @GET("api/payment/purchaseStatus")
    fun getPaymentPurchaseStatus(
        @Query("paymentProviderType") paymentProviderId: Long,
        @Query("purchaseId") purchaseId: String
    ): Single<Int>

    @GET("api/payment/preauthorizationStatus")
    fun getBepaidPreauthorizationStatus(
        @Query("paymentProviderType") paymentProviderId: Long,
        @Query("preauthorizationId") preauthId: String
    ): Single<Int>

    @Headers("auth_not_supported:_")
    @POST
    fun getNetPaymentData(
        @Url url: String,
        @Header("Authorization") secret: String,
        @Body body: NetsPurchaseBody
    ): Single<NetsPurchaseResponse>
}
