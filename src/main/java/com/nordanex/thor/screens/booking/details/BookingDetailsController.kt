/*
 * Shows the details of one booking and lets the user delete it, start charging, edit its times or
 * navigate to it, with the actions handled by the presenter. onViewBound caches the view
 * references, sets translated labels and wires the buttons. onAttach fills the views from the
 * injected booking. The location bottom sheet's state is written in onSaveViewState and reloaded
 * in onCreateView, and its listener is set on attach and cleared on detach. Edited times come back
 * through onBookingChanged, which updates the stored booking and redraws both time fields.
 */
package com.nordanex.thor.screens.booking.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.databinding.ScreenBookingDetailsBinding
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.nordanex.thor.views.LabeledTextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.FormatStyle

/**
 * Implements the bottom sheet listener so sheet expansion reaches the presenter, and the booking
 * listener so edits made on the create screen flow back here.
 */
class BookingDetailsController(bundle: Bundle) :
    BaseBindingController<ScreenBookingDetailsBinding>(bundle),
    LocationDetailsBottomUiManager.BottomSheetStateChangedListener,
    CreateBookingController.BookingChangedListener {

    override val layoutRes = R.layout.screen_booking_details

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ScreenBookingDetailsBinding {
        return ScreenBookingDetailsBinding.inflate(inflater, container, false)
    }

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var booking: Booking

    @Inject
    lateinit var presenter: BookingDetailsPresenter

    @Inject
    lateinit var connectorToImageMapper: ConnectorToImageMapper

    @Inject
    lateinit var bottomSheetManager: LocationDetailsBottomUiManager

    /**
     * Supplies the rows for the list inside the location bottom sheet; the adapter is attached in
     * onViewBound.
     */
    @Inject
    lateinit var poisDataSource: RecyclerDataSource

    @Inject
    lateinit var privateRepository: DuskyPrivateRepository

    /**
     * These view references are assigned only in onViewBound; reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    lateinit var addressText: TextView
    lateinit var fromLtv: LabeledTextView
    lateinit var toLtv: LabeledTextView
    lateinit var chargePointLabelText: TextView
    lateinit var chargePointText: TextView
    lateinit var messageText: TextView
    lateinit var connectorLabelText: TextView
    lateinit var connectorText: TextView
    lateinit var connectorImage: ImageView
    lateinit var startBtn: MaterialButton
    lateinit var cancelBtn: MaterialButton
    lateinit var editBtn: MaterialButton
    lateinit var navigateBtn: FloatingActionButton
    lateinit var locationDetailsText: TextView
    lateinit var list: RecyclerView

    /**
     * Runs once per bound view, so labels and click listeners are set here, while the booking data
     * is filled in on every attach.
     */
    override fun onViewBound(binding: ScreenBookingDetailsBinding) {
        super.onViewBound(binding)
        toolbar = binding.include9.toolbar
        chargePointText = binding.tvChargePoint
        toLtv = binding.ltvTo
        addressText = binding.tvAddress
        fromLtv = binding.ltvFrom
        chargePointLabelText = binding.tvChargePointLabel
        messageText = binding.tvSelectMessage
        connectorLabelText = binding.tvConnectorLabel
        connectorImage = binding.ivConnectorIcon
        startBtn = binding.btnStartCharging
        navigateBtn = binding.fabNavigate
        cancelBtn = binding.btnCancel
        editBtn = binding.btnEdit
        connectorText = binding.tvConnector
        locationDetailsText = binding.locationBottomSheet.tvLocationDetails
        list = binding.locationBottomSheet.list

        fromLtv.tvLabel bindTranslate R.string.from
        toLtv.tvLabel bindTranslate R.string.to
        messageText bindTranslate R.string.pick_this_connector
        chargePointLabelText bindTranslate R.string.charge_point
        connectorLabelText bindTranslate R.string.connector
        cancelBtn bindTranslate R.string.delete_btn
        startBtn bindTranslate R.string.charge_btn
        editBtn bindTranslate R.string.edit_btn
        locationDetailsText bindTranslate R.string.location_details

        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }
        toolbar bindTranslate R.string.nav_bookings

        cancelBtn.setOnClickListener {
            presenter.onCancelClicked()
        }

        startBtn.setOnClickListener {
            presenter.onChargeClicked()
        }

        editBtn.setOnClickListener {
            // Passes this controller as the listener, so a confirmed edit calls onBookingChanged
            // below.
            presenter.onEditClicked(this)
        }

        list.adapter = RecyclerAdapter(poisDataSource)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        val v = super.onCreateView(inflater, container, savedViewState)
        // Reloads the sheet state after the base class has created the view, so the sheet exists
        // before its state is applied.
        bottomSheetManager.reloadSavedState(savedViewState)
        return v
    }

    /**
     * Data is re-read from booking on each attach, so a booking replaced by onBookingChanged while
     * detached is shown when the screen returns.
     */
    override fun onAttach(view: View) {
        bottomSheetManager.setListener(this)
        addressText.text = booking.address.getSimplified()
        chargePointText.text = booking.chargePointFriendlyCode

        GlideApp.with(connectorImage.context)
            .load(connectorToImageMapper.map(booking.connectorTypeId))
            .into(connectorImage)

        connectorText.text = booking.connectorName
        navigateBtn.setOnClickListener {
            presenter.onNavigateClicked()
        }
        setTime()
    }

    /**
     * Both ends use FormatStyle.SHORT in the locale returned by localisationService, so the format
     * follows the app's language setting.
     */
    private fun setTime() {
        fromLtv.tvValue.text = booking.from.toZonedLocalizedDateTime(
            FormatStyle.SHORT,
            localisationService.getCurrentLocale()
        )
        toLtv.tvValue.text = booking.to.toZonedLocalizedDateTime(
            FormatStyle.SHORT,
            localisationService.getCurrentLocale()
        )
    }

    /**
     * Clears the listener before the base detach, so sheet callbacks do not reach a detached
     * controller.
     */
    override fun onDetach(view: View) {
        bottomSheetManager.setListener(null)
        super.onDetach(view)
    }

    /**
     * Stores the sheet state in the same bundle that onCreateView later receives as
     * savedViewState.
     */
    override fun onSaveViewState(view: View, outState: Bundle) {
        super.onSaveViewState(view, outState)
        bottomSheetManager.putStateIntoBundle(outState)
    }

    override fun onBookingChanged(from: ZonedDateTime, to: ZonedDateTime) {
        // Replaces the whole booking through copy, changing only from and to; this must happen
        // before setTime, which reads booking.
        booking = booking.copy(from = from, to = to)
        presenter.onBookingChanged(from, to)
        setTime()
    }

    /**
     * A back press first tries to collapse the sheet; if colapse returns true the press is
     * consumed, otherwise normal back handling runs.
     */
    override fun handleBack(): Boolean {
        return if (bottomSheetManager.colapse()) true
        else super.handleBack()
    }

    override fun bottomSheetStateChanged(expanded: Boolean) {
        presenter.bottomSheetStateChanged(expanded)
    }

    companion object {
        /**
         * Key under which newInstance stores the booking in the controller's arguments bundle.
         */
        const val BOOKING_KEY = "bookingKey"

        /**
         * Builds the controller with the booking placed in its bundle as a Parcelable.
         */
        fun newInstance(booking: Booking): BookingDetailsController {
            return BookingDetailsController(
                Bundle().apply {
                    putParcelable(BOOKING_KEY, booking)
                }
            )
        }
    }
}
