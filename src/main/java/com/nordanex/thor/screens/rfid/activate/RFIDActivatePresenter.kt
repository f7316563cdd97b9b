/*
 * Drives the RFID card activation screen: on creation it subscribes to the view model's two
 * form-state streams and loads instance settings that decide which activation forms (first-party,
 * third-party) are available and whether a choice between them is offered. UI callbacks push form
 * data into the view model, and the subscriptions in setupObservables turn valid submissions into
 * repository calls. Each Rx subscription is registered with the screen-scoped disposableManager,
 * and results are observed on the Android main thread before touching the view model, popups or
 * navigation. A successful activation shows a success popup and leaves the screen; a failed
 * response shows the server's error message.
 */
package com.nordanex.thor.screens.rfid.activate

import android.net.Uri
import android.webkit.URLUtil

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.bodies.rfid.ActivateFirstPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.ActivateThirdPartyRfidBody
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import timber.log.Timber

@ScreenScope
class RFIDActivatePresenter @Inject constructor(
    val screenNavigator: ScreenNavigator,
    val privateRepository: DuskyPrivateRepository,
    val instanceDataRepository: InstanceDataRepository,
    @ForScreen val disposableManager: DisposableManager,
    val viewModel: RFIDActivateViewModel,
    val activityViewModel: ActivityViewModel
) {

    /**
     * Last form picked by the user; set only by the two selection callbacks and pushed as the
     * bottom sheet state.
     */
    private var formSelectionState: RfidActivateBottomSheetVisibility = RfidActivateBottomSheetVisibility.NONE
    /**
     * Stays true only while both activation kinds are enabled. setupTheViewAccordingToSettings
     * clears it when either is disabled, which stops bottomSheetDismissed from resetting the sheet
     * to NONE, so the single available form stays open.
     */
    private var offersSelection: Boolean = true

    init {
        // Form-state subscriptions are set up before the settings load, so every later submission
        // already has a subscriber.
        setupObservables()
        setupTheViewAccordingToSettings()
    }

    /**
     * Loads instance data with progress bound to viewModel.loadingUpdated, publishes a screen
     * state derived from it, then forces a bottom sheet when only one activation kind is on. If
     * loading fails, the error is logged and the screen is popped, since without settings no form
     * can be offered.
     */
    private fun setupTheViewAccordingToSettings() {
        disposableManager.add(
            bindProgressVM(instanceDataRepository.getInstanceData(), viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    viewModel.screenStateUpdated().accept(
                        RfidActivateScreenState(
                            compatibleCardsLinkEnabled = data.rfidCompatibleCardsUri.isNotBlank(),
                            primaryActivationEnabled = data.rfidCardActivationEnabled,
                            thirdPartyActivationEnabled = data.rfidCardActivationThirdPartyEnabled,
                            primaryActivationValidFromDateRequired = data.definesIfValidFromIsRequiredWhenAddingRfidCard
                        )
                    )

                    // Example: third-party disabled and primary enabled gives PRIMARY with no
                    // choice offered. If both flags are false, both branches run and THIRD_PARTY
                    // is pushed last.
                    if (!data.rfidCardActivationThirdPartyEnabled) {
                        viewModel.bottomSheetStateUpdated().accept(RfidActivateBottomSheetVisibility.PRIMARY)
                        offersSelection = false
                    }
                    if (!data.rfidCardActivationEnabled) {
                        viewModel.bottomSheetStateUpdated().accept(RfidActivateBottomSheetVisibility.THIRD_PARTY)
                        offersSelection = false
                    }
                }, {
                    Timber.e(it)
                    screenNavigator.pop()
                })
        )
    }

    fun onFirstPartySelected() {
        formSelectionState = RfidActivateBottomSheetVisibility.PRIMARY
        viewModel.bottomSheetStateUpdated().accept(formSelectionState)
    }

    fun onThirdPartySelected() {
        formSelectionState = RfidActivateBottomSheetVisibility.THIRD_PARTY
        viewModel.bottomSheetStateUpdated().accept(formSelectionState)
    }

    /**
     * Dismissal hides the sheet only when the user can pick again; with one form forced, the sheet
     * state is left as it is.
     */
    fun bottomSheetDismissed() {
        if (offersSelection) {
            viewModel.bottomSheetStateUpdated().accept(RfidActivateBottomSheetVisibility.NONE)
        }
    }

    /**
     * Only hands the data to the view model; the activation call is made by the
     * firstPartyFormState subscription in setupObservables, and only when the data is valid.
     */
    fun onSubmitFirstPartyRfidActivate(cardNumber: String, validFrom: ZonedDateTime?) {
        viewModel.firstPartyFormStateUpdated().accept(FirstPartyFormData(cardNumber, validFrom))
    }

    /**
     * Same route as the first-party submit, through thirdPartyFormState and its validity check.
     */
    fun onSubmitThirdPartyRfidActivate(cardNumber: String, issuerName: String, connectorId: String) {
        viewModel.thirdPartyFormStateUpdated().accept(ThirdPartyFormData(cardNumber, issuerName, connectorId))
    }

    /**
     * Reads instance data again on each click. compatibleCardsLinkEnabled only needs a non-blank
     * value, so a value that is non-blank but fails URLUtil.isValidUrl enables the link, yet a
     * click on it only logs.
     */
    fun onThirdPartyLinkClicked() {
        disposableManager.add(
            instanceDataRepository.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    if (URLUtil.isValidUrl(data.rfidCompatibleCardsUri)) {
                        val compatibleCardsURL = Uri.parse(data.rfidCompatibleCardsUri)
                        screenNavigator.goToWebView(WebViewInitObject(null, compatibleCardsURL, R.string.title_rfid_compatible_cards_web_page))
                    } else {
                        Timber.e("Could not navigate to show compatible card list.")
                    }
                }, {
                    // Errors are logged only; the user stays on this screen.
                    Timber.e(it)
                })
        )
    }

    /**
     * The controller, not this presenter, is given to the scan pager as its callback for the
     * connector ID scan.
     */
    fun onScanClicked(controller: RFIDActivateController) {
        screenNavigator.goToScanPager(
            scanType = ScanType.RFID_CONNECTOR_ID,
            data = ScannerPagerData(
                fragmentCameraTitle = R.string.tab_scanner_camera_rfid,
                fragmentFormTitle = R.string.tab_scanner_form_frid,
                screenTitle = R.string.btn_add_rfid,
                inputTitle = R.string.hint_scanner_rfid_connector_id
            ),
            callback = controller
        )
    }

    // bind view model events
    private fun setupObservables() {
        disposableManager.add(
            // form submitted
            viewModel.firstPartyFormState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    if (state.isValid()) {
                        // rfidFromDate may be null; whether a date is required is governed by
                        // primaryActivationValidFromDateRequired in the screen state.
                        activateFirstPartyCard(state.rfidCardNumber, state.rfidFromDate)
                    }
                }, {
                    // A stream error ends this subscription under Rx rules, so later first-party
                    // submissions would no longer be acted on.
                    Timber.e(it)
                }),

            viewModel.thirdPartyFormState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    if (state.isValid()) {
                        activateThirdPartyCard(state.rfidCardNumber, state.rfidIssuerName, state.rfidConnectorId)
                    }
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * Posts the activation with progress bound to the loading stream. A response whose isSuccess
     * is false shows error?.message in an error popup (null when the response has no error) and
     * keeps the form open; a thrown error is only logged.
     */
    private fun activateFirstPartyCard(cardNumber: String, fromDate: ZonedDateTime?) {
        disposableManager.add(
            bindProgressVM(
                privateRepository.activateFirstPartyRfidCard(
                    ActivateFirstPartyRfidBody(
                        cardNumber,
                        fromDate
                    )
                ), viewModel.loadingUpdated()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ postResponse ->
                    if (postResponse.isSuccess()) {
                        activityViewModel.onPopup().accept(Popup(PopupType.SUCCESS, textRes = R.string.rfid_activation_success))
                        // Leaves the screen only after the success popup has been handed to the
                        // activity view model.
                        screenNavigator.pop()
                    } else {
                        activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textString = postResponse.error?.message))
                    }
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * Same flow as activateFirstPartyCard; providerName and internationalId come from the form's
     * issuer name and connector ID.
     */
    private fun activateThirdPartyCard(cardNumber: String, providerName: String, internationalId: String) {
        disposableManager.add(
            bindProgressVM(
                privateRepository.activateThirdPartyRfidCard(
                    ActivateThirdPartyRfidBody(
                        cardNumber,
                        providerName,
                        internationalId
                    )
                ), viewModel.loadingUpdated()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ postResponse ->
                    if (postResponse.isSuccess()) {
                        activityViewModel.onPopup().accept(Popup(PopupType.SUCCESS, textRes = R.string.rfid_activation_success))
                        screenNavigator.pop()
                    } else {
                        activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textString = postResponse.error?.message))
                    }
                }, {
                    Timber.e(it)
                })
        )
    }
}
