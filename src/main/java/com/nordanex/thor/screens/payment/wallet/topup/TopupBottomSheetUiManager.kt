/*
 * Shows and dismisses the payment cards bottom sheet in step with a boolean stream from the
 * deposit view model. On entering scope it subscribes on the main thread. A true value creates and
 * shows the sheet unless a fragment with the tag already exists, then initialises it with the data
 * source, the shared disposables, the view model and the presenter. A false value dismisses the
 * sheet if it is visible. Exiting scope clears the subscriptions, and destroy dismisses any sheet,
 * allowing state loss.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.nordanex.thor.base.MyApplication
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.shared.PaymentCardsBottomSheetDialogFragment
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class TopupBottomSheetUiManager @Inject constructor(
    val dataSource: RecyclerDataSource,
    val localisationService: LocalisationService,
    val presenter: WalletDepositPresenter,
    val viewModel: WalletDepositViewModel
) : ScreenLifecycleTask() {


    var paymentCardsBottomSheetFragment: PaymentCardsBottomSheetDialogFragment? = null
    private val disposables = CompositeDisposable()


    override fun onEnterScope(view: View) {
        disposables.addAll(

            viewModel.paymentCardsBottomSheetStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Exceptions raised while showing, initialising or dismissing are caught and
                    // logged inside the handler, so the subscription keeps receiving values.
                    try {
                        if (it) {
                            setFragment(view)
                            // init runs on every true value, including when setFragment kept the
                            // earlier reference because a tagged fragment already existed. With no
                            // reference yet, the safe call skips it.
                            paymentCardsBottomSheetFragment?.init(
                                dataSource,
                                disposables,
                                viewModel,
                                presenter
                            )
                        }

                        if (!it && (paymentCardsBottomSheetFragment != null && paymentCardsBottomSheetFragment!!.isVisible)) {
                            paymentCardsBottomSheetFragment?.dismiss()
                        }
                    } catch (e: Throwable) {
                        Timber.e(e)
                    }
                }
        )
    }

    fun setFragment(view: View) {
        val supportFragmentManager = (MyApplication.context as AppCompatActivity).supportFragmentManager
        // The tag lookup stops a second sheet from being shown when true arrives while one is
        // still attached.
        if (supportFragmentManager.findFragmentByTag("cards_tag") == null) {
            paymentCardsBottomSheetFragment = PaymentCardsBottomSheetDialogFragment()

            paymentCardsBottomSheetFragment?.show(
                (MyApplication.context as AppCompatActivity).supportFragmentManager,
                "cards_tag"
            )
        }

    }

    override fun onExitScope() {
        disposables.clear()
        super.onExitScope()
    }

    override fun onDestroy() {
        paymentCardsBottomSheetFragment?.dismissAllowingStateLoss()
        super.onDestroy()
    }


}
