/*
 * Wraps the injected DuskyPublicService for its callers. Most methods pass their arguments
 * through, then use the result's map to turn each returned list of schemes into models through
 * toModel. Moshi is used only where raw JSON crosses the boundary: it parses the registration
 * form's embedded row list and encodes registration answers into a request body. The class holds
 * no state beyond its two injected fields, so calls may come in any order.
 */
package com.nordanex.thor.data.dusky_public

import com.nordanex.thor.model.bodies.auth.PasswordResetRequestBody
import com.nordanex.thor.model.bodies.forms.ExternalValidatorFormBody
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.registration.RegistrationForm
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.model.schemes.user.PasswordChangeBody
import com.nordanex.thor.model.schemes.user.ValidateUserAccountBody
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The suppression keeps the explicit type argument on the Moshi adapter call below from being
 * flagged.
 */
@Suppress("RemoveExplicitTypeArguments")
class DuskyPublicRequester @Inject constructor(
    private val service: DuskyPublicService,
    private val moshi: Moshi
) {
    fun getConnectorTypes(culture: String) = service
        .getConnectorTypes(culture)
        .map { schemes -> schemes.map { scheme -> scheme.toModel() } }

    fun getOnboardingItems(uiCulture: String) =
        service.getOnboardingItems(uiCulture)
            .map { schemes -> schemes.map { scheme -> scheme.toModel() } }

    fun getPoiTypes() = service.poiTypes().map { schemes -> schemes.map { scheme -> scheme.toModel() }}

    /**
     * Vehicle brands, model versions and translations are returned exactly as the service gives
     * them, with no model mapping.
     */
    fun getVehicleBrands() = service.vehicleBrands()

    fun getSupportCategories(uiCulture: String) = service.getSupportCategories(uiCulture)
        .map { schemes -> schemes.map { scheme -> scheme.toModel() } }

    fun getVersionsOfVehicleModel(vehicleModelId: Long) = service
        .getVersionsOfVehicleModel(vehicleModelId)

    /**
     * Each wrapper is unwrapped to its language field, so callers get a list of languages rather
     * than a list of wrappers.
     */
    fun getSupportedLanguages() = service
        .getSupportedLanguages().map { languageWrappers -> languageWrappers.map { it.language } }

    fun getConsents(uiCulture: String, contractId: Long) = service
        .getConsents(uiCulture, contractId)
        .map { schemes -> schemes.map { scheme -> scheme.toModel() } }

    /**
     * A null contractTypeId is passed on to the service unchanged.
     */
    fun getTerms(uiCulture: String, contractTypeId: Long?) = service
        .getTermsAndConditions(uiCulture, contractTypeId)
        .map { schemes -> schemes.map { scheme -> scheme.toModel() } }

    fun getRegistrationForm(formType: RegistrationFormTypeEnum, culture: String) = service
        .getRegistrationForm(formType.id, culture)
        .map {
            // The form rows are delivered as a JSON string inside the first scheme
            val adapter = moshi
                .adapter<List<RegistrationFormRowScheme>>(
                    Types.newParameterizedType(List::class.java, RegistrationFormRowScheme::class.java)
                )
            // Every field is read from the first scheme only, and any later schemes are ignored.
            // first() throws on an empty list, and !! throws when the content parses to null.
            RegistrationForm(
                form = adapter.fromJson(it.first().formContent)!!,
                autoLogin = it.first().automaticallyLogin,
                successMessage = it.first().successMessage,
                successTitle = it.first().successTitle
            )
        }

    /**
     * The answers map is serialized with Moshi's raw Map adapter, so each value is encoded by its
     * runtime type. The result is then wrapped as a UTF-8 JSON request body for the form with
     * formId.
     */
    fun register(formId: Int, culture: String, body: Map<String, Any?>) = service
        .register(formId, culture,
            moshi.adapter(Map::class.java)
                .toJson(body)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )

    fun sendPasswordResetEmail(email: String, uiCulture: String) = service
        .sendPasswordResetEmail(PasswordResetRequestBody(email, uiCulture))

    /**
     * PasswordChangeBody takes the code first and the email second, which is the reverse of this
     * method's parameter order.
     */
    fun sendPasswordChange(email: String, code: String, password: String) = service
        .sendChangePassword(PasswordChangeBody(code, email, password))

    fun validateUserAccount(email: String, validationCode: String, culture: String) = service
        .validateUserAccount(ValidateUserAccountBody(email, validationCode, culture))

    fun getTranslations(culture: String) = service
        .getTranslations(culture)

    /**
     * The url is not requested here; it is placed inside the request body after culture and value.
     */
    fun checkInputFieldValidity(url: String, culture: String, value: String) = service
        .externalFormValidator(ExternalValidatorFormBody(culture, value, url))

    fun getContracts() = service
        .getContracts().map { schemes -> schemes.map { it.toModel() } }

    fun getCountries() = service
        .getCountries().map { schemes -> schemes.map { it.toModel() } }
}
