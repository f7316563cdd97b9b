/*
 * Serves reference data (connector, POI and support-category types, vehicle brands and model
 * versions, languages, countries, contracts) and registration, consent and password requests, each
 * as an RxJava Single subscribed on the injected network scheduler. Most methods first take one
 * value from the localisation culture stream and pass it to a requester fetched from the provider
 * on every call. Many results are wrapped by the inherited toResult. Connector types, support
 * categories and supported languages go through the Room cache service under string keys, while
 * POI types and model versions are checked in in-memory fields before the network is asked.
 */
package com.nordanex.thor.data.dusky_public

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.database.cache.RoomCacheService
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.OnboardingTip
import com.nordanex.thor.model.PoiType
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.codelists.Country
import com.nordanex.thor.model.common.CommonApiResponse
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.registration.Contract
import com.nordanex.thor.model.registration.RegistrationForm
import com.nordanex.thor.model.support.SupportCategory
import com.nordanex.thor.model.translations.UiCulture
import com.nordanex.thor.model.translations.UiCultureRecyclerItem
import com.nordanex.thor.model.vehicles.VehicleBrand
import com.nordanex.thor.model.vehicles.VehicleDetails
import com.nordanex.thor.networking.HttpResultParser
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class DuskyPublicRepository @Inject constructor(
    private val localisationService: LocalisationService,
    private val duskyPublicRequesterProvider: Provider<DuskyPublicRequester>,
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val cacheService: RoomCacheService,
    moshi: Moshi,
    httpResultParser: HttpResultParser
) : BaseRepository(moshi, httpResultParser) {

    /**
     * Pairs a vehicle model id with its versions; a lookup hits only when the stored id equals the
     * requested one.
     */
    private var modelVersionsCache: Pair<Long, List<VehicleDetails>>? = null
    /**
     * An empty list counts as not loaded, so the network is asked again.
     */
    private var poiTypes: List<PoiType> = emptyList()

    /**
     * These keys are prefixes; for example, culture "en-GB" turns this one into
     * "connectorTypesKeyen-gb".
     */
    private val CONNECTOR_TYPES_KEY = "connectorTypesKey"
    private val SUPPORT_CATEGORIES_KEY = "supportCategoriesKey"
    private val SUPPORTED_LANGUAGES_KEY = "supportedLanguagesKey"

    // Cached per culture: the cache key is suffixed with the lowercased culture
    val getConnectorTypes: Single<List<ConnectorType>> =
        localisationService.culture().firstOrError().flatMap {
            // Being a val, the chain is built once but stays cold: each subscription reads the
            // culture again and fetches a new requester, so a culture change gives a different
            // cache key.
            toResult(
                cacheService.getCachedApi(
                    "$CONNECTOR_TYPES_KEY${it.lowercase()}",
                    Types.newParameterizedType(List::class.java, ConnectorType::class.java),
                    duskyPublicRequesterProvider.get().getConnectorTypes(it).toMaybe()
                )
            )
        }.map(DuskyPublicRepositoryGetConnectorTypesClosure2).subscribeOn(scheduler)

    fun getPoiTypes(): Single<List<PoiType>> {
        // concat subscribes to the API Maybe only when the in-memory Maybe completes empty, and
        // firstOrError takes the first list emitted; an API failure reaches the caller as an
        // error.
        return Maybe.concat(cachedPoiTypes(), apiPoiTypes())
            .firstOrError()
            .subscribeOn(scheduler)
    }

    // Emits the in-memory POI types if any were loaded, otherwise completes empty
    private fun cachedPoiTypes(): Maybe<List<PoiType>> {
        return Maybe.create {
            // Maybe.create defers this read to subscription time, so a list stored by an earlier
            // API call is seen.
            if (poiTypes.isNotEmpty()) it.onSuccess(poiTypes)
            else it.onComplete()
        }
    }

    private fun apiPoiTypes(): Maybe<List<PoiType>> {
        return duskyPublicRequesterProvider.get().getPoiTypes()
            .doOnSuccess { types ->
                poiTypes = types
            }
            .toMaybe()
    }

    val vehicleBrands: Single<List<VehicleBrand>>
        @JvmName("vehicleBrands") get() = getVehicleBrands()

    fun getVehicleBrands(): Single<List<VehicleBrand>> {
        return duskyPublicRequesterProvider.get().getVehicleBrands()
            .subscribeOn(scheduler)
    }

    fun getVersionsOfVehicleModel(vehicleModelId: Long): Single<List<VehicleDetails>> {
        // Same cache-then-network order as getPoiTypes, keyed by model id.
        return Maybe.concat(
            cacheGetVersionsOfVehicleModel(vehicleModelId),
            apiGetVersionsOfVehicleModel(vehicleModelId)
        )
            .firstOrError()
            .subscribeOn(scheduler)
    }

    private fun cacheGetVersionsOfVehicleModel(vehicleModelId: Long): Maybe<List<VehicleDetails>> {
        return Maybe.create {
            modelVersionsCache?.run {
                // With (7, list) cached, a request for 7 emits that list and one for 8 completes,
                // so the API is used; a null cache also completes.
                if (first == vehicleModelId) it.onSuccess(second)
                else it.onComplete()
            } ?: it.onComplete()
        }
    }

    private fun apiGetVersionsOfVehicleModel(vehicleModelId: Long): Maybe<List<VehicleDetails>> {
        return duskyPublicRequesterProvider.get().getVersionsOfVehicleModel(vehicleModelId).toMaybe()

    }

    fun getSupportedLanguges(): Single<Result<List<UiCultureRecyclerItem>>> {
        // The cache key has no culture suffix, so one cached list serves every culture; the
        // current culture goes only to the mapping closure.
        return localisationService.culture().firstOrError().flatMap { currentCulture ->
            toResult(
                cacheService
                    .getCachedApi(
                        SUPPORTED_LANGUAGES_KEY,
                        Types.newParameterizedType(List::class.java, UiCulture::class.java),
                        duskyPublicRequesterProvider.get().getSupportedLanguages().toMaybe()
                    )
                    .map(DuskyPublicRepositoryGetSupportedLangugesClosure1x1(currentCulture))
            )
        }
            .subscribeOn(scheduler)
    }

    /**
     * No culture is read here: the caller chooses it, and the result is not wrapped by toResult.
     */
    fun getTranslations(culture: String) =
        duskyPublicRequesterProvider.get().getTranslations(culture).subscribeOn(scheduler)


    val supportCategories: Single<Result<List<SupportCategory>>>
        @JvmName("supportCategories") get() = getSupportCategories()

    fun getSupportCategories(): Single<Result<List<SupportCategory>>> {
        // Cached per lowercased culture like connector types, but the wrapped Result is returned
        // as is.
        return localisationService.culture().firstOrError().flatMap {
            toResult(
                cacheService.getCachedApi(
                    "$SUPPORT_CATEGORIES_KEY${it.lowercase()}",
                    Types.newParameterizedType(List::class.java, SupportCategory::class.java),
                    duskyPublicRequesterProvider.get().getSupportCategories(it).toMaybe()
                )
            )
        }.subscribeOn(scheduler)
    }

    fun getOnboardingItems(): Single<Result<List<OnboardingTip>>> {
        return localisationService.culture().firstOrError().flatMap {
            // Not cached, so every subscription asks the requester.
            toResult(duskyPublicRequesterProvider.get().getOnboardingItems(it))
        }.subscribeOn(scheduler)
    }

    fun getConsents(uiCulture: String?, contractTypeId: Long): Single<Result<List<Consent>>> {
        return localisationService.culture().firstOrError().flatMap {
            // An explicit uiCulture wins over the current culture, though the culture stream is
            // still read.
            toResult(duskyPublicRequesterProvider.get().getConsents(uiCulture ?: it, contractTypeId))
        }.subscribeOn(scheduler)
    }

    fun getTerms(contractTypeId: Long?): Single<Result<List<Term>>> {
        return localisationService.culture().firstOrError().flatMap {
            // A null contractTypeId is passed through unchanged.
            toResult(duskyPublicRequesterProvider.get().getTerms(it, contractTypeId))
        }.subscribeOn(scheduler)
    }

    fun getRegistrationForm(formType: RegistrationFormTypeEnum): Single<Result<RegistrationForm>> {
        return localisationService.culture().firstOrError().flatMap {
            toResult(duskyPublicRequesterProvider.get().getRegistrationForm(formType, it))
        }.subscribeOn(scheduler)
    }

    fun register(formType: RegistrationFormTypeEnum, body: Map<String, Any?>): Single<Result<Any>> {
        return localisationService.culture().firstOrError().flatMap {
            // The form type is sent as its id here, while getRegistrationForm passes the enum
            // itself.
            toResult(duskyPublicRequesterProvider.get().register(formType.id, it, body))
        }.subscribeOn(scheduler)
    }

    /**
     * The locale is read with getCurrentLocaleString and the request is built when this method is
     * called, not when it is subscribed.
     */
    fun sendPasswordResetEmail(email: String) =
        toResult(
            duskyPublicRequesterProvider.get().sendPasswordResetEmail(
                email,
                localisationService.getCurrentLocaleString()
            )
        ).subscribeOn(scheduler)

    fun sendPasswordChangeRequest(
        email: String,
        code: String,
        password: String
    ): Single<Result<CommonApiResponse>> {
        // No culture is sent with a password change.
        return toResult(
            duskyPublicRequesterProvider.get().sendPasswordChange(email, code, password)
        ).subscribeOn(scheduler)
    }

    fun validateUserAccount(email: String, validationCode: String): Single<Result<CommonApiResponse>> =
        localisationService.culture().firstOrError().flatMap {
            // The culture goes as the third argument, after the email and code.
            toResult(
                duskyPublicRequesterProvider.get().validateUserAccount(
                    email, validationCode, it
                )
            )

        }.subscribeOn(scheduler)

    fun checkInputFieldValidity(url: String, value: String): Single<Result<Any>> =
        localisationService.culture().firstOrError().flatMap {
            // The caller supplies the url, which is passed with the culture and the value.
            toResult(duskyPublicRequesterProvider.get().checkInputFieldValidity(url, it, value))
        }.subscribeOn(scheduler)

    /**
     * doOnError only observes the failure; the error still reaches toResult.
     */
    fun getContracts(): Single<Result<List<Contract>>> =
        toResult(
            duskyPublicRequesterProvider.get().getContracts()
                .map(DuskyPublicRepositoryGetContractsClosure)
                .doOnError(DuskyPublicRepositoryGetContractsClosure2)
        )
            .subscribeOn(scheduler)

    /**
     * Not wrapped in a Result, so failures reach the subscriber as Single errors.
     */
    fun getCountries(): Single<List<Country>> =
        duskyPublicRequesterProvider.get().getCountries()
            .subscribeOn(scheduler)
}
