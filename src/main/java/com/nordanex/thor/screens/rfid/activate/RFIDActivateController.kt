/*
 * Shows the RFID activation screen, which offers a primary option and a third-party option as
 * radio buttons, plus an underlined link to a list of compatible cards. Clicks on the radio
 * buttons and the link go to the presenter. Streams from the view model then set which radio is
 * checked, which options are visible and which error popups appear. At most one bottom sheet is
 * open at a time and its fragment is kept in a nullable field; the sheet reports back through the
 * listener callbacks, and scanned values go to the view model as connector ids.
 */
package com.nordanex.thor.screens.rfid.activate

import android.graphics.Paint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.databinding.ScreenRfidActivationBinding
import com.nordanex.thor.screens.rfid.activate.primary.BottomSheetRfidPrimaryActivateFragment
import com.nordanex.thor.screens.rfid.activate.third_party.BottomSheetRfidThirdPartyActivateFragment
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.ButtonManagingToolbar
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

/**
 * RFIDActivateController displays screen with title, description and RFID activation options.
 * RFIDActivateController also handles RFID activation error messages and calls to open activation bottom sheet.
 */
class RFIDActivateController : BaseBindingController<ScreenRfidActivationBinding>(), ScanCallback,
    BottomSheetRfidPrimaryActivateFragment.RfidActivatePrimaryListener,
    BottomSheetRfidThirdPartyActivateFragment.RfidActivateThirdPartyListener {

    /**
     * The tags are passed to show() so that each bottom sheet is registered in the activity's
     * fragment manager under its own name.
     */
    companion object {
        fun newInstance(): RFIDActivateController {
            return RFIDActivateController()
        }

        const val PRIMARY_BOTOM_SHEET_TAG = "primaryBottomSheetTag"
        const val THIRD_PARTY_BOTTOM_SHEET_TAG = "thirdtPartyBottomSheetTag"
    }

    @Inject
    lateinit var viewModel: RFIDActivateViewModel

    @Inject
    lateinit var presenter: RFIDActivatePresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository

    /**
     * These are assigned in onViewBound; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: ButtonManagingToolbar
    lateinit var activateThirdPartyRadio: RadioButton
    lateinit var activateFirstPartyRadio: RadioButton
    lateinit var thirdPartyDescText: TextView
    lateinit var thirdPartyLinkText: TextView
    lateinit var firstPartyDescText: TextView

    /**
     * Each field is non-null only while its sheet is tracked as open. setFragment creates a sheet
     * only when both fields are null, and onDismiss sets both back to null.
     */
    var primaryActivateFragment: BottomSheetRfidPrimaryActivateFragment? = null
    var thirdPartyActivateFragment: BottomSheetRfidThirdPartyActivateFragment? = null

    override val layoutRes = R.layout.screen_rfid_activation

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenRfidActivationBinding {
        return ScreenRfidActivationBinding.inflate(inflater, container, false)
    }

    /**
     * The view fields must be assigned before translateAndSetTexts and setupListeners run, because
     * both read them.
     */
    override fun onViewBound(binding: ScreenRfidActivationBinding) {
        super.onViewBound(binding)

        toolbar = binding.appBar.toolbar
        activateThirdPartyRadio = binding.rbActivateThirdParty
        activateFirstPartyRadio = binding.rbActivateFirstParty
        thirdPartyDescText = binding.tvThirdPartyDesc
        thirdPartyLinkText = binding.tvThirdPartyLink
        firstPartyDescText = binding.tvFirstPartyDesc

        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        // The underline flag is OR-ed into the existing paint flags so that the other flags stay
        // set.
        thirdPartyLinkText.paintFlags = thirdPartyLinkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        translateAndSetTexts()
        setupListeners()
    }

    private fun translateAndSetTexts() {
        bindTranslate(activateThirdPartyRadio, R.string.title_rfid_activate_third_party)
        // The translated text is used as a format pattern, with the app name as its only argument.
        disposables.add(localisationService.bindTranslation(R.string.title_rfid_activate_first_party_pS) { translation ->
            activateFirstPartyRadio.text = String.format(translation, context.getString(R.string.app_name))
        })
        bindTranslate(thirdPartyDescText, R.string.desc_third_party)
        bindTranslate(firstPartyDescText, R.string.desc_first_party)
        // The whole link text is underlined with a span over 0 to its length. Like the other
        // bindings, this subscription is added to disposables.
        disposables.add(localisationService.bindTranslation(R.string.title_rfid_compatible_cards_link) {
            val spannable = SpannableString(it)
            spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
            thirdPartyLinkText.text = spannable
        })
        bindTranslate(toolbar, R.string.title_rfid_activate)
    }

    /**
     * Used when the view model reports NONE, so that neither option looks selected while no sheet
     * is open.
     */
    private fun clearRadioButtons() {
        activateThirdPartyRadio.isChecked = false
        activateFirstPartyRadio.isChecked = false
    }

    /**
     * Four streams are returned. The third one skips the first bottomSheetState emission, so only
     * later changes reach RFIDActivateControllerSubscriptionsClosure3.
     */
    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
            viewModel.bottomSheetState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Values other than the three named ones fall into the empty else branch and
                    // change nothing.
                    when (it) {
                        RfidActivateBottomSheetVisibility.NONE -> clearRadioButtons()
                        RfidActivateBottomSheetVisibility.PRIMARY -> activateFirstPartyRadio.isChecked = true
                        RfidActivateBottomSheetVisibility.THIRD_PARTY -> activateThirdPartyRadio.isChecked = true
                        else -> {
                        }
                    }
                },
            viewModel.screenState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The link shows only when both flags are true; for example, link enabled but
                    // third-party activation disabled leaves it hidden.
                    thirdPartyLinkText.visibilityFromBoolean(
                        it.compatibleCardsLinkEnabled && it.thirdPartyActivationEnabled
                    )
                    activateFirstPartyRadio.isVisible = it.primaryActivationEnabled
                    firstPartyDescText.isVisible = it.primaryActivationEnabled
                    activateThirdPartyRadio.isVisible = it.thirdPartyActivationEnabled
                    thirdPartyDescText.isVisible = it.thirdPartyActivationEnabled
                    // When one option is disabled, its radio button and description are hidden, so
                    // only the other option can be chosen.
                    if (!it.primaryActivationEnabled)
                        forceThirdParty()
                    if (!it.thirdPartyActivationEnabled)
                        forceFirstParty()
                },
            viewModel.bottomSheetState()
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RFIDActivateControllerSubscriptionsClosure3(view, this)),
            viewModel.errorState()
                .flatMap { error ->
                    val toErrorPair = RFIDActivateControllerSubscriptionsClosure4x1(error)
                    // For each error, the current sheet state is read once through take(1), with
                    // NONE used if that stream fails, and it is paired with the error by the
                    // closure.
                    viewModel.bottomSheetState().onErrorReturnItem(RfidActivateBottomSheetVisibility.NONE)
                        .take(1)
                        .map { toErrorPair(it) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val (message, sheetVisibility) = it
                    // Only the message part of the pair is shown, as an ERROR popup sent through
                    // the activity view model.
                    activityViewModel.onPopup().accept(Popup(PopupType.ERROR, message))

                }
        )
    }

    /**
     * POP_ENTER means this screen is coming back to the top after the screen above it was popped.
     * In that case the view model is told that the third-party sheet is the current state.
     */
    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        if (changeType == ControllerChangeType.POP_ENTER)
            viewModel.bottomSheetStateUpdated().accept(RfidActivateBottomSheetVisibility.THIRD_PARTY)
    }

    /**
     * PRIMARY opens the primary sheet; any other value, NONE included, opens the third-party
     * sheet. Both sheets share this controller's viewModel, localisationService and disposables,
     * and both get this controller as their listener. Only the primary sheet also receives
     * instanceDataRepository.
     */
    internal fun setFragment(type: RfidActivateBottomSheetVisibility) {
        if (primaryActivateFragment == null && thirdPartyActivateFragment == null) {
            if (type == RfidActivateBottomSheetVisibility.PRIMARY) {
                // The sheet is created and given its dependencies through init before show() is
                // called on it.
                primaryActivateFragment = BottomSheetRfidPrimaryActivateFragment().also {
                    it.init(
                        viewModel, localisationService, disposables,
                        instanceDataRepository, this
                    )
                }
                primaryActivateFragment?.show(
                    (activity as AppCompatActivity).supportFragmentManager,
                    PRIMARY_BOTOM_SHEET_TAG
                )
            } else {
                thirdPartyActivateFragment = BottomSheetRfidThirdPartyActivateFragment().also {
                    it.init(viewModel, localisationService, disposables, this)
                }
                thirdPartyActivateFragment?.show(
                    (activity as AppCompatActivity).supportFragmentManager,
                    THIRD_PARTY_BOTTOM_SHEET_TAG
                )
            }
        }
    }

    /**
     * Hides only the first-party views; the third-party views keep whatever visibility they
     * already have.
     */
    private fun forceThirdParty() {
        activateFirstPartyRadio.isVisible = false
        firstPartyDescText.isVisible = false
    }

    private fun forceFirstParty() {
        activateThirdPartyRadio.isVisible = false
        thirdPartyDescText.isVisible = false
    }

    /**
     * Click listeners are removed and any open sheet is dismissed before the base class tears down
     * the view. dismissAllowingStateLoss avoids an exception if the activity has already saved its
     * state.
     */
    override fun onDestroyView(view: View) {
        clearListeners()
        primaryActivateFragment?.dismissAllowingStateLoss()
        thirdPartyActivateFragment?.dismissAllowingStateLoss()
        super.onDestroyView(view)
    }

    private fun setupListeners() {
        activateFirstPartyRadio.setOnClickListener { presenter.onFirstPartySelected() }
        activateThirdPartyRadio.setOnClickListener { presenter.onThirdPartySelected() }
        thirdPartyLinkText.setOnClickListener { presenter.onThirdPartyLinkClicked() }
    }

    private fun clearListeners() {
        activateFirstPartyRadio.setOnClickListener(null)
        activateThirdPartyRadio.setOnClickListener(null)
        thirdPartyLinkText.setOnClickListener(null)
    }

    /**
     * Called from a sheet. Both fragment fields are reset so that setFragment can create a new
     * sheet, and the presenter is notified after that.
     */
    override fun onDismiss() {
        primaryActivateFragment?.dismiss()
        primaryActivateFragment = null
        thirdPartyActivateFragment?.dismiss()
        thirdPartyActivateFragment = null
        presenter.bottomSheetDismissed()
    }

    /**
     * Primary sheet submission: a card number and an optional date.
     */
    override fun onSubmit(cardNumber: String, date: ZonedDateTime?) {
        presenter.onSubmitFirstPartyRfidActivate(cardNumber, date)
    }

    /**
     * Third-party sheet submission: card number, issuer name and connector id. The overload is
     * chosen by its parameter list.
     */
    override fun onSubmit(cardNumber: String, issuerName: String, connectorId: String) {
        presenter.onSubmitThirdPartyRfidActivate(cardNumber, issuerName, connectorId)
    }

    override fun onScan() {
        // The controller passes itself as the ScanCallback, so the scan result returns through
        // onValueScanned.
        presenter.onScanClicked(this)
    }

    override fun onValueScanned(value: String) {
        // Each scanned string is forwarded as is to the view model as a connector id.
        viewModel.connectorIdScanned(value)
    }

}
