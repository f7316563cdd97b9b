/*
 * Shows the summary screen after a charging session stops, and can show an app-review prompt. When
 * the view is bound, it labels the views, starts the presenter polling (by session id when one was
 * passed, otherwise for costs alone) and asks for a refresh of charging sessions. Each cost value
 * that the view model emits is paired with instance data, which supplies the currency. That cost
 * value then switches the layout to one of two states: a failure message, or energy, time and, for
 * payable sessions, a price breakdown. A delayed review sheet may be posted from the main-thread
 * handler, and it is cancelled when the view is destroyed.
 */
package com.nordanex.thor.screens.charging.stop

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.databinding.ScreenStopChargingBinding
import com.nordanex.thor.model.charging.ChargingSessionCost
import com.nordanex.thor.model.schemes.charging.BillingStatusEnum
import com.nordanex.thor.screens.review.AppReviewBottomSheet
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.format
import com.nordanex.thor.util.extensions.weeksBetween
import com.nordanex.thor.views.LabelPriceView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import javax.inject.Inject
import org.threeten.bp.Duration
import timber.log.Timber
import kotlin.math.roundToLong

class StopChargingController(val bundle: Bundle) : BaseBindingController<ScreenStopChargingBinding>(bundle) {
    companion object {
        const val SESSION_KEY = "sessionKey"
        const val APP_REVIEW_KEY = "appReviewKey"


        /**
         * Packs the session id and the review flag into the bundle that the constructor reads
         * back; the review flag is false unless the caller asks for it.
         */
        fun newInstance(sessionId: Long, showAppReview: Boolean = false): StopChargingController {
            val bundle = Bundle().apply {
                putLong(SESSION_KEY, sessionId)
                putBoolean(APP_REVIEW_KEY, showAppReview)
            }
            return StopChargingController(bundle)
        }
    }

    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository

    @Inject
    lateinit var onlineDataService: OnlineDataService

    @Inject
    lateinit var priceFormatter: CurrencyFormatter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var settingsPreferences: SettingsPreferences

    @Inject
    lateinit var stopChargingPresenter: StopChargingPresenter

    @Inject
    lateinit var unitFormatter: UnitFormatter

    @Inject
    lateinit var viewModel: StopChargingViewModel

    /**
     * Bound to the main looper so that the delayed review sheet runs on the UI thread;
     * onDestroyView clears it.
     */
    private val reviewHandler = Handler(Looper.getMainLooper())

    @LayoutRes
    override val layoutRes: Int = R.layout.screen_stop_charging

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenStopChargingBinding =
        ScreenStopChargingBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenStopChargingBinding) {

        binding.tvStopChargingTitle.bindTranslate(R.string.charging_was_stopped)
        binding.ltvEnergyConsumed.tvLabel.bindTranslate(R.string.energy_charged)
        binding.ltvChargingTime.tvLabel.bindTranslate(R.string.charging_time)
        binding.btnGotIt.bindTranslate(R.string.got_it_btn)
        binding.tvWaitingForData.bindTranslate(R.string.waiting_for_charging_data)
        binding.btnClose.bindTranslate(R.string.close)
        binding.tvChargingSummaryFailedTitle.bindTranslate(R.string.charging_summary_unavailable_title)
        binding.tvChargingSummaryFailedDesc.bindTranslate(R.string.charging_summary_unavailable_desc)

        // getLong returns 0 for a missing key, so an id of 0 is treated the same as no id, and
        // only costs are polled.
        if (bundle.containsKey(SESSION_KEY) && bundle.getLong(SESSION_KEY) != 0L) {
            stopChargingPresenter.setSessionIdAndPoll(bundle.getLong(SESSION_KEY))
            if (bundle.containsKey(APP_REVIEW_KEY) && bundle.getBoolean(APP_REVIEW_KEY)) {
                // Show app review
                val showAppReviewDate = settingsPreferences.appReviewShowDate

                // The sheet shows when it has never been shown. It also shows when at least 8
                // weeks have passed since the stored date and the last selection was negative; for
                // example, 9 weeks plus a negative last answer shows it, and 9 weeks plus a
                // positive one does not.
                if (showAppReviewDate == null ||
                    (Date().weeksBetween(showAppReviewDate, Date()) >= 8L && settingsPreferences.lastSelectionNegative)) {

                    // The sheet appears 1300 ms after binding and uses the controller's activity,
                    // which is why onDestroyView removes the pending callback.
                    reviewHandler.postDelayed({
                        AppReviewBottomSheet(
                            localisationService,
                            settingsPreferences,
                            screenNavigator,
                            bundle.getLong(SESSION_KEY)
                        ).show((activity as AppCompatActivity).supportFragmentManager, AppReviewBottomSheet::class.java.name)
                    }, 1300)
                }

            }
        } else {
            stopChargingPresenter.pollForCosts()
        }

        binding.btnGotIt.setOnClickListener { screenNavigator.goHome() }

        binding.btnClose.setOnClickListener { screenNavigator.goHome() }

        // The result of the refresh is ignored here, and any error is only logged through Timber.
        disposables.add(onlineDataService.refreshChargingSessions {

        }.subscribe({}, Timber::e))
    }

    /**
     * Emissions are moved to the main thread because onSessionCost writes to the views.
     */
    override fun subscriptions(view: View) =
        arrayOf(viewModel.sessionCost().observeOn(AndroidSchedulers.mainThread()).subscribe { sessionCost: ChargingSessionCost ->
            onSessionCost(sessionCost)
        })

    private fun onSessionCost(sessionCost: ChargingSessionCost) {
        // Each cost emission opens a new instanceData subscription, so the layout can be redrawn
        // several times; the currency for every price comes from the instance data.
        disposables.add(instanceDataRepository.instanceData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { instanceData ->
                    binding.run {
                        // NOT_YET_PROCESSED and UNKNOWN both lead to the failure state, which
                        // hides the figures and the Got it button and shows the failure texts and
                        // Close. Every other status shows the summary.
                        if (sessionCost.billingStatus == BillingStatusEnum.NOT_YET_PROCESSED
                            || sessionCost.billingStatus == BillingStatusEnum.UNKNOWN) {
                            btnGotIt.visibility = View.GONE
                            ltvEnergyConsumed.visibility = View.GONE
                            loadingProgressBar.visibility = View.GONE
                            ltvChargingTime.visibility = View.GONE
                            tvWaitingForData.visibility = View.GONE

                            tvChargingSummaryFailedTitle.visibility = View.VISIBLE
                            tvChargingSummaryFailedDesc.visibility = View.VISIBLE

                            btnClose.visibility = View.VISIBLE

                            if ("elenProd".contains("meridian", true)) {
                                ivCharging.setImageResource(R.drawable.ic_tooltip_checkmark)
                                ivCharging.visibility = View.VISIBLE
                            } else {
                                lottieChargingAnimation.visibility = View.VISIBLE
                            }
                        } else {
                            btnGotIt.visibility = View.VISIBLE
                            ltvEnergyConsumed.visibility = View.VISIBLE
                            loadingProgressBar.visibility = View.GONE
                            ltvChargingTime.visibility = View.VISIBLE
                            tvWaitingForData.visibility = View.GONE

                            // blockingGet waits for the formatter's single value before it sets
                            // the text.
                            ltvEnergyConsumed.tvValue.text =
                                unitFormatter.capacityToString(sessionCost.energyConsumption).blockingGet()
                            // Hours are converted to whole seconds; for example, 0.3333 h gives
                            // 1199.88 s, which roundToLong turns into 1200 s, and 1.5 h gives 5400
                            // s.
                            ltvChargingTime.tvValue.text = Duration.ofSeconds((sessionCost.timeChargingInHours * 3600).roundToLong()).format()

                            // Only PAYABLE sessions get the cost list; other non-failure statuses
                            // show energy and time only.
                            if (sessionCost.billingStatus == BillingStatusEnum.PAYABLE) {
                                // The list is cleared first because a later emission would
                                // otherwise add a second set of rows below the first.
                                binding.listPriceBreakdown.removeAllViews()
                                binding.listPriceBreakdown.visibility = View.VISIBLE
                                // One label–price row is added for each cost detail, in the order
                                // of the costs list.
                                sessionCost.costs.forEach { sessionCostDetail ->
                                    val view = LabelPriceView(binding.listPriceBreakdown.context, null)
                                    view.tv_item_label.text = sessionCostDetail.type.title
                                    view.tv_price.text =
                                        priceFormatter.format(sessionCostDetail.ammount, currency = instanceData.currency)

                                    binding.listPriceBreakdown.addView(view)
                                }
                                LabelPriceView(binding.listPriceBreakdown.context, null).run {
                                    tv_item_label.bindTranslate(R.string.total_cost)

                                    // A null total is shown as 0.0 in the instance currency, and
                                    // the label and price of this last row are set in bold to mark
                                    // it as the total.
                                    tv_price.text = priceFormatter.format(sessionCost.total ?: 0.0, currency = instanceData.currency)
                                    tv_price.setTypeface(null, Typeface.BOLD)
                                    tv_item_label.setTypeface(null, Typeface.BOLD)

                                    binding.listPriceBreakdown.addView(this)
                                }
                            }
                        }
                    }
                },
                Timber::e
            ))
    }

    /**
     * Back always pops to the root screen, not to the previous one.
     */
    override fun handleBack(): Boolean {
        screenNavigator.popToRoot()
        return true
    }

    override fun onDestroyView(view: View) {
        // Passing null removes every pending callback, including the review sheet if its 1300 ms
        // delay has not yet passed.
        reviewHandler.removeCallbacksAndMessages(null)
        super.onDestroyView(view)
    }

}
