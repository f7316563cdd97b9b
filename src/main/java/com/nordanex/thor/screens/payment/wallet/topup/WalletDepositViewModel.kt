/*
 * Holds the wallet deposit screen's bindable fields plus a set of BehaviorRelays, each exposed
 * twice: as an Observable for readers and as a Consumer for writers. A new subscriber to any relay
 * gets the latest value. Whether deposit is enabled depends on two inputs, loading and
 * paymentProcessorInitialized, and both paths recompute it, so either can arrive first.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import androidx.databinding.ObservableField
import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.base.LocalisingViewModel
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.charging.start.PaymentState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class WalletDepositViewModel @Inject constructor(localisationService: LocalisationService,
  @ForScreen disposableManager: DisposableManager,
  currencyFormatter: CurrencyFormatter?
) : LocalisingViewModel(disposableManager, localisationService, currencyFormatter), LoadingViewModel {

  val amountTrans = ObservableField<String>().translate(R.string.amount, LocalisingViewModel.CapitalizationMode.SENTENCE)
  val balanceTrans = ObservableField<String>().translate(R.string.wallet_balance)
  val depositTrans = ObservableField<String>().translate(R.string.deposit_btn)
  val currencySymbol = ObservableField<String>()
  val selectedAmount = ObservableField<Double>()
  val balance = ObservableField<String>()

  init {
    // This runs once, at construction. With a null formatter the safe call yields null, so the
    // symbol stays null.
    currencySymbol.set(currencyFormatter?.getSymbol(null))
  }

  //Deposit status
  private val depositStatus = BehaviorRelay.create<WalletDepositController.WalletDepositStatus>()

  //Deposit enabled

  val depositEnabled = ObservableField<Boolean>()

  //Loading
  val isLoading = ObservableField(true)
  /**
   * This starts as true to match isLoading, which keeps deposit disabled until
   * loadingUpdated(false) arrives. The non-null default also keeps the setter's `!!` from
   * throwing.
   */
  private val loadingRelay = BehaviorRelay.createDefault(true)

  //Payment state
  private val paymentStateRelay = BehaviorRelay.create<PaymentState>()
  /**
   * Subscribers receive (null, null) until a pair is pushed through paymentStateErrorUpdate().
   */
  private val paymentStateErrorRelay = BehaviorRelay.createDefault<Pair<Int?, Double?>>(
    Pair(null, null))

  //Payment cards bottom sheet status
  private val paymentCardsBottomSheetOpenRelay = BehaviorRelay.createDefault(false)

  var paymentProcessorInitialized = false
    set(value) {
      field = value
      // This only ever turns deposit on. For example, if it is set to true while loading is still
      // true, nothing changes, and the later loadingUpdated(false) enables it.
      if (paymentProcessorInitialized && !loadingRelay.value!!) {
        depositEnabled.set(true)
      }
    }

  fun setSelectedAmount(amount: Double){
    // An equal amount returns early, so the field is not set again.
    if(selectedAmount.get() == amount){
      return
    }

    selectedAmount.set(amount)
  }

  fun setBalance(balanceVal: Double){
    balance.formatCurrency(balanceVal, 2, null)
  }

  fun dashboardStatus(): Observable<WalletDepositController.WalletDepositStatus> = depositStatus
  /**
   * This is the same relay as dashboardStatus(): values accepted here are what its subscribers
   * see.
   */
  fun dashboardStatusUpdated(): Consumer<WalletDepositController.WalletDepositStatus> = depositStatus

  override fun loading(): Observable<Boolean> = loadingRelay
  /**
   * The fields are updated before the relay. For example, it=false with the processor initialized
   * enables deposit, while it=true disables it whatever the processor state.
   */
  override fun loadingUpdated() = Consumer<Boolean> {
    isLoading.set(it)
    depositEnabled.set(!it &&  paymentProcessorInitialized)
    loadingRelay.accept(it)
  }

  fun paymentState(): Observable<PaymentState> = paymentStateRelay
  fun paymentStateUpdated(): Consumer<PaymentState> = paymentStateRelay

  fun paymentStateError(): Observable<Pair<Int?, Double?>> = paymentStateErrorRelay
  fun paymentStateErrorUpdate(): Consumer<Pair<Int?, Double?>> = paymentStateErrorRelay

  fun paymentCardsBottomSheetStatus(): Observable<Boolean> = paymentCardsBottomSheetOpenRelay
  fun paymentCardsBottomSheetStatusUpdated(): Consumer<Boolean> = paymentCardsBottomSheetOpenRelay

  /**
   * This relay has no default, so subscribers see nothing until the first completed amount is
   * pushed, and they see the latest one after that.
   */
  private val onTopupCompleteRelay = BehaviorRelay.create<Double>()
  fun onTopupComplete(): Observable<Double> = onTopupCompleteRelay
  fun topupCompleteUpdate(): Consumer<Double> = onTopupCompleteRelay

  private val threedsecureRelay = BehaviorRelay.create<String>()
  fun onthreedsecure(): Observable<String> = threedsecureRelay
  fun onthreedsecureUpdate(): Consumer<String> = threedsecureRelay
}
