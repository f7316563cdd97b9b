/*
 * Drives a multi-step registration screen. Construction loads the form for the injected form type.
 * A completed form, after an optional reCAPTCHA check, fetches consents and terms and walks the
 * user through them one dialog at a time. Once every item is answered, it posts the merged form
 * data. On success it either logs in automatically or shows a success popup and navigates home.
 * The form data, the type and the consent answers live in presenter fields, so each step depends
 * on the ones before it.
 */
package com.nordanex.thor.screens.registration

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.support.RecaptchaHelper
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.bodies.forms.GdprConsentBody
import com.nordanex.thor.model.bodies.forms.TermConsentBody
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.ConsentType
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Scoped per screen. Every subscription is added to the screen's DisposableManager, so its
 * lifetime is tied to that manager.
 */
@ScreenScope
class RegistrationPresenter @Inject constructor(
    private val userRepository: UserRepository,
    private val viewModel: RegistrationViewModel,
    private val rootViewModel: ActivityViewModel,
    private val publicRepository: DuskyPublicRepository,
    private val activityViewModel: ActivityViewModel,
    private val instanceDataRepo: InstanceDataRepository,
    private val recaptchaHelper: RecaptchaHelper,
    private val formTypeId: Int,
    private val context: Context,
    private val screenNavigator: ScreenNavigator,
    private val keycloakData: KeycloakData,
    val localisationService: LocalisationService,
    val authRepository: AuthRepository,
    @ForScreen private val disposableManager: DisposableManager
) {
    /**
     * The default is replaced in init by the value mapped from formTypeId before any request is
     * made.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var currentFormType = RegistrationFormTypeEnum.AD_HOC_REGISTRATION
    /**
     * The Boolean in each pair is null while the consent is unanswered, and true or false once
     * answered. goTroughConsents and onConsentAnswered use the first null entry as the current
     * item.
     */
    private var gdprs: List<Pair<Boolean?, Consent>>? = null
    /**
     * Same null-means-unanswered convention as gdprs. Terms are always presented before any gdpr.
     */
    private var terms: List<Pair<Boolean?, Term>>? = null

    /**
     * Set by completeRegistration and read later by register and onRegistrationSuccessful. An
     * empty map until the form is completed.
     */
    private var formData: Map<String, Any?> = mapOf()

    /**
     * Loading starts on construction, so formTypeId must map to a valid form type at injection
     * time.
     */
    init{
        loadRegistration()
    }

    private fun loadRegistration(){
        // Stored in the field because later steps (contract filter, register payload) read
        // currentFormType, not the argument.
        currentFormType = RegistrationFormTypeEnum.fromId(formTypeId)
        loadRegistrationForm(currentFormType)
    }


    private fun loadRegistrationForm(form: RegistrationFormTypeEnum) {
        // Publishes the contract type derived from the form type before the form arrives, so the
        // filter is in place when the form is shown.
        viewModel.updateContractTypeFilter().accept(ContractTypeEnum.mapFromFormType(currentFormType).id)
        disposableManager.add(
                publicRepository.getRegistrationForm(form)
                    .bindProgressVM(viewModel.loadingUpdated())
                .subscribe({
                    when {
                        // A successful result is assumed to carry non-null data. The page switches
                        // to the form only after the form itself has been published.
                        it.isSuccess -> {
                            viewModel.formUpdated().accept(it.data!!)
                            viewModel.changePage().accept(RegistrationFormPage.FORM)

                        }
                        else -> {
                            // A failed result and a stream error both publish the same error
                            // string. Only the failed-result branch logs.
                            Timber.e(it.error?.throwable)
                            viewModel.errorUpdated().accept(R.string.error_loading_registration_form)
                        }
                    }
                }, {
                    viewModel.errorUpdated().accept(R.string.error_loading_registration_form)
                })
        )
    }

    /**
     * start up google recaptcha before progressing to terms and conditions
     */
    fun onRegistrationFormComplete(hasRecaptcha: Boolean, obj: Map<String, Any?>, contractId: Long?) {
        // With reCAPTCHA, an unverified result or a stream error shows the error popup and stops
        // there. completeRegistration runs only after verification succeeds.
        if (hasRecaptcha) {
            disposableManager.add(
                recaptchaHelper.startRecaptchaProcess()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ userVerified ->
                        if (userVerified) {
                            TealiumHelper.trackEvent(context, TealiumHelper.Event.VERIFY_RECAPTCHA_REGISTRATION)
                            completeRegistration(obj, contractId)
                        } else {
                            showRecaptchaError()
                        }
                    }, {
                        showRecaptchaError()
                    })
            )
        } else {
            completeRegistration(obj, contractId)
        }
    }


    fun completeRegistration(obj: Map<String, Any?>, contractId: Long? ) {
        // Saved before the requests run, so the consent flow and register use this exact map.
        formData = obj

        // Both requests must finish before the handler runs. A missing contractId becomes -1 for
        // consents but is passed through as null for terms.
        disposableManager.add(
                Single.zip(
                    publicRepository.getConsents(localisationService.getCurrentLocaleString(), contractId?: -1),
                    publicRepository.getTerms(contractId),
                    RegistrationPresenterCompleteRegistrationClosure
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val res1 = it.first
                    val res2 = it.second


                    when{
                        // Both lists are reset to all-unanswered on every completion, so earlier
                        // answers are discarded when the form is resubmitted.
                        res1.isSuccess && res2.isSuccess -> {
                            terms = res2.data!!.map { (null to it) }
                            gdprs = res1.data!!.map { (null to it) }
                            goTroughConsents()
                            }
                            else -> {
                                // Prefers the consents error message and falls back to the terms
                                // one. The popup may have a null message.
                                val errorMessage = res1.error?.message ?: res2.error?.message
                                rootViewModel.onPopup().accept(Popup(PopupType.ERROR, errorMessage))
                            }
                        }
                     }, RegistrationPresenterCompleteRegistrationClosure3)
        )
    }

    /**
     * Show popup on google recaptcha failure
     */
    fun showRecaptchaError() {
        // Used for both the unverified and the failed reCAPTCHA paths.
        activityViewModel.onPopup()
            .accept(Popup(PopupType.ERROR, textRes = R.string.error_recaptcha_failed))
    }


    private fun register() {
        // An unanswered item is sent as false. In practice every item has been answered by the
        // time register runs.
        val termBodies = terms?.map { TermConsentBody(IdWrappingObject(it.second.id),it.first?: false) }
        val gdprBodies = gdprs?.map { GdprConsentBody(IdWrappingObject(it.second.id.toLong()),it.first ?: false) }
        // Keys here are added after formData, so on a clash these values win in the merged payload
        // below.
        val additionalFormData = mutableMapOf<String, Any?>(
            "Terms" to (termBodies as Any),
            "Gdprs" to (gdprBodies as Any),
            "Type" to IdWrappingObject(currentFormType.id.toLong()),
            "FormTypeId" to currentFormType.id.toLong()
        )


        // Federation fields are added only when the resource flag is on and the keycloak value is
        // non-blank. Name, surname and email are each added only when they are non-null.
        if (context.resources.getBoolean(R.bool.enable_custom_federation)) {
            val keycloak = keycloakData.keycloak
            if (!keycloak.isNullOrBlank()) {
                additionalFormData.apply{
                    put("FederationSystemId", context.resources.getInteger(R.integer.custom_federation_system_id))
                    keycloakData.name?.let { put("UserFederationFirstName", it) }
                    keycloakData.surname?.let {surname -> put("UserFederationLastName", surname) }
                    keycloakData.email?.let { email -> put("UserFederationEmail", email) }
                }
            }
        }

        // Mutates the nested User map inside formData in place, so the change is carried into the
        // merged payload.
        val originalUser = formData["User"] as MutableMap<String, Any?>
        // Only fills ExternalCodeSecondary when the form left it null, using the keycloak value or
        // an empty string.
        if (originalUser["ExternalCodeSecondary"] == null) {
            val keycloak = keycloakData.keycloak
            originalUser["ExternalCodeSecondary"] = keycloak ?: ""
        }


        // Map plus builds a new map, so formData itself keeps only the User change made above.
        disposableManager.add(
                publicRepository.register(currentFormType, formData + additionalFormData)
                    .observeOn(AndroidSchedulers.mainThread())
                    .bindProgressVM(viewModel.loadingUpdated())
                .subscribe({ res ->
                    if (res.isSuccess) {
                        onRegistrationSuccessful()
                    } else {
                        // On failure the user returns to the form page, so the consents must be
                        // answered again on the next completion.
                        viewModel.changePage().accept(RegistrationFormPage.FORM)
                        rootViewModel.onPopup().accept(Popup(PopupType.ERROR, res.error?.message))
                        Timber.e(res.error?.throwable)
                    }
                }, RegistrationPresenterRegisterClosure5)
        )
    }


    /**
     * Auto-login happens when either the mapped state or keycloakData asks for it. The state may
     * be null, which falls through to the popup path.
     */
    private fun onRegistrationSuccessful(){
        disposableManager.add(
            viewModel.registrationState()
                .map(RegistrationPresenterOnRegistrationSuccessfulClosure)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    if (state?.autoLogin == true || keycloakData.autoLogin) {
                        // If User is not a LinkedHashMap, the cast throws and the success popup is
                        // shown instead of logging in.
                        try {
                            val userData = ((formData["User"] as LinkedHashMap<String, Any>)  )
                            val email = userData["Email"]
                            val password = userData["Password"]

                            // When either credential is null, neither login nor a popup follows.
                            if(email != null && password != null){
                                login(email.toString(), password.toString())
                            }
                        }catch(ex: Exception){
                            showRegistrationPopup(state?.successMessage)
                        }
                    } else {
                        showRegistrationPopup(state?.successMessage)
                    }
                }, RegistrationPresenterOnRegistrationSuccessfulClosure3(Timber.Forest))
        )
    }


    /**
     * A server-supplied message is shown as is. Otherwise the localised email-sent text is
     * fetched.
     */
    private fun showRegistrationPopup(successMessage: String?){
        if(successMessage != null){
            activityViewModel.onPopup().accept(Popup(PopupType.SUCCESS, successMessage))
            screenNavigator.goHome()
        }else{
            disposableManager.add(
                localisationService.getTranslation(R.string.register_email_sent)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { screenNavigator.goHome() }
                    .subscribe({
                        // An empty translation falls back to the general success popup.
                        if (it.isNotEmpty()) {
                            activityViewModel.onPopup().accept(Popup(PopupType.SUCCESS, it))
                        } else {
                            activityViewModel.onPopup().accept(Popup.GENERAL_SUCCESS)
                        }
                        // Navigates home after the popup in the success path. doOnError also
                        // navigates home before an error reaches the handler.
                        screenNavigator.goHome()
                    }, RegistrationPresenterShowRegistrationPopupClosure4(Timber.Forest))
            )
        }
    }

    /**
     * state management
     */

    private fun goTroughConsents() {
        // Switches to the consents page on every pass, even when nothing is left and register runs
        // immediately.
        viewModel.changePage().accept(RegistrationFormPage.CONSENTS)

        // The elvis chain stops at the first dialog because let returns the non-null Unit from
        // accept. register runs only when no term and no gdpr remains unanswered.
        this.terms?.firstOrNull() { it.first == null }?.let {
            viewModel.dialogUpdated().accept(
                AlertDialogData(it.second.content, it.second.title, R.string.accept_btn, R.string.cancel_registration_btn)
            )
        } ?: this.gdprs?.firstOrNull() { it.first == null }?.let {
            // Gdpr dialogs use the version as their title. A charging-service consent gets the
            // cancel-registration label, while other consents get a plain decline.
            viewModel.dialogUpdated().accept(
                AlertDialogData(it.second.content,it.second.version, R.string.accept_btn, when(it.second.type.id){
                    ConsentType.CHARGING_SERVICE_CONSENT.id -> R.string.cancel_registration_btn
                    else -> R.string.decline_btn
                })
            )
        } ?:
        register()
    }

    /**
     * On success it navigates home. Errors go to the logging handler without any popup.
     */
    fun login(un:String, pw:String){
        disposableManager.add(
            authRepository.login(un, pw)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    screenNavigator.goHome()
                }, RegistrationPresenterLoginClosure2(Timber.Forest))
        )
    }

    /**
     * Returns the user to the form page without recording the answer, so the same item is asked
     * again on the next pass.
     */
    private fun updateStateToFormAndReturn(presenter: RegistrationPresenter) {
        presenter.viewModel.changePage().accept(RegistrationFormPage.FORM)
    }

    /**
     * Example: terms [A, B] and gdprs [C]. The first call answers A, the next answers B, the third
     * answers C, and the following goTroughConsents calls register.
     */
    fun onConsentAnswered(isAccepted: Boolean) {
        val term = terms?.firstOrNull {it.first == null }
        val gdpr = gdprs?.firstOrNull {it.first == null }
        if(term != null){
            // Declining a term aborts back to the form. Terms can only ever be recorded as true.
            if(!isAccepted){
                updateStateToFormAndReturn(this)
                return
            }
            terms = terms?.map {
                if(it.second.id == term.second.id) it.copy(first = true) else it
            }
        }else if(gdpr != null){
            // A declined gdpr whose type id is 1 aborts back to the form. Any other gdpr is
            // recorded with the given answer, including false.
            if(!isAccepted && gdpr.second.type.id == 1){
                updateStateToFormAndReturn(this)
                return
            }
            // Matching by id updates every entry that shares that id, not only the first
            // unanswered one.
            gdprs = gdprs?.map {
                if(it.second.id == gdpr.second.id) it.copy(first = isAccepted) else it
            }
        }
        // Shows the next unanswered dialog or, when none remains, registers.
        goTroughConsents()
    }

}
