/*
 * Keeps the signed-in token in a relay, mirrors it to stored preferences and an account store, and
 * drives login, refresh, logout and account switching through an injected requester. Each
 * successful login or refresh stores the token, which publishes it, schedules a rebuild of the
 * shared refresh observable and saves it, then subscribes the device to push notifications. Every
 * call to tryToRefreshAuth reads one replayed refresh result until that observable is rebuilt or
 * cleared by logout. The user store flag, set from instance data at the first connectivity event
 * without a token, chooses local switching from saved tokens or server switching with a temporary
 * token.
 */
package com.nordanex.thor.data.auth

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.data.auth_store.AuthStoreRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.prefs.AuthPreferences
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.StoreToken
import com.nordanex.thor.model.Token
import com.nordanex.thor.model.auth.JwtAuthResponse
import com.nordanex.thor.model.auth.SamlLoginResponse
import com.nordanex.thor.model.bodies.auth.LinkFederationSystemBody
import com.nordanex.thor.model.schemes.auth.FederationLinkResponse
import com.nordanex.thor.model.schemes.auth.UserInstanceFederationSystemScheme
import com.nordanex.thor.model.schemes.errors.LoginErrorScheme
import com.nordanex.thor.model.user.SwitchUser
import com.nordanex.thor.networking.HttpResultParser
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.rxjava2.filterSome
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Collaborators are held as Providers and resolved with get() at each use, so the requester,
 * preferences and repositories are looked up per call rather than once at construction.
 */
@Singleton
class AuthRepository @Inject constructor(@Named("network_scheduler") private val scheduler: Scheduler,
                                         private val bootstrapPreferences: BootstrapPreferences,
                                         private val authRequesterProvider: Provider<AuthRequester>,
                                         private val authPreferencesProvider: Provider<AuthPreferences>,
                                         private val duskyPrivateRepositoryProvider: Provider<DuskyPrivateRepository>,
                                         private val instanceDataRepoProvider: Provider<InstanceDataRepository>,
                                         internal val authStoreRepoProvider: Provider<AuthStoreRepository>,
                                         private val moshi: Moshi,
                                         private val context: Context,
                                         private val httpResultParser: HttpResultParser,
                                         private val connectivityObservable: Observable<Connectivity>) : BaseRepository(moshi, httpResultParser) {


    /**
     * Fallback JWT for server-side switching when no token is published; the relay's token wins
     * when present.
     */
    var multiUserTempToken: String? = null
    /**
     * Null until a token is restored or stored, and reset to null by logout; while null,
     * tryToRefreshAuth yields false without any request.
     */
    private var sharedRefreshTokenObservable: Observable<Boolean>? = null

    /**
     * Starts true, so switching, logout and switch-user listing take the local store path until
     * init overwrites it from instance data.
     */
    internal var isUserStoreEnabled = true

    /**
     * Holds the current token, with None meaning signed out; createDefault gives it a value from
     * the start, so subscribers get None at once before any login.
     */
    private val tokenRelay = BehaviorRelay.createDefault<Optional<Token>>(None)
    /**
     * Starts empty and is fed only through the Consumer returned by multiUsersUpdated.
     */
    private val multiUsersRelay = BehaviorRelay.createDefault<List<SwitchUser>>(listOf())

    /**
     * Runs at most once per repository, because of take(1): the first time the network is
     * available while no token is published, it waits for instance data, takes its account switching
     * flag as the user store flag, and then tries the shared refresh.
     */
    init {
        // The map is true only while the network is up and no token is published;
        // distinctUntilChanged and filter pass only a change to true, and take(1) stops after the
        // first. Example: available with token (false), offline (false), available without token
        // (true) fires once. An error in the connectivity stream becomes a final false and ends
        // the chain without firing.
        connectivityObservable
                .map { it.isAvailable() && (!tokenRelay.hasValue() || tokenRelay.value is None) }
                .onErrorReturnItem(false)
                .distinctUntilChanged()
                .filter { it }
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .flatMap { instanceDataRepoProvider.get().instanceData.map { isUserStoreEnabled = it.isAccountSwitchingEnabled; true }.onErrorReturnItem(false).doOnSuccess { if(!it) Timber.e("Waiting for instance data failed") }.toObservable() }
                .flatMap { tryToRefreshAuth().onErrorReturnItem(false).toObservable() }
                .subscribe({
                    // Runs after the refresh whatever it returned, and also when instance data
                    // failed, in which case isUserStoreEnabled keeps its earlier value.
                    Timber.i("LOGGED IN FROM CONNECTIVITY LISTENER")
                    if (!isUserStoreEnabled) {
                        tryToUpdateSwitchUsers(tokenRelay.value.toNullable()?.accessToken ?: "")
                    }
                }, {
                    Timber.e(it, "Waiting for instance data failed")
                })
    }

    /**
     * Because the relay replays its latest value, a new subscriber gets the current token or None
     * immediately.
     */
    fun tokenObservable(): Observable<Optional<Token>> = tokenRelay

    fun multiUsersUpdated(): Consumer<List<SwitchUser>> = multiUsersRelay

    fun multiUsersObservable(): Observable<List<SwitchUser>> {
        return multiUsersRelay
    }

    /**
     * Reads the stored token, not the relay, and refreshes with its refresh token; with nothing
     * stored it yields false without a network call.
     */
    private fun refreshAuthFromPreferences(): Single<Boolean> {
        val tokenOpt = authPreferencesProvider.get().token
        val refreshSingle = if(tokenOpt is Some) refreshToken(tokenOpt.value.refreshToken) else Single.just(false)

        return refreshSingle.doOnSuccess { success ->
            if (success) {
                val tokenCurrent = tokenOpt.toNullable()

                // Uses the token read before the refresh: if it was close to expiry the next
                // shared refresh is built after 5 seconds, otherwise at once.
                val delaySeconds = if (tokenCurrent != null && tokenCurrent.willExpireSoon()) 5L else 0L
                createRefreshTokenObservable(delaySeconds)
            }
        }
    }

    private fun createAndAssignRefreshObservable() {
        // refreshAuthFromPreferences reads preferences now, but its request only starts when
        // autoConnect(1) sees the first subscriber; later subscribers get the replayed result, and
        // errors become false.
        sharedRefreshTokenObservable = refreshAuthFromPreferences().toObservable().onErrorReturnItem(false).share().replay().autoConnect(1)
    }

    /**
     * A zero delay assigns synchronously; any other delay assigns after a timer, and until then
     * the previous shared observable stays in place.
     */
    private fun createRefreshTokenObservable(delaySeconds: Long = 5L) {
        if (delaySeconds == 0L) {
            createAndAssignRefreshObservable()
        } else {
            Observable.timer(delaySeconds, TimeUnit.SECONDS).subscribe({
                createAndAssignRefreshObservable()
            }, {
                Timber.e(it)
            })
        }
    }

    /**
     * Publishes None and, 100 ms later on the main thread, the previous value again, so observers
     * see a sign-out then a sign-in; preferences and the refresh observable are untouched.
     */
    fun forceReload(){
        val value = tokenRelay.value
        softLogout()
        Single.timer(100, TimeUnit.MILLISECONDS).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe({
            tokenRelay.accept(value)
        },{
            Timber.e(it)
        })
    }

    /**
     * Since the shared observable replays, every call after the first refresh gets the same cached
     * boolean until the field is reassigned.
     */
    fun tryToRefreshAuth(): Single<Boolean> {
        return sharedRefreshTokenObservable?.firstOrError() ?: Single.just(false)
    }

    /**
     * Emits once per relay value, so it tracks every login and logout, not just the current state.
     */
    fun isUserAuthenticated() = tokenRelay.map { it is Some }.subscribeOn(scheduler)!!

    /**
     * Emits true for each published token while the first-login flag reads true; updateFirstLogin
     * runs on every pass, so whether later tokens pass depends on what that call does to the flag.
     */
    fun getFirstLogin() = tokenRelay.filterSome().filter { bootstrapPreferences.getIsFirstLogin() }.map {
        bootstrapPreferences.updateFirstLogin()
        true
    }

    fun getToken() : Single<Token> {
        // Checks the current value first, so a signed-out caller gets an immediate error instead
        // of a Single that waits for a login.
        return if(tokenRelay.value is Some) tokenRelay.subscribeOn(scheduler).filterSome().firstOrError()
        else Single.error(Exception("User not authenticated"))
    }

    fun tokenExpired(): Boolean {
        // None counts as not expired, so this is false both for a valid token and for no token.
        return if(tokenRelay.value is Some) tokenRelay.value.toNullable()?.isExpired == true
        else false
    }

    fun hasToken(): Boolean {
        return tokenRelay.value is Some
    }

    fun updateTokenFromOutside(token: String, refreshToken: String){

        // No expiry is supplied, so it is fixed at one hour from now; storeToken then publishes,
        // schedules a refresh and saves it.
        val newToken = Token(token, "bearer", ZonedDateTime.now().plusHours(1), refreshToken)
        storeToken(newToken)
    }

    private fun refreshToken(): Single<Boolean> {

        return if (tokenRelay.value is None) {
            Single.error(Exception("Missing onRefresh token"))
        } else {
            refreshToken(tokenRelay.value.component1()!!.refreshToken)
        }
    }

    /**
     * Failures become false, so this Single does not error; on success the new token is stored and
     * push notifications subscribed before true is emitted.
     */
    fun refreshToken(refreshToken: String): Single<Boolean> {
        return authRequesterProvider.get()
                .refresh(refreshToken).doOnSuccess {
                    storeToken(it)
                    subToFCM()
                }.flatMap {
            Single.just(true)
        }
                .onErrorReturn { false }.subscribeOn(scheduler)
    }

    /**
     * The token is stored only in doOnSuccess, so a failed login leaves the current state alone
     * and comes back as an error Result from toLoginResult.
     */
    fun loginFacebook(token: String): Single<Result<Token>> = toLoginResult(authRequesterProvider.get()
            .loginFacebook(token).doOnSuccess {
                storeToken(it)
                subToFCM()
            }).subscribeOn(scheduler)

    fun loginGoogle(idToken: String): Single<Result<Token>> = toLoginResult(authRequesterProvider.get()
            .loginGoogle(idToken).doOnSuccess {
                storeToken(it)
                subToFCM()
            }).subscribeOn(scheduler)


    /**
     * blockingFirst returns the relay's current value at once; if someone is already signed in,
     * the new token is only passed on in the Result, neither published nor saved.
     */
    fun loginWithCode(code: String?, state: String?, redirectUri: String? = null, fedLinkingOnly: Boolean?): Single<Result<Token>> = toLoginResult(authRequesterProvider.get()
            .loginWithOauthCode(code, state, redirectUri, fedLinkingOnly).doOnSuccess {
                if (!isUserAuthenticated().blockingFirst()) {
                    storeToken(it)
                    subToFCM()
                }
            }).subscribeOn(scheduler)

    /**
     * storeToken carries the matched saved account on the local switch path; it stays null for
     * server switching and failures.
     */
    data class SwitchUserResponse(val switchUserResult: SwitchUserResult, val storeToken: StoreToken? = null)
    enum class SwitchUserResult {
        SUCCESS,
        FAILED,
        LOGGED_OUT
    }

    /**
     * On the local path, the relay's current token is dropped by the filter and the chain waits
     * for the None that logout(true) publishes on the main thread; a relay already at None passes
     * straight through.
     */
    fun loginSwitchUser(userId: Long): Single<SwitchUserResponse> {

        return if(isUserStoreEnabled){
            tokenObservable().filter { it is None }
                    .map {
                        val newUser = authPreferencesProvider.get().tokenStore.find {
                            it.id == userId
                        }

                        // The when works on a nullable Boolean: loggedOut true gives LOGGED_OUT,
                        // false stores the saved token and gives SUCCESS, and no matching id
                        // (null) gives FAILED.
                        val switchUserResult = when(newUser?.loggedOut){
                                true -> SwitchUserResult.LOGGED_OUT
                                false -> {
                                    storeToken(newUser.token)
                                    SwitchUserResult.SUCCESS
                                }
                            else -> SwitchUserResult.FAILED
                        }

                        SwitchUserResponse(switchUserResult, newUser)
                    }
                    .doOnSubscribe {
                        // This runs the logout with switchUserAction set to true, so the stored
                        // account is not removed by that logout; its cleared token lets the map
                        // above store the chosen one.
                        logout(true)
                    }.firstOrError()
                    .onErrorReturnItem(SwitchUserResponse(SwitchUserResult.FAILED))
        }else{
            // Access token, then temp token, then empty string; None is published before the
            // request, and a FAILED result does not publish the previous token again.
            val currentJWT = tokenRelay.value.toNullable()?.accessToken ?: multiUserTempToken ?: ""
            tokenRelay.accept(None)
            authRequesterProvider.get()
                    .loginSwitchUser(currentJWT, userId).doOnSuccess {
                        storeToken(it)
                        subToFCM()
                    }.map {
                        SwitchUserResponse(SwitchUserResult.SUCCESS)
                    }
                    .onErrorReturnItem(SwitchUserResponse(SwitchUserResult.FAILED))
                    .subscribeOn(scheduler)
        }
    }


    fun login(username: String, password: String): Single<Result<Token>> = toLoginResult(authRequesterProvider.get()
            .login(username, password).doOnSuccess {
                storeToken(it)
                subToFCM()
            }).subscribeOn(scheduler)

    fun loginOauthLink(state: String?, code: String?): Single<Result<Token>> = toLoginResult(authRequesterProvider.get()
            .loginOauthLink(state, code).doOnSuccess {
                storeToken(it)
                subToFCM()
            }).subscribeOn(scheduler)

    fun getJwtRedirectUri(): Single<JwtAuthResponse> {
        return authRequesterProvider.get()
                .getJwtRedirectUri().subscribeOn(scheduler)
    }

    fun getSamlLoginEndpoint(): Single<SamlLoginResponse> {
        return authRequesterProvider.get()
                .getSamlLoginEndpoint().subscribeOn(scheduler)
    }

    /**
     * Only the relay changes; the saved token and the shared refresh stay, so
     * restoreAuthFromPreferences or a refresh can publish a token again.
     */
    fun softLogout(){
        tokenRelay.accept(None)
    }

    /**
     * In store mode no server call is made and a fixed code of 1 stands in for the server's logout
     * response.
     */
    private fun getLogoutFunction(): Single<ResultCodeResponse> {
        return if(isUserStoreEnabled){
            Single.just(ResultCodeResponse(1))
        }else {
            authRequesterProvider.get().logout()
        }
    }

    /**
     * The token is captured first because doOnEvent publishes None before the account removal in
     * subscribe reads it.
     */
    fun logout(switchUserAction: Boolean = false) {
        val accToken = tokenRelay.value
        // zip waits for both the push unsubscribe and the logout call; doOnEvent runs on success
        // and on error, so local state is cleared either way, while account removal runs only on
        // success.
        Single.zip(unsubFromFCM(), getLogoutFunction(), BiFunction<Any, ResultCodeResponse, Pair<Any, ResultCodeResponse>> { f, l -> Pair(f, l) }).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).doOnEvent { r, throwable ->
            sharedRefreshTokenObservable = null

            // Cleared before it is published, so a user switch that stores its token on the None
            // keeps it.
            authPreferencesProvider.get().clearToken()
            tokenRelay.accept(None)
        }.doOnError { Timber.e(it) }.subscribe({

            // Server mode removes the account with false; store mode removes with true unless
            // switching. Example: store mode with switchUserAction true removes nothing.
            if(!isUserStoreEnabled && accToken is Some) {
                authStoreRepoProvider.get().removeAccount(accToken.value, false)
            }else if(!switchUserAction && accToken is Some) {
                authStoreRepoProvider.get().removeAccount(accToken.value, true)
            }
        }, {
            Timber.e(it)
        })
    }

    /**
     * Publishes whatever is stored, None included, and builds the refresh observable with no
     * delay; the refresh itself waits for its first subscriber.
     */
    fun restoreAuthFromPreferences(): Single<Boolean> {
        val tokenOpt = authPreferencesProvider.get().token

        tokenRelay.accept(tokenOpt)

        if(tokenOpt is Some) createRefreshTokenObservable(0)

        return Single.just(tokenOpt is Some)
    }

    /**
     * The default 5 second delay means the refresh observable is built after updateToken has saved
     * this token, since it reads the token from preferences when it is created.
     */
    fun storeToken(token: Token) {
        tokenRelay.accept(token.toOptional())
        createRefreshTokenObservable()
        authPreferencesProvider.get().updateToken(token)
    }

    /**
     * Fire-and-forget; without a stored push token nothing is sent, and errors are only logged.
     */
    private fun subToFCM() {
        val fcmToken = authPreferencesProvider.get().fcmToken

        if(fcmToken is Some) duskyPrivateRepositoryProvider.get().subscribeToNotifications(fcmToken.value).subscribe({
        }, {Timber.e(it)})
    }

    /**
     * Unsubscribe errors become true and a missing push token gives 1, so this Single never fails
     * and cannot fail the zip in logout.
     */
    private fun unsubFromFCM(): Single<Any> {
        val fcmToken = authPreferencesProvider.get().fcmToken
        return if(fcmToken is Some) duskyPrivateRepositoryProvider.get().unsubscribeFromNotifications(fcmToken.value)
                .onErrorReturnItem(true)
        else Single.just(1)
    }

    /**
     * Success goes through fromData; any error is parsed with a LoginErrorScheme adapter into a
     * failure Result, so requester errors never reach the caller as Single errors.
     */
    private fun <T> toLoginResult(single: Single<T>): Single<Result<T>> {
        return single
                .map { response: T ->
                    httpResultParser.fromData(response)
                }.onErrorResumeNext { throwable ->
                    val errAdapter = moshi.adapter(LoginErrorScheme::class.java)!!
                    Single.just<Result<T>>(httpResultParser.fromError(throwable, errAdapter))
                }
    }

    /**
     * In store mode the list comes from saved accounts, keeping only id and name with fixed values
     * elsewhere, and tempToken is not used; otherwise the server is asked with it.
     */
    fun getSwitchUsers(tempToken: String): Single<List<SwitchUser>> {
        return if(isUserStoreEnabled){
            Single.just(authPreferencesProvider.get().tokenStore.map {
                SwitchUser(it.id, false, null, null, it.name, "")
            })
        }else{
            authRequesterProvider.get().getUsersToSwitch(tempToken).subscribeOn(scheduler)
        }
    }

    fun getActiveFederationSystems(): Single<List<UserInstanceFederationSystemScheme>> {
        return authRequesterProvider.get()
                .getUserInstanceFederationSystems().subscribeOn(scheduler)
    }

    fun getFederationLink(federationSystemId: Long): Single<FederationLinkResponse> {
        return authRequesterProvider.get()
                .getFederationLink(federationSystemId).subscribeOn(scheduler)
    }

    fun getFederationLinkPrio(federationSystemId: Long): Single<FederationLinkResponse> {
        return authRequesterProvider.get()
                .getFederationLinkPrio(federationSystemId).subscribeOn(scheduler)
    }

    fun linkFederationSystem(keycloak: String, federationSystemId: Long, name: String, surname: String, email: String): Single<Result<ResultCodeResponse>> {
        return authRequesterProvider.get().linkNordanexAccountWithFederationSystem(LinkFederationSystemBody(federationSystemId, keycloak, name, surname, email)).toResult().subscribeOn(scheduler)
    }

    fun unlinkFederationSystem(): Single<Boolean> {
        return authRequesterProvider.get()
                .getUserInstanceFederationSystems().flatMap {
                    // Picks the linked system whose federation system id equals the configured
                    // integer resource; with no match the unlink request is sent with id 0.
                    val mainFederationSystem = it.firstOrNull { it.federationSystem.id.toLong() == context.resources.getInteger(R.integer.custom_federation_system_id).toLong() }

                    authRequesterProvider.get().unlinkFederationSystem(mainFederationSystem?.id?.toLong() ?: 0).toResult().map {
                          false
                    }
                }.subscribeOn(scheduler)
    }

    /**
     * Does nothing unless store mode is on; otherwise it pushes the fetched list into
     * multiUsersRelay on the main thread, and errors are only logged.
     */
    fun tryToUpdateSwitchUsers(token: String) {
        if(!isUserStoreEnabled) return
        getSwitchUsers(token).observeOn(AndroidSchedulers.mainThread()).subscribe({ multiUsersUpdated().accept(it) }, {
            Timber.e(it)

        })
    }

}
