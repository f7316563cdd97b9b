/*
 * Feeds the PayU Russia screen: on each language emission from the localisation service it builds
 * a PayuRussiaData snapshot from the injected data, currency and that language, then pushes it
 * into the view model's relay for views to read.
 */
package com.nordanex.thor.screens.payment.payurussia

import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class PayuRussiaPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val viewModel: PayuRussiaViewModel,
    private val payuData: PayuRussiaDataObject,
    private val priceFormatter: CurrencyFormatter,
    private val localisationService: LocalisationService
) {

    init {
        // Adding the subscription to the screen-scoped manager ties its lifetime to the screen; an
        // error is only logged, and it ends the stream.
        disposableManager.add(
            localisationService.language().subscribe({
                viewModel.dataObjectUpdated()
                    .accept(
                        PayuRussiaData
                            (
                            payuData.prerequisites,
                            priceFormatter.currency,
                            it,
                            payuData.secureUrl
                        )
                    )
            }, { Timber.e(it) }))
    }

}
