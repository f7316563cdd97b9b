/*
 * Keeps the login screen's state in Rx relays, each exposed once as an Observable for readers and
 * once as a Consumer or Action for writers. BehaviorRelays replay their latest value to new
 * subscribers. loginPressed is the one path with logic: it merges the submitted form into the
 * current LoginState, validates the email, republishes the state and emits the form on loginEvent
 * only when the state reports isValid. The remaining relays pass values straight through.
 */
package com.nordanex.thor.screens.login

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.util.settings.Settings
import com.nordanex.thor.util.validation.ValidationUtils
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import net.openid.appauth.AuthorizationRequest

@ScreenScope
class LoginViewModel @Inject constructor(
    private val settings: Settings
) {

    private val loginStateRelay: BehaviorRelay<LoginState> = BehaviorRelay.create()
    /**
     * A PublishRelay does not replay, so a submitted form reaches only the subscribers present
     * when it is emitted.
     */
    private val loginEvent: PublishRelay<LoginForm> = PublishRelay.create()
    private val loginOptionsRelay: BehaviorRelay<LoginOptions> = BehaviorRelay.create()
    private val dialogRelay: BehaviorRelay<AlertDialogData> = BehaviorRelay.create()
    private val openIdFlowStateRelay: BehaviorRelay<OpenIdFlowState>
    private val showFederationLinkingPromptRelay: BehaviorRelay<Boolean>

    init {
        // Seeding a value here is required because loginPressed and loadingUpdated copy
        // loginStateRelay.value!!, which would throw if the relay were empty.
        loginStateRelay.accept(
            LoginState(
                loading = false,
                emailValid = true
            )
        )

        openIdFlowStateRelay = BehaviorRelay.create()
        // Subscribers see false until showFederationLinkingPromptUpdate runs, and nothing here
        // ever sets it back to false.
        showFederationLinkingPromptRelay = BehaviorRelay.createDefault(false)
    }

    fun loginState(): Observable<LoginState> = loginStateRelay

    fun loginEvent(): Observable<LoginForm> = loginEvent

    fun loginPressed(): Consumer<LoginForm> = Consumer {
        // copy keeps every other field, so a state with loading = true stays loading while the
        // email, password and email validity are replaced.
        val uiState = loginStateRelay.value!!.copy(
            email = it.email,
            emailValid = ValidationUtils.isValidEmail(it.email),
            password = it.password
        )

        loginStateRelay.accept(uiState)

        // Invalid input still publishes the updated state, for example emailValid = false, but
        // sends no login event.
        if (uiState.isValid) {
            loginEvent.accept(it)
        }
    }

    fun loginOptions(): Observable<LoginOptions> = loginOptionsRelay

    fun loginOptionsUpdated(): Consumer<LoginOptions> = loginOptionsRelay

    fun loadingUpdated(): Consumer<Boolean> = Consumer {
        val uiState = loginStateRelay.value!!.copy(loading = it)

        loginStateRelay.accept(uiState)
    }

    fun showFederationLinkingPrompt(): Observable<Boolean> = showFederationLinkingPromptRelay

    fun openIdFlowState() : Observable<OpenIdFlowState> = openIdFlowStateRelay

    fun openIdFlowStateUpdate(): Consumer<OpenIdFlowState> = openIdFlowStateRelay

    fun showFederationLinkingPromptUpdate(): Action {
        return Action { showFederationLinkingPromptRelay.accept(true) }
    }

    fun dialog(): Observable<AlertDialogData> = dialogRelay

    fun dialogUpdated(): Consumer<AlertDialogData> = dialogRelay

    data class OpenIdFlowState(
        val loading: Boolean,
        val authorizationRequest: AuthorizationRequest?
    )
}
