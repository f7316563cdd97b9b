/*
 * Fills a subscription screen's view model from the injected SubscriptionStatus and offers a
 * single change-subscription row once instance settings and the user id have loaded. Construction
 * does all the work: setupViewModel runs first, then a zip of the two loads is observed on the
 * main thread. When subscriber registration is enabled, that zip replaces the list data source's
 * content. The row's action chooses between an external management web page and a support ticket.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions

import androidx.core.net.toUri
import com.nordanex.thor.R
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.model.wallet.NavigationListItem
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.gojuno.koptional.Optional
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

@ScreenScope
class WalletSubscriptionsPresenter @Inject constructor(
    private val userRepository: UserRepository,
    private val viewModel: WalletSubscriptionsViewModel,
    private val dataSource: RecyclerDataSource,
    private val screenNavigator: ScreenNavigator,
    private val instanceDataRepository: InstanceDataRepository,
    private val subscriptionStatus: WalletSubscriptionsController.SubscriptionStatus,
    @ForScreen private val disposableManager: DisposableManager,
    private val localisationService: LocalisationService
) {
    /**
     * The view model is filled synchronously before the asynchronous load starts. The resulting
     * subscription goes to the screen's disposable manager, which controls when it is cancelled.
     */
    init {
        setupViewModel()
        disposableManager.add(
            Single.zip(
                instanceDataRepository.getInstanceData(),
                userRepository.userIdObservable().firstOrError(),
                BiFunction { instanceData: InstanceData, optional: Optional<Long> ->
                    Pair(instanceData, optional)
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (instanceData, userId) ->
                    if (instanceData.subscriberRegistrationEnabled)
                        // Only reached when subscriberRegistrationEnabled is true. Otherwise the
                        // data source is left exactly as it was.
                        dataSource.run {
                            // Replaces the whole list with exactly one row, id 0, labelled
                            // change_subscription. Its navFunction picks the destination each time
                            // it is invoked.
                            data =
                                listOf(NavigationListItem(
                                    0L,
                                    R.string.change_subscription,
                                    navFunction = {
                                        // Opens the external management page when configured, otherwise files a support ticket
                                        if (instanceData.externalSubscriptionPackagesManagementEnabled
                                            && instanceData.externalSubscriptionPackagesManagementLink.isNotEmpty()
                                        ) {
                                            // Requires both the flag and a non-empty link. For
                                            // example, a link ending in /manage with user id 42
                                            // opens .../manage/?userId=42 under the
                                            // manage_subscription title.
                                            screenNavigator.goToWebView(
                                                WebViewInitObject(
                                                    null,
                                                    "${instanceData.externalSubscriptionPackagesManagementLink}/?userId=${userId.toNullable()}".toUri(),
                                                    R.string.manage_subscription
                                                )
                                            )
                                        } else {
                                            // Falls back to a BECOME_SUBSCRIBER ticket with an
                                            // empty first argument and the contract id from the
                                            // status, which may be null.
                                            screenNavigator.goToAddSupportTicket(
                                                NavigateToAddTicketBody(
                                                    "",
                                                    SupportCategoriesEnum.BECOME_SUBSCRIBER,
                                                    AddTicketMetadata(contractId = subscriptionStatus.contractId)
                                                )
                                            )
                                        }
                                    }))
                        }
                }, Timber::e)
        )
    }

    /**
     * Copies the title and description unchanged and formats the activation date in the current
     * locale's short date style. A null date becomes an empty string. Calling it again simply
     * re-sets the same values.
     */
    fun setupViewModel() {
        viewModel.subscriptionTitle.set(subscriptionStatus.subscriptionTitle)
        viewModel.subscriptionDescription.set(subscriptionStatus.subscriptionDesc)
        viewModel.subscriptionActivationDate.set(
            subscriptionStatus.activationDate?.toZonedLocalizedDate(
                style = FormatStyle.SHORT,
                locale = localisationService.getCurrentLocale()
            ) ?: ""
        )
    }
}
