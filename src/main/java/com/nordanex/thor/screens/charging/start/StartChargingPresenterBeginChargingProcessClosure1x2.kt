/*
 * Decides how charging proceeds once authorization and payment prerequisites are known. It first
 * records on the presenter whether the user pays as they go and whether merchant-initiated payment
 * applies. It then takes exactly one path. It shows the preauthorization sheet and stops, or
 * starts charging at once when merchant-initiated payment skips preauthorization and a valid card
 * exists, or hands the prerequisites to the payment provider, loading the provider first when the
 * presenter has none.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.util.subscribeSafe
import timber.log.Timber

internal class StartChargingPresenterBeginChargingProcessClosure1x2(private val presenter: StartChargingPresenter) : (StartChargingPresenter.StartChargingRequirements) -> Unit {

    override fun invoke(requirements: StartChargingPresenter.StartChargingRequirements) {
        val (authorize, prerequisites, cte) = requirements
        // isAdhoc must be set before isAdhocMit, which reads it.
        presenter.isAdhoc = authorize.userData.paymentTypeId == ContractTypeEnum.PAY_AS_YOU_GO.id
        presenter.isAdhocMit = presenter.isAdhoc && authorize.userData.allowMerchantInitiatedPayment
        // Payment type 5 needs the preauthorization sheet unless merchant-initiated payment skips preauthorization
        if (presenter.settingsPreferences.showPreauthMessage && prerequisites.existingPreAuthId == null &&
                ((authorize.userData.paymentTypeId == 5 && !authorize.userData.allowMerchantInitiatedPayment) ||
                        (authorize.userData.paymentTypeId == 5 && authorize.userData.allowMerchantInitiatedPayment && !authorize.userData.skipPreauthorization))) {
            // Reached only when preferences allow the message and no preauthorization exists. For
            // example, type 5 with merchant-initiated payment and skipPreauthorization both true
            // fails both clauses, so no sheet appears.
            presenter.showPreauthorizationBottomSheet(StartChargingPresenter.StartChargingRequirements(authorize, prerequisites, cte))
            return
        }

        // This check applies to any payment type, and its return keeps the ordinary provider path
        // below from also running.
        if (authorize.userData.allowMerchantInitiatedPayment && authorize.userData.skipPreauthorization) {
            presenter.paymentCardsManager.get().getValidCardsCount().subscribeSafe({ cardsCount: Int ->
                if (cardsCount >= 1) {
                    // Having one or more valid cards bypasses the payment provider entirely.
                    presenter.startCharging(null)
                    return@subscribeSafe
                }

                if (presenter.paymentProvider != null) {
                    // Passes true here, unlike the ordinary provider path further down.
                    presenter.handlePaymentForProvider(presenter.paymentProvider, prerequisites, true)
                } else {
                    presenter.loadPaymentProvider().subscribe {
                        if (it) {
                            presenter.handlePaymentForProvider(presenter.paymentProvider, prerequisites, true)
                        }
                    }
                }
            }, { throwable -> Timber.e(throwable) })
            return
        }

        if (presenter.paymentProvider != null) {
            presenter.handlePaymentForProvider(presenter.paymentProvider, prerequisites)
        } else {
            // If loading emits false, nothing further happens.
            presenter.loadPaymentProvider().subscribe {
                if (it) {
                    presenter.handlePaymentForProvider(presenter.paymentProvider, prerequisites)
                }
            }
        }
    }
}
