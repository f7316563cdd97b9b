/*
 * Shows the charging limits screen, binding an injected presenter and view model into the layout
 * and routing user input to the presenter. Three switch callbacks and an edit-time click are
 * packed into a ChargingLimitsListeners object handed to the binding. The click loads four
 * translated strings, then opens a time picker whose result goes to presenter.onTimeLimitSet.
 * Energy seek bar movement reaches the presenter through the Rx stream returned from
 * subscriptions. The lateinit fields must be injected before onViewBound runs, or reading them
 * throws.
 */
package com.nordanex.thor.screens.charging.limits

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TimePicker
import androidx.annotation.LayoutRes
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.databinding.ScreenLimitsBinding
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.views.ExtendedTimePickerDialog
import com.jakewharton.rxbinding2.widget.RxSeekBar
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChargingLimitsController(bundle: Bundle) : BaseBindingController<ScreenLimitsBinding>(bundle) {

    companion object {
        const val CHARGING_LIMITS__DATA_OBJECT_KEY = "chargingLimitsDataObjectKey"

        /**
         * Stores the init object as a Parcelable under CHARGING_LIMITS__DATA_OBJECT_KEY in the
         * bundle the controller is built from.
         */
        fun newInstance(data : ChargingLimitsPresenter.LimitsInitObject): ChargingLimitsController {
            val bundle = Bundle()
            val key = CHARGING_LIMITS__DATA_OBJECT_KEY
            bundle.putParcelable(key, data)

            return ChargingLimitsController(bundle)
        }
    }

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var presenter: ChargingLimitsPresenter

    @Inject
    lateinit var viewModel: ChargingLimitsViewModel


    @Inject
    lateinit var formatter: UnitFormatter

    @Inject
    lateinit var simpleDateFormatter: SimpleDateTimeFormatter


    @get:LayoutRes
    override val layoutRes = R.layout.screen_limits


    override fun setupViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup): ScreenLimitsBinding {
        return ScreenLimitsBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenLimitsBinding) {
        super.onViewBound(binding)

        setListeners()

        binding.presenter = presenter
        binding.viewmodel = viewModel


        // The four lambdas are positional and must follow the ChargingLimitsListeners constructor
        // order: the energy switch, then the eighty-percent switch (forwarded as an SoC limit),
        // the time switch, and last the edit-time click.
        binding.listeners = ChargingLimitsListeners({
            presenter.sessionEnergyLimitChecked(it)
        },{
            presenter.sessionSocLimitChecked(it)
        },{
            presenter.sessionTimeLimitChecked(it)
        },{
            val context = it.context
            // The picker always opens at the current local time, not at a previously chosen limit.
            val chargingLimitsTime = ZonedDateTime.now(ZoneId.systemDefault())

            showTimePicker(context, chargingLimitsTime)
        })
    }

    private fun setListeners() {

    }

    private fun showTimePicker(context: Context, targetTime: ZonedDateTime) {
        // Zip emits only when all four translations arrive, and if any of them fails, the error
        // branch just logs and no dialog appears. The result is observed on the main thread
        // because the dialog is built and shown there.
        disposables.add(
                Single.zip(localisationService.getTranslation(R.string.ok_btn),
                        localisationService.getTranslation(R.string.cancel_btn),
                        localisationService.getTranslation(R.string.today),
                        localisationService.getTranslation(R.string.tomorrow)) {
                    string1, string2, string3, string4 ->
                    CreateBookingController.CreateBookingTimePickerInit(
                            string1, string2, string3, string4)
                }.observeOn(AndroidSchedulers.mainThread()).subscribe(
                        {
                            // Destructuring is positional: the ok and cancel labels become the
                            // dialog buttons, and the today and tomorrow labels become its day
                            // choices, in zip order.
                            val (string1, string2, string3, string4) = it
                            val timePickerDialog = ExtendedTimePickerDialog(
                                    context, string1, string2, targetTime,
                                    string3, string4, object : ExtendedTimePickerDialog.ExtendedTimePickerDialogListener {
                                override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int, isToday: Boolean) {
                                    // The chosen hour and minute are applied to today's date in
                                    // the system zone. For example, picking 07:30 with isToday
                                    // false at 22:00 on the 5th yields 07:30 on the 6th.
                                    var time = ZonedDateTime.now(ZoneId.systemDefault()).withHour(hourOfDay).withMinute(minute)
                                    if (!isToday) {
                                        time = time.plusDays(1)
                                    }

                                    presenter.onTimeLimitSet(time)
                                }
                            })
                            timePickerDialog.show()
                        },
                        {
                            Timber.e(it)
                        }
                )
        )
    }


    override fun subscriptions(view: View): Array<Disposable> {
        // The layout must contain seek_bar_energy, or the non-null assertion throws. Debouncing by
        // 50 ms and dropping repeats means a drag ends in about one presenter call, so progress
        // 250 arrives as 2.5f.
        return arrayOf(
                RxSeekBar.changeEvents(view.findViewById<SeekBar>(R.id.seek_bar_energy)!!)
                        .map { it.view().progress}
                        .debounce(50, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // seek bar progress is scaled down by 100 before it reaches the presenter
                                    presenter.onEnergyLimitSelected(it / 100f) },
                                    { Timber.e(it) }
                            )
        )
    }
}
