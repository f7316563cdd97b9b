/*
 * Holds bindable wallet screen text (balance, label, cost line, loading flag) and a relay of
 * deposit status. setWalletInfo animates the balance upward with an Rx interval on the main
 * thread, and addValueToWallet parses the shown text and feeds the sum back through it. The label
 * and cost lines are filled from translation callbacks. Every setter given a non-null currency
 * replaces the shared currency.
 */
package com.nordanex.thor.screens.payment.wallet

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController.WalletDepositStatus
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min
import timber.log.Timber

@ScreenScope
class WalletViewModel @Inject constructor(val priceFormatter: CurrencyFormatter,
                                              val localisationService: LocalisationService,
                                              @ForScreen val disposableManager: DisposableManager) : ViewModel() {

    /**
     * The running count-up subscription, disposed before each new setWalletInfo call starts
     * another.
     */
    private var walletInfoDisposable: Disposable? = null
    val walletInfo = ObservableField<String>()
    /**
     * Changes only when a caller passes a non-null currency, so calls without one keep the last
     * currency.
     */
    var currency: String? = "EUR"

    private val _walletInfoLabel = ObservableField<String>()
    val walletInfoLabel = _walletInfoLabel
    val walletInfoAdditional = ObservableField<String>()
    val walletInfoSecondary = ObservableField<String>()
    val loading = ObservableField<Boolean>()

    fun setWalletInfo(value: Double?, currency: String? = null) {
        this.currency = currency ?: this.currency
        clearWalletInfoDisposable(this)
        if (value == null) {
            walletInfo.set("")
        } else {
            // Counts the shown amount up in 30 steps, capped at the final value
            fun animationTick(tick: Long) {
                walletInfo.set(priceFormatter.format(min(value / 30 * tick, value), 2, this.currency, true))
            }

            // Ticks 1 to 35 arrive every 16 ms, and ticks 30 to 35 all show the full value. For
            // 60.0, tick 1 shows 2.00 and tick 15 shows 30.00.
            walletInfoDisposable = Observable.interval(16, TimeUnit.MILLISECONDS)
                    .map { it + 1 }
                    .take(35)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::animationTick, Timber::e)
                    .also { disposableManager.add(it) }

            // Shows the final amount at once. The first tick, 16 ms later, replaces it with the
            // first step.
            walletInfo.set(priceFormatter.format(value, 2, this.currency, true))
        }
    }

    private fun clearWalletInfoDisposable(model: WalletViewModel) {
        // Null-safe: does nothing when no animation has run or it has already ended.
        if (model.walletInfoDisposable?.isDisposed != true) {
            model.walletInfoDisposable?.dispose()
        }
    }

    fun addValueToWallet(amount: Double) {
        // Reads the shown text, which is the current step while animating. For example, "12,50 €"
        // becomes "12.50" and then 12.5, and unparseable text counts as 0.0.
        val normalized = walletInfo.get()?.replace(',', '.')
        val initial = normalized?.replace(Regex("[^0-9.]"), "")?.toDoubleOrNull() ?: 0.0
        setWalletInfo(initial + amount)
    }

    fun setWalletInfoLabel(transKey: Int, param: String? = null) {
        localisationService.bindTranslation(transKey) {
            // With a param, the translation is used as a format string; otherwise it is shown as
            // is.
            param?.let { p -> _walletInfoLabel.set(it.format(p)) } ?: _walletInfoLabel.set(it)
        }
    }

    fun setWalletPackageCost(value: Double, currency: String?) {
        this.currency = currency ?: this.currency
        localisationService.bindTranslation(R.string.wallet_package_costs_pS) {
            walletInfoSecondary.set(it.format(priceFormatter.format(value, 2, this.currency)))
        }
    }

    /**
     * Starts with an empty status, so every subscriber to navigate() gets a value at once.
     * navigateUpdated() pushes new ones.
     */
    val _navigationRelay = BehaviorRelay.createDefault(WalletDepositStatus("", emptyList(), false, 0.0))

    fun navigate(): Observable<WalletDepositStatus> = _navigationRelay
    fun navigateUpdated(): Consumer<WalletDepositStatus> = _navigationRelay


}
