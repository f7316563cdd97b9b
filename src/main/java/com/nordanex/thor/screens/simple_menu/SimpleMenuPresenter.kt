/*
 * Runs a simple menu screen. On construction it subscribes to authentication, multi-user, username
 * and charging-session streams and pushes what they produce into SimpleMenuViewModel relays, and
 * it builds the button list from a string-array resource. When a user becomes authenticated it
 * fetches authorization data and keeps terms and GDPR consents as pairs whose Boolean stays null
 * until answered. goTroughConsents shows the first unanswered one, and onConsentAnswered records
 * the answer and calls it again, so the dialogs chain until none are left. Button clicks,
 * notification bundles and deep links map to ScreenNavigator calls, and every long-lived
 * subscription goes into the screen-scoped DisposableManager.
 */
package com.nordanex.thor.screens.simple_menu

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.nordanex.thor.R
import com.nordanex.thor.base.drawer.DrawerOutsideActionConsumer
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.auth.AuthRepository.SwitchUserResult
import com.nordanex.thor.data.auth_store.AuthStoreRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.model.enums.NotificationTypes
import com.nordanex.thor.model.user.SwitchUser
import com.nordanex.thor.notifications.NotificationData
import com.nordanex.thor.screens.home.HomeOpenTab
import com.nordanex.thor.screens.home.SwitchUserClickListener
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.isAppInForeground
import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject
import javax.inject.Named

/**
 * Building an instance is enough to start all its subscriptions, because init runs bindAuthWatcher
 * and setupButtons. The view only needs to read the view model relays and forward clicks and
 * consent answers here.
 */
@ScreenScope
class SimpleMenuPresenter @Inject constructor(
    private val authRepo: AuthRepository,
    val context: Context,
    val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager,
    private val instanceDataRepository: InstanceDataRepository,
    private val privateRepository: DuskyPrivateRepository,
    val viewModel: SimpleMenuViewModel,
    private val activityViewModel: ActivityViewModel,
    private val onlineDataService: OnlineDataService,
    private val userRepository: UserRepository,
    private val localisationService: LocalisationService,
    private val authStoreRepository: AuthStoreRepository,
    @Named("SwitchUserDataSource") private val switchUserDataSource: RecyclerDataSource
) : SwitchUserClickListener,
    DrawerOutsideActionConsumer {

    /**
     * Stays null until the first successful authorize response. A pair's first value is null while
     * the term is unanswered and becomes true once it is accepted; declining a term logs out
     * instead of storing false.
     */
    private var terms: MutableList<Pair<Boolean?, Term>>? = null
    /**
     * Same scheme as terms, but first can also become false. That happens only for consents whose
     * type id is not 1, since a decline of any other consent logs out.
     */
    private var gdprs: MutableList<Pair<Boolean?, Consent>>? = null
    /**
     * Mirrors whether the latest username emission was Some. It starts false, so trackTealiumEvent
     * sends nothing until a username has arrived.
     */
    private var userIsLoggedIn: Boolean = false

    /**
     * Both calls run once, at construction. setupButtons reads the resource array synchronously
     * and publishes the button list a single time.
     */
    init {
        bindAuthWatcher()
        setupButtons()
    }

    /**
     * The dialog is closed before the login request starts, so it hides even if the request fails.
     * Results come back on the main thread because the LOGGED_OUT branch navigates.
     */
    override fun onSwitchUserSelected(user: SwitchUser) {
        viewModel.switchUserDialogUpdated().accept(false)
        disposableManager.add(authRepo.loginSwitchUser(user.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only LOGGED_OUT changes screens: it opens login and passes the stored
                    // token's email, which may be null. SUCCESS and FAILED are only logged.
                    when (it.switchUserResult) {
                        SwitchUserResult.SUCCESS -> Timber.d("Switch user success")
                        SwitchUserResult.FAILED -> Timber.e("Switch user failed")
                        SwitchUserResult.LOGGED_OUT -> screenNavigator.goToLogin(PopNavigationResolver(), it.storeToken?.email)
                    }
                },
                { err ->
                    Timber.e(err)
                }
            ))
    }

    /**
     * Opening the switch dialog only sets the view model flag; the user list itself comes from
     * switchUserDataSource.
     */
    override fun onSwitchUserClicked() {
        viewModel.switchUserDialogUpdated().accept(true)
    }

    fun dismissSwitchDialog() {
        viewModel.switchUserDialogUpdated().accept(false)
    }

    /**
     * The custom_login_only resource flag sends users to the JWT login instead of the standard
     * one. Both screens get a PopNavigationResolver.
     */
    fun handleLogin() {
        if (context.resources.getBoolean(R.bool.custom_login_only))
            screenNavigator.goToJwtLogin(PopNavigationResolver())
        else
            screenNavigator.goToLogin(PopNavigationResolver())
    }

    fun goToCurrentCharging() {
        screenNavigator.goToCurrentCharging()
    }

    /**
     * Adds four independent subscriptions in one call, so they all end together when the
     * DisposableManager is disposed.
     */
    private fun bindAuthWatcher() {
        disposableManager.add(
            authRepo.isUserAuthenticated()
                .distinctUntilChanged()
                .filter { it }
                .doOnNext {
                    // distinctUntilChanged plus filter let only a change to authenticated reach
                    // this point, so repeated true values neither rebind the welcome text nor
                    // refetch authorization. Each new login still adds one more translation
                    // binding to the manager.
                    disposableManager.add(
                        localisationService.bindTranslation(
                            R.string.welcome_to_the_service_pS,
                            { tS -> viewModel.welcomeTextUpdated().accept(context.getString(R.string.welcome_to_the_service, tS)) }))
                }
                .flatMap { privateRepository.getAuthorize().toRxOperationResult().toObservable() }
                .subscribe(
                    {
                        // A failed result or a missing payload soft-logs-out. A success replaces
                        // both lists, so after every login all consents start as unanswered and
                        // are asked again.
                        if (it.wasSuccessful && it.data != null) {
                            // Each entry starts with a null answer; goTroughConsents treats that
                            // as still pending.
                            terms = it.data!!.termsAndConditions.map { Pair(null, it.toModel()) }.toMutableList()
                            gdprs = it.data!!.gdprConsentVersions.map { Pair(null, it.toModel()) }.toMutableList()
                            // Starts the dialog chain. Later steps are driven by
                            // onConsentAnswered.
                            goTroughConsents()
                        } else {
                            handleLoginFail()
                        }
                    },
                    { err ->
                        handleLoginFail()
                        // Logged after handleLoginFail, so the soft logout and the popup happen
                        // even when the error itself cannot be handled.
                        Timber.e(err)
                    }
                ),
            authRepo.multiUsersObservable()
                .flatMap { list -> userRepository.userIdObservable().firstOrError().onErrorReturnItem(None).map(SimpleMenuPresenterBindAuthWatcherClosure6x1(list)).toObservable() }
                .doOnNext { switchUserDataSource.data = it as List<RecyclerItem> }
                .flatMap { list -> authRepo.isUserAuthenticated().firstOrError().onErrorReturnItem(true).map(SimpleMenuPresenterBindAuthWatcherClosure8x1(list)).toObservable() }
                .subscribe(
                    {
                        // The user list has already been published to switchUserDataSource by this
                        // point. If the user-id or authentication lookup fails, None or true is
                        // used so the chain still emits. With exactly one entry it is selected at
                        // once, which closes the dialog. The next line then keeps the dialog
                        // closed. For example, size 1 gives an automatic switch and false, size 3
                        // gives true, and size 0 gives false.
                        if (it.size == 1) {
                            onSwitchUserSelected(it.first())
                        }
                        viewModel.switchUserDialogUpdated().accept(it.size > 1)
                    }
                ) {
                    // Once an error arrives, RxJava ends this subscription, so later multi-user
                    // changes are no longer seen.
                    Timber.e(it)
                },
            userRepository.usernameObservable()
                .observeOn(AndroidSchedulers.mainThread()) // Take user info
                .subscribe(
                    {
                        // Update view
                        if (it is Some) {
                            // Set before the greeting is built, so analytics events are tracked
                            // from the first named emission onward.
                            userIsLoggedIn = true

                            // Remove text after white space
                            var name: String = it.component1() ?: ""
                            // Keeps only the first word: "Anna Maria" becomes "Anna". A result of
                            // -1 (no whitespace) or 0 (leading whitespace) leaves the name
                            // unchanged.
                            val spaceIndex = name.indexOfFirst { c -> c.isWhitespace() }
                            if (spaceIndex > 0) {
                                name = name.take(spaceIndex)
                            }

                            // Check time of day
                            val hour: Int = ZonedDateTime.now().hour

                            // Get proper translation string and get translation
                            val translationKey =
                                when (hour) {
                                    in 5 until 12 -> R.string.good_morning_pS
                                    in 12 until 17 -> R.string.good_afternoon_pS
                                    in 17 until 25 -> R.string.good_evening_pS
                                    in 0 until 5 -> R.string.good_evening_pS
                                    else -> R.string.good_afternoon_pS
                                }
                            // The hour is read once per username emission, so the greeting does
                            // not change as the day goes on. For example, hour 14 picks good
                            // afternoon and hour 3 picks good evening. The translated pattern is
                            // then formatted with the first name, and each emission adds another
                            // binding to the manager.
                            disposableManager.add(
                                localisationService.bindTranslation(
                                    translationKey,
                                    { tS ->
                                        viewModel.greetingUpdated().accept(Some(tS.format(name)))
                                    }
                                )
                            )

                        } else {
                            // A None username clears the flag, which stops analytics tracking, and
                            // hides the greeting.
                            userIsLoggedIn = false
                            // Remove greeting text
                            viewModel.greetingUpdated().accept(None)
                        }
                    }
                ),
            // Watch charging session
            onlineDataService.currentChargingSessions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only the first session is shown. A session with no stateOfCharge is sent as
                    // Some(-1f), so the view can tell an active session without a charge value
                    // apart from no session (None).
                    if (it.isEmpty()) {
                        viewModel.currentChargingUpdated().accept(None)
                    } else {
                        val battery = it.first().stateOfCharge
                        if (battery != null) {
                            viewModel.currentChargingUpdated().accept(Some(battery))
                        } else {
                            viewModel.currentChargingUpdated().accept(Some(-1f))
                        }
                    }
                }
        )
    }

    /**
     * Forwards drawer counter updates to the view model. distinctUntilChanged drops repeated equal
     * values, and errors are logged.
     */
    private fun bindObserveUnreadTickets() {
        disposableManager.add(
            onlineDataService.drawerCounters()
                .distinctUntilChanged()
                .subscribe(
                    {
                        viewModel.updateDrawerCounters().accept(it)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * The soft logout always happens. The error popup appears only when the app is in the
     * foreground.
     */
    private fun handleLoginFail() {
        authRepo.softLogout()
        if (isAppInForeground()) {
            activityViewModel.onPopup()
                .accept(Popup(popupType = PopupType.ERROR, textRes = R.string.login_error))
        }
    }

    /**
     * Terms come before GDPR consents, and within each list the first pending entry wins. For
     * example, with one answered term and two pending consents, the first consent is shown. Term
     * dialogs use the term's title and GDPR dialogs use the version string. A null list counts as
     * having nothing pending, and once nothing is pending the dialog relay is cleared.
     */
    private fun goTroughConsents() {
        when {
            terms?.firstOrNull { it.first == null } != null -> {
                val term = terms!!.first { it.first == null }
                viewModel.termsAndConditionsDialogUpdated()
                    .accept(
                        AlertDialogData(
                            term.second.content,
                            term.second.title,
                            R.string.accept_btn,
                            R.string.disagree_and_logout
                        )
                    )
            }
            gdprs?.firstOrNull { it.first == null } != null -> {
                val gdpr = gdprs!!.first { it.first == null }
                viewModel.termsAndConditionsDialogUpdated()
                    .accept(
                        AlertDialogData(
                            gdpr.second.content,
                            gdpr.second.version,
                            R.string.accept_btn,
                            R.string.disagree_and_logout
                        )
                    )
            }
            else -> viewModel.clearDialogRelay()
        }
    }

    /**
     * Picks the pending item in the same order as goTroughConsents, so the answer belongs to the
     * dialog on screen. Items are matched by id, so entries sharing an id are marked together.
     * With nothing pending, the call does nothing.
     */
    fun onConsentAnswered(isAccepted: Boolean){
        val term = terms?.firstOrNull { it.first == null }
        val gdpr = gdprs?.firstOrNull { it.first == null }
        if(term!=null){
            if(isAccepted){
                // The local list is updated before the server call and the next dialog appears
                // without waiting for the server. The acceptance result is not checked.
                terms = terms?.map { if(it.second.id == term.second.id) Pair(true, it.second) else it }?.toMutableList()
                privateRepository.acceptTerms(term.second.id).subscribe ({ success ->  }, {
                })
                goTroughConsents()
            }
            else{
                // Declining a term stores no answer and logs out.
                authRepo.logout()
            }
        }else if(gdpr!=null){
            if(isAccepted || gdpr.second.type.id != 1){ // type id 1 cannot be declined
                // Records the actual answer, so a declined declinable consent is stored as false
                // and counts as answered.
                gdprs = gdprs?.map {  if(it.second.id == gdpr.second.id) Pair(isAccepted, it.second) else it }?.toMutableList()
                if(!isAccepted) privateRepository.declineGdpr(gdpr.second.id).subscribe ({ success -> }, {
                })
                else privateRepository.acceptGdpr(gdpr.second.id).subscribe ({ success -> }, {
                })
                // Moves on to the next pending consent, or clears the dialog when none remain.
                goTroughConsents()
            } else { // non-declinable consent declined -> logout
                authRepo.logout()
            }
        }
    }

    /**
     * The position indexes into the list published by setupButtons, not into the raw resource
     * array. Each click subscribes anew and reacts to whatever the relay emits to that
     * subscription.
     */
    fun onSimpleMenuButtonClicked(buttonPosition: Int) {
        disposableManager.add(
            viewModel.menuButtons()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { menuButtons ->
                    when (menuButtons[buttonPosition]) {
                        SimpleMenuViewModel.SimpleMenuButtonAction.PAYMENTS -> goToPayment()
                        SimpleMenuViewModel.SimpleMenuButtonAction.PROFILE -> goToProfile()
                        SimpleMenuViewModel.SimpleMenuButtonAction.SUBSCRIBE -> goToSubscribe()
                        SimpleMenuViewModel.SimpleMenuButtonAction.TIPS -> goToTips()
                        SimpleMenuViewModel.SimpleMenuButtonAction.SUPPORT -> goToSupport()
                        SimpleMenuViewModel.SimpleMenuButtonAction.MAP -> goToMap()
                        SimpleMenuViewModel.SimpleMenuButtonAction.LIST -> goToList()
                        SimpleMenuViewModel.SimpleMenuButtonAction.START_CHARGING -> goToScan()
                        SimpleMenuViewModel.SimpleMenuButtonAction.FAVOURITES -> goToFavourites()
                        else -> {}
                    }
                }
        )
    }

    /**
     * Resource strings match enum ids case-insensitively, strings with no match are dropped, and
     * order is kept. For example, ["map", "Profile", "foo"] gives [MAP, PROFILE], so later entries
     * move up one position.
     */
    fun setupButtons() {
        val menuButtonsArray = context.resources.getStringArray(R.array.simple_menu).toList()
        val menuButtons = mutableListOf<SimpleMenuViewModel.SimpleMenuButtonAction>()
        menuButtonsArray.forEach {
            val enumValue = SimpleMenuViewModel.SimpleMenuButtonAction.values().firstOrNull { enum -> enum.id.equals(it, true) }
            enumValue?.let { enum -> menuButtons.add(enum) }
        }
        viewModel.menuButtonsUpdate()
            .accept(menuButtons)
    }

    fun goToPayment() {
        screenNavigator.goToPaymentDashboard()
    }

    fun goToProfile() {
        screenNavigator.goToProfile()
    }

    /**
     * Opens a web view on the instance's ourServiceLink once instance data loads. A load error is
     * only logged, and nothing opens.
     */
    fun goToSubscribe() {
        disposableManager.add(
            instanceDataRepository.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { instanceData ->
                        screenNavigator.goToWebView(
                            WebViewInitObject(
                                null,
                                Uri.parse(instanceData.ourServiceLink),
                                R.string.nav_our_service
                            )
                        )
                    },
                    { err ->
                        Timber.e(err)
                    }
                )
        )
    }

    fun goToTips() {
        screenNavigator.goToHelp(false)
    }

    /**
     * A null external support link is passed on as an empty string, together with the
     * externalSupportEnabled flag.
     */
    fun goToSupport() {
        disposableManager.add(
            instanceDataRepository.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { instanceData ->
                        screenNavigator.goToSupport(
                            SupportRootInitObj(
                                instanceData.externalSupportEnabled, instanceData.externalSupportLink ?: ""
                            )
                        )
                    },
                    { err ->
                        Timber.e(err)

                    }
                )
        )
    }

    /**
     * The analytics event is recorded only for a logged-in user; navigation happens either way.
     */
    fun goToMap() {
        trackTealiumEvent(TealiumHelper.Event.MAP_HOME)
        screenNavigator.goToOldHomeScreen(HomeOpenTab.MAP)
    }

    fun goToList() {
        screenNavigator.goToOldHomeScreen(HomeOpenTab.LIST)
    }

    /**
     * Tracked the same way as the map event, before navigating.
     */
    fun goToFavourites() {
        trackTealiumEvent(TealiumHelper.Event.FAVOURITES_HOME)
        screenNavigator.goToFavourites()
    }

    /**
     * Opens the scanner pager in start-charging mode with the tab, button and hint strings for
     * that mode.
     */
    fun goToScan() {
        trackTealiumEvent(TealiumHelper.Event.START_CHARGING_HOME)
        screenNavigator.goToScanPager(
            ScanType.START_CHARGING, ScannerPagerData(
                R.string.tab_scanner_camera_start_charging,
                R.string.tab_scanner_form_start_charging,
                R.string.btn_scan_start_charging,
                R.string.hint_scanner_evse
            ),
            null
        )
    }

    /**
     * Gated on userIsLoggedIn, which the username stream keeps up to date.
     */
    private fun trackTealiumEvent(event: TealiumHelper.Event) {
        if (userIsLoggedIn) {
            TealiumHelper.trackEvent(context, event)
        }
    }

    /**
     * Returns false only when the bundle has no MessageType. Any other value returns true,
     * including types with no branch here.
     */
    fun handleNotificationClick(bundle: Bundle): Boolean {
        val msgType = bundle.getString("MessageType") ?: return false
        when (NotificationTypes.fromValue(msgType)) {
            NotificationTypes.CURRENT_CHARGING_VEHICLE_FULL -> handleVehicleFullNotification()
            NotificationTypes.CHARGING_SESSION_ENDED -> handleSessionEndedNotification(bundle)
            NotificationTypes.CHARGING_SESSION_ENDED_FAULT -> handleSessionEndedFaultNotification(bundle)
            NotificationTypes.CHARGING_SESSION_STARTED -> handleSessionStartedNotification()
            NotificationTypes.USER_PAYMENT_ACCOUNT_EMPTY -> handleUserAccountEmptyNotification()
            NotificationTypes.USER_PAYMENT_BLOCKED -> handlePaymentBlockedBackground(bundle)
            NotificationTypes.RESERVATION_APPROACHING -> handleReservationApproachingNotification(bundle)
            NotificationTypes.TECHNICAL -> handleForegroundNotification(bundle)
            NotificationTypes.USER_PAYMENT_UNBLOCKED -> handleForegroundNotification(bundle)
            NotificationTypes.INVOICE_DOCUMENT_READY -> handleDocumentReadyNotification()
            NotificationTypes.MARKETING -> handleForegroundNotification(bundle)
            NotificationTypes.NEW_COUPONS -> handleForegroundNotification(bundle, true)
            NotificationTypes.NEW_COUPONS_TESTING -> handleForegroundNotification(bundle, true)
            NotificationTypes.SUPPORT_OPERATOR_RESPONDED -> handleOperatorRespondedNotification(bundle)
            else -> {}
        }
        return true
    }

    /**
     * Only the last path segment counts, in lower case. For example, "a/b/Login" gives "login" and
     * opens the login screen. Any other present link still returns true.
     */
    fun handleDeepLinks(bundle: Bundle): Boolean {
        val deepLink = bundle.getString("DeepLinkUri") ?: return false
        val screenDeepLink = deepLink.split('/').last().lowercase()
        when (screenDeepLink) {
            "login" ->
                screenNavigator.goToLogin(PopNavigationResolver())
        }
        return true
    }

    /**
     * Goes straight to the invoices screen.
     */
    private fun handlePaymentBlockedBackground(bundle: Bundle) {
        screenNavigator.goToInvoices()
    }

    private fun handleVehicleFullNotification() {
        screenNavigator.goToCurrentCharging()
    }

    private fun handleUserAccountEmptyNotification() {
        screenNavigator.goToPaymentDashboard()
    }

    private fun handleDocumentReadyNotification() {
        screenNavigator.goToPastSessionsInvoice(1L)
    }

    /**
     * Does nothing when the id is missing or null. A non-numeric id makes toLong throw
     * NumberFormatException.
     */
    private fun handleSessionEndedNotification(bundle: Bundle) {
        if (bundle.containsKey("ChargingSessionId")) {
            val sessionId: String? = bundle.getString("ChargingSessionId")
            sessionId?.let {
                screenNavigator.goToStopCharging(sessionId.toLong())
            }
        }
    }

    /**
     * Same id handling as a normal session end, with the same stop-charging destination.
     */
    private fun handleSessionEndedFaultNotification(bundle: Bundle) {
        if (bundle.containsKey("ChargingSessionId")) {
            bundle.getString("ChargingSessionId")?.let {
                screenNavigator.goToStopCharging(it.toLong())
            }
        }
    }

    private fun handleSessionStartedNotification() {
        screenNavigator.goToCurrentCharging()
    }

    /**
     * Fetches bookings, filters them with a closure built from the bundle, and opens the first
     * match. An empty result or an error leaves the screen unchanged.
     */
    private fun handleReservationApproachingNotification(bundle: Bundle) {
        if (bundle.containsKey("ChargingReservationId")) {
            disposableManager.add(privateRepository.getBookings(false)
                .map(SimpleMenuPresenterHandleReservationApproachingNotificationClosure(bundle))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { foundBooking ->
                        if (foundBooking.isNotEmpty()) {
                            screenNavigator.goToBookingDetails(foundBooking.first())
                        }
                    },
                    {
                        // Just ignore
                    }
                ))

        }
    }

    /**
     * Opens the support ticket; a non-numeric TicketId makes toLong throw.
     */
    private fun handleOperatorRespondedNotification(bundle: Bundle) {
        if (bundle.containsKey("TicketId")) {
            val ticketId: String? = bundle.getString("TicketId")
            ticketId?.let {
                screenNavigator.goToSupportTicketDetails(ticketId.toLong())
            }
        }
    }

    /**
     * The title falls back from the app key to the FCM "gcm.n.title" key, then to "". The body
     * prefers rich content, then the plain body, then "gcm.n.body", then "". The Boolean marks
     * coupon notifications.
     */
    private fun handleForegroundNotification(bundle: Bundle, isCoupon: Boolean = false) {
        // Inform Activity View Model to show the notification
        activityViewModel.onNotification().accept(
            Triple(
                bundle.getString(NotificationData.TITLE.key) ?: bundle.getString("gcm.n.title") ?: "",
                bundle.getString(NotificationData.RICH_CONTENT.key) ?: bundle.getString(NotificationData.BODY.key) ?: bundle.getString("gcm.n.body") ?: "",
                isCoupon
            )
        )
    }
}
