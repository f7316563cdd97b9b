/*
 * Runs the login screen: password, Facebook, Google and OpenID code logins each end in
 * processLoginResult, which branches on success, Keycloak error code, bad request, OAuth retry or
 * linking-only mode. A failed login can carry a Keycloak response in its error message;
 * keycloakProcess parses it into keycloakResponse, and handleKeycloakLinking later consumes and
 * clears it to link the federation system. After any successful login the consent handler is
 * started with this presenter as callback, and isUpdatingConsents gates consent answers until no
 * dialogs remain. onConsentsCompleted then sends every acceptance in sequence and navigates on, or
 * logs the user out if anything was rejected.
 */
package com.nordanex.thor.screens.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.nordanex.thor.R
import com.nordanex.thor.base.BasePresenter
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.ResultErrorType
import com.nordanex.thor.model.auth.KeycloakResponse
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.model.schemes.errors.InternalApiErrorCodes
import com.nordanex.thor.screens.login.LoginViewModel.OpenIdFlowState
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.ConsentHandler
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.isAppInForeground
import com.nordanex.thor.util.extensions.bindProgressVM
import com.squareup.moshi.Moshi

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

import timber.log.Timber

/**
 * Screen-scoped, so the pending Keycloak data and flags below last for one login screen; it also
 * serves as its own ConsentProcessCallback.
 */
@ScreenScope
class LoginPresenter @Inject constructor(
    private val context: Context,
    internal val viewModel: LoginViewModel,
    internal val rootViewModel: ActivityViewModel,
    internal val screenNavigator: ScreenNavigator,
    private val authRepository: AuthRepository,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val instanceDataRepository: InstanceDataRepository,
    private val moshi: Moshi,
    @ForScreen private val disposableManager: DisposableManager,
    private val navigationResolver: NavigationResolver?,
    private val viewModelActivity: ActivityViewModel,
    private val localisationService: LocalisationService,
    private val activity: Activity,
    private val duskyPrivateRequester: DuskyPrivateRequester,
    private val consentHandler: ConsentHandler
) : BasePresenter(rootViewModel), ConsentHandler.ConsentProcessCallback {

    /**
     * Parsed from the error body of a login that failed with the Keycloak code; null means no link
     * is pending, and its key and names feed registration and linking.
     */
    private var keycloakResponse: KeycloakResponse? = null

    /**
     * Set once the user chooses federation registration; while true, handleKeycloakLinking skips
     * the link request. onCancelLinking resets it.
     */
    private var federationRegistered = false
    /**
     * Filled from instance data in init; while null, onCustomFederation uses the issuer-based
     * OpenID flow even when the JWT flag is on.
     */
    private var fedInstanceId: Int? = null

    /**
     * True from a successful login until consentHandler reports no dialogs left;
     * onConsentDialogResult ignores answers while it is false.
     */
    private var isUpdatingConsents = false

    init {
        // Both subscriptions live as long as the screen's disposableManager.
        disposableManager.add(
            viewModel.loginEvent()
                .switchMap { loginFormData ->
                    authRepository.login(loginFormData.email, loginFormData.password)
                        .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                        .doOnEvent { _, error -> error?.let { Timber.e(it) } }
                        .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
                        .toObservable()
                        .onErrorResumeNext(Observable.empty())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    processLoginResult(result)
                }, Timber::e),
            instanceDataRepository.getInstanceData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ instanceData ->
                        viewModel.loginOptionsUpdated().accept(LoginOptions(instanceData.isFacebookFederationEnabled, instanceData.isGoogleFederationEnabled, context.resources.getBoolean(R.bool.enable_custom_federation), if (instanceData.mobileAppEnableAdhocLink) instanceData.mobileAppEnabledAdhocLink else null))
                        // Looks up the federation system id using the configured custom federation
                        // system id as key.
                        fedInstanceId = instanceData.getFederationSystemId(context.resources.getInteger(R.integer.custom_federation_system_id))
                }, Timber::e))
    }

    /**
     * Called after the login page is loaded.
     */
    fun onLoginLoaded() {
        // Without a resolver nothing happens on load.
        navigationResolver?.onLoginPageLoaded(this)
    }

    /**
     * Progress is bound through bindProgressVM; failed results still reach processLoginResult,
     * while thrown errors are only logged and show no popup.
     */
    fun loginFacebook(token: String) {
        disposableManager.add(
            authRepository.loginFacebook(token)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    processLoginResult(result)
                }, { e ->
                    Timber.e(e)
                })
        )
    }

    /**
     * Same flow as loginFacebook, using a Google id token.
     */
    fun loginGoogle(idToken: String) {
        disposableManager.add(
                authRepository.loginGoogle(idToken)
                        .bindProgressVM(viewModel.loadingUpdated())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            processLoginResult(result)
                        }, { e ->
                            Timber.e(e)
                        })
        )
    }

    /**
     * Links the pending Keycloak key to the federation instance id reported by the backend.
     * linkingExpected marks a link-only flow: when the link request returns a failed result, that
     * result goes to processLoginResult as linking-only, and when no key is pending at all, an
     * "account already linked" popup is shown.
     */
    private fun handleKeycloakLinking(linkingExpected: Boolean = false) {
        if(keycloakResponse != null && keycloakResponse?.key != null){
            val key = keycloakResponse?.key
            key?.let {
                showLoading()

                val tmp = keycloakResponse

                // Cleared before the async request so a later call finds nothing pending; the copy
                // in tmp supplies the names, each falling back to an empty string.
                keycloakResponse = null

                instanceDataRepository.getInstanceData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ instanceData ->
                        val idFromBackend =
                            instanceData.getFederationSystemInstanceId(context.resources.getInteger(R.integer.custom_federation_system_id))

                        // No link is attempted when the backend reports no instance id or the user
                        // already chose federation registration; loading is just hidden.
                        if(idFromBackend != null && !federationRegistered){
                            authRepository.linkFederationSystem(
                                it,
                                idFromBackend.toLong(),
                                tmp?.firstName ?: "",
                                tmp?.lastName ?: "",
                                tmp?.email ?: ""
                            ).observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ linkingResult ->
                                    // A successful link leaves nothing pending, so it is not
                                    // reported as an account already linked.
                                    processLoginResult(linkingResult, fedLinkingOnly = linkingExpected && !linkingResult.isSuccess)
                                }, { error ->
                                    Timber.e(error)
                                    // A link request that errors shows the generic login error.
                                    rootViewModel.onPopup().accept(
                                        Popup(
                                            PopupType.ERROR,
                                            null,
                                            R.string.login_error
                                        )
                                    )
                                })
                        }
                        else{
                            hideLoading()
                        }
                    }, { error->
                        Timber.e(error)
                        hideLoading()
                    })

            }
        } else{
            // With no key pending, a caller expecting a link is told the account is already
            // linked.
            if(linkingExpected){
                rootViewModel.onPopup().accept(
                    Popup(
                        PopupType.ERROR,
                        context.getString(R.string.account_already_linked)
                    )
                )
            }
        }

        hideLoading()
    }

    /**
     * Central outcome handler; the else-if order decides the branch. Keycloak errors come first,
     * then BAD_REQUEST in custom-login-only builds shows the linking prompt, then an OAuth retry
     * restarts custom federation, then linking-only shows "already linked" and pops, else the
     * server message is shown. Example: an OAuth login failing with BAD_REQUEST in a
     * custom-login-only build shows the prompt instead of restarting the flow.
     */
    internal fun processLoginResult(res: Result<*>, retryOauth: Boolean = false, fedLinkingOnly: Boolean = false) {
        if (res.isSuccess) {
            TealiumHelper.trackEvent(context, TealiumHelper.Event.LOGIN)
            // Pending federation linking runs before the consent process starts.
            handleKeycloakLinking(linkingExpected = fedLinkingOnly)

            hideLoading()
            activityViewModel.resetBraintree()

            //start consent process with this class as report target
            isUpdatingConsents = true
            // The handler reports back through onConsentsShowing, onConsentsCompleted or
            // onConsentsError.
            consentHandler.startConsentProcess(this as ConsentHandler.ConsentProcessCallback)
        } else {
            // This branch clears loading itself and returns before the shared reset at the end.
            if(res.error?.apiErrorCode != null && res.error?.apiErrorCode == InternalApiErrorCodes.KEYCLOAK.codeId){
                keycloakProcess(res, fedLinkingOnly)
                rootViewModel.onLoading().accept(false)
                return
            }
            else if(res.error?.errorType == ResultErrorType.BAD_REQUEST && context.resources.getBoolean(R.bool.custom_login_only)){
                viewModel.showFederationLinkingPromptUpdate().run()
            }
            else if (retryOauth && !fedLinkingOnly && !viewModel.showFederationLinkingPrompt().blockingFirst()) {
                onCustomFederation()
            }
            else if(fedLinkingOnly){
                rootViewModel.onPopup().accept(
                    Popup(
                        PopupType.ERROR,
                        context.getString(R.string.account_already_linked)
                    )
                )
                // In the linking-only flow the screen is left after the message.
                screenNavigator.pop()
            } else {
                // The popup takes the error's message, which is null when no error object is
                // present.
                val popup = Popup(PopupType.ERROR, res.error?.message)
                rootViewModel.onPopup().accept(popup)
            }
        }
        rootViewModel.onLoading().accept(false)
    }

    /**
     * Validates the user account with the given validation code and shows the outcome
     */
    fun validateUserAccount(email: String, validationCode: String) {
        // Counts as success only when the response succeeded and its data reports success; any
        // other outcome, including null data, shows a plain error popup.
        disposableManager.add(
            duskyPublicRepository.validateUserAccount(email, validationCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { apiResponse ->
                    val popup = if (apiResponse.isSuccess && apiResponse.data?.isSuccessful == true)
                        Popup(PopupType.SUCCESS, null, R.string.user_registration_validation_successful)
                    else
                        Popup(PopupType.ERROR)
                    activityViewModel.onPopup().accept(popup)
                }
        )
    }

    /**
     * Reads the failed result's error message as JSON for a KeycloakResponse. With a key present,
     * an authenticated user is linked at once; otherwise the linking prompt is shown. Without a
     * key only loading is cleared.
     */
    private fun keycloakProcess(result: Result<*>, fedLinkingOnly: Boolean) {
        val jsonAdapter = moshi.adapter(KeycloakResponse::class.java)
        val response = jsonAdapter.fromJson(
            result.error?.message ?: ""
        )

        if(response?.key != null){ //valid keycloak response
            keycloakResponse = response
            // firstOrError reads the current authentication state once.
            disposableManager.add(
                authRepository.isUserAuthenticated()
                    .firstOrError()
                    .subscribe { isUserAuthenticated ->
                        if(isUserAuthenticated) //handle keycloak linking directly
                            handleKeycloakLinking(linkingExpected = fedLinkingOnly)
                        else{ // otherwise ask the user about federation linking
                            rootViewModel.onLoading().accept(false)
                            viewModel.showFederationLinkingPromptUpdate().run()
                        }
                    }
            )
        }
        else{
            rootViewModel.onLoading().accept(false)
        }
    }

    /**
     * Starts the login with OAuth
     */
    fun loginOauth(code: String, state: String, fedLinkingOnly: Boolean = false) {
        // retryOauth is true, so a failed exchange may restart custom federation unless
        // linking-only.
        disposableManager.add(
            authRepository.loginWithCode(code, state, fedLinkingOnly = fedLinkingOnly)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    processLoginResult(result, retryOauth = true, fedLinkingOnly = fedLinkingOnly)
                }, { e ->
                    Timber.e(e)
                })
        )
    }

    fun login(email: String, password: String) {
        try {
            // Pushes the form into the loginEvent stream handled in init; an exception from accept
            // is only logged.
            viewModel.loginPressed().accept(LoginForm(email, password))
        } catch (e: Exception) {
            Timber.e(e, "Failed to start login")
        }
    }

    fun onRegisterClicked() {
        // Passes any pending Keycloak data to registration; every field is null when nothing is
        // pending.
        screenNavigator.goToRegistrationSelect(keycloakResponse?.key, keycloakResponse?.firstName, keycloakResponse?.lastName, keycloakResponse?.email)
    }

    fun onRegisterFederationClicked() {
        // Set before navigating so later linking is skipped for this federation account.
        federationRegistered = true
        screenNavigator.goToRegistrationFederation(keycloakResponse?.key, keycloakResponse?.firstName, keycloakResponse?.lastName, keycloakResponse?.email, autoLogin = true)
    }

    fun onResetPwClicked() {
        screenNavigator.goToPasswordReset()
    }

    fun onOpenIdAuthResult(
        data: Intent,
        authService: AuthorizationService,
    ){
        // Null when the intent carries no authorization response, in which case only an error
        // popup is possible.
        val resp = AuthorizationResponse.fromIntent(data)
        // authorization returned back
        if (resp != null) {
            disposableManager.add(
                authRepository.isUserAuthenticated().firstOrError()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { authenticated ->
                            // an already authenticated user only links the federation account
                            tryToLogin(resp, authenticated)
                        },
                        { e -> Timber.e(e) }
                    )
            )

        } else {
            // The error popup is shown only while the app is in the foreground.
            if (isAppInForeground()) { //do not show if the app is in background
                rootViewModel.onPopup().accept(Popup(PopupType.ERROR, null, R.string.login_error))
            }
        }
    }

    /**
     * Exchanges the authorization code and state, sending the configured redirect URI;
     * fedLinkingOnly is true when the user was already authenticated.
     */
    internal fun tryToLogin(resp: AuthorizationResponse, fedLinkingOnly: Boolean) {
        disposableManager.add(
            authRepository.loginWithCode(resp.authorizationCode, resp.state, context.getString(R.string.custom_sso_redirect), fedLinkingOnly)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { loginCodeResult ->
                        processLoginResult(loginCodeResult, retryOauth = true, fedLinkingOnly = fedLinkingOnly)
                    },{ e -> Timber.e(e) }
                )
        )
    }

    /**
     * Marks the OpenID flow as started, then uses JWT login when configured and fedInstanceId is
     * known; otherwise it builds an authorization request from the issuer's discovery data.
     */
    fun onCustomFederation(){
        viewModel.openIdFlowStateUpdate().accept(OpenIdFlowState(true, null))

        if(context.resources.getBoolean(R.bool.custom_federation_jwt) && fedInstanceId != null){
            screenNavigator.goToJwtLogin(navigationResolver!!)
        }
        else{
            val issuerUri = Uri.parse(context.getString(R.string.custom_sso_uri))
            callAuthService(issuerUri)
        }
    }

    fun onCancelLinking(){
        federationRegistered = false
        keycloakResponse = null
    }

    private fun callAuthService(issuerUri: Uri) {
        // The discovery fetch is asynchronous; exactly one OpenIdFlowState with the started flag
        // cleared is emitted from the callback, carrying the request on success or null on
        // failure.
        AuthorizationServiceConfiguration.fetchFromIssuer(issuerUri) { serviceConfiguration, ex ->
            if (ex == null && serviceConfiguration != null) {
                val codeVerifier = null
                val authRequestBuilder =
                    AuthorizationRequest.Builder(
                        serviceConfiguration, //the fetched configuration
                        context.getString(R.string.custom_sso_client_id),  //client id
                        ResponseTypeValues.CODE,  //we want back an authorization code
                        Uri.parse(context.getString(R.string.custom_sso_redirect))
                    ) //the redirect URI to which the auth response is sent
                // Asks for the configured scope on an authorization-code response sent to the
                // configured redirect URI.
                val authRequestii = authRequestBuilder.setScope(context.getString(R.string.custom_sso_scope))
                    .setCodeVerifier(codeVerifier)
                val authRequest = authRequestii.build()

                // Returns early so the failure state below is not emitted after a success.
                viewModel.openIdFlowStateUpdate().accept(OpenIdFlowState(false, authRequest))
                return@fetchFromIssuer
            }
            Timber.e("failed to fetch configuration")
            viewModel.openIdFlowStateUpdate().accept(OpenIdFlowState(false, null))
        }
    }

    fun onConsentDialogResult(isAccepted: Boolean){
        if(isUpdatingConsents){
            // onConsentAnswered returns whether more consent dialogs remain.
            val anyLeftToShow = consentHandler.onConsentAnswered(isAccepted)
            if(!anyLeftToShow){ //nothing left to show, the consent update is over
                isUpdatingConsents = false 
            }
        }
    }

    /**
     * Proceeds only if every term and every GDPR consent was accepted; empty lists count as
     * accepted, so no requests are sent and navigation follows. Example: two terms accepted and
     * one GDPR consent rejected lead to logout and home.
     */
    override fun onConsentsCompleted(consentsData: ConsentHandler.ConsentsData) {
        val termConsents = consentsData.termConsents
        val gdprConsents = consentsData.gdprConsents
        
        //check if any term has been rejected
        val allTermsOk = !termConsents.any{ !it.wasAccepted }
        val allGdprOk = !gdprConsents.any{ !it.wasAccepted }

       if(allTermsOk && allGdprOk){ //case: all good, no new terms & gdpr OR all new terms accepted AND all new gdpr accepted

            activityViewModel.onLoading().accept(true)

            // Term requests come first, then GDPR requests are appended to the same list.
            val requestObservables: MutableList<Single<ResultCodeResponse>> = termConsents.map { consent ->
                duskyPrivateRequester.acceptTerms(consent.id.id)
                    .doOnError { error -> Timber.e(error, "Failed to send terms acceptance for term ${consent.termType}") }
            }.toMutableList()

            val gdprRequests: List<Single<ResultCodeResponse>> = gdprConsents.map { consent ->
                duskyPrivateRequester.acceptGdpr(consent.id.id)
                    .doOnError { error -> Timber.e(error, "Failed to send GDPR acceptance for term ${consent.label}") }
            }

            requestObservables.addAll(gdprRequests)

            // concatMapSingle sends the requests one at a time in list order; the first error
            // skips the rest and goes to the error branch, and toList emits once all have
            // succeeded, at once for an empty list.
            val disposablee = Observable.fromIterable(requestObservables)
                .concatMapSingle { it }
                .toList() // Collects all results into a single list
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                   activityViewModel.onLoading().accept(false)
                   // The screen that sent the user to login is resumed; without a resolver the
                   // user goes home.
                   navigationResolver?.goToController(screenNavigator) ?: screenNavigator.goHome()
                }, { error ->
                    Timber.e(error, "Error processing consents")
                    // Any failed acceptance hides loading, shows a fixed message and returns home.
                    activityViewModel.onLoading().accept(false)
                    activityViewModel.onPopup().accept(Popup(PopupType.ERROR, "Failed to process consents"))
                    screenNavigator.goHome()
                })

            // Registered so the request chain is disposed with the screen.
            disposableManager.add(disposablee)

        } else{ //case: one or more false or no answer, we need to log out the user
            // A rejected or unanswered consent ends the session before going home.
            authRepository.logout(false)
            screenNavigator.goHome()
        }
    }

    override fun onConsentsError(errorMessage: String?) {
        // Consent errors are only logged; the user sees no popup.
        Timber.e(errorMessage)
    }

    override fun onConsentsShowing(alertDialogData: AlertDialogData) {
        // The dialog data goes to the view model, from which the screen shows it.
        viewModel.dialogUpdated().accept(alertDialogData)
    }
}
