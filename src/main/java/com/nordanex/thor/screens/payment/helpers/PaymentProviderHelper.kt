/*
 * Sends payment-card actions to the processor that matches the provider reported by
 * PaymentRepository. On construction it subscribes to that provider, caches it in a field and
 * pushes it into PaymentHelperViewModel, and the screen's DisposableManager holds the
 * subscription. For Bepaid, adding a card starts a card payment and returns the processor's result
 * stream through listenForResult. For NETS, a redirect URL and transaction id are fetched into a
 * PaymentState copy instead.
 */
package com.nordanex.thor.screens.payment.helpers

import android.content.Context
import androidx.annotation.StringRes
import com.nordanex.thor.R
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.payment.Bepaid
import com.nordanex.thor.util.payment.PaymentProcessorService
import com.nordanex.thor.util.payment.PaymentResult
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class PaymentProviderHelper @Inject constructor(
  @ForScreen private val disposableManager: DisposableManager,
  private val viewModel: PaymentHelperViewModel,
  private val paymentRepository: PaymentRepository,
  private val paymentCardsManager: Provider<PaymentCardsManager>,
  internal val activityViewModel: ActivityViewModel,
  private val bepaid: Bepaid
) {

  // Properties
  private var paymentProvider: PaymentProvider? = null


  /**
   * INIT
   */
  init {
    // This runs during construction, so the provider field stays null until the repository emits.
    // Until then, onAddPaymentCardClicked falls through to the unsupported branch.
    initPaymentProvider()
  }

  /**
   * 1. Subscribes to payment provider
   */
  private fun initPaymentProvider() {
    disposableManager.add(paymentRepository.getPaymentProvider()
      .subscribe({
        paymentProvider = it
        viewModel.paymentProviderUpdate().accept(it)
      }, {
        // Errors are only logged, and the provider field keeps its last value.
        Timber.e(it)
      })
    )
  }

  /**
   * Add a payment card for NETS payment provider
   */
  fun addPaymentCardClickedNets(ps: PaymentState): Single<PaymentState> {
    // The view model's loading flag is bound to this request. The caller's PaymentState is copied
    // rather than changed.
    return paymentRepository.getAddCardRedirectUrlV2(PaymentProviderEnum.NETS)
      .bindProgressVM(viewModel.loadingUpdated())
      .map { redirectObj -> // Save the transaction id and redirect url
        ps.copy(
          webPaymentUri = redirectObj.data.redirectUrl,
          paymentId = redirectObj.data.transactionId
        )
      }
  }

  /**
   *  1. Start the correct payment process and return its result stream, if any
   */
  fun onAddPaymentCardClicked(
    context: Context,
    paymentPrerequisites: PaymentPrerequisites
  ): Optional<Observable<PaymentResult>> {
    // 1. Start payment
    return when (paymentProvider?.provider) {
      PaymentProviderEnum.BEPAID -> {
        val checkRequired = true
        bepaid.startNewCardPayment(
          paymentPrerequisites,
          purchaseType = PurchaseTypeEnum.PRELOAD_ON_USER_VIRTUAL_ACCOUNT,
          context = context,
          checkRequired = checkRequired
        )
        // checkRequired is passed as calledFromAddingCard, so a failed card addition shows no
        // error popup. The returned stream is built after the payment has started.
        listenForResult(bepaid, R.string.error_payment_process_failed, checkRequired)
      }
      // PAYURUSSIA yields an empty Optional without logging, unlike the other unsupported
      // providers.
      PaymentProviderEnum.PAYURUSSIA -> null
      else -> {
        Timber.e("Add payment card clicked is not supported for this processor.")
        null
      }
    }.toOptional()
  }

  /**
   * 2A. Listen for the payment result
   */
  fun listenForResult(
    processorService: PaymentProcessorService,
    @StringRes
    errorRes: Int,
    calledFromAddingCard: Boolean = false
  ): Observable<PaymentResult> {
    // skip(1) drops the first paymentSuccess emission for each subscriber. Nothing here
    // subscribes, so the popup side effect runs only once the caller subscribes.
    return processorService.paymentSuccess()
      .skip(1)
      .doOnNext { result ->
        // 2b. Show error if payment failed and we are not adding a card
        if (!result.wasSuccessful && !calledFromAddingCard) {
          // A popup is pushed only for failed results outside card adding, and every result passes
          // downstream unchanged.
          activityViewModel.onPopup().accept(
            Popup(
              PopupType.ERROR,
              null,
              errorRes
            )
          )
        }
      }
  }
}
