/*
 * Drives the login screen: email and password login, Facebook, Google and OpenID sign-in,
 * account-validation links and OAuth redirects that arrive as arguments. Views are cached from the
 * binding in onViewBound, where deep-link arguments are also handed to the presenter.
 * subscriptions() then wires view-model streams to the views and sends button clicks to the
 * presenter. External sign-in screens are launched with request codes, and onActivityResult routes
 * their results back to the presenter as tokens or intents. The window is made screenshot-proof
 * while the view exists and the flag is cleared when the view is destroyed.
 */
package com.nordanex.thor.screens.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenLoginBinding
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.screens.registration.TermsAndConsentsDialog
import com.nordanex.thor.screens.registration.TermsAndConsentsDialogListener
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.extensions.hideSoftKeyboard
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import net.openid.appauth.AuthorizationService
import timber.log.Timber

class LoginController(args: Bundle) : BaseBindingController<ScreenLoginBinding>(args) {

    companion object {
        const val GO_TO_CONTROLLER_KEY = "goToControllerKey"
        const val EMAIL = "email"
        const val VALIDATION_CODE = "validationCode"
        const val CODE = "code"
        const val STATE = "state"
        const val LINK_ACCOUNT_ONLY = "linkAccountOnly"

        /**
         * Stores the resolver and an optional email to prefill. Every overload also writes
         * LINK_ACCOUNT_ONLY, so onViewBound always finds that key.
         */
        fun newInstance(
            resolver: NavigationResolver,
            email: String? = null,
            linkAccountOnly: Boolean = false
        ): Controller {
            val bundle = Bundle()
            bundle.putParcelable(GO_TO_CONTROLLER_KEY, resolver)
            bundle.putString(EMAIL, email)
            bundle.putBoolean(LINK_ACCOUNT_ONLY, linkAccountOnly)
            return LoginController(bundle)
        }

        /**
         * With two string arguments and no linkAccountOnly, Kotlin picks the validation overload
         * below, because it needs no default values. Reaching this one needs either
         * linkAccountOnly or named arguments. Given code and state, onViewBound calls loginOauth.
         */
        fun newInstance(
            resolver: NavigationResolver,
            code: String,
            state: String,
            linkAccountOnly: Boolean = false
        ): Controller {
            val bundle = Bundle()
            bundle.putParcelable(GO_TO_CONTROLLER_KEY, resolver)
            bundle.putString(CODE, code)
            bundle.putString(STATE, state)
            bundle.putBoolean(LINK_ACCOUNT_ONLY, linkAccountOnly)
            return LoginController(bundle)
        }

        /**
         * Putting both EMAIL and VALIDATION_CODE sends onViewBound down the validation branch,
         * which skips any OAuth handling.
         */
        fun newInstance(
            resolver: NavigationResolver,
            validationCode: String,
            email: String
        ): Controller {
            val bundle = Bundle()
            bundle.putParcelable(GO_TO_CONTROLLER_KEY, resolver)
            bundle.putString(EMAIL, email)
            bundle.putString(VALIDATION_CODE, validationCode)
            bundle.putBoolean(LINK_ACCOUNT_ONLY, false)
            return LoginController(bundle)
        }

        /**
         * These request codes tell onActivityResult which launcher a result belongs to. Facebook
         * results use the SDK's own code, registered in init.
         */
        const val GOOGLE_SIGN_IN_RC = 99999
        const val OPEN_ID_AUTH_RC = 99998
    }


    @Inject
    internal lateinit var presenter: LoginPresenter

    @Inject
    internal lateinit var viewModel: LoginViewModel

    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    override val layoutRes = R.layout.screen_login

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ScreenLoginBinding {
        return ScreenLoginBinding.inflate(inflater, container, false)
    }

    /**
     * Stays null until onCreateView builds it, and googleSignIn does nothing while it is null.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    internal lateinit var emailText: TextInputEditText
    internal lateinit var rootLayout: View
    internal lateinit var passwordText: TextInputEditText
    internal lateinit var passwordTil: TextInputLayout
    internal lateinit var loginButton: Button
    internal lateinit var btnChargeNoRegister: View
    internal lateinit var loadingView: View
    internal lateinit var resetPasswordButton: Button
    internal lateinit var facebookButton: MaterialButton
    internal lateinit var googleButton: MaterialButton
    internal lateinit var registerButton: MaterialButton
    internal lateinit var customFederationButton: MaterialButton
    internal lateinit var toolbar: Toolbar
    internal lateinit var openIdLoadingProgressBar: ProgressBar
    internal lateinit var openIdLoadingOverlay: View

    /**
     * Created only when the Facebook SDK is initialised; the safe call in onActivityResult skips
     * it otherwise.
     */
    private var facebookCallbackManager: CallbackManager? = null

    init {
        // Facebook login results arrive with the SDK's own request code
        if (FacebookSdk.isInitialized()) {
            registerForActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode())
        }
    }

    protected override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // onDestroyView clears FLAG_SECURE on the window, so this protection lasts only while the
        // view exists.
        super.preventScreenshots()
        val view = super.onCreateView(inflater, container, savedViewState)
        // The ID token requested for this client ID is what loginGoogle later receives;
        // requestEmail adds the account email to the sign-in result.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(resources!!.getString(R.string.google_client_id))
                .build()
        googleSignInClient = GoogleSignIn.getClient(container.context as Activity, gso)

        return view
    }

    /**
     * Order matters: views are cached and the view model set on the binding first. The presenter
     * is told the screen loaded before any arguments are acted on, and click listeners come last.
     */
    override fun onViewBound(binding: ScreenLoginBinding) {
        super.onViewBound(binding)
        binding.run {
            toolbar = include2.toolbar
            emailText = tvEmail
            passwordText = tvPassword
            passwordTil = tilPassword
            loginButton = btnLogin
            loadingView = include2.loadingIndicator
            resetPasswordButton = btnResetPassword
            rootLayout = linearLayout
            facebookButton = btnFacebook
            googleButton = btnGoogle
            registerButton = btnRegister
            customFederationButton = btnCustomFederation
            openIdLoadingProgressBar = loadingProgressBar
            openIdLoadingOverlay = loadingOverlay
            this@LoginController.btnChargeNoRegister = btnChargeNoRegister

            viewmodel = viewModel
        }

        // Pressing the keyboard action on the password field simulates a button tap. That tap goes
        // through the throttled click stream in subscriptions rather than calling the presenter
        // directly.
        passwordText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO && v.imeOptions and EditorInfo.IME_ACTION_DONE > 0) {
                loginButton.performClick()
                true
            } else {
                false
            }
        }

        // The callback is registered only once the SDK is initialised, matching the request-code
        // registration in init.
        if (FacebookSdk.isInitialized()) {
            facebookCallbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().registerCallback(
                facebookCallbackManager!!,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        // A null token reaches the presenter as an empty string.
                        presenter.loginFacebook(result.accessToken.token ?: "")
                    }

                    override fun onCancel() {

                    }

                    override fun onError(error: FacebookException) {
                        // An authorization failure logs out any existing access token and starts
                        // the login flow again with a fresh session. Other Facebook errors are
                        // ignored here.
                        if (error is FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut()
                            }
                            onFacebookClicked()
                        }
                    }
                })
        }

        presenter.onLoginLoaded()

        // A validation link takes priority: when both the code and the email are present the
        // account is validated and the OAuth branch is skipped. The button click listeners below
        // are still attached.
        if (args.containsKey(VALIDATION_CODE) && args.containsKey(EMAIL)) {
            presenter.validateUserAccount(args.getString(EMAIL) ?: "", args.getString(VALIDATION_CODE) ?: "")
        }else{
            // A null default means a missing EMAIL key leaves the field untouched.
            val email = args.getString(EMAIL, null)
            email?.let { emailText.setText(it) }

            val code = args.getString(CODE, null)
            val state = args.getString(STATE, null)
            val linkAccountOnly = args.getBoolean(LINK_ACCOUNT_ONLY, false)
            // Both code and state must be present. For example, a redirect carrying only a code is
            // silently ignored.
            if (code != null && state != null) {
                presenter.loginOauth(code, state, linkAccountOnly)
            }
        }

        facebookButton.setOnClickListener { onFacebookClicked() }
        googleButton.setOnClickListener { onGoogleClicked() }
        registerButton.setOnClickListener { onRegisterClicked() }
        resetPasswordButton.setOnClickListener { onResetPwClicked() }
        customFederationButton.setOnClickListener { onCustomFederationClicked() }
    }

    /**
     * Undoes the FLAG_SECURE that was set when the view was created, so later screens can be
     * captured again.
     */
    override fun onDestroyView(view: View) {
        (view.context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroyView(view)
    }

    /**
     * The result comes back through onActivityResult, where facebookCallbackManager hands it to
     * the callback registered in onViewBound.
     */
    fun onFacebookClicked() {
        LoginManager.getInstance().logInWithReadPermissions(
            activity!!, listOf("public_profile", "email")
        )
    }

    fun onGoogleClicked() {
        googleSignIn()
    }

    /**
     * If onCreateView has not yet built the client, the tap does nothing.
     */
    private fun googleSignIn() {
        val signInIntent = googleSignInClient?.signInIntent
        if (signInIntent != null) {
            startActivityForResult(signInIntent, GOOGLE_SIGN_IN_RC)
        }
    }

    /**
     * getResult with ApiException rethrows a failed sign-in as that exception. A failure is only
     * logged with its status code and never reaches the presenter. A missing account or token is
     * sent as an empty string.
     */
    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            presenter.loginGoogle(account?.idToken ?: "")
        } catch (e: ApiException) {
            Timber.w("signInResult:failed code=%s", e.statusCode)
        }
    }

    override fun subscriptions(view: View): Array<Disposable> {
        emailText.context

        // The translated login label becomes the keyboard's GO action text, which the editor
        // listener above turns into a login tap.
        return arrayOf(
            localisationService.bindTranslation(R.string.login
            ) { passwordText.setImeActionLabel(it, EditorInfo.IME_ACTION_GO) },

            viewModel.loginState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // While loading, the spinner shows and the button is disabled. Once loading
                    // ends, the button is re-enabled. The email error appears only when emailValid
                    // is explicitly false; null leaves the field as it is.
                    loginButton.isEnabled = it.loading
                    if (it.loading) {
                        loadingView.visibility = View.VISIBLE
                        loginButton.isEnabled = false
                    } else {
                        if (it.emailValid == false) emailText.bindTranslateError(R.string.invalid_email_error)
                        loadingView.visibility = View.GONE
                        loginButton.isEnabled = true
                    }
                },
            RxView.clicks(loginButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    passwordText.hideSoftKeyboard()
                    presenter.login(emailText.text.toString().trim(), passwordText.text.toString())
                },
            viewModel.loginOptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoginControllerSubscriptionsClosure4(view, this)),
            viewModel.openIdFlowState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The overlay and progress bar follow the loading flag. Only a finished state
                    // that carries an authorization request opens the AppAuth intent, tagged
                    // OPEN_ID_AUTH_RC.
                    openIdLoadingProgressBar.visibilityFromBoolean(it.loading)
                    openIdLoadingOverlay.visibilityFromBoolean(it.loading)
                    if (!it.loading) {
                        val authorizationRequest = it.authorizationRequest
                        if (authorizationRequest != null) {
                            val authService = AuthorizationService(context)
                            val authIntent =
                                    authService.getAuthorizationRequestIntent(authorizationRequest)
                            startActivityForResult(authIntent, OPEN_ID_AUTH_RC)
                        }
                    }
                },
            viewModel.showFederationLinkingPrompt()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Emits true to open the account-linking sheet; false does nothing.
                    if (it) showLinkFederationAccountDialog()
                },
            viewModel.dialog()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // Each dialog is localised before being shown. Errors from this chain go to
                    // the second subscriber instead of reaching showDialog.
                    it.getLocalised(localisationService).toObservable()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { showDialog(it) },
                    LoginControllerSubscriptionsClosure9(Timber.Forest)
                )
        )
    }

    /**
     * On returning to this screen from one above it, the OpenID state is reset to not loading with
     * no request. The openIdFlowState observer then hides the overlay and launches nothing.
     */
    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        if (changeType == ControllerChangeType.POP_ENTER) viewModel.openIdFlowStateUpdate().accept(LoginViewModel.OpenIdFlowState(false, null))
    }

    data class FederationLinkingDialogInit(
        val loginBtn: String,
        val registerBtn: String,
        val cancelBtn: String,
        val mainMsg: String,
        val loginMsg: String,
        val regMsg: String
    )

    /**
     * The sheet takes three callbacks in order. The first registers through the federation. The
     * second hides the "login or use" text and the custom federation button, then pops the screen
     * only when both code and state were passed. The third cancels linking and goes home. The cast
     * needs the host activity to be an AppCompatActivity.
     */
    private fun showLinkFederationAccountDialog(code: String? = null, state: String? = null) {
        AccountLinkBottomSheetDialog(
            localisationService,
            { presenter.onRegisterFederationClicked() },
            {
                with(binding) {
                    tvLoginOrUse.visibility = View.GONE
                    btnCustomFederation.visibility = View.GONE
                }
                if (code != null && state != null) {
                    screenNavigator.pop()
                }
            },
            {
                presenter.onCancelLinking()
                screenNavigator.goHome()
            }
        ).show((activity as AppCompatActivity).supportFragmentManager, AccountLinkBottomSheetDialog::class.java.name)
    }

    fun onRegisterClicked() {
        presenter.onRegisterClicked()
    }

    fun onResetPwClicked() {
        presenter.onResetPwClicked()
    }

    fun onCustomFederationClicked() {
        presenter.onCustomFederation()
    }

    /**
     * Accept and decline are each tracked as an analytics event before the choice is passed to the
     * presenter. Because the dialog cannot be cancelled, the user must pick one.
     */
    private fun showDialog(add: AlertDialogData.AlertDialogDataLocalised) {
        val termsAndConsentsDialog = TermsAndConsentsDialog(activity!!,
            add.message, add.ok ?: "", add.cancel ?: "",
            object : TermsAndConsentsDialogListener {
                override fun onAccept() {
                    TealiumHelper.trackEvent(context, TealiumHelper.Event.TERMS_AND_CONDITIONS_ACCEPTED)
                    presenter.onConsentDialogResult(true)
                }

                override fun onDecline() {
                    TealiumHelper.trackEvent(context, TealiumHelper.Event.TERMS_AND_CONDITIONS_DECLINED)
                    presenter.onConsentDialogResult(false)
                }
            })
        termsAndConsentsDialog.setCancelable(false)

        // Calculate the dialog size relative to the screen
        val displayMetrics = resources!!.displayMetrics
        // On a 1080 × 2400 pixel screen this gives a 1026 × 2040 dialog.
        val width = (displayMetrics.widthPixels * 0.95).toInt()
        val height = (displayMetrics.heightPixels * 0.85).toInt()

        // Set the layout parameters for the dialog
        termsAndConsentsDialog.show()
        // The size is set only after show(), on the window the shown dialog has created; the safe
        // call skips it if there is none.
        val window = termsAndConsentsDialog.window
        window?.setLayout(width, height)
    }

    /**
     * Every result goes to the Facebook manager first, when it exists. Google results are matched
     * by request code. OpenID results also need non-null data before the presenter gets them with
     * a new AuthorizationService. The superclass runs last.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLE_SIGN_IN_RC) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }
        if (requestCode == OPEN_ID_AUTH_RC && data != null) {
            val authService = AuthorizationService(context)
            presenter.onOpenIdAuthResult(data, authService)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
