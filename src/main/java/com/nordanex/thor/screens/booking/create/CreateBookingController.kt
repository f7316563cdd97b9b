/*
 * A Conductor screen for picking the start and end time of a booking, which can also be used to
 * edit one. The arguments Bundle carries a CreateBookingData, and an injected view model streams
 * the time state. Each emission is shown in the two time fields and cached in dates. Tapping a
 * field opens a time picker seeded from that cache and sends the chosen time to the presenter. The
 * book button passes evse and the cached pair to the presenter, and a complete state is reported
 * to the target controller through BookingChangedListener.
 */
package com.nordanex.thor.screens.booking.create

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.TimePicker

import androidx.appcompat.widget.Toolbar

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenBookingCreateBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.views.ExtendedTimePickerDialog

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.FormatStyle

class CreateBookingController : BaseBindingController<ScreenBookingCreateBinding> {

    companion object {
        const val BOOKING_DATA_KEY = "bookingDataKey"

        /**
         * The data is stored as a Parcelable under BOOKING_DATA_KEY. A null listener picks the
         * single-argument constructor, so no target controller is set.
         */
        fun newInstance(data: CreateBookingData, listener: BookingChangedListener?): CreateBookingController {
            val args = Bundle()
            args.putParcelable(BOOKING_DATA_KEY, data)
            return if (listener == null) CreateBookingController(args) else CreateBookingController(args, listener)
        }

        /**
         * Convenience overload that packs the loose values into a CreateBookingData and delegates
         * to the overload above. Only evse and listener lack defaults.
         */
        fun newInstance(
            evse: String?,
            bookingId: Long? = null,
            connectorId: Long? = null,
            plannedFrom: ZonedDateTime? = null,
            plannedTo: ZonedDateTime? = null,
            listener: BookingChangedListener?
        ): CreateBookingController {
            return newInstance(CreateBookingData(evse, bookingId, connectorId, plannedFrom, plannedTo), listener)
        }
    }

    @Inject
    lateinit var viewModel: CreateBookingViewModel
    @Inject
    lateinit var presenter: CreateBookingPresenter
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var data: CreateBookingData

    lateinit var titleText: TextView
    lateinit var fromText: TextView
    lateinit var fromLabelText: TextView
    lateinit var toText: TextView
    lateinit var toLabelText: TextView
    lateinit var bookBtn: Button
    lateinit var toolbar: Toolbar

    /**
     * Holds the latest from/to pair from viewModel.time(). It stays null until the first emission,
     * and the pickers and the book button read it.
     */
    private var dates : Pair<ZonedDateTime,ZonedDateTime>? = null


    constructor(bundle: Bundle) : super(bundle)
    /**
     * The listener must also be a Controller, or this cast throws. It is stored as
     * targetController, and subscriptions reads it back as a BookingChangedListener when the state
     * is complete.
     */
    constructor(bundle: Bundle, listener: BookingChangedListener) : this(bundle) {
        targetController = listener as Controller
    }

    override val layoutRes = R.layout.screen_booking_create

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ScreenBookingCreateBinding {
        return ScreenBookingCreateBinding.inflate(inflater,container,false)
    }

    override fun onViewBound(binding: ScreenBookingCreateBinding) {
        super.onViewBound(binding)
        titleText = binding.tvTitle
        fromText = binding.tvFrom
        fromLabelText = binding.tvFromLabel
        toText = binding.tvTo
        toLabelText = binding.tvToLabel
        bookBtn = binding.btnBook
        toolbar = binding.include8.toolbar

        with(toolbar) {
            setNavIcon(R.drawable.ic_back)
            setNavigationOnClickListener { screenNavigator.pop() }
        }

        toolbar bindTranslate R.string.nav_create_booking
        toLabelText bindTranslate R.string.to
        fromLabelText bindTranslate R.string.from
        // Initial labels come from the bundled data. The viewModel.isEdit() subscription below
        // rebinds the toolbar and the button once it emits.
        bookBtn bindTranslate if (data.isEdit()) R.string.update_btn else R.string.book_btn
        titleText bindTranslate R.string.select_charging_timeline_message

        fromText.setOnClickListener {
            showFrom()
        }

        toText.setOnClickListener {
            showTo()
        }
        bookBtn.setOnClickListener { onActionClicked() }

        // The icons next to the fields open the same pickers as the text fields, through
        // onFromClicked and onToClicked.
        binding.ivFrom.setOnClickListener { onFromClicked() }
        binding.ivTo.setOnClickListener { onToClicked() }
    }

    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
            viewModel.time()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    if (state.complete) {
                        (targetController as? BookingChangedListener)?.onBookingChanged(state.from, state.to)
                    }
                    fromText.text = state.from.toZonedLocalizedDateTime(
                        format = FormatStyle.SHORT,
                        locale = localisationService.currentLocale
                    )
                    toText.text = state.to.toZonedLocalizedDateTime(
                        format = FormatStyle.SHORT,
                        locale = localisationService.currentLocale
                    )
                    // Caching the pair here is what enables showFrom, showTo and onActionClicked,
                    // since all three read dates.
                    dates = Pair(state.from, state.to)
                }, CreateBookingControllerSubscriptionsClosure2),
            viewModel.isEdit()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isEdit ->
                    if (!isEdit) {
                        toolbar bindTranslate R.string.nav_create_booking
                        bookBtn bindTranslate R.string.book_btn
                    } else {
                        toolbar bindTranslate R.string.nav_edit_booking
                        bookBtn bindTranslate R.string.update_btn
                    }
                }
        )
    }

    private fun showFrom() {
        // Before the first time emission dates is null, so the tap is ignored.
        dates?.let {
            showTimePicker(fromText.context, it.first, true)
        }
    }

    private fun showTo() {
        dates?.let { showTimePicker(toText.context, it.second, false) }
    }

    /**
     * isArrival is true when opened from the from field and false from the to field, and that flag
     * is passed unchanged to presenter.onTimeChanged. The subscription is added to disposables so
     * it is tied to the controller's lifecycle.
     */
    private fun showTimePicker(context: Context, time : ZonedDateTime, isArrival: Boolean) {
        disposables.add(
            Single.zip(
                localisationService.getTranslation(R.string.ok_btn),
                localisationService.getTranslation(R.string.cancel_btn),
                localisationService.getTranslation(R.string.today),
                localisationService.getTranslation(R.string.tomorrow),
                {
                        ok, cancel, today, tomorrow ->
                    CreateBookingTimePickerInit(ok, cancel, today, tomorrow)
                }
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { init ->
                        ExtendedTimePickerDialog(
                            context = context,
                            positiveButton = init.ok,
                            negativeButton = init.cancel,
                            time = time,
                            today = init.today,
                            tomorrow = init.tomorrow,
                            listener = object : ExtendedTimePickerDialog.ExtendedTimePickerDialogListener {
                                override fun onTimeSet(
                                    picker: TimePicker,
                                    hour: Int,
                                    minute: Int,
                                    today: Boolean
                                ) {
                                    // The date comes from now in the system zone, not from the
                                    // seeded time, and withHour and withMinute keep now's seconds
                                    // and nanos. For example, at 22:15:30 a pick of 07:00 with
                                    // today false gives tomorrow at 07:00:30.
                                    var time = ZonedDateTime.now(ZoneId.systemDefault()).withHour(hour).withMinute(minute)
                                    if (!today) {
                                        time = time.plusDays(1)
                                    }
                                    presenter.onTimeChanged(time, isArrival)
                                }
                            }
                        ).show()
                    },
                    CreateBookingControllerShowTimePickerClosure3
                )
        )
    }

    fun onActionClicked() {
        // This needs a non-null evse and a cached pair. The pair is filled only after
        // viewModel.time() has emitted at least once, otherwise the !! throws.
        presenter.onActionClicked(data.evse!!, dates!!.first, dates!!.second)
    }

    fun onFromClicked() {
        showFrom()
    }

    fun onToClicked() {
        showTo()
    }

    /**
     * This is implemented by the target controller. It receives the from and to values of each
     * complete time state.
     */
    interface BookingChangedListener {
        fun onBookingChanged(from: ZonedDateTime, to: ZonedDateTime)
    }

    /**
     * Bundles the four translated dialog strings produced by the Single.zip in showTimePicker.
     */
    data class CreateBookingTimePickerInit(
        val ok: String,
        val cancel: String,
        val today: String,
        val tomorrow: String
    )
}
