/*
 * Keeps the current payment provider in a relay that is read through an Observable and written
 * through a Consumer, alongside the loading state from LoadingViewModelImpl.
 */
package com.nordanex.thor.screens.payment.helpers

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.payment.PaymentProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Because the relay is a BehaviorRelay, each new subscriber gets the last accepted provider at
 * once.
 */
@ScreenScope
class PaymentHelperViewModel @Inject constructor() : LoadingViewModelImpl() {

  // Repositories
  private val paymentProviderRepository: BehaviorRelay<PaymentProvider> = BehaviorRelay.create()


  // Repository Observables
  fun paymentProvider(): Observable<PaymentProvider> = paymentProviderRepository


  // Repository Update functions
  fun paymentProviderUpdate(): Consumer<PaymentProvider> = paymentProviderRepository
}
