/*
 * Drives the edit screen for one RFID card. On construction it hands the card and a single action
 * to the view model, and the action button later runs that same action. Both places test expiry
 * before the blocked state, so the two checks must keep the same order. Block and unblock call the
 * private repository, show loading through the view model, pop the screen on success or raise an
 * error popup, and each subscription is handed to the screen-scoped disposable manager.
 */
package com.nordanex.thor.screens.rfid.edit

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class RFIDEditPresenter @Inject constructor(
        private val viewModel: RFIDEditViewModel,
        private val screenNavigator: ScreenNavigator,
        private val privateRepository: DuskyPrivateRepository,
        private val activityViewModel: ActivityViewModel,
        private val instanceDataRepository: InstanceDataRepository,
        @ForScreen private val disposableManager: DisposableManager,
        private val rfid: RFID
) {

    init {
        viewModel.rfidUpdate().accept(rfid)

        // An expired card gets the helpdesk action even if it is also blocked, matching the first
        // branch of onActionButtonClicked.
        if (rfid.isExpired) {
            viewModel.rfidActionUpdate().accept(RFIDEditActionEnum.HELPDESK)
        } else if (rfid.isBlocked) {
            viewModel.rfidActionUpdate().accept(RFIDEditActionEnum.UNBLOCK)
        } else {
            viewModel.rfidActionUpdate().accept(RFIDEditActionEnum.BLOCK)
        }
    }

    fun onActionButtonClicked() {
        when {
            rfid.isExpired -> {
                // Instance data is fetched again on every click of an expired card's button, then
                // delivered on the main thread before navigating.
                instanceDataRepository.getInstanceData()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // A null external support link is passed on as an empty string, so the
                            // support screen always receives a non-null link.
                            screenNavigator.goToSupport(
                                    SupportRootInitObj(
                                            it.externalSupportEnabled,
                                            it.externalSupportLink ?: ""
                                    )
                            )
                        }, Timber::e).apply { disposableManager.add(this) }
            }
            rfid.isBlocked -> {
                unblock()
            }
            else -> {
                block()
            }
        }
    }

    fun block() {
        // bindProgressVM ties the loading state to this request, and the result is observed on the
        // main thread so navigation and popups run there.
        privateRepository.blockRfidCard(rfid.id)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success the edit screen is removed, returning to the previous screen.
                    screenNavigator.pop()
                }, {
                    // On failure the screen stays open and a block-specific error popup is sent
                    // through the activity view model.
                    activityViewModel.onPopup().accept(
                            Popup(
                                    PopupType.ERROR,
                                    textRes = R.string.error_blocking_rfid_card
                            )
                    )
                }).apply { disposableManager.add(this) }
    }

    fun unblock() {
        // Same flow as block, but with an unblock-specific error message.
        privateRepository.unblockRfidCard(rfid.id)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    screenNavigator.pop()
                }, {
                    activityViewModel.onPopup().accept(
                            Popup(
                                    PopupType.ERROR,
                                    textRes = R.string.error_unblocking_rfid_card
                            )
                    )
                }).apply { disposableManager.add(this) }
    }
}
