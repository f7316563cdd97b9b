/*
 * Runs the RFID card screen. Construction starts two loads: the user's cards go into the recycler
 * data source, and instance data may supply an external help-desk link. Ordering a card opens that
 * link in a web view if it is a valid URL; otherwise it sends a localised confirmation dialog to
 * the view model. orderNewRfidCard sends the actual request and reports the result through
 * activity-level popups. Every subscription is registered with the screen-scoped disposable
 * manager.
 */
package com.nordanex.thor.screens.rfid

import android.net.Uri
import android.webkit.URLUtil
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupStatus
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class RFIDPresenter @Inject constructor(
    private val viewModel: RFIDViewModel,
    @ForScreen private val disposableManager: DisposableManager,
    private val privateRepository: DuskyPrivateRepository,
    private val localisationService: LocalisationService,
    private val dataSource: RecyclerDataSource,
    private val instanceDataRepo: InstanceDataRepository,
    private val screenNavigator: ScreenNavigator,
    private val activityViewModel: ActivityViewModel
) {

    /**
     * Set only when instance data reports external support as enabled. It stays null until that
     * asynchronous load finishes, so an order click before then takes the dialog path.
     */
    private var externalHelpDeskUri: String? = null

    init {
        getRfidCards()
        getExternalHelpDeskUri()
    }

    fun onAddRfidClicked() {
        screenNavigator.goToRfidActivate()
    }

    private fun getExternalHelpDeskUri() {
        val disposable = instanceDataRepo
            .getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // When support is disabled, the field keeps its previous value and is not cleared.
                if (it.externalSupportEnabled)
                    externalHelpDeskUri = it.externalSupportLink
            }, Timber::e)

        disposableManager.add(disposable)
    }

    fun onOrderRfidClicked() {
        // A null, blank or malformed link falls back to the in-app confirmation dialog. Only a
        // link that URLUtil accepts as valid opens the web view.
        if (externalHelpDeskUri.isNullOrBlank() || !URLUtil.isValidUrl(externalHelpDeskUri)) {
            val disposable = Single.zip(
                localisationService.getTranslation(R.string.cancel_btn),
                localisationService.getTranslation(R.string.confirm),
                localisationService.getTranslation(R.string.order_rfid_message),
                localisationService.getTranslation(R.string.order_rfid_title),
                Function4 { negativeName, positiveName, message, title ->
                    AlertDialogData.AlertDialogDataLocalised(
                        title, message, positiveName, negativeName
                    )
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // zip emits only after all four translations succeed. If any translation
                        // fails, no dialog is shown and the error is logged.
                        viewModel.rfidAlertDialogUpdated().accept(it)
                    }, Timber::e
                )

            disposableManager.add(disposable)
        } else {
            val uri = Uri.parse(externalHelpDeskUri)
            screenNavigator.goToWebView(WebViewInitObject(null, uri, R.string.order_rfid_title))
        }
    }

    fun orderNewRfidCard() {
        // Publishes the loading and error popup kinds to the activity before the request is made.
        activityViewModel.onPopupState().accept(
            PopupStatus(Popup.GENERAL_LOADING, Popup.GENERAL_ERROR)
        )

        val disposable = privateRepository.requestNewRfidCard()
            .bindProgressVM(viewModel.loadingUpdated())
            .subscribe({
                // On success a fixed success message is shown. On failure the popup shows the
                // error's message text, which may be null.
                if (it.isSuccess) {
                    activityViewModel.onPopupChanged().accept(
                        Popup(popupType = PopupType.SUCCESS, textRes = R.string.snackbar_rfid_order_success)
                    )
                } else {
                    activityViewModel.onPopupChanged().accept(
                        Popup(popupType = PopupType.ERROR, textString = it.error?.message)
                    )
                }
            },
                Timber::e
            )

        disposableManager.add(disposable)
    }

    fun onRfidClicked(rfid: RFID) {
        screenNavigator.goToRfidEdit(rfid)
    }

    /**
     * Public so that refreshRfidCards can reuse it. Each call adds another subscription to the
     * disposable manager.
     */
    fun getRfidCards() {
        val disposable = privateRepository.getUserRFIDCards()
            .bindProgressVM(viewModel.loadingUpdated())
            .map {
                // An empty result becomes a one-item list holding a placeholder with id 0L, an
                // image and the no-RFID message. For example, [] becomes [EmptyListItem], and a
                // non-empty list passes through unchanged.
                if (it.isEmpty())
                    listOf(
                        EmptyListItem(
                            0L,
                            null,
                            R.drawable.list_item_no_rfid,
                            R.string.msg_no_rfid
                        )
                    )
                else
                    it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Replaces the recycler contents on the main thread, either with the cards or
                    // with the placeholder.
                    dataSource.setData(it)
                }, Timber::e
            )

        disposableManager.add(disposable)
    }

    /**
     * Reloads the cards by running the same load as construction.
     */
    fun refreshRfidCards() {
        getRfidCards()
    }
}
