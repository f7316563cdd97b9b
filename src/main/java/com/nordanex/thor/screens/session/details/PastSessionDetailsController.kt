/*
 * Shows the details of one finished charging session: where it was, when and how long it ran,
 * energy and peak power, any coupon, the total cost, and dispute and invoice buttons. The view
 * model's loading, error and session streams drive the view state on the main thread. Loading or
 * an error hides the main group of views, and a session shows them again and fills them in. Clicks
 * go to the presenter using the session last received, and back navigation goes through the
 * navigator.
 */
package com.nordanex.thor.screens.session.details

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.databinding.ScreenPastSessionDetailsBinding
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.capacityToString
import com.nordanex.thor.util.extensions.format
import com.nordanex.thor.util.extensions.powerToString
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.nordanex.thor.util.extensions.toZonedLocalizedTime
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.LabeledTextView
import com.google.android.material.button.MaterialButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import org.threeten.bp.Duration
import org.threeten.bp.format.FormatStyle

/**
 * The session id is carried in the constructor bundle; build instances with newInstance so the key
 * matches SESSION_ID_KEY.
 */
class PastSessionDetailsController(bundle: Bundle) :
    BaseBindingController<ScreenPastSessionDetailsBinding>(bundle) {

    override val layoutRes = R.layout.screen_past_session_details

    @Inject
    lateinit var viewModel: PastSessionDetailsViewModel

    @Inject
    lateinit var presenter: PastSessionDetailsPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject lateinit var unitFormatter: UnitFormatter

    lateinit var invoiceBtn: MaterialButton
    lateinit var toolbar: Toolbar
    lateinit var progressView: View
    lateinit var couponImage: ImageView
    lateinit var dividerImage: ImageView
    lateinit var errorText: TextView
    lateinit var locationNameText: TextView
    lateinit var addressText: TextView
    lateinit var startChargingDateText: TextView
    lateinit var ltvStart: LabeledTextView
    lateinit var ltvDuration: LabeledTextView
    lateinit var ltvChargingType: LabeledTextView
    lateinit var ltvEnergyCharged: LabeledTextView
    lateinit var ltvMaxPower: LabeledTextView
    lateinit var ltvCoupon: LabeledTextView
    lateinit var couponDescriptionText: TextView
    lateinit var ltvFullPrice: LabeledTextView
    lateinit var ltvDiscount: LabeledTextView
    lateinit var totalCostLabelText: TextView
    lateinit var totalCostText: TextView
    lateinit var couponText: TextView
    lateinit var disputeBtn: MaterialButton
    /**
     * Holds the latest session from the view model and stays null until the first one arrives;
     * both click handlers read it.
     */
    private var item: PastSessionDetails? = null
    /**
     * Views that are hidden together on loading or error and shown together when a session
     * arrives. The coupon row, coupon description, max power row, divider and error text are not
     * in it, because the session handler sets their visibility case by case.
     */
    private lateinit var groupMainElements: Array<View>

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenPastSessionDetailsBinding {
        return ScreenPastSessionDetailsBinding.inflate(inflater, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewBound(binding: ScreenPastSessionDetailsBinding) {
        // The lateinit view fields below are read by onAttach and the subscriptions, so they must
        // be assigned here before either runs.
        super.onViewBound(binding)
        toolbar = binding.appBar.toolbar
        progressView = binding.appBar.loadingIndicator
        couponImage = binding.ivCoupon
        dividerImage = binding.ivDivider
        errorText = binding.tvError
        locationNameText = binding.tvLocationName
        addressText = binding.tvAddress
        startChargingDateText = binding.tvStartChargingDate
        ltvStart = binding.ltvStart
        ltvDuration = binding.ltvDuration
        ltvChargingType = binding.ltvChargingType
        ltvEnergyCharged = binding.ltvEnergyCharged
        ltvCoupon = binding.ltvCoupon
        ltvMaxPower = binding.ltvMaxPower
        couponDescriptionText = binding.tvCouponDescription
        ltvFullPrice = binding.ltvFullPrice
        ltvDiscount = binding.ltvDiscount
        totalCostLabelText = binding.tvTotalCostLabel
        totalCostText = binding.tvTotalCost
        couponText = binding.tvCoupon
        disputeBtn = binding.btnDispute
        invoiceBtn = binding.btnInvoice

        groupMainElements = arrayOf(couponImage, locationNameText, addressText, startChargingDateText,
            ltvStart, ltvDuration, ltvChargingType, ltvEnergyCharged, ltvFullPrice, ltvDiscount,
            totalCostLabelText, totalCostText, couponText, disputeBtn, invoiceBtn)

        // Labels translate
        ltvStart.tvLabel.bindTranslate(R.string.start)
        ltvDuration.tvLabel.bindTranslate(R.string.duration)
        ltvChargingType.tvLabel.bindTranslate(R.string.charging_type)
        ltvEnergyCharged.tvLabel.bindTranslate(R.string.energy_charged)
        ltvFullPrice.tvLabel.bindTranslate(R.string.full_price)
        ltvDiscount.tvLabel.bindTranslate(R.string.discount)
        totalCostLabelText.bindTranslate(R.string.total_cost)

        disputeBtn.bindTranslate(R.string.dispute)
        invoiceBtn.bindTranslate(R.string.invoice)

        // The underline flag is OR-ed into the existing flags so that the other paint flags on the
        // total cost stay as they were.
        totalCostText.paintFlags = totalCostText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        disputeBtn.setOnClickListener {
            onDisputeClicked()
        }
        invoiceBtn.setOnClickListener {
            onDownloadInvoiceClicked()
        }
    }

    /**
     * The navigation listener is set on attach and cleared on detach, so the toolbar keeps no
     * click handler while the view is detached.
     */
    override fun onAttach(view: View) {
        toolbar.bindTranslate(R.string.session)
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }
    }

    override fun onDetach(view: View) {
        toolbar.setNavigationOnClickListener(null)
    }

    @SuppressLint("SetTextI18n")
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe {
            progressView.visibilityFromBoolean(it)
            // Only true hides the group. A false value does not show it again, because that is
            // left to the session handler.
            if (it) groupMainElements.forEach { v -> v.isGone = true }
        },
        viewModel.error().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // -1 means there is no error. Any other value is used as the string resource for the
            // message.
            if (it == -1) {
                errorText.isGone = true
            } else {
                errorText.isVisible = true
                groupMainElements.forEach { v -> v.isGone = true }
                errorText.bindTranslate(it)
            }
        },
        viewModel.session().observeOn(AndroidSchedulers.mainThread()).subscribe { session ->
            item = session
            // Shows the whole main group first. The coupon, power and invoice checks below then
            // hide what this session does not use.
            groupMainElements.forEach { v -> v.isVisible = true }
            // Coupon image
            if (session.usedCoupon && !session.couponImage.isNullOrBlank()){
                // The image is shown only when a coupon was used and its image string is not
                // blank; Glide loads it into the view.
                couponImage.isVisible = true
                GlideApp.with(couponImage).load(session.couponImage).into(couponImage)
            } else {
                couponImage.isGone = true
            }
            // Location
            locationNameText.text = session.locationName
            // A missing address is shown as "/", and a missing charging type below as an empty
            // string.
            addressText.text = session.address?.simplified ?: "/"
            // Start charging
            startChargingDateText.text = session.chargingFrom.toZonedLocalizedDate(
                FormatStyle.SHORT, localisationService.getCurrentLocale())
            ltvStart.tvValue.text = session.chargingFrom.toZonedLocalizedTime(
                FormatStyle.MEDIUM, localisationService.getCurrentLocale())
            // Duration
            val duration = Duration.between(session.chargingFrom, session.chargingTo)
            // The elapsed time runs from chargingFrom to chargingTo. For example, 14:05 to 15:47
            // gives a duration of 1 h 42 min, which is then formatted.
            ltvDuration.tvValue.text = duration.format()
            // Charging type
            ltvChargingType.tvValue.text = session.chargingType?.name ?: ""
            // Capacity
            disposables.capacityToString(unitFormatter, session.energyConsumed.toFloat(),
                PastSessionDetailsControllerSubscriptionsClosure3x2(this))
            // Coupon stuff
            if (session.usedCoupon) {
                // A null couponDiscount is passed to the format call as null here, while the full
                // price below counts it as 0.0.
                ltvDiscount.tvValue.text = "%.2f ${session.currency}".format(session.couponDiscount)
                // Full price is the amount paid plus the discount. For example, totalCost 8.50 and
                // couponDiscount 1.50 display as "10.00" followed by the currency.
                ltvFullPrice.tvValue.text = "%.2f ${session.currency}".format(session.totalCost + (session.couponDiscount ?: 0.0))
                ltvDiscount.isVisible = true
                ltvFullPrice.isVisible = true
                ltvCoupon.isVisible = true
                couponDescriptionText.isVisible = true
                ltvCoupon.tvLabel.bindTranslate(R.string.coupon)
                ltvCoupon.tvValue.text = session.couponTitle
                couponDescriptionText.text = session.couponDesc
            } else {
                // Without a coupon, the divider is hidden along with the coupon and price rows.
                // Nothing in this handler shows it again.
                ltvCoupon.isGone = true
                ltvDiscount.isGone = true
                dividerImage.isGone = true
                ltvFullPrice.isGone = true
                couponDescriptionText.isGone = true
            }
            // apply returns the non-null power, so the run branch only executes when
            // maxActivePower is null.
            session.maxActivePower?.apply {
                ltvMaxPower.tvLabel.bindTranslate(R.string.max_power)
                // Inside apply, this is the power value, so the controller has to be named
                // explicitly with this@PastSessionDetailsController for the callback object.
                disposables.powerToString(unitFormatter, toFloat(),
                    PastSessionDetailsControllerSubscriptionsClosure3x3(this@PastSessionDetailsController))
                ltvMaxPower.isVisible = true
            } ?: run {
                ltvMaxPower.isGone = true
            }
            // Total cost
            if (session.totalCost == 0.0) {
                // An exact 0.0 total shows the translated "free" text. Any other amount is shown
                // with two decimals and the currency.
                totalCostText.bindTranslate(R.string.free)
            } else {
                totalCostText.text = "%.2f ${session.currency}".format(session.totalCost)
            }
            //Invoice
            if (session.invoiceId != null && (session.invoiceFromOcean == true || session.invoiceFromAccounting == true)) {
                // The invoice button needs an invoiceId and at least one of the two invoice flags
                // to be true; null flags count as false.
                invoiceBtn.isVisible = true
            } else {
                invoiceBtn.isGone = true
            }
        }
    )

    fun onDisputeClicked() {
        // Before any session has arrived, -1L is sent for both the location id and the session id.
        presenter.onDisputeClicked(item?.locationId ?: -1L, item?.id ?: -1L)
    }

    fun onDownloadInvoiceClicked() {
        // Does nothing until a session has been received.
        item?.also {
            presenter.onInvoiceDownloadClicked(it)
        }
    }

    companion object {
        const val SESSION_ID_KEY = "session_id_key"
        /**
         * Stores the id in the bundle under SESSION_ID_KEY and passes it to the constructor.
         */
        fun newInstance(sessionId: Long) =
            PastSessionDetailsController(bundleOf(SESSION_ID_KEY to sessionId))
    }
}
