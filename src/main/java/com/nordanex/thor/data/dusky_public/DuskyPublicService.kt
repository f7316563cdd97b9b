/*
 * Declares public Dusky API endpoints as a Retrofit interface, for which Retrofit generates the
 * implementation. Each method call becomes one HTTP request against the configured base URL. Each
 * call returns an RxJava Single that emits one decoded body or an error, and nothing is sent until
 * it is subscribed. The methods share no state and need no call order. Each request carries a
 * marker header valued "_" that labels its authorization handling.
 */
package com.nordanex.thor.data.dusky_public

import com.nordanex.thor.model.bodies.auth.PasswordResetRequestBody
import com.nordanex.thor.model.bodies.forms.ExternalValidatorFormBody
import com.nordanex.thor.model.bodies.forms.ValidationTestBody
import com.nordanex.thor.model.common.CommonApiResponse
import com.nordanex.thor.model.schemes.ConnectorTypesScheme
import com.nordanex.thor.model.schemes.OnboardingTipScheme
import com.nordanex.thor.model.schemes.PoiTypeScheme
import com.nordanex.thor.model.schemes.codelists.CountryScheme
import com.nordanex.thor.model.schemes.consent.ConsentScheme
import com.nordanex.thor.model.schemes.consent.TermScheme
import com.nordanex.thor.model.schemes.payment.ContractTypeScheme
import com.nordanex.thor.model.schemes.registration.ContractScheme
import com.nordanex.thor.model.schemes.registration.RegistrationFormScheme
import com.nordanex.thor.model.schemes.support.SupportCategoryScheme
import com.nordanex.thor.model.schemes.user.PasswordChangeBody
import com.nordanex.thor.model.schemes.user.ValidateUserAccountBody
import com.nordanex.thor.model.translations.UiCultureWrapper
import com.nordanex.thor.model.vehicles.VehicleBrand
import com.nordanex.thor.model.vehicles.VehicleDetails
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Service interface providing methods for accessing the public Dusky API endpoints
 */
interface DuskyPublicService {
    /**
     * The culture string is substituted and URL-encoded into the path, and the response is decoded
     * as a flat key-to-text map.
     */
    @GET("api/translations/{culture}")
    @Headers("auth_not_supported:_")
    fun getTranslations(@Path("culture") culture: String): Single<Map<String, String>>

    @GET("api/supportedUiCultures")
    @Headers("auth_not_supported:_")
    fun getSupportedLanguages(): Single<List<UiCultureWrapper>>

    @GET("api/countries")
    @Headers("auth_not_supported:_")
    fun getCountries(): Single<List<CountryScheme>>

    @GET("api/vehicleBrandModels")
    @Headers("auth_not_supported:_")
    fun vehicleBrands(): Single<List<VehicleBrand>>

    /**
     * The Kotlin parameter vehicleId is sent under the query name vehicleModelId.
     */
    @GET("api/vehicleversions")
    @Headers("auth_not_supported:_")
    fun getVersionsOfVehicleModel(@Query("vehicleModelId") vehicleId: Long): Single<List<VehicleDetails>>

    /**
     * This is the only endpoint tagged auth_optional rather than auth_not_supported. A null
     * uiCulture drops that query parameter entirely.
     */
    @GET("api/register/customForm")
    @Headers("auth_optional:_")
    fun getRegistrationForm(
        @Query("registrationFormTypeId") regFormTypeId: Int,
        @Query("uiCulture") uiCulture: String?
    ): Single<List<RegistrationFormScheme>>

    /**
     * The body is a prebuilt OkHttp RequestBody, so no converter serializes it and the caller must
     * supply JSON bytes to match the header. Null ids are omitted from the query.
     */
    @POST("api/register")
    @Headers("Content-Type: application/json", "auth_not_supported:_")
    fun register(
        @Query("registrationFormTypeId") regFormId: Int?,
        @Query("registerUiCulture") cultureId: String?,
        @Body body: RequestBody
    ): Single<Any>

    @POST("api/authorization/newPassword")
    @Headers("auth_not_supported:_")
    fun sendPasswordResetEmail(@Body body: PasswordResetRequestBody): Single<Any>

    @POST("changeUserPassword")
    @Headers("auth_not_supported:_")
    fun sendChangePassword(@Body body: PasswordChangeBody): Single<CommonApiResponse>

    /**
     * Both queries are non-null here, unlike getTermsAndConditions, where a null contractTypeId is
     * left out of the URL.
     */
    @GET("api/gdprConsents")
    @Headers("auth_not_supported:_")
    fun getConsents(
        @Query("uiCulture") uiCulture: String,
        @Query("userContractTypeId") contractTypeId: Long
    ): Single<List<ConsentScheme>>

    @GET("api/termsAndConditions")
    @Headers("auth_not_supported:_")
    fun getTermsAndConditions(
        @Query("uiCulture") uiCulture: String,
        @Query("userContractTypeId") contractTypeId: Long?
    ): Single<List<TermScheme>>

    /**
     * This reads api/contractTypes, while getContractTypes below reads api/paymentTypes, so choose
     * by path rather than by method name.
     */
    @GET("api/contractTypes")
    @Headers("auth_not_supported:_")
    fun getContracts(): Single<List<ContractScheme>>

    @GET("api/paymentTypes")
    @Headers("auth_not_supported:_")
    fun getContractTypes(): Single<List<ContractTypeScheme>>


    /**
     * Unlike most routes, this path has no api/ prefix and resolves directly under the base URL.
     * The Any result gives callers only success or error, with no typed payload.
     */
    @POST("registrationFormExternalValidator")
    @Headers("auth_not_supported:_")
    fun externalFormValidator(
        @Body body: ExternalValidatorFormBody
    ): Single<Any>

    @GET("api/poiTypes")
    @Headers("auth_not_supported:_")
    fun poiTypes(): Single<List<PoiTypeScheme>>

    @GET("api/frontEndTutorials")
    @Headers("auth_not_supported:_")
    fun getOnboardingItems(@Query("uiCulture") uiCulture: String): Single<List<OnboardingTipScheme>>

    @GET("api/helpDeskRequestCategories")
    @Headers("auth_not_supported:_")
    fun getSupportCategories(@Query("uiCulture") uiCulture: String): Single<List<SupportCategoryScheme>>

    @GET("api/connectorTypes")
    @Headers("auth_not_supported:_")
    fun getConnectorTypes(@Query("uiCulture") uiCulture: String): Single<List<ConnectorTypesScheme>>

    @Headers("auth_not_supported:_")
    @POST
    fun checkInputFieldValidity(@Url url: String, @Body body: ValidationTestBody): Single<Any>

    /**
     * This returns the shared CommonApiResponse type, as sendChangePassword does, instead of an
     * untyped result.
     */
    @Headers("auth_not_supported:_")
    @POST("validateUserFullRegistration")
    fun validateUserAccount(
        @Body body: ValidateUserAccountBody
    ): Single<CommonApiResponse>
}
