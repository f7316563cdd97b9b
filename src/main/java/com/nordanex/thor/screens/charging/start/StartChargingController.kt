/*
 * Runs the start-charging screen: it binds the layout's views, reacts to the view model's loading,
 * charging-state, payment, offer and 3-D Secure streams, and passes user actions and payment
 * results on to the presenter. Charging states drive a Lottie animation, the info and error texts,
 * and the retry, deposit and support buttons. A payment-state emission picks a provider. Braintree
 * and EService requests and results go through the activity-level view model, and Nets results
 * arrive in onActivityResult. The state stream writes isBackEnabled and handleBack reads it, so
 * the polling state can block back navigation.
 */
package com.nordanex.thor.screens.charging.start

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.RawRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group

import com.airbnb.lottie.LottieAnimationView
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.braintreepayments.api.DropInResult
import com.braintreepayments.api.UserCanceledException
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenStartChargingBinding
import com.nordanex.thor.main.BraintreePaymentRequest
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.location.LocationController
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.NetsWrapperActivity
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.screens.payment.wallet.cards.CardSelectedListener
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.launchMain
import com.nordanex.thor.util.onAnimationEnd
import com.nordanex.thor.util.extensions.delayedSingle
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.payment.EService
import com.nordanex.thor.views.HorizontalVerticalButtonsFlow
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

import eu.nets.pia.ProcessResult

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

/**
 * Also serves as the listener for the coupon list, PayU, wallet deposit and card selection
 * screens, so their results come back here and each is handed to the presenter.
 */
class StartChargingController(bundle: Bundle) : BaseBindingController<ScreenStartChargingBinding>(bundle),
        CouponListController.CouponSelectionListener,
        PayuRussiaResultListener, WalletDepositController.WalletDepositListener, CardSelectedListener {

    override val layoutRes: Int = R.layout.screen_start_charging

    /**
     * False only while the charging state is POLLING_PAYMENT. The state subscription sets it, and
     * handleBack and the toolbar icon follow it.
     */
    private var isBackEnabled: Boolean = true

    @Inject
    lateinit var presenter: StartChargingPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModel: StartChargingViewModel

    @Inject
    lateinit var braintreeHandler: BraintreeHandler

    @Inject
    lateinit var dataObj: StartChargingDataObj

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenStartChargingBinding {
       return ScreenStartChargingBinding.inflate(inflater, container, false)
    }

    /**
     * Copies the binding's views into the lateinit fields below. The subscription handlers and
     * click listeners use these fields, so reading one before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun onViewBound(binding: ScreenStartChargingBinding) {
        super.onViewBound(binding)
        root = binding.root
        toolbar = binding.appBar.toolbar
        infoText = binding.tvInfo
        errorMessageText = binding.tvErrorMsg
        supportBtn = binding.btnSupport
        actionBtn = binding.btnAction
        loadingView = binding.appBar.loadingIndicator
        poiImage = binding.ivPoi
        poiGroup = binding.groupPoi
        poiDescText = binding.tvPoiDesc
        poiTitleText = binding.tvPoiTitle
        continueButton = binding.btnContinue
        visitPageFab = binding.fabPoiVisitPage
        startChargingGroup = binding.groupStartCharging
        lottieAnimation = binding.lottieWaitingForChargingToStart
        flowButtons = binding.fButtons

        bindTranslate(toolbar, R.string.title_start_charging)
        bindTranslate(continueButton, R.string.continue_btn)

        // Each time the support label's translation arrives, the button flow is asked to rearrange
        // the support and action buttons so they fit the new text.
        localisationService.bindTranslation(R.string.nav_support) {
            supportBtn.text = it
            flowButtons.rearrangeButtonsIfNeeded(supportBtn, actionBtn)

        }
        toolbar.setNavIcon(R.drawable.ic_back)

        // The offer group starts hidden and is shown only when poiOffer emits.
        poiGroup.visibility = View.GONE

        supportBtn.setOnClickListener {
            onSupportClicked()
        }

        continueButton.setOnClickListener {
            onContinueClicked()
        }


    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The listener is set on attach and removed on detach, so the toolbar holds no handler
        // that reaches the activity while the view is detached.
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun onDetach(view: View) {
        toolbar.setNavigationOnClickListener(null)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)

        // If we are returning to this Controller, presenter needs to draw Bottom Sheet again
        if (changeType == ControllerChangeType.POP_ENTER) {
            // The prepared data is used once and then cleared. A later POP_ENTER redraws the
            // bottom sheet only if the presenter has stored new data by then.
            presenter.chargingData?.let { preparedChargingData ->
                presenter.showPreauthorizationBottomSheet(preparedChargingData)
                presenter.chargingData = null
            }
        }
    }

    /**
     * Replaces the current animation and starts it. The repeat count is left as it was, so the
     * success branches set it to 0 first.
     */
    private fun setLottieAnimation(@RawRes res: Int) {
        lottieAnimation.setAnimation(res)
        lottieAnimation.playAnimation()
    }

    fun onSupportClicked() = presenter.onSupportClicked()

    /**
     * The nonce is asserted non-null, and a missing payment description becomes an empty string.
     */
    private fun onDropInSuccess(dropInResult: DropInResult) {
        presenter.onBraintreePaymentProviderResult(dropInResult.paymentMethodNonce!!, dropInResult.deviceData,
                dropInResult.paymentDescription ?: "")
    }

    private fun onDropInFailure(error: Exception) = presenter.onPaymentException(error)

    /**
     * Both texts are set through launchMain. The info text always gets the generic error
     * translation, and the error text gets the state's own message, which may be null.
     */
    private fun setChargingStateInfo(startChargingState: StartChargingState) {
        launchMain {
            infoText.text = getTranslation(R.string.error_starting_charging)
            errorMessageText.text = startChargingState.errorMessage
        }
    }

    /**
     * Returns every stream this screen subscribes to. Each handler switches to the main thread
     * before it touches views.
     */
    override fun subscriptions(view: View) = arrayOf(
            viewModel.loading()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Every loading emission, true or false, replays the loading animation and
                        // hides the support button.
                        loadingView.visibilityFromBoolean(it)
                        setLottieAnimation(R.raw.start_charging_loading)
                        supportBtn.visibility = View.GONE
                    },

        viewModel.state()
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Back is blocked only in POLLING_PAYMENT. The navigation icon is removed then
                    // and restored for any other state.
                    isBackEnabled = it.state != StartChargingStateEnum.POLLING_PAYMENT
                    if (isBackEnabled) toolbar.setNavIcon(R.drawable.ic_back)
                    else toolbar.navigationIcon = null

                    // Every state first hides the action button. Only the error and
                    // insufficient-balance branches show it again.
                    actionBtn.visibility = View.GONE

                    it.infoMessage?.let { msg -> infoText.text = msg }

                    when(it.state) {
                        StartChargingStateEnum.START_CHARGING_SUCCESSFUL -> {
                            // The success state comes again when its info message arrives; the
                            // earlier end action is dropped so the next screen opens only once.
                            lottieAnimation.removeAllAnimatorListeners()
                            lottieAnimation.repeatCount = 0
                            setLottieAnimation(R.raw.start_charging_success)

                            // The navigation attached here runs once the success animation
                            // finishes. Because repeatCount is 0, that happens after one play.
                            lottieAnimation.onAnimationEnd(startChargingSuccessfulAction(this, it))
                        }
                        // Same as the success branch, but the end action leads to the offer screen
                        // instead.
                        StartChargingStateEnum.START_CHARGING_SUCCESSFUL_SHOW_POI -> {
                            lottieAnimation.removeAllAnimatorListeners()
                            lottieAnimation.repeatCount = 0
                            setLottieAnimation(R.raw.start_charging_success)

                            lottieAnimation.onAnimationEnd(startChargingSuccessfulShowPoiAction(this, it))
                        }
                        // The three failures get the same handling: a retry button, the error
                        // animation, a visible support button and the error texts. The timeout
                        // case also binds a prompt to check the vehicle plug.
                        StartChargingStateEnum.ERROR_START_CHARGING,
                        StartChargingStateEnum.ERROR_START_CHARGING_TIMEOUT,
                        StartChargingStateEnum.VEHICLE_NOT_FOUND -> {
                            if (it.state == StartChargingStateEnum.ERROR_START_CHARGING_TIMEOUT) {
                                bindTranslate(infoText, R.string.check_vehicle_plug_title)
                            }

                            setupActionButton()
                            setLottieAnimation(R.raw.start_charging_error)
                            supportBtn.visibility = View.VISIBLE
                            setChargingStateInfo(it)
                        }

                        // A deposit button replaces retry here. It needs the state's
                        // accountStatus, because setupActionButton asserts it when the button is
                        // clicked.
                        StartChargingStateEnum.INSUFFICIENT_BALANCE -> {
                            setupActionButton(true, it.accountStatus)
                            setLottieAnimation(R.raw.start_charging_error)
                            setChargingStateInfo(it)
                        }

                        StartChargingStateEnum.PAYMENT_ERROR -> {
                            setupActionButton()
                            setLottieAnimation(R.raw.start_charging_error)
                            supportBtn.visibility = View.VISIBLE
                            setChargingStateInfo(it)
                        }

                        StartChargingStateEnum.COUPONS -> {
                            // Opens the coupon list with this controller as its listener, then
                            // pushes a START_CHARGING state so the view model no longer holds
                            // COUPONS.
                            screenNavigator.goToCouponsList(CouponListController.Mode.PRE_CHARGING, dataObj.connectorId, this)
                            viewModel.onState().accept(StartChargingState(StartChargingStateEnum.START_CHARGING))
                        }

                        else -> Timber.e(it.state.name + " not supported.")
                    }
                },

        viewModel.paymentState()
                .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { state -> paymentStateFilter(state) }
            .map { state -> paymentStateMapper(state) }
            .subscribe {
                // Each mapped payment state is sent to one provider flow. Braintree goes out as an
                // activity-level request, and its result returns on braintreePaymentResponse
                // below.
                when(it.provider) {
                    PaymentProviderEnum.BRAINTREE -> {
                        activityViewModel.onBraintreePaymentRequest().accept(
                            BraintreePaymentRequest(
                                braintreeHandler.getBraintreeRequest(it, presenter.isAdhocMit)
                            )
                        )
                    }
                    // shouldSkipPreAuth comes from the mapped payment state and is passed straight
                    // to the presenter.
                    PaymentProviderEnum.ESERVICE -> presenter.startEservicePayment(this, it.shouldSkipPreAuth)
                    PaymentProviderEnum.PAYURUSSIA -> presenter.startPayuRussiaPayment(this)
                    // Nets, BePaid and Cardcom all share one presenter payment flow.
                    PaymentProviderEnum.NETS, PaymentProviderEnum.BEPAID, PaymentProviderEnum.CARDCOM -> presenter.startNordanexPayment(this)
                    else -> Timber.e("Payment Provider for state not supported.")
                }


            },

        viewModel.poiOffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { offer ->
                    poiGroup.visibility = View.VISIBLE
                    // Showing an offer swaps the charging group and action button for the offer
                    // group.
                    startChargingGroup.visibility = View.GONE
                    actionBtn.visibility = View.GONE

                    GlideApp.with(poiImage).load(offer.image).into(poiImage)
                    bindTranslate(poiTitleText, R.string.charging_poi_title)
                    poiDescText.text = offer.title

                    // The visit-page button is animated to full scale and made clickable only when
                    // the offer has a non-blank link. A blank link leaves the button untouched.
                    if (offer.uri.isNotBlank()) {
                        visitPageFab.animate().scaleX(1f).scaleY(1f).setDuration(600)
                            .setInterpolator(OvershootInterpolator(1f)).start()

                        visitPageFab.setOnClickListener {
                            presenter.onVisitPageClicked(offer.title, offer.uri)
                        }
                    }

                },

        viewModel.onthreedsecure()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { htmlBody ->
                presenter.handlePayuRussia3dSecure(htmlBody, this)
            },

        activityViewModel.braintreePaymentResponse()
                .observeOn(AndroidSchedulers.mainThread())
                .skip(1)
                .subscribe { response ->
                    val result = response.dropInResult
                    // A successful response with a result goes to the presenter, and user
                    // cancellation pops back to the location screen. Any other exception is
                    // reported as a payment failure, and an unsuccessful response with no
                    // exception does nothing.
                    val error = response.exception
                    when {
                        response.success && result != null -> onDropInSuccess(result)
                        error is UserCanceledException     -> screenNavigator.popUntil(LocationController::class.java)
                        error != null                      -> onDropInFailure(error)
                    }
                },

        activityViewModel.eservicePaymentResponse()
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1)
            .subscribe {
                // Only successful responses that carry a result code reach the presenter. Anything
                // else is ignored.
                if(it.success) it.result?.let { resultCode -> presenter.onEServiceResult(resultCode) }
            }
    )

    /**
     * Shows the action button as either deposit or retry. Clicking it disables the button at once,
     * so repeated taps before the next state arrives start nothing more. The button is re-enabled
     * on the next call.
     */
    private fun setupActionButton(showDeposit: Boolean = false, accountStatus: AccountStatus? = null) {
        val stringRes = if (showDeposit) R.string.deposit_btn else R.string.retry_btn

        actionBtn.apply {
            localisationService.bindTranslation(stringRes, setupActionButtonTranslation(this,this@StartChargingController))

            this.isEnabled = true
            this.visibility = View.VISIBLE

            this.setOnClickListener {
                this.isEnabled = false
                // accountStatus is asserted non-null only on the deposit path, so the
                // insufficient-balance caller must supply it.
                if (showDeposit) openDepositScreen(accountStatus!!)
                else presenter.onActionClicked()
            }
        }
    }

    /**
     * Marks the deposit flow as open before navigating. onDepositComplete clears the flag. The
     * top-up status is asserted non-null, and its currency and balance seed the deposit screen.
     */
    private fun openDepositScreen(accountStatus: AccountStatus) {
        presenter.depositFlowOpen = true
        screenNavigator.goToWalletDeposit(
            dashboardStatus = WalletDepositController.WalletDepositStatus(
                currency = accountStatus.topupAccountStatus!!.currency,
                presetAmounts = accountStatus.quantityLimits,
                customValuesEnabled = accountStatus.areCustomValuesEnabled,
                initialBalance = accountStatus.topupAccountStatus.balance,
            ),
            listener = this,
        )
    }

    /**
     * For the Nets request code, RESULT_OK reads a ProcessResult. Success and Cancellation both
     * pass their transaction ID on, and Failure is wrapped as an exception. RESULT_CANCELED pops
     * the screen, and any other code reads an exception extra from the intent. The EService code
     * is checked separately, and every result code is forwarded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == NetsWrapperActivity.NETS_REQUEST_CODE) {
            when(resultCode) {
                Activity.RESULT_OK -> {
                    val result = data!!.getParcelableExtra<ProcessResult>("NETS_WRAPPER_ACTIVITY_RESULT_KEY")
                    when(result) {
                        is ProcessResult.Success, is ProcessResult.Cancellation -> presenter.onNetsResult(result.transactionID)
                        is ProcessResult.Failure -> presenter.onPaymentException(Exception(result.processError.toString()))
                    }
                }

                Activity.RESULT_CANCELED -> screenNavigator.pop()
                else -> presenter.onPaymentException(data!!.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR") as Exception)
            }
        }

        if (requestCode == EService.EVO_PAYMENT_REQUEST_CODE) {
            presenter.onEServiceResult(resultCode)
        }
    }


    fun onContinueClicked() {
        presenter.onContinueFromOfferClicked()
    }

    override fun onCouponSelected(coupon: Coupon?) {
        presenter.onCouponSelected(coupon)
    }

    override fun onPayuRussiaResult(token: String, cardMask: String, cardScheme: String) {
        presenter.handlePayuRussiaResult(token, cardMask, cardScheme)
    }

    override fun onPayuRussiaSecure3dResult(
        isAuthorized: Boolean,
        preauthorizationId: String,
        preauthorizationProviderId: String,
        resultMessage: String
    ) {
        // The ID is parsed with toLong, so a non-numeric string throws NumberFormatException here.
        presenter.handlePayuRussia3dSecureResult(isAuthorized, preauthorizationId.toLong(), preauthorizationProviderId, resultMessage)
    }

    override fun handleBack(): Boolean {
        // While back is disabled the press is consumed (true) and reported to the presenter.
        // Otherwise the base controller decides.
        return if (!isBackEnabled) {
            presenter.onDenyBack()
            true
        } else super.handleBack()
    }

    /**
     * After a top-up the state is reset and charging starts again. The deposit flag stays true
     * until delayedSingle runs its block after 2L, in whatever unit that helper uses.
     */
    override fun onDepositComplete(amountAdded: Double) {
        viewModel.stateReset()
        presenter.beginChargingProcess()
        2L.delayedSingle { presenter.depositFlowOpen = false }
    }


    override fun onPaymentCardSelected(paymentCard: PaymentCard) {
        presenter.onCreditCardSelected(paymentCard)
    }

    /**
     * View references assigned in onViewBound. None of them is set before that call.
     */
    lateinit var root: View
    lateinit var toolbar: Toolbar

    lateinit var errorMessageText: TextView
    lateinit var continueButton: MaterialButton
    lateinit var loadingView: ProgressBar

    lateinit var infoText: TextView
    lateinit var supportBtn: MaterialButton
    lateinit var actionBtn: MaterialButton

    lateinit var poiImage: ImageView
    lateinit var poiGroup: Group
    lateinit var poiDescText: TextView
    lateinit var poiTitleText: TextView
    lateinit var visitPageFab: FloatingActionButton

    lateinit var lottieAnimation: LottieAnimationView

    lateinit var startChargingGroup: Group

    lateinit var flowButtons: HorizontalVerticalButtonsFlow

    companion object {
        const val BRAINTREE_CODE = 1991
        const val START_CHARGING_DATA_OBJ_KEY = "startChargingDataObjKey"

        /**
         * Wraps the data in the bundle under START_CHARGING_DATA_OBJ_KEY. The constructor passes
         * this bundle to the base controller.
         */
        fun newInstance(data: StartChargingDataObj): StartChargingController {
            return StartChargingController(Bundle().apply {
                putParcelable(START_CHARGING_DATA_OBJ_KEY, data)
            })
        }
    }
}
