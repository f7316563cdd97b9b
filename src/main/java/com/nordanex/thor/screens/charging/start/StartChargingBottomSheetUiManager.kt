/*
 * Ties one subscription to the screen's scope: onEnterScope subscribes to the view model's state,
 * onExitScope drops that subscription, and onDestroy closes any sheet still held.
 */
package com.nordanex.thor.screens.charging.start

import android.view.View
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.shared.PaymentCardsBottomSheetDialogFragment
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Keeps the payment cards sheet of the start charging screen in step with the screen: a selected
 * payment closes the sheet, and the sheet goes with the screen.
 */
@ScreenScope
class StartChargingBottomSheetUiManager @Inject constructor(
    val dataSource: RecyclerDataSource,
    val localisationService: LocalisationService,
    val presenter: StartChargingPresenter,
    val viewModel: StartChargingViewModel
) : ScreenLifecycleTask() {

    /**
     * Public and mutable for the code that shows the sheet; null means there is no sheet, and
     * every use goes through a safe call.
     */
    var paymentCardsBottomSheetFragment: PaymentCardsBottomSheetDialogFragment? = null
    private val disposables = CompositeDisposable()

    override fun onEnterScope(view: View) {
        // State updates move to the main thread before dismiss(), because Android fragments must
        // be dismissed there.
        disposables.add(
            viewModel.state()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Comparing with == true treats a null fragment like a hidden one, so with no
                    // sheet nothing happens.
                    if (it.state == StartChargingStateEnum.PAYMENT_SELECTED && paymentCardsBottomSheetFragment?.isVisible == true) {
                        paymentCardsBottomSheetFragment?.dismiss()
                    }
                }
        )
    }

    override fun onExitScope() {
        // clear() rather than dispose() keeps the CompositeDisposable usable, so the next
        // onEnterScope can add a new subscription.
        disposables.clear()
        super.onExitScope()
    }

    override fun onDestroy() {
        // dismissAllowingStateLoss avoids the IllegalStateException that plain dismiss() throws
        // once the host's state has been saved.
        paymentCardsBottomSheetFragment?.dismissAllowingStateLoss()
        super.onDestroy()
    }
}
