/*
 * Builds the wallet screen's state. On construction it fetches the account status, authorization
 * data and instance data together, then chooses a subscriber, top-up or ad hoc layout. It fills
 * the view model's info fields and publishes a filtered navigation menu to the recycler data
 * source. Each layout path builds menu items whose click actions go through ScreenNavigator or
 * push a deposit status through the view model. The payment-card warning flag is read from a
 * shared map only when menu items are built, so an update from checkPaymentWarning shows up only
 * in a menu built after it arrives.
 */
package com.nordanex.thor.screens.payment.wallet

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.model.user.SubscriptionAccountStatus
import com.nordanex.thor.model.user.TopupAccountStatus
import com.nordanex.thor.model.wallet.NavigationListItem
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.nordanex.thor.util.subscribeSafe
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import org.threeten.bp.format.FormatStyle
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class WalletPresenter @Inject constructor(
        internal val viewModel: WalletViewModel,
        private val userRepository: UserRepository,
        private val dataSource: RecyclerDataSource,
        private val privateRepository: DuskyPrivateRepository,
        @ForScreen
        private val disposableManager: DisposableManager,
        private val instanceDataRepository: InstanceDataRepository,
        private val localisationService: LocalisationService,
        private val screenNavigator: ScreenNavigator,
        private val paymentRepository: PaymentRepository,
        private val context: Context
) {

	// nav menu id constants
	companion object {
		/**
		 * These ids are matched in filterEnabled and used as keys in walletWarningStatusMap, so
		 * each must stay distinct.
		 */
		const val MENU_COUPONS = 21L
		const val MENU_DEPOSIT_FUNDS = 1L
		const val MENU_SUBSCRIBE = 20L
		const val MENU_MANAGE_PAYMENT_CARDS = 22L
	}

	/**
	 * Assigned in populateViewModel before any setup method runs, which lets setupSubscriber read
	 * its currency.
	 */
	private var walletStatus: WalletStatus? = null
	/**
	 * Only the MENU_MANAGE_PAYMENT_CARDS entry is written or read here; every entry starts as
	 * false, so no warning shows until checkPaymentWarning reports one.
	 */
	private var walletWarningStatusMap: HashMap<Long, Boolean> = hashMapOf(
			MENU_COUPONS to false,
			MENU_DEPOSIT_FUNDS to false,
			MENU_SUBSCRIBE to false,
			MENU_MANAGE_PAYMENT_CARDS to false
	)

	/**
	 * Loading starts as soon as the presenter is injected, so the view model's loading flag can
	 * already be active when the view binds.
	 */
	init {
		loadWalletDetails()
	}

	fun loadWalletDetails() {
		val accountStatus = userRepository.userAccountStatus()
		val accountDetails = privateRepository.getAuthorize()
		val instanceData = instanceDataRepository.instanceData

		// zip emits only once all three sources succeed, and an error from any one fails the whole
		// load and goes to the error closure. The combining closure's result is destructured below
		// as account status, authorization data and instance data.
		val source = Single.zip(
				accountStatus, accountDetails, instanceData, Function3(WalletPresenterLoadWalletDetailsClosure))
		// allowDeposit is true only when a top-up status exists and isPayer is false; with a null
		// top-up status, null == false gives false, so the deposit entry is filtered out.
		source.bindProgressVM(viewModel.loading).subscribeSafe({ (accountStatus1, navMenu, instanceData1) ->
			populateViewModel(instanceData1, accountStatus1,
					NavMenuState(
							instanceData1.couponsEnabled,
							navMenu.userData.toModel().paymentCardsDashboardSegmentEnabled,
							accountStatus1.topupAccountStatus?.isPayer == false
					))

		}, WalletPresenterLoadWalletDetailsClosure3(Timber))
	}

	/**
	 * Updates only the stored flag. Menu items already on screen keep their old showWarning value
	 * until loadWalletDetails builds them again.
	 */
	fun checkPaymentWarning() {
		val source = paymentRepository.paymentWarningObservable()
		source.subscribe { paymentWarning ->
			walletWarningStatusMap[MENU_MANAGE_PAYMENT_CARDS] = paymentWarning
		}
	}

	private fun populateViewModel(instanceData: InstanceData, accountStatus: AccountStatus, navigationMenuState: NavMenuState) {
		// Order gives precedence: an account with both a subscription and a top-up status is
		// treated as SUBSCRIBER.
		val walletStatusType = when {
			accountStatus.subscriptionStatus != null -> WalletStatusType.SUBSCRIBER
			accountStatus.topupAccountStatus != null -> WalletStatusType.TOPUP
			else -> WalletStatusType.ADHOC
		}

		walletStatus = WalletStatus(instanceData.currency, walletStatusType)

		// Null title and description become empty strings, and a missing contract type gives a
		// null id.
		val subStatus = WalletSubscriptionsController.SubscriptionStatus(
				accountStatus.typeTitle ?: "",
				accountStatus.description ?: "",
				accountStatus.contractType?.id?.toLong(),
				accountStatus.validFrom)

		when (walletStatusType) {
			// The non-null assertions hold because the type was chosen from that same field being
			// non-null.
			WalletStatusType.SUBSCRIBER -> setupSubscriber(accountStatus.subscriptionStatus!!, navigationMenuState, subStatus)
			WalletStatusType.TOPUP -> setupTopup(accountStatus.topupAccountStatus!!, navigationMenuState, instanceData.prepaymentTopupAmmounts, subStatus, instanceData.topupCustomValueEnabled)
			WalletStatusType.ADHOC -> setupAdHoc(navigationMenuState, subStatus)
		}
	}


	// the subscription entry is always kept, the other entries only when enabled by the filter
	private fun filterEnabled(menuItems: List<NavigationListItem>, filter: NavMenuState): List<NavigationListItem> {
		return menuItems.filter {
			// && binds tighter than ||, so each id is paired with its own flag. Example: coupons
			// false, cards true, deposit false keeps only the subscribe and payment-card entries.
			it.id == MENU_SUBSCRIBE
					|| filter.cardManagementEnabled && it.id == MENU_MANAGE_PAYMENT_CARDS
					|| filter.couponsEnabled && it.id == MENU_COUPONS
					|| filter.allowDeposit && it.id == MENU_DEPOSIT_FUNDS
		}
	}

	private fun setupTopup(topupAccountStatus: TopupAccountStatus, navigationMenuState: NavMenuState,
						   depositPresets: List<String>?, subStatus: WalletSubscriptionsController.SubscriptionStatus, customDepositValuesEnabled: Boolean) {
		// The balance is hidden only for a payer whose displayPayerData is false; everyone else
		// sees it.
		if (topupAccountStatus.displayPayerData || !topupAccountStatus.isPayer) {
			viewModel.setWalletInfoLabel(R.string.wallet_balance)
			viewModel.setWalletInfo(topupAccountStatus.balance, null)
		}

		if (topupAccountStatus.isPayer) {
			// Both translations are fetched in parallel and paired. The pair is delivered on the
			// main thread to a closure that also receives the top-up status and this presenter.
			val source = Single.zip(
					localisationService.getTranslation(R.string.account_managed_by_payer_named_pS),
					localisationService.getTranslation(R.string.for_top_up_information_contact_help_desk)
			) { s1, s2 -> Pair<String, String>(s1, s2) }
					.observeOn(AndroidSchedulers.mainThread())
			val disposable = source.subscribe(WalletPresenterSetupTopupClosure2(topupAccountStatus, this), WalletPresenterSetupTopupClosure3(Timber))

			disposableManager.add(disposable)
		}

		// Only the top-up menu has a deposit entry and Tealium tracking on its actions. The
		// deposit action sends the currency, the presets (empty when null), the custom-value flag
		// and the balance through navigateUpdated.
		val menuItems = mutableListOf<NavigationListItem>(
				NavigationListItem(id = MENU_DEPOSIT_FUNDS, menuItemStringRes = R.string.deposit_funds, navFunction = {
					viewModel.navigateUpdated().accept(WalletDepositController.WalletDepositStatus(
							topupAccountStatus.currency,
							depositPresets ?: emptyList(),
							customDepositValuesEnabled,
							topupAccountStatus.balance))
				}),
				NavigationListItem(id = MENU_SUBSCRIBE, menuItemStringRes = R.string.manage_subscription, navFunction = {
					TealiumHelper.trackEvent(context, TealiumHelper.Event.WALLET_SUBSCRIPTIONS)
					screenNavigator.goToWalletSubscriptions(subStatus)
				}),
				NavigationListItem(id = MENU_COUPONS, menuItemStringRes = R.string.nav_coupons, navFunction = {
					TealiumHelper.trackEvent(context, TealiumHelper.Event.WALLET_COUPONS)
					screenNavigator.goToCouponsList(CouponListController.Mode.BROWSING, null, null)
				}),
				NavigationListItem(id = MENU_MANAGE_PAYMENT_CARDS, menuItemStringRes = R.string.manage_payment_cards, navFunction = {
					TealiumHelper.trackEvent(context, TealiumHelper.Event.WALLET_PAYMENT_CARDS)
					screenNavigator.goToPaymentCards()
				}, showWarning = walletWarningStatusMap[MENU_MANAGE_PAYMENT_CARDS]
						?: false)
		)

		// The list is passed through filterEnabled, so only the enabled entries reach the
		// recycler.
		dataSource.setData(filterEnabled(menuItems, navigationMenuState))
	}


	private fun setupAdHoc(menuFilter: NavMenuState, subStatus: WalletSubscriptionsController.SubscriptionStatus) {
		val adHocResolver = privateRepository.getLastChargingSession()
				.observeOn(AndroidSchedulers.mainThread())
		// An empty list clears the amount and shows the "no last session" label. Otherwise the
		// first element is treated as the last session.
		val disposable = adHocResolver.subscribe({ sessionList ->
			if (sessionList.isEmpty()) {
				viewModel.setWalletInfo(null, "")
				viewModel.setWalletInfoLabel(R.string.wallet_last_session_does_not_exist_lbl)
			} else {
				val lastSession = sessionList.first()
				viewModel.setWalletInfo(lastSession.totalCost, lastSession.currency)
				// The session start is formatted as a short date in the localisation service's
				// current locale.
				viewModel.setWalletInfoLabel(R.string.wallet_last_session_pS, lastSession.connectedFrom.toZonedLocalizedDate(FormatStyle.SHORT, localisationService.currentLocale))
				viewModel.walletInfoAdditional.set(lastSession.address?.simplified)
			}
		}, WalletPresenterSetupAdHocClosure2(Timber))
		disposableManager.add(disposable)

		val menuItems = listOf<NavigationListItem>(
				NavigationListItem(id = MENU_SUBSCRIBE, menuItemStringRes = R.string.manage_subscription, navFunction = {
					screenNavigator.goToWalletSubscriptions(subStatus)
				}),
				NavigationListItem(id = MENU_COUPONS, menuItemStringRes = R.string.nav_coupons, navFunction = {
					screenNavigator.goToCouponsList(CouponListController.Mode.BROWSING, null, null)
				}),
				NavigationListItem(id = MENU_MANAGE_PAYMENT_CARDS, menuItemStringRes = R.string.manage_payment_cards, navFunction = {
					screenNavigator.goToPaymentCards()
				}, showWarning = walletWarningStatusMap[MENU_MANAGE_PAYMENT_CARDS]
						?: false)
		)
		// This list has no deposit entry, so allowDeposit has no effect for ad hoc accounts.
		dataSource.setData(filterEnabled(menuItems, menuFilter))
	}

	private fun setupSubscriber(subAccStatus: SubscriptionAccountStatus, menuFilter: NavMenuState, subStatus: WalletSubscriptionsController.SubscriptionStatus) {
		// Subscribers see this month's charging costs as the main figure, with the fixed monthly
		// package cost shown separately.
		viewModel.setWalletInfoLabel(R.string.additional_costs)
		viewModel.setWalletInfo(subAccStatus.chargingCostsThisMonth)
		// The currency comes from walletStatus, which populateViewModel sets just before calling
		// this method.
		viewModel.setWalletPackageCost(subAccStatus.fixedMonthlyCosts, walletStatus?.currency)

		val menuItems = listOf<NavigationListItem>(
				NavigationListItem(id = MENU_SUBSCRIBE, menuItemStringRes = R.string.manage_subscription, navFunction = {
					screenNavigator.goToWalletSubscriptions(subStatus)
				}),
				NavigationListItem(id = MENU_COUPONS, menuItemStringRes = R.string.nav_coupons, navFunction = {
					screenNavigator.goToCouponsList(CouponListController.Mode.BROWSING, null, null)
				}),
				NavigationListItem(id = MENU_MANAGE_PAYMENT_CARDS, menuItemStringRes = R.string.manage_payment_cards, navFunction = {
					screenNavigator.goToPaymentCards()
				}, showWarning = walletWarningStatusMap[MENU_MANAGE_PAYMENT_CARDS]
						?: false)
		)

		dataSource.setData(filterEnabled(menuItems, menuFilter))
	}

	/**
	 * Forwards the added amount to the view model without reloading account details.
	 */
	fun onAmountAddedAsync(amount: Double) {
		viewModel.addValueToWallet(amount)
	}

	/**
	 * Holds the three flags filterEnabled uses to decide which menu entries survive; the subscribe
	 * entry ignores them.
	 */
	data class NavMenuState(val couponsEnabled: Boolean, val cardManagementEnabled: Boolean, val allowDeposit: Boolean)
}
