/*
 * Runs the start-charging screen. It starts one of three flows: a roaming start, a payable flow
 * that first loads the payment provider, or a free flow that goes straight to the coupon and
 * vehicle checks. Pay-as-you-go accounts go through preauthorization, either reusing an existing
 * preauthorization id or using card selection or provider screens that end in
 * preauthorizeWithNonce and then startCharging with the returned id. After a successful start
 * command it polls the current charging sessions for up to 60 seconds and reports success, or on
 * timeout an error plus a stop command. Steps share mutable fields such as paymentProvider,
 * prereq, couponId, citData, inPaymentFlow and sessionDisposable, so paymentProvider must be
 * loaded before any card or provider handling reads it.
 */
package com.nordanex.thor.screens.charging.start

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.Controller
import com.braintreepayments.api.PaymentMethodNonce
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.data.payment.CitData
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.payment.util.CardcomPaymentListener
import com.nordanex.thor.data.payment.util.CardcomPaymentResponse
import com.nordanex.thor.data.payment.util.CardcomPaymentStatus
import com.nordanex.thor.data.payment.util.NetsPaymentListener
import com.nordanex.thor.data.payment.util.NetsPaymentResponse
import com.nordanex.thor.data.payment.util.NetsPaymentStatus
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultErrorType
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.model.payment.PreauthorizeWithNonceResponse
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.schemes.charging.ChargingCommandResponseScheme
import com.nordanex.thor.model.schemes.charging.RoamingStopResponseScheme
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.screens.location.LocationController
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.nordanex.thor.screens.payment.DeleteCreditCardPresenter
import com.nordanex.thor.screens.payment.SimpleCreditCardRendererListener
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.screens.payment.wallet.cards.CardSelectedListener
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.extensions.delayedSingle
import com.nordanex.thor.util.payment.Bepaid
import com.nordanex.thor.util.payment.EService
import com.nordanex.thor.util.payment.Nets
import com.nordanex.thor.util.payment.PaymentProcessorService
import com.nordanex.thor.util.subscribeSafe
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

/**
 * Screen-scoped presenter built by injection. It extends DeleteCreditCardPresenter and implements
 * the card-renderer, add-card, Cardcom and Nets listener interfaces, so card lists, add-card pages
 * and payment web views call back into it. Both priceFormatter and currencyFormatter are
 * CurrencyFormatter instances. PayU Russia uses priceFormatter for its currency, and the
 * preauthorization bottom sheet receives currencyFormatter.
 */
@ScreenScope
class StartChargingPresenter @Inject constructor(
    internal val viewModel: StartChargingViewModel,
    private val activity: Activity,
    internal val dataObj: StartChargingDataObj,
    private val privateRepository: DuskyPrivateRepository,
    @ForScreen internal val disposableManager: DisposableManager,
    private val userRepository: UserRepository,
    private val paymentRepository: PaymentRepository,
    internal val screenNavigator: ScreenNavigator,
    private val instanceDataRepository: InstanceDataRepository,
    private val httpResultParser: HttpResultParser,
    internal val paymentCardsManager: Provider<PaymentCardsManager>,
    private val bepaid: Bepaid,
    private val eservice: EService,
    private val nets: Nets,
    private val paymentProviderHelper: PaymentProviderHelper,
    private val priceFormatter: CurrencyFormatter,
    internal val localisationService: LocalisationService,
    private val currencyFormatter: CurrencyFormatter,
    internal val settingsPreferences: SettingsPreferences,
    internal val onlineDataService: OnlineDataService,
    activityViewModel: ActivityViewModel
) : DeleteCreditCardPresenter(disposableManager, paymentCardsManager, activityViewModel), SimpleCreditCardRendererListener,
    AddPaymentCardListener, CardcomPaymentListener, NetsPaymentListener {

    /**
     * Assigned only in loadPaymentProvider's doOnSuccess. Reading it earlier throws
     * UninitializedPropertyAccessException. That is why onPreauthorizationConfirm checks
     * isInitialized, and why the card and add-card handlers rely on the provider having loaded
     * first.
     */
    lateinit var paymentProvider: PaymentProviderEnum

    /**
     * Public flags set from outside. checkCardsForHandlingPayment reads isAdhocMit and isAdhoc to
     * decide between using the default card and showing the payment sheet, and whether to replace
     * the amount with 0.01.
     */
    var isAdhocMit: Boolean = false
    var isAdhoc: Boolean = false
    /**
     * Set by onCouponSelected and sent with both the local and the roaming start command. Null
     * means no coupon.
     */
    private var couponId: Long? = null
    /**
     * While true, onBraintreePaymentProviderResult returns immediately and ignores the nonce.
     */
    var depositFlowOpen = false
    /**
     * Set true in handleTroughNordanex and reset to false in startCharging. While it is true,
     * onCreditCardSelected drops further selections.
     */
    var inPaymentFlow = false
    /**
     * Exposed through getChargingData and setChargingData. Nothing else in this presenter reads
     * it.
     */
    internal var chargingData: StartChargingRequirements? = null
    /**
     * Holds the first session seen by the start-charging poll.
     */
    internal var currentSession: CurrentChargingSession? = null
    /**
     * Delayed action that closes the POI offer. onVisitPageClicked cancels it so the offer is not
     * closed while the linked page is open.
     */
    private var closePoiOfferTimer: Disposable? = null
    /**
     * The 60-second session-polling subscription. It is disposed on success, on error and before
     * navigating to current charging, so a late emission or the timeout callback cannot act after
     * the outcome is decided.
     */
    internal var sessionDisposable: Disposable? = null

    /**
     * Last prerequisites passed to handlePaymentForProvider. The PayU Russia, EService, Bepaid and
     * Nets add-card paths read it and do nothing while it is still null.
     */
    private var prereq: PaymentPrerequisites? = null
    /**
     * Filled when the Nets secure page opens in startChargingPayAsYouGo. onCitConfirmation reads
     * it after the web view reports success.
     */
    private var citData: CitData? = null

    /**
     * Roaming starts go straight to beginChargingProcessRoaming. Payable starts load the provider
     * first, because later card handling reads paymentProvider, and show a localized start error
     * if that load reports false. Free starts go straight to checkCoupons.
     */
    init {
        if (dataObj.isRoaming) {
            beginChargingProcessRoaming()
        } else if (dataObj.payable) {
            disposableManager.add(loadPaymentProvider().subscribeSafe { success ->
                if (success) {
                    checkCoupons()
                } else {
                    disposableManager.add(
                        localisationService.bindTranslation(
                            R.string.error_starting_charging,
                            StartChargingPresenterClosure1x1(this)
                        )
                    )
                }
            })
        } else {
            checkCoupons()
        }
    }

    /**
     * Bundles what a pay-as-you-go start needs: authorization data, payment prerequisites and the
     * connector's charging type.
     */
    data class StartChargingRequirements(
        val authorize: Authorize,
        val prereq: PaymentPrerequisites,
        val connectorType: ChargingTypeEnum
    )

    fun getPaymentProviderHelper() = paymentProviderHelper

    fun getChargingData() = chargingData

    fun setChargingData(chargingData: StartChargingRequirements?) {
        this.chargingData = chargingData
    }

    /**
     * Callback from the preauthorization bottom sheet. If the provider is already loaded,
     * accepting goes straight to handlePaymentForProvider. Otherwise it loads the provider first
     * and does nothing if that load returns false. Declining pops back to LocationController. In
     * both accept paths skipPreAuth is false, so an existing preauthorization id is reused.
     */
    internal fun onPreauthorizationConfirm(
        accepted: Boolean,
        prereq: PaymentPrerequisites,
        doNotShowAgain: Boolean
    ) {
        // Stores the inverse of the checkbox. doNotShowAgain = true saves false for showing the
        // message.
        settingsPreferences.setShowPreauthMessage(!doNotShowAgain)
        when {
            accepted && ::paymentProvider.isInitialized -> handlePaymentForProvider(
                paymentProvider,
                prereq,
                false
            )

            // paymentProvider is lateinit and not yet set here, so it must be loaded before
            // handlePaymentForProvider reads it.
            accepted -> loadPaymentProvider().subscribe { success ->
                if (success) {
                    handlePaymentForProvider(
                        paymentProvider,
                        prereq,
                        false
                    )
                }
            }

            else -> screenNavigator.popUntil(LocationController::class.java)
        }
    }

    /**
     * Emits whether the provider is usable. doOnSuccess assigns paymentProvider before the
     * mapping, so the field can be set even when the mapped value is false. Any error is turned
     * into false, so callers only ever see a Boolean and never an onError.
     */
    internal fun loadPaymentProvider(): Single<Boolean> {
        return paymentRepository
            .getPaymentProvider()
            .doOnSuccess { paymentProvider = it.provider }
            .map(StartChargingPresenterGetPaymentProviderClosure2)
            .onErrorReturn { false }
    }

    /**
     * Requests coupons only when the instance enables them and the start is payable. Otherwise it
     * emits an empty success result so the flow continues. Any non-empty successful list shows the
     * COUPONS state and stops here until onCouponSelected resumes. An empty list, a failed result
     * or an error all continue to checkVehicleConnectivity.
     */
    private fun checkCoupons() {
        disposableManager.add(instanceDataRepository.getInstanceData()
            .map { it.couponsEnabled && dataObj.payable }
            .flatMap { isCouponEnabled ->
                if (isCouponEnabled) {
                    privateRepository.getConnectorCompatibleCoupons(dataObj.connectorId, 10, 1)
                } else {
                    Single.just(httpResultParser.fromData(emptyList<Coupon>()))
                }
            }
            .subscribeSafe({
                if (it.isSuccess && !it.data.isNullOrEmpty()) {
                    viewModel.onState().accept(
                        StartChargingState(
                            StartChargingStateEnum.COUPONS
                        )
                    )
                } else {
                    checkVehicleConnectivity()
                }
            }, {
                checkVehicleConnectivity()
            }))
    }

    /**
     * Asks the backend about the vehicle only when the instance flag
     * checkIfVehicleConnectedBeforeStartCharging is set; otherwise it treats the vehicle as
     * connected. A false answer emits VEHICLE_NOT_FOUND with no message. A request error shows a
     * localized detection error and logs it.
     */
    private fun checkVehicleConnectivity() {
        disposableManager.add(
            instanceDataRepository.getInstanceData().flatMap {
                if (it.checkIfVehicleConnectedBeforeStartCharging) {
                    privateRepository.isVehicleConnected(
                        dataObj.connectorId,
                        dataObj.chargePointId
                    )
                } else {
                    Single.just(true)
                }
            }.subscribeSafe({ isConnected ->
                if (isConnected) {
                    beginChargingProcess()
                } else {
                    viewModel.onError().accept(
                        Pair(
                            StartChargingStateEnum.VEHICLE_NOT_FOUND,
                            null
                        )
                    )
                }
            }, {
                disposableManager.add(
                    localisationService.bindTranslation(
                        R.string.error_detecting_vehicle,
                        StartChargingPresenterCheckVehicleConnectivityClosure3x1(this)
                    )
                )
                Timber.e(it)
            })
        )
    }

    /**
     * Chooses the start path from the account's contract type, with the loading indicator bound to
     * the request. A missing contract type counts as MONTHLY_SUBSCRIBER and falls to
     * startCharging(null). Pay-as-you-go accounts fetch authorization and prerequisites first, and
     * top-up accounts check their balance. Non-payable starts also go to startCharging(null). A
     * failed status request reports a generic start error.
     */
    fun beginChargingProcess() {
        disposableManager.add(
            userRepository.userAccountStatus().bindProgressVM(viewModel.loadingUpdated()).subscribe({ status ->
                if (dataObj.payable) {
                    // Example: contractType null gives the MONTHLY_SUBSCRIBER id. That matches
                    // neither named branch, so charging starts without preauthorization.
                    when (status.contractType?.id
                        ?: ContractTypeEnum.MONTHLY_SUBSCRIBER.id) {
                        ContractTypeEnum.PAY_AS_YOU_GO.id -> {
                            // Single.zip emits only after both requests succeed, and fails if
                            // either fails. The combined value is then handled by the closure
                            // callbacks, with 30L passed to subscribeSafe.
                            Single.zip(
                                privateRepository.getAuthorize(),
                                paymentRepository.getPrerequisites(
                                    dataObj.chargePointId,
                                    dataObj.connectorId,
                                    PurchaseTypeEnum.PAY_AS_YOU_GO
                                ),
                                StartChargingPresenterBeginChargingProcessClosure1x1(this)
                            ).subscribeSafe(
                                StartChargingPresenterBeginChargingProcessClosure1x2(this),
                                StartChargingPresenterBeginChargingProcessClosure1x3,
                                30L
                            )
                        }

                        ContractTypeEnum.TOPUP_PAY_PER_USAGE.id -> {
                            startChargingTopup(status)
                        }

                        else -> startCharging(null)
                    }
                } else {
                    startCharging(null)
                }
            }, {
                Timber.e(it)
                onErrorStartCharging(null)
            })
        )
    }

    /**
     * Registers the confirm callback with the fragment manager before showing the sheet, so the
     * user's choice reaches onPreauthorizationConfirm. The activity must be an AppCompatActivity
     * because of the cast. Fresh authorization data is fetched with the true argument before the
     * sheet is built.
     */
    fun showPreauthorizationBottomSheet(startChargingRequirements: StartChargingRequirements) {
        PreauthorizationBottomSheetFragment.registerConfirmCallback(
            (activity as AppCompatActivity).supportFragmentManager,
            StartChargingPresenterShowPreauthorizationBottomSheetClosure(this)
        )

        // Observing on the main thread lets the fragment be created and shown from the success
        // callback.
        disposableManager.add(
            privateRepository
                .getAuthorize(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ authorize ->
                    PreauthorizationBottomSheetFragment(
                        localisationService,
                        currencyFormatter,
                        settingsPreferences,
                        authorize,
                        startChargingRequirements.prereq,
                        startChargingRequirements.connectorType,
                        StartChargingPresenterShowPreauthorizationBottomSheetFragmentClosure2x1(
                            this,
                            startChargingRequirements
                        )
                    ).show(
                        (activity as AppCompatActivity).supportFragmentManager,
                        PreauthorizationBottomSheetFragment::class.java.name
                    )
                }, StartChargingPresenterShowPreauthorizationBottomSheetClosure3(Timber.Forest))
        )
    }

    /**
     * Requires roamingActorId and roamingPlatformId to be non-null; the !! operator throws
     * otherwise. A successful result starts the same 60-second session poll as local starts. A
     * failed result reports the server message, and a stream error reports a generic error.
     */
    private fun startChargingRoaming(preauthId: Long?) {
        disposableManager.add(privateRepository.startChargingRoaming(
            dataObj.evse,
            dataObj.roamingActorId!!,
            dataObj.roamingPlatformId!!,
            dataObj.connectorId,
            preauthId,
            couponId
        ).bindProgressVM(viewModel.loadingUpdated()).subscribeSafe({
            // Fetches the plug-reminder title through the closure on every response, before the
            // success check.
            localisationService.bindTranslation(
                R.string.make_sure_vehicle_plug_title,
                StartChargingPresenterStartChargingRoamingClosure1x1(this)
            )
            if (it.isSuccess) {
                // takeUntil completes the stream when the 60-second timer fires. The completion
                // callback then calls onStartChargingTimeout, which for roaming goes to the
                // current-charging screen.
                val onlineData = onlineDataService.currentChargingSessions()
                    .takeUntil(Observable.timer(60, TimeUnit.SECONDS))
                sessionDisposable = onlineData.subscribe(
                    StartChargingPresenterStartChargingRoamingClosure1x2(this),
                    StartChargingPresenterStartChargingRoamingClosure1x3(this),
                    {
                        Timber.d("Charging wait timeout elapsed.")
                        onStartChargingTimeout()
                    })
            } else {
                onErrorStartCharging(it.error?.message)
            }
        }, {
            Timber.e(it)
            onErrorStartCharging(null)
        }))
    }

    /**
     * Returns silently if either roaming id is missing. Monthly subscriber, monthly pay-per-usage
     * and missing contract types start roaming at once with no preauthorization. Every other type
     * goes through goToCouponsIfNoError, then checkCoupons, checkVehicleConnectivity and
     * beginChargingProcess. There, startCharging routes back to startChargingRoaming because
     * isRoaming is set.
     */
    private fun beginChargingProcessRoaming() {
        if (dataObj.roamingActorId == null || dataObj.roamingPlatformId == null) {
            return
        }

        disposableManager.add(
            userRepository.userAccountStatus().bindProgressVM(viewModel.loadingUpdated())
                .subscribeSafe({
                    when (it.contractType?.id
                        ?: ContractTypeEnum.MONTHLY_SUBSCRIBER.id) {
                        ContractTypeEnum.MONTHLY_SUBSCRIBER.id, ContractTypeEnum.MONTHLY_PAY_PER_USAGE.id -> {
                            privateRepository.startChargingRoaming(
                                dataObj.evse,
                                dataObj.roamingActorId!!,
                                dataObj.roamingPlatformId!!,
                                dataObj.connectorId,
                                null,
                                couponId
                            )
                                .bindProgressVM(viewModel.loadingUpdated())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    StartChargingPresenterBeginChargingProcessRoamingClosure1x1(this),
                                    StartChargingPresenterBeginChargingProcessRoamingClosure1x2(this)
                                )
                        }

                        else -> goToCouponsIfNoError()
                    }
                }, StartChargingPresenterBeginChargingProcessRoamingClosure2(Timber.Forest))
        )
    }

    /**
     * Takes the first state the view model emits and continues to the coupon check only if it
     * carries no error resource. If an error is shown, the flow stops here.
     */
    private fun goToCouponsIfNoError() {
        disposableManager.add(viewModel.state().firstOrError().subscribeSafe({
            if (it.errorRes == null) {
                checkCoupons()
            }
        }, StartChargingPresenterGoToCouponsIfNoErrorClosure2(Timber.Forest)))
    }

    /**
     * Disposes the session poll before reporting, so a late session emission cannot report success
     * after the error has been shown.
     */
    internal fun onErrorStartCharging(errorMessage: String?) {
        sessionDisposable?.dispose()
        viewModel.onError().accept(
            Pair(
                StartChargingStateEnum.ERROR_START_CHARGING,
                errorMessage
            )
        )
    }

    /**
     * The preAuthId comes from an existing or new preauthorization, or is null for flows without
     * one.
     */
    internal fun startCharging(preAuthId: Long? = null) {
        Timber.d("START CHARGING - Pre authorization ID: %s", preAuthId)

        // Clears the payment guard so a later card selection, for example after an error and a
        // retry, is handled again.
        inPaymentFlow = false

        if (dataObj.isRoaming) {
            startChargingRoaming(preAuthId)
        } else {
            // Converts the time limit into hours from now. Example: now 10:00 and limit 11:30
            // gives 90 minutes, 90 / 60f = 1.5. A limit already in the past gives a negative
            // value, and no limit gives null.
            val limitsHours = dataObj.timeLimits?.let { timeLimits ->
                ChronoUnit.MINUTES.between(
                    ZonedDateTime.now(),
                    timeLimits
                ) / 60f
            }
            // Instance data is fetched alongside the start command so the response handler knows
            // whether the POI offer is enabled. If either request fails, the zip fails as a whole.
            disposableManager.add(
                Single.zip(
                    privateRepository.startCharging(
                        dataObj.evse,
                        preAuthId,
                        couponId,
                        dataObj.limitsEnabled,
                        dataObj.energyLimits,
                        limitsHours,
                        dataObj.connectorId
                    ),
                    instanceDataRepository.getInstanceData(),
                    BiFunction { t1: Result<ChargingCommandResponseScheme>, t2: InstanceData ->
                        Pair(
                            t1,
                            t2
                        )
                    }
                )
                    .bindProgressVM(viewModel.loadingUpdated())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeSafe({
                        val result = it.first
                        val data = it.second

                        // Only a successful command starts session polling; otherwise the server's
                        // error message is shown.
                        if (result.isSuccess) {
                            onStartChargingResponse(data)
                        } else {
                            onErrorStartCharging(result.error?.message)
                        }

                    }, StartChargingPresenterStartChargingClosure3)
            )
        }
    }

    /**
     * Every emission refreshes the plug-reminder title and checks the first current session. A
     * session with chargingFrom or connectedFrom set counts as started. A stream error or the
     * 60-second completion both lead to onStartChargingTimeout.
     */
    private fun onStartChargingResponse(instanceData: InstanceData) {
        // Poll the current sessions for up to 60 seconds until the started session appears.
        val onlineData = onlineDataService.currentChargingSessions()
            .takeUntil(Observable.timer(60, TimeUnit.SECONDS))
        sessionDisposable = onlineData.subscribe({
            localisationService.bindTranslation(
                R.string.make_sure_vehicle_plug_title,
                StartChargingPresenterOnStartChargingResponseClosure1x1(this)
            )
            // Only the first session in the list is considered; an empty list just waits for the
            // next emission.
            val firstSession = it.firstOrNull()
            if (firstSession != null) {
                currentSession = firstSession
                // Sessions with neither timestamp set are stored in currentSession but do not
                // count as started.
                if (firstSession.chargingFrom != null || (firstSession.connectedFrom != null)) {
                    if (instanceData.startChargingPoiOfferEnabled) {
                        viewModel.stateUpdated()
                            .accept(StartChargingStateEnum.START_CHARGING_SUCCESSFUL_SHOW_POI)
                    } else {
                        viewModel.stateUpdated().accept(StartChargingStateEnum.START_CHARGING_SUCCESSFUL)
                    }
                    // Disposing ends the subscription, so the completion callback, and with it the
                    // timeout path, does not run after a success.
                    sessionDisposable?.dispose()
                }
            }
        }, {
            Timber.e(it)
            onStartChargingTimeout()
        }, {
            Timber.d("Charging wait timeout elapsed.")
            onStartChargingTimeout()
        })
    }

    /**
     * Success results have a null error, so every comparison below is false and the method returns
     * without stopping.
     */
    internal fun onStopChargingResponse(it: Result<RoamingStopResponseScheme>) {
        // Only these API error codes or an auth error force the charging to stop.
        when {
            it.error?.apiErrorCode == 6202L -> Unit
            it.error?.apiErrorCode == 6204L -> Unit
            it.error?.apiErrorCode == -1L -> Unit
            it.error?.errorType == ResultErrorType.AUTH -> Unit
            else -> return
        }

        forceStopCharging()
    }

    /**
     * Sends the force-stop command and ignores its result.
     */
    private fun forceStopCharging() {
        disposableManager.add(
            privateRepository
                .stopChargingByForce(dataObj.connectorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }

    /**
     * Roaming timeouts just open current charging. Local timeouts show the localized plug-check
     * message and send a normal stop. If the stop request errors, it falls back to
     * forceStopCharging.
     */
    internal fun onStartChargingTimeout() {
        if (dataObj.isRoaming) {
            goToCurrentCharging()
        } else {
            disposableManager.add(
                localisationService.getTranslation(R.string.error_check_vehicle_plug_desc)
                    .subscribe({
                        viewModel.onError().accept(
                            Pair(
                                StartChargingStateEnum.ERROR_START_CHARGING_TIMEOUT,
                                it
                            )
                        )
                    }, StartChargingPresenterOnStartChargingTimeoutClosure2(Timber.Forest))
            )

            disposableManager.add(
                privateRepository.stopCharging(
                    dataObj.evse,
                    dataObj.connectorId,
                    dataObj.chargePointId
                ).subscribeSafe(StartChargingPresenterOnStartChargingTimeoutClosure3(this), {
                    Timber.e(it)
                    forceStopCharging()
                })
            )
        }
    }

    /**
     * Only the SHOW_POI success state leads to the offer check. Every other state, including plain
     * success, navigates to current charging.
     */
    fun onStartChargingAnimationComplete(state: StartChargingStateEnum) {
        when (state) {
            StartChargingStateEnum.START_CHARGING_SUCCESSFUL_SHOW_POI -> {
                checkForPoiOffer()
            }

            else -> {
                goToCurrentCharging()
            }
        }
    }

    /**
     * Fetches instance data and the location's POI offer together. A successful result with data
     * shows the offer; anything else goes straight to current charging.
     */
    private fun checkForPoiOffer() {
        disposableManager.add(Single.zip(
            instanceDataRepository.getInstanceData(),
            privateRepository.getPoiOffer(dataObj.locationId), StartChargingPresenterCheckForPoiOfferClosure
        ).subscribeSafe({
            val instanceData = it.first
            val poiOfferRes = it.second
            if (poiOfferRes.isSuccess && poiOfferRes.data != null) {
                viewModel.poiOfferUpdated().accept(poiOfferRes.data)
                // The offer closes itself after the instance's configured close time. The handle
                // is kept so onVisitPageClicked can cancel it.
                closePoiOfferTimer = delayedSingle(instanceData.startChargingPoiOfferCloseTimeSeconds.toLong()) {
                    StartChargingPresenterCheckForPoiOfferClosure2x1(this).invoke()
                }

            } else {
                goToCurrentCharging()
            }
        }))
    }

    /**
     * Stops session polling before navigating, so the poll cannot emit into a screen that has been
     * left.
     */
    internal fun goToCurrentCharging() {
        sessionDisposable?.dispose()
        screenNavigator.goToCurrentCharging()
    }

    /**
     * Does nothing when the account has no top-up status. If the balance check passes it starts
     * charging without preauthorization. Otherwise it shows INSUFFICIENT_BALANCE with the account
     * status and an insufficient-funds message. Errors show their message.
     */
    private fun startChargingTopup(accountStatus: AccountStatus) {
        val topupAccountStatus = accountStatus.topupAccountStatus

        topupAccountStatus?.let { tas ->
            disposableManager.add(
                checkSufficientBalance(tas.balance)
                    .bindProgressVM(viewModel.loadingUpdated())
                    .subscribeSafe({
                        if (it) {
                            startCharging()
                        } else {
                            viewModel.onState().accept(
                                StartChargingState(
                                    StartChargingStateEnum.INSUFFICIENT_BALANCE,
                                    accountStatus,
                                    R.string.error_insufficient_funds
                                )
                            )
                        }
                    },
                        { viewModel.setErrorMessage().accept(it.message) })
            )
        }
    }

    /**
     * The closure receives the balance and the instance data and decides the result.
     */
    private fun checkSufficientBalance(balance: Double): Single<Boolean> {
        return instanceDataRepository.getInstanceData().map(StartChargingPresenterCheckSufficientBalanceClosure(balance))
    }

    /**
     * Retry action. It clears the state, then reruns roaming from its beginning or a local start
     * from the vehicle check, skipping the coupon step.
     */
    fun onActionClicked() {
        viewModel.stateReset()
        if (dataObj.isRoaming) {
            beginChargingProcessRoaming()
        } else {
            checkVehicleConnectivity()
        }
    }

    /**
     * Pops to the root before opening the support form. The form is prefilled with the
     * charging-problem category and this location and connector.
     */
    fun onSupportClicked() {
        screenNavigator.popToRoot()
        screenNavigator.goToAddSupportTicket(NavigateToAddTicketBody("", SupportCategoriesEnum.PROBLEMS_DURING_CHARGING, AddTicketMetadata(locationId = dataObj.locationId, connectorId = dataObj.connectorId)))
    }

    fun onPaymentException(error: Exception) {
        viewModel.setErrorMessage().accept(error.message)
    }

    /**
     * Skipped while a deposit flow is open. If the account is not pay-as-you-go, preauthorization
     * is skipped, a preauthorization already exists, or the amount is not positive, the nonce is
     * only saved as a card and the closure receives the existing preauth id. Otherwise the nonce
     * is used for a Braintree preauthorization with device data and an empty currency. Example:
     * amount 0.0 makes the amount test true, so the card is only added.
     */
    fun onBraintreePaymentProviderResult(
        paymentMethodNonce: PaymentMethodNonce,
        deviceData: String?,
        description: String
    ) {
        if (depositFlowOpen) {
            return
        }

        disposableManager.add(
            Single.zip(
                privateRepository.getAuthorize(),
                paymentRepository.getPrerequisites(
                    dataObj.chargePointId,
                    dataObj.connectorId,
                    PurchaseTypeEnum.PAY_AS_YOU_GO
                )
            ) { a, b ->
                StartChargingRequirements(
                    a,
                    b,
                    ChargingTypeEnum.fromValue(dataObj.connectorType)
                )
            }
                .subscribeSafe({
                    // Destructuring takes only authorize and prereq; the connector type is not
                    // used here.
                    val (authorize, prerequisites) = it
                    val preauthId = prerequisites.existingPreAuthId

                    if (authorize.userData.paymentTypeId != ContractTypeEnum.PAY_AS_YOU_GO.id
                        || authorize.userData.skipPreauthorization
                        || preauthId != null
                        || !(prerequisites.amount > 0)
                    ) {
                        // Handle without preauthorization.
                        paymentRepository.addPaymentCard(paymentMethodNonce.string)
                            .subscribeSafe(
                                StartChargingPresenterOnBraintreePaymentProviderResultClosure2x2(this, preauthId),
                                StartChargingPresenterOnBraintreePaymentProviderResultClosure2x3(Timber.Forest),
                                15L
                            )
                    } else {
                        paymentRepository.preauthorizeWithNonce(
                            dataObj.connectorId,
                            dataObj.chargePointId,
                            paymentMethodNonce.string,
                            description,
                            PaymentProviderEnum.BRAINTREE,
                            currency = "",
                            deviceData = deviceData
                        ).subscribeSafe(StartChargingPresenterOnBraintreePaymentProviderResultClosure2x1(this))
                    }
                })
        )
    }

    /**
     * Error text priority: resultMessage first, then the description of an unsuccessful
     * editingResult, then the generic error message, which may be null. PAYMENT_ERROR is emitted
     * after any of them.
     */
    internal fun showNounceError(it: Result<PreauthorizeWithNonceResponse>) {
        if (it.data?.resultMessage != null) {
            viewModel.setErrorMessage().accept(it.data.resultMessage)
        } else if (it.data?.editingResult != null && !it.data.editingResult.isSuccessful) {
            viewModel.setErrorMessage().accept(it.data.editingResult.errorDescription)
        } else {
            viewModel.setErrorMessage().accept(it.error?.message)
        }
        viewModel.stateUpdated().accept(StartChargingStateEnum.PAYMENT_ERROR)
    }

    /**
     * A null coupon clears any earlier choice. The flow resumes directly at beginChargingProcess,
     * so the vehicle check that follows checkCoupons on the no-coupon path is not run on this
     * path.
     */
    fun onCouponSelected(coupon: Coupon?) {
        couponId = coupon?.id
        beginChargingProcess()
    }

    /**
     * Disposes every subscription held by disposableManager before leaving the screen.
     */
    fun onContinueFromOfferClicked() {
        disposableManager.dispose()
        goToCurrentCharging()
    }

    /**
     * Invalid URLs are ignored. A valid one opens in the web view and cancels the auto-close timer
     * so the offer stays open.
     */
    fun onVisitPageClicked(title: String, uri: String) {
        if (URLUtil.isValidUrl(uri)) {
            screenNavigator.goToWebView(WebViewInitObject(title = title, uri = Uri.parse(uri)))
            closePoiOfferTimer?.dispose()
            closePoiOfferTimer = null
        }
    }

    /**
     * Stores prereq for the later provider flows. An existing preauthorization id is reused at
     * once unless skipPreAuth is set. Otherwise PayU Russia goes straight to the payment sheet,
     * the other listed providers go through the card-count check, and unknown providers are only
     * logged. The PayU Russia state is built from the paymentProvider field rather than the
     * provider argument.
     */
    internal fun handlePaymentForProvider(
        provider: PaymentProviderEnum,
        prereq: PaymentPrerequisites,
        skipPreAuth: Boolean = false
    ) {
        this.prereq = prereq

        when {
            prereq.existingPreAuthId != null && !skipPreAuth -> {
                startCharging(prereq.existingPreAuthId)
            }

            else -> {
                when (provider) {
                    PaymentProviderEnum.CARDCOM -> checkCardsForHandlingPayment(prereq,skipPreAuth)
                    PaymentProviderEnum.BRAINTREE -> checkCardsForHandlingPayment(prereq,skipPreAuth)
                    PaymentProviderEnum.BEPAID -> checkCardsForHandlingPayment(prereq,skipPreAuth)
                    PaymentProviderEnum.ESERVICE -> checkCardsForHandlingPayment(prereq,skipPreAuth)
                    PaymentProviderEnum.PAYURUSSIA -> viewModel.paymentStateUpdated()
                        .accept(
                            Some(
                                PaymentState.fromPaymentPrerequisites(
                                    prereq,
                                    skipPreAuth,
                                    paymentProvider
                                )
                            )
                        )

                    PaymentProviderEnum.NETS -> checkCardsForHandlingPayment(prereq,skipPreAuth)
                    PaymentProviderEnum.PETROL_PAY -> {
                        checkCardsForHandlingPayment(prereq,skipPreAuth)
                    }

                    else -> Timber.e("We are not handling this payment provider")
                }
            }
        }
    }


    /**
     * Fetches the ad hoc card and sends it through onCreditCardSelected, the same path as a user's
     * card choice.
     */
    private fun proceedWithDefaultCard() {
        with(disposableManager) {
            add(paymentCardsManager.get().getAdHocCard().subscribeSafe {
                onCreditCardSelected(it)
            })
        }
    }

    /**
     * Needs paymentProvider loaded. With at least one valid card, the default card is used unless
     * a Braintree pay-as-you-go selection is required or the isAdhoc-only flag is set. Otherwise
     * the payment sheet opens. Example: Braintree, isAdhocMit true, skipPreAuth true gives
     * showBraintreSelection false and amount 0.01. With one card the default card is used, so the
     * 0.01 amount only reaches the sheet when there are no cards.
     */
    fun checkCardsForHandlingPayment(prereq: PaymentPrerequisites, skipPreAuth: Boolean) {
        paymentCardsManager.get().getValidCardsCount().subscribeSafe {
            val showBraintreSelection =
                (paymentProvider.providerId == PaymentProviderEnum.BRAINTREE.providerId)
                        && !skipPreAuth && isAdhocMit
            val fromBepaidFlow = isAdhoc && !isAdhocMit
            val bepaidPrereq = if (isAdhocMit && skipPreAuth && paymentProvider.providerId == PaymentProviderEnum.BRAINTREE.providerId) {
                prereq.copy(amount = 0.01)
            } else prereq
            if (it >= 1 && !showBraintreSelection && !fromBepaidFlow) {
                proceedWithDefaultCard()
            } else {
                viewModel.paymentStateUpdated().accept(
                    Some(
                        PaymentState.fromPaymentPrerequisites(
                            bepaidPrereq,
                            skipPreAuth,
                            paymentProvider
                        )
                    )
                )
            }

        }
    }

    /**
     * Pops the PayU screen, then preauthorizes with the returned token and card details. SUCCESS
     * confirms the preauthorization and starts charging. CREATED_INFO sends the 3-D Secure URL to
     * the view. Any other status shows the result message, and a failed result shows a localized
     * top-up error. Successful results are expected to carry data because of the !! operator.
     */
    fun handlePayuRussiaResult(token: String, cardMask: String, cardScheme: String) {
        screenNavigator.pop()
        disposableManager.add(
            paymentRepository.preauthorizeWithNonce(
                dataObj.connectorId,
                dataObj.chargePointId,
                token,
                "Start charging payment",
                PaymentProviderEnum.PAYURUSSIA,
                null,
                PurchaseTypeEnum.PAY_AS_YOU_GO,
                priceFormatter.currency,
                cardMask,
                cardScheme
                )
            .observeOn(AndroidSchedulers.mainThread())
            .bindProgressVM(viewModel.loadingUpdated())
            .subscribe({
                if (it.isSuccess) {
                    if (it.data!!.purchaseStatus.status == PreauthStatusEnum.SUCCESS.id) {
                        confirmPreauth(
                            it.data!!.preauthorizationId,
                            it.data!!.providerPreauthorizationId
                        )
                    } else if (it.data!!.purchaseStatus.status == PreauthStatusEnum.CREATED_INFO.id) {
                        viewModel.onthreedsecureUpdate().accept(it.data!!.secureModeUrl)
                    } else {
                        viewModel.setErrorMessage().accept(it.data!!.resultMessage)
                    }
                } else {
                    disposableManager.add(
                        localisationService.bindTranslation(
                            R.string.error_topping_up,
                            StartChargingPresenterHandlePayuRussiaResultClosure1x1(this)
                        )
                    )
                }
            }, StartChargingPresenterHandlePayuRussiaResultClosure2(Timber.Forest))
        )
    }

    /**
     * Reopens the PayU screen in 3-D Secure mode with the given URL and no prerequisites.
     */
    fun handlePayuRussia3dSecure(it: String?, payuRussiaListener: PayuRussiaResultListener) {
        screenNavigator.goToPayuRussia(null, payuRussiaListener, it)
    }

    /**
     * Pops once before updating the preauthorization and once more after a successful update, then
     * confirms and starts charging. On error the provider's resultMessage is shown.
     */
    fun handlePayuRussia3dSecureResult(
        authorized: Boolean,
        preauthorizationId: Long,
        preauthorizationProviderId: String,
        resultMessage: String
    ) {
        screenNavigator.pop()
        disposableManager.add(
            paymentRepository.updatePreauthorization(
                authorized,
                PaymentProviderEnum.PAYURUSSIA,
                preauthorizationId,
                preauthorizationProviderId,
                resultMessage
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    screenNavigator.pop()
                    confirmPreauth(preauthorizationId, preauthorizationProviderId)
                }, {
                    viewModel.setErrorMessage().accept(resultMessage)
                })
        )
    }

    /**
     * Does nothing until handlePaymentForProvider has stored prereq.
     */
    fun startPayuRussiaPayment(controller: PayuRussiaResultListener) {
        if (prereq != null) {
            screenNavigator.goToPayuRussia(prereq!!, controller, null)
        }
    }

    fun startNordanexPayment(listener: CardSelectedListener) {
        screenNavigator.goToPaymentCards(
            CardsListController.CardListMode.CARD_SELECT,
            listener
        )
    }

    /**
     * A missing provider id is sent as an empty string. A successful confirmation starts charging
     * with this preauth id, which startCharging routes to roaming when needed. Failures are logged
     * and shown as a localized top-up error.
     */
    private fun confirmPreauth(preauthId: Long, providerPreauthId: String?) {
        disposableManager.add(
            paymentRepository.confirmPreauthorization(
                preauthId,
                providerPreauthId ?: ""
            ).subscribeSafe({
                startCharging(preauthId)
            }, {
                Timber.e(it)
                disposableManager.add(
                    localisationService.bindTranslation(
                        R.string.error_topping_up,
                        StartChargingPresenterConfirmPreauthClosure2x1(this)
                    )
                )
            })
        )
    }

    /**
     * Does nothing without prereq. With no valid cards it opens EService's add-card flow;
     * otherwise it starts a payment for the prerequisite amount. Either way it then waits for
     * EService's payment result.
     */
    fun startEservicePayment(controller: Controller, shouldSkipPreAuth: Boolean = false) {
        prereq?.let { pr ->
            paymentCardsManager.get().getValidCardsCount().subscribeSafe {
                if (it  < 1) {
                    Timber.d("EService adding card.")
                    eservice.startAddACard(PurchaseTypeEnum.PAY_AS_YOU_GO, controller)
                } else {
                    Timber.d("EService starting payment.")
                    eservice.startPayment(
                        pr.amount,
                        PurchaseTypeEnum.PAY_AS_YOU_GO,
                        dataObj.connectorId,
                        dataObj.chargePointId,
                        null,
                        controller
                    )
                }
                listenForAndHandlePaymentResult(eservice, shouldSkipPreAuth)
            }
        }
    }

    /**
     * Passes the activity result code to EService, which presumably feeds the paymentSuccess
     * stream that listenForAndHandlePaymentResult waits on.
     */
    fun onEServiceResult(result: Int) {
        eservice.handleResult(result)
    }

    /**
     * A null transaction id is sent as an empty string. Nets is notified on any success emission,
     * whatever the verification result holds.
     */
    fun onNetsResult(transactionId: String?) {
        paymentRepository.verifyPaymentCard(transactionId ?: "").subscribeSafe {
            nets.handleStartChargingResult()
        }
    }

    /**
     * Shows a localized message that the user cannot go back while charging is starting.
     */
    fun onDenyBack() {
        disposableManager.add(
            localisationService.bindTranslation(R.string.message_cannot_go_back_starting_charging) {
                viewModel.setErrorMessage().accept(it)
            }
        )
    }

    /**
     * Sets the payment guard first, so more taps are ignored while the request runs. It fetches
     * instance data, the preauthorization text, authorization and prerequisites together, and
     * hands them with the card to the closure. If any request fails, the error is only logged and
     * inPaymentFlow stays true until startCharging runs.
     */
    private fun handleTroughNordanex(card: PaymentCard) {
        inPaymentFlow = true
        disposableManager.add(
            Single.zip(
                instanceDataRepository.getInstanceData(),
                localisationService.getTranslation(R.string.charging_preauthorization),
                privateRepository.getAuthorize(),
                paymentRepository.getPrerequisites(
                    dataObj.chargePointId,
                    dataObj.connectorId,
                    PurchaseTypeEnum.PAY_AS_YOU_GO
                ),
                StartChargingPresenterOnCreditCardSelectedHandleTroughNordanexClosure
            )
                .subscribe(StartChargingPresenterOnCreditCardSelectedHandleTroughNordanexClosure2(this, card), {
                    Timber.e(it)
                })
        )
    }

    /**
     * Every listed provider uses the same saved-card handler. Other providers, such as PayU
     * Russia, are only logged.
     */
    override fun onCreditCardSelected(creditCard: PaymentCard) {
        // Ignore further card selections while a payment is already in progress.
        if (inPaymentFlow) {
            return
        }

        when (paymentProvider) {
            PaymentProviderEnum.CARDCOM -> handleTroughNordanex(creditCard)
            PaymentProviderEnum.BRAINTREE -> handleTroughNordanex(creditCard)
            PaymentProviderEnum.BEPAID -> handleTroughNordanex(creditCard)
            PaymentProviderEnum.ESERVICE -> handleTroughNordanex(creditCard)
            PaymentProviderEnum.NETS -> handleTroughNordanex(creditCard)
            PaymentProviderEnum.PETROL_PAY -> handleTroughNordanex(creditCard)

            else -> Timber.e("The payment provider is not supported.")
        }
    }

    /**
     * Preauthorizes against a saved card, with no nonce. For Nets it stores CitData and opens the
     * secure page with this presenter as listener, and the flow continues in
     * onNetsPaymentResponse. For other providers a SUCCESS status starts charging, roaming or
     * local, with the new preauth id. Any other status or a failed result shows the payment error.
     */
    internal fun startChargingPayAsYouGo(currency: String, description: String, card: PaymentCard) {
        paymentRepository.preauthorizeWithNonce(
            dataObj.connectorId,
            dataObj.chargePointId,
            null,
            description,
            paymentProvider,
            card.id.toInt(),
            PurchaseTypeEnum.PAY_AS_YOU_GO,
            currency = currency
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.isSuccess) {
                    it.data?.let { data ->
                        if (paymentProvider.providerId == PaymentProviderEnum.NETS.providerId) {
                            // Keeps what the follow-up Nets preauthorization needs, including the
                            // first preauth id as its parent. A missing provider id is stored as
                            // an empty string.
                            citData =
                                CitData(
                                    dataObj,
                                    card,
                                    description,
                                    currency,
                                    it.data!!.providerPreauthorizationId ?: "",
                                    it.data!!.preauthorizationId
                                )
                            screenNavigator.goToWebView(
                                WebViewInitObject(
                                    title = "",
                                    uri = Uri.parse(it.data!!.secureModeUrl),
                                    netsPaymentListener = this
                                )
                            )
                        } else {
                            if (data.purchaseStatus.status == PreauthStatusEnum.SUCCESS.id) {
                                if (dataObj.isRoaming) {
                                    startChargingRoaming(it.data!!.preauthorizationId)
                                } else {
                                    startCharging(it.data!!.preauthorizationId)
                                }
                            } else {
                                showNounceError(it)
                            }

                        }
                    }

                } else {
                    showNounceError(it)
                }
            }
    }

    /**
     * Switches the view to POLLING_PAYMENT, then drops the first paymentSuccess emission and takes
     * the next one. That emission is handled on the main thread together with shouldSkipPreAuth.
     */
    private fun listenForAndHandlePaymentResult(
        paymentProcessorService: PaymentProcessorService,
        shouldSkipPreAuth: Boolean = false
    ) {
        viewModel.stateUpdated().accept(StartChargingStateEnum.POLLING_PAYMENT)
        disposableManager.add(paymentProcessorService.paymentSuccess()
            .skip(1)
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StartChargingPresenterListenForAndHandlePaymentResultClosure(shouldSkipPreAuth, this)))
    }

    /**
     * Cardcom requests an add-card redirect, opens it with this presenter as listener and tracks
     * the new method id; success returns through onCardcomPaymentResponse. Bepaid needs prereq,
     * shows PAYMENT_SELECTED, starts a new-card payment and waits for its result. Nets needs
     * prereq and turns the helper's payment state into a new-card sheet. Other providers are only
     * logged.
     */
    override fun onAddPaymentCardClicked(context: Context, activity: Activity) {
        when (paymentProvider) {
            PaymentProviderEnum.CARDCOM -> {
                disposableManager.add(
                    paymentRepository.addPaymentCard()
                        .bindProgressVM(viewModel.loadingUpdated())
                        .subscribeSafe {
                            screenNavigator.goToCardcomPayment(
                                Uri.parse(it.redirectUri),
                                this
                            )
                            paymentCardsManager.get().trackAddingACard(it.methodId)
                        }
                )
            }

            PaymentProviderEnum.BEPAID -> {
                prereq?.let { pr ->
                    viewModel.stateUpdated().accept(StartChargingStateEnum.PAYMENT_SELECTED)
                    bepaid.startNewCardPayment(
                        pr,
                        dataObj.chargePointId,
                        PurchaseTypeEnum.PAY_AS_YOU_GO,
                        context,
                        dataObj.evseId.toString()
                    )
                    listenForAndHandlePaymentResult(bepaid)
                }
            }

            PaymentProviderEnum.NETS -> {
                prereq?.let {
                    disposableManager.add(paymentProviderHelper.addPaymentCardClickedNets(PaymentState.fromPaymentPrerequisites(it,false, PaymentProviderEnum.NETS)).subscribeSafe { paymentState ->
                        viewModel.paymentStateUpdated().accept(paymentState.copy(isNewCard = true).toOptional())
                        viewModel.stateUpdated().accept(StartChargingStateEnum.PAYMENT_SELECTED)
                    })
                }
            }

            else -> {
                Timber.e("AddPaymentCard functionality is not supported for this payment processor.")
            }
        }
    }

    /**
     * The delete-card bottom sheet opens only when the server reports success.
     */
    override fun onCreditCardDeleted(id: Long) {
        disposableManager.add(
            paymentRepository.deletePaymentCard(id)
                .subscribeSafe { if (it.isSuccessful) openDeleteCardBottomSheet(id) })

    }

    /**
     * A successful Cardcom card addition continues with the default card; other statuses are
     * ignored.
     */
    override fun onCardcomPaymentResponse(cardcomPaymentResponse: CardcomPaymentResponse) {
        if (cardcomPaymentResponse.status == CardcomPaymentStatus.SUCCESS) proceedWithDefaultCard()
    }

    /**
     * Only a successful Nets page result continues to the follow-up preauthorization.
     */
    override fun onNetsPaymentResponse(netsPaymentResponse: NetsPaymentResponse) {
        if (netsPaymentResponse.status == NetsPaymentStatus.SUCCESS) onCitConfirmation()
    }

    /**
     * Does nothing without stored CitData. It repeats the preauthorization with the saved card,
     * the provider card id and the first preauthorization as parent. A SUCCESS status starts
     * charging, roaming or local, with the new id; anything else shows the payment error.
     */
    private fun onCitConfirmation() {
        if (citData != null) {
            paymentRepository.preauthorizeWithNonce(
                citData!!.startChargingDataObj.connectorId,
                citData!!.startChargingDataObj.chargePointId,
                null,
                citData!!.description,
                paymentProvider,
                citData!!.paymentCard.id.toInt(),
                PurchaseTypeEnum.PAY_AS_YOU_GO,
                currency = citData!!.currency,
                cardId = citData!!.providerCardId,
                parentPreauthorizationId = citData!!.preauthorizationId
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.isSuccess) {
                        it.data?.let { data ->
                            if (data.purchaseStatus.status == PreauthStatusEnum.SUCCESS.id) {
                                if (dataObj.isRoaming) {
                                    startChargingRoaming(it.data!!.preauthorizationId)
                                } else {
                                    startCharging(it.data!!.preauthorizationId)
                                }
                            } else {
                                showNounceError(it)
                            }

                        }

                    } else {
                        showNounceError(it)
                    }
                }
        }
    }
}
