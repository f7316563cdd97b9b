/*
 * Shows a charging-limits panel and passes the user's input to the presenter. It binds the
 * injected view model and sends the three limit switches to presenter calls. Tapping edit loads
 * four translated strings and then opens a time picker, whose choice becomes a date-time for today
 * or tomorrow. Energy seek-bar moves are debounced and deduplicated before being scaled into an
 * energy value. The view model is read in onViewBound, so injection must finish before that runs.
 */
package com.nordanex.thor.screens.charging.current_v3.limits

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TimePicker
import androidx.annotation.LayoutRes
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenLimitsPartialBinding
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel
import com.nordanex.thor.views.ExtendedTimePickerDialog
import com.jakewharton.rxbinding2.widget.RxSeekBar
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CurrentChargingV3LimitsController : BaseBindingController<ScreenLimitsPartialBinding>() {

    @Inject
    lateinit var presenter: CurrentChargingV3LimitsPresenter

    @Inject
    lateinit var viewModel: ChargingLimitsViewModel

    @LayoutRes
    override val layoutRes = R.layout.screen_limits_partial

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenLimitsPartialBinding {
        // Passing false means the view is inflated with the container's layout params but is not
        // attached to the container here.
        return ScreenLimitsPartialBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenLimitsPartialBinding) {
        super.onViewBound(binding)

        binding.viewmodel = viewModel
        // Each switch lambda forwards its checked state to a presenter call; only the edit click
        // opens a dialog, seeded with the current local time.
        binding.listeners = ChargingLimitsListeners(
            energyLimitsSwitchListener = { checked -> presenter.sessionEnergyLimitChecked(checked) },
            eightyPercentLimitsSwitchListener = { checked -> presenter.sessionSocLimitChecked(checked) },
            timeLimitsSwitchListener = { checked -> presenter.sessionTimeLimitChecked(checked) },
            editTimeLimitsOnClickListener = { view ->

                showTimePicker(view.context, ZonedDateTime.now(ZoneId.systemDefault()))
            }
        )
    }

    /**
     * Fetches the OK, cancel, today and tomorrow labels at once, and opens the dialog only after
     * all four arrive; if any fetch fails, the error is logged and no dialog appears.
     */
    private fun showTimePicker(context: Context, time: ZonedDateTime) {
        // Adding the subscription to disposables lets a pending translation fetch be disposed with
        // the controller.
        disposables.add(
            Single.zip(
                localisationService.getTranslation(R.string.ok_btn),
                localisationService.getTranslation(R.string.cancel_btn),
                localisationService.getTranslation(R.string.today),
                localisationService.getTranslation(R.string.tomorrow),
                Function4 { ok: String, cancel: String, today: String, tomorrow: String ->
                    CreateBookingController.CreateBookingTimePickerInit(ok, cancel, today, tomorrow)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (okString, cancelString, todayString, tomorrowString) ->
                    ExtendedTimePickerDialog(
                        context,
                        okString,
                        cancelString,
                        time,
                        todayString,
                        tomorrowString,
                        object : ExtendedTimePickerDialog.ExtendedTimePickerDialogListener {

                            override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int, todaySelected: Boolean) {
                                // Only the hour and minute are replaced, so seconds and
                                // nanoseconds keep their current values.
                                val calendar = ZonedDateTime.now(ZoneId.systemDefault())
                                    .withHour(hourOfDay)
                                    .withMinute(minute)
                                    .let {
                                        // With today selected, the date stays the same even if the
                                        // time has passed; at 22:30, picking 07:15 with tomorrow
                                        // selected gives 07:15 on the next day.
                                        if (todaySelected) {
                                            it
                                        } else {
                                            it.plusDays(1)
                                        }
                                    }
                                presenter.onTimeLimitSet(calendar)
                            }
                        }).show()
                }, { e -> Timber.e(e) })
        )
    }

    companion object {
        fun newInstance() = CurrentChargingV3LimitsController()
    }

    /**
     * Each seek-bar change is reduced to its progress, and only a value that stays unchanged for
     * 50 ms is kept; repeats are then dropped, so progress 2550 reaches the presenter once as
     * 25.5. The non-null assertion throws if the layout has no seek_bar_energy view.
     */
    override fun subscriptions(view: View): Array<Disposable> =
        arrayOf(
            RxSeekBar.changeEvents(view.findViewById<SeekBar>(R.id.seek_bar_energy)!!)
                .map { el -> el.view().progress }
                .debounce(50L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ progress ->
                    // Seek bar progress is in hundredths of the energy limit
                    presenter.onEnergyLimitSelected(progress.toFloat() / 100)
                }, { e -> Timber.e(e) })
        )
}
