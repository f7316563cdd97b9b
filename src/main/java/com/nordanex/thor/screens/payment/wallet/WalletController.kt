/*
 * Hosts the wallet screen: binding the view starts the entrance animations, asks the presenter for
 * wallet details and a payment warning check, and wires the recycler view to the injected data
 * source with the view model bound to the layout. Navigation emissions from the view model open
 * the deposit screen with this controller as its listener, and the amount of a completed deposit
 * is handed back to the presenter.
 */
package com.nordanex.thor.screens.payment.wallet

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.databinding.ScreenWalletBinding
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.shared.theme.setNordanexGradientBackground
import com.nordanex.thor.views.PaddedItemDecoration
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class WalletController: BaseBindingController<ScreenWalletBinding>(),
WalletDepositController.WalletDepositListener{

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var paymentRepository: PaymentRepository

    @Inject
    lateinit var preseter: WalletPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModel: WalletViewModel

    override val layoutRes = R.layout.screen_wallet

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ScreenWalletBinding {
        // Passing false leaves the inflated layout unattached to the container, so attaching it is
        // left to the caller.
        return ScreenWalletBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenWalletBinding) {
        super.onViewBound(binding)
        paymentRepository.checkPeriodicData()
        binding.walletBackground.setNordanexGradientBackground()
        animateWalletImage()
        animateWalletInfoAditional()
        viewModel.walletInfo.notifyChange()
        preseter.loadWalletDetails()
        // Setup recycler view
        binding.recyclerView.addItemDecoration(
            PaddedItemDecoration(
                context,
                1,
                0,
                true,
                16f
            )
        )

        binding.recyclerView.adapter = RecyclerAdapter(dataSource)
        binding.viewmodel = viewModel

        // check if payment update is needed
        preseter.checkPaymentWarning()

    }

    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
            // Navigation
            viewModel.navigate()
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This controller is passed as the WalletDepositListener, so onDepositComplete
                    // can receive the added amount.
                    screenNavigator.goToWalletDeposit(
                        it, this
                    )
                }, { Timber.e(it) })
        )
    }

    private fun animateWalletImage() {
        binding.ivWalletDeco.alpha = 0f
        binding.ivWalletDeco.animate().setDuration(300).alpha(1f).start()
        // Waits for the first layout pass, then removes the listener so the slide-in runs only
        // once while the 300 ms fade runs alongside it.
        binding.ivWalletDeco.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.ivWalletDeco.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Starts 250 pixels to the right and slides to 0 over 500 ms; an overshoot tension
                // of 1.5 carries it briefly past 0 before it settles.
                binding.ivWalletDeco.setTranslationX(250f)
                val anim = ObjectAnimator.ofFloat(binding.ivWalletDeco, "translationX", 0f)
                anim.setDuration(500)
                anim.interpolator = OvershootInterpolator(1.5f)
                anim.start()
            }
        })
    }

    private fun animateWalletInfoAditional() {
        // The text starts 10 pixels low and transparent, and the info icon starts 10 pixels left
        // and transparent; both animate to rest and full opacity over 500 ms.
        binding.tvWalletInfoBottom.translationY = 10f
        binding.tvWalletInfoBottom.alpha = 0f
        binding.tvWalletInfoBottom.animate().translationY(0f).alpha(1f).setDuration(500).start()

        binding.ivWalletInfoAdditional.translationX = -10f
        binding.ivWalletInfoAdditional.alpha = 0f
        binding.ivWalletInfoAdditional.animate().translationX(0f).alpha(1f).setDuration(500)
            .start()
    }

    /**
     * Receives the deposited amount and delegates all handling to the presenter.
     */
    override fun onDepositComplete(amountAdded: Double) {
        preseter.onAmountAddedAsync(amountAdded) }
}
