/*
 * Drives the current-charging timings screen by binding its layout to the injected view model and
 * turning several view-model streams into view updates on the main thread. Streams for charging
 * stats, maximum power, charging status and roaming data each write to their own part of the
 * layout. A separate session-state stream looks up the session's location and hands the result on
 * for pricing display. The subscriptions are kept in two places: the array from subscriptions()
 * and two disposable fields that setupShowPricing() clears before it subscribes again.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.databinding.ScreenCurrentChargingV3TimingsBinding
import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.shared.theme.setNordanexGradientBackground
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.extensions.addOnPropertyChanged
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class CurrentChargingTimingsController : BaseBindingController<ScreenCurrentChargingV3TimingsBinding>() {

    override val layoutRes = R.layout.screen_current_charging_v3_timings

    @Inject
    lateinit var presenter: CurrentChargingTimingsPresenter

    @Inject
    lateinit var viewModel: CurrentChargingTimingsViewModel

    @Inject
    lateinit var unitFormatter: UnitFormatter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var duskyPrivateRepository: DuskyPrivateRepository

    /**
     * Holds the outer session-state subscription and is disposed at the start of each
     * setupShowPricing() call, so binding the view again does not stack subscriptions.
     */
    internal var showPricingDisposable: Disposable? = null

    /**
     * Holds the latest location lookup, which is disposed whenever a new session state arrives.
     */
    private var showPricingLocationDisposable: Disposable? = null

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ScreenCurrentChargingV3TimingsBinding {
        // Passing false only inflates the layout and leaves attaching it to the parent to the
        // caller.
        return ScreenCurrentChargingV3TimingsBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenCurrentChargingV3TimingsBinding) {
        super.onViewBound(binding)

        binding.apply {
            // Gives the layout's binding expressions access to the view model and to this
            // controller.
            viewmodel = viewModel
            controller = this@CurrentChargingTimingsController

            setupShowPricing()
            gaugeLayout?.setNordanexGradientBackground()
            animateSimpleMenuSeparator()

            // The gauge's lower bound is fixed at "0", and only the upper bound changes, through
            // the maxPower() stream.
            vcvaChargingViewAdvanced?.setMinPower("0")
        }
    }

    /**
     * Each element is one live subscription, and the array is handed back to the overriding
     * caller.
     */
    override fun subscriptions(view: View): Array<Disposable?> =
        arrayOf(
            viewModel.chargingStats.addOnPropertyChanged {
                // Pushes the property's current value on each change, not a value carried by the
                // event.
                binding?.vcvaChargingViewAdvanced?.setChargingState(it.get())
            },
            viewModel
                .maxPower()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Formats with one decimal in the default locale, so 11.04 shows as "11.0",
                    // and some locales use a comma instead.
                    binding?.vcvaChargingViewAdvanced?.setMaxPower(String.format("%.1f", it))
                },
            viewModel
                .chargingState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    if (state != CurrentChargingStatus.NORMAL) {
                        binding?.clStatus?.visibility = View.VISIBLE
                        binding?.ivStatusIcon?.setImageResource(
                            if (state == CurrentChargingStatus.FAULT)
                                R.drawable.ic_warning else R.drawable.ic_info
                        )

                        binding?.tvStatusMsg?.bindTranslate(state.titleRes)
                    } else {
                        binding?.clStatus?.visibility = View.GONE
                    }
                    // Runs for NORMAL as well, so the hidden banner and the gauge background still
                    // follow the current state.
                    setChargingStatusColor(state)
                },
            viewModel
                .getRoamingSessionData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each row is shown only when its text is non-null and non-empty, and the
                    // separator follows the added-range row.
                    binding?.roamingView?.layoutConsumedEnergy?.root?.isVisible = !it.energyConsumed.isNullOrEmpty()
                    binding?.roamingView?.separator?.isVisible = !it.rangeAdded.isNullOrEmpty()
                    binding?.roamingView?.layoutAddedRange?.root?.isVisible = !it.rangeAdded.isNullOrEmpty()
                    binding?.roamingView?.layoutConsumedEnergy?.root?.isVisible = !it.energyConsumed.isNullOrEmpty()

                    it.energyConsumed?.let { consumedEnergy ->
                        binding?.roamingView?.layoutConsumedEnergy?.tvConsumedEnergy?.text = consumedEnergy
                    }
                    it.rangeAdded?.let { rangeAdded ->
                        binding?.roamingView?.layoutAddedRange?.tvAddedRange?.text = rangeAdded
                    }

                    // The limited description is used when either value is non-null, and the plain
                    // one only when both are null. For example, rangeAdded "40 km" with no energy
                    // gives the limited text.
                    val textResId =
                        when (it.energyConsumed) {
                            null -> {
                                when (it.rangeAdded) {
                                    null -> R.string.current_charging_roaming_desc
                                    else -> R.string.current_charging_roaming_limited_desc
                                }
                            }
                            else -> R.string.current_charging_roaming_limited_desc
                        }

                    binding?.roamingView?.tvRoamingText?.bindTranslate(textResId)
                }
        )

    private fun setupShowPricing() {
        // The disposable is held in its own field, apart from the list returned by
        // subscriptions(). The inner location subscription is kept in its own field, and a new
        // lookup replaces the previous one on every session-state emission.
        showPricingDisposable?.dispose()
        showPricingLocationDisposable?.dispose()
        showPricingDisposable =
            viewModel
                .chargingSessionState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sessionState ->
                    showPricingLocationDisposable?.dispose()
                    // Looks up the location named by the emitted session's locationId, and the
                    // result goes to the closure object together with this controller and that
                    // session state.
                    showPricingLocationDisposable = locationRepository.getLocation(sessionState.locationId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CurrentChargingTimingsControllerSetupShowPricingClosure1x1(this, sessionState))
                }
    }

    // Picks the tariff whose weekday, hour and month window contains the current time, else the first one.
    internal fun getActiveTariff(tariffHistory: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>):
        LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme {

        // Entries are checked in list order, so the first match wins even if a later entry also
        // matches.
        for (connectorTariffScheme in tariffHistory) {
            // Needs every entry to have at least one power with at least one time, since only
            // index 0 of each is read.
            val power = connectorTariffScheme.powers[0]
            val time = power.times[0]

            val rightNow = Calendar.getInstance()
            // The Calendar values are compared as they are: DAY_OF_WEEK counts Sunday as 1, and
            // MONTH counts January as 0.
            val currentDay = rightNow.get(Calendar.DAY_OF_WEEK)
            val currentHour = rightNow.get(Calendar.HOUR_OF_DAY)
            val currentMonth = rightNow.get(Calendar.MONTH)

            // An entry with any null bound is skipped. All ranges are inclusive, so Tuesday (3) at
            // 14:00 in March (2) matches weekdays 2–6, hours 8–18 and months 0–11.
            if (time.weekDayFrom != null &&
                time.weekDayTo != null &&
                time.hourFrom != null &&
                time.hourTo != null &&
                time.monthFrom != null &&
                time.monthTo != null &&
                currentDay >= time.weekDayFrom && currentDay <= time.weekDayTo &&
                currentHour >= time.hourFrom && currentHour <= time.hourTo &&
                currentMonth >= time.monthFrom && currentMonth <= time.monthTo
            ) {
                return connectorTariffScheme
            }
        }

        // Fallback when nothing matches, which also requires a non-empty list.
        return tariffHistory[0]
    }

    fun animateSimpleMenuSeparator() {
        // Starts the separator animation with a shared, changeable direction flag set to false.
        val toRight = AtomicReference<Boolean?>(false)
        CurrentChargingTimingsControllerAnimateSimpleMenuSeparatorClosure(toRight, this).start()
    }

    private fun setChargingStatusColor(state: CurrentChargingStatus) {
        // Resolves the state's colour resource through the controller's context.
        binding?.clStatus?.setBackgroundColor(
            ContextCompat.getColor(context, state.colorRes)
        )
        binding?.gaugeLayout?.setNordanexGradientBackground()
    }

    fun toggleAdvancedView(isChecked: Boolean) {
        // Tracked on every toggle, whether it switches to advanced or back to simple.
        TealiumHelper.trackEvent(context, TealiumHelper.Event.CHARGING_SESSION_ADVANCED_VIEW)
        if (isChecked) {
            // Setting the observable mode lets the layout switch gauges without any direct view
            // calls here.
            viewModel.chargingGaugeViewMode.set(CurrentChargingViewMode.ADVANCED)
        } else {
            viewModel.chargingGaugeViewMode.set(CurrentChargingViewMode.SIMPLE)
        }
    }

    companion object {
        fun newInstance() = CurrentChargingTimingsController()
    }
}
