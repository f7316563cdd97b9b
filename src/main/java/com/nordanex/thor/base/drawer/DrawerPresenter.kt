/*
 * Builds and maintains a navigation drawer and handles its clicks. At construction the presenter
 * subscribes to the username, language, multi-user count and payment warning streams, fetches
 * instance data on every change and rebuilds the menu. The menu is built as a chain of Singles
 * that add entries one at a time into a shared top-level list and a parent-to-children map, and
 * both are pushed to the view model when the chain ends. A second stream sets the charging item's
 * visibility, and a third reports which top-menu items fail their condition. Each click handler
 * may track an analytics event and then navigates, sometimes after reading instance data first.
 */
package com.nordanex.thor.base.drawer

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import androidx.annotation.StringRes
import com.nordanex.thor.R
import com.nordanex.thor.base.drawer.MenuModel.MenuItemId
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.extensions.showGeneralBottomSheet
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function6
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import javax.inject.Inject
import timber.log.Timber

/**
 * Screen-scoped presenter. All subscriptions go into the screen's DisposableManager, so they end
 * when that manager is cleared.
 */
@ScreenScope
class DrawerPresenter @Inject constructor(
	internal val context: Context,
	internal val viewModel: DrawerViewModel,
	@ForScreen private val disposableManager: DisposableManager,
	private val userRepository: UserRepository,
	internal val screenNavigator: ScreenNavigator,
	private val authRepository: AuthRepository,
	private val onlineDataService: OnlineDataService,
	private val instanceDataRepository: InstanceDataRepository,
	private val outsideActionConsumer: DrawerOutsideActionConsumer,
	private val localisationService: LocalisationService,
	private val activityViewModel: ActivityViewModel,
	private val activity: Activity,
	private val paymentRepository: PaymentRepository,
	private val privateRepo: DuskyPrivateRepository
) {

	/**
	 * Null until the first combined emission; after that it holds the latest username, or None
	 * when no user is logged in.
	 */
	internal var lastUsername: Optional<String>? = null

	/**
	 * Candidates for the top menu, keyed by resource id. Entries built without a condition use
	 * DrawerPresenterConditionedMenuItemClosure. Items whose condition returns false are reported
	 * as invisible.
	 */
	private val menuItems = listOf(
		ConditionedMenuItem(R.id.nav_contact),
		ConditionedMenuItem(R.id.nav_our_service),
		ConditionedMenuItem(R.id.nav_bookings, DrawerPresenterMenuItemsClosure),
		ConditionedMenuItem(R.id.nav_sessions),
		ConditionedMenuItem(R.id.nav_support),
		ConditionedMenuItem(R.id.nav_coupons, DrawerPresenterMenuItemsClosure2),
		ConditionedMenuItem(R.id.nav_help),
		ConditionedMenuItem(R.id.nav_payment, DrawerPresenterMenuItemsClosure3)
	)

	init{
		// The periodic payment check is started before the warning streams below are subscribed.
		paymentRepository.checkPeriodicData()
		// Runs once per presenter. Calling it again would add a second copy of every subscription.
		startObserveAuth()
	}

	fun startObserveAuth() {
		// Three subscriptions are added. The combined menu stream emits only after all six sources
		// have emitted at least once. The charging stream toggles nav_charging. The multi-user
		// stream pairs instance data with the user count, and distinctUntilChanged drops identical
		// pairs before the hidden top-menu items are computed.
		disposableManager.add(
			Observable.combineLatest(
				userRepository.usernameObservable(),
				localisationService.culture().distinctUntilChanged(),
				authRepository.multiUsersObservable().map(DrawerPresenterStartObserveAuthClosure).distinctUntilChanged(),
				paymentRepository.paymentWarningObservable(),
				paymentRepository.invoiceWarningObservable(),
				paymentRepository.helpdeskWarningObservable(),
				Function6<Optional<String>, String, Int, Boolean, Boolean, Int, DrawerObservableResult> { username, lang, userCount, paymentWarning, invoiceWarning, helpdeskWarning ->
					lastUsername = username
					// instanceData is left null here. The flatMap that follows destructures only
					// the first six fields and maps the fetched instance data into the value the
					// subscriber checks. retry() resubscribes after every fetch error, so errors
					// do not end this stream.
					DrawerObservableResult(username, lang, userCount, paymentWarning, invoiceWarning, helpdeskWarning, null) }
			).flatMap { (_, lang, userCount, paymentWarning, invoiceWarning, helpdeskWarning) ->

				return@flatMap instanceDataRepository.getInstanceData().toObservable()
					.doOnError(DrawerPresenterStartObserveAuthClosure3x1(this)).retry()
					.map(DrawerPresenterStartObserveAuthClosure3x2(this, lang, userCount, paymentWarning, invoiceWarning, helpdeskWarning))
			}
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ result ->
				if (result.instanceData == null) {
					// This is the branch taken when the mapped result carries no instance data.
					Timber.e("Instance data is null!")
					// Publishes an empty menu, with no items and no children, in place of a
					// partial one.
					viewModel.menuItemsUpdate().accept(MenuItemsData(ArrayList(), HashMap()))
				}
				else {
					// The user change is pushed right away. The menu itself arrives later, when
					// the asynchronous build in populateTheMenu completes.
					viewModel.processUserChanged().accept(result.username)
					populateTheMenu(result)
				}
			}, DrawerPresenterStartObserveAuthClosure5),
			onlineDataService.currentChargingSessions()
				.observeOn(AndroidSchedulers.mainThread())
				.map(DrawerPresenterStartObserveAuthClosure6)
				.doOnError(DrawerPresenterStartObserveAuthClosure7)
				.subscribe { viewModel.setVisibility(R.id.nav_charging, it) },
			authRepository.multiUsersObservable()
				.flatMap { instanceDataRepository.getInstanceData().map(DrawerPresenterStartObserveAuthClosure9x1(it)).toObservable() }
				.distinctUntilChanged()
				// items whose condition fails are hidden from the top menu
				.map { (data, userCount) -> menuItems.filterNot { it.condition(data, userCount) } }
				.subscribe({ list ->
					viewModel.topMenuInvisibleItemsUpdate().accept(list.map { it.menuItem })
				}, DrawerPresenterStartObserveAuthClosure12)
		)
	}

	/**
	 * Carries one combined emission. helpdeskWarning is a count, while the other two warnings are
	 * flags. instanceData is the seventh component, so six-part destructuring skips it.
	 */
	data class DrawerObservableResult(val username: Optional<String>, val lang: String, val userCount: Int, val paymentWarning: Boolean, val invoiceWarning: Boolean, val helpdeskWarning: Int, val instanceData: InstanceData?)

	/**
	 * Every call starts from empty collections. Each step receives the shared list and map and
	 * adds its entry before completing, and flatMap starts the next step only after the previous
	 * one succeeds. Insertion order and priorities therefore decide the final layout. The finished
	 * collections are published only on success. doFinally shuts the executor down on success,
	 * error or disposal.
	 */
	private fun populateTheMenu(drawerObservableResult: DrawerObservableResult) {
		/**
		 * This local shadows the menuItems field. It holds the top-level entries: groups, plus
		 * every visible item when the user is anonymous.
		 */
		val menuItems = mutableListOf<MenuModel>()
		/**
		 * Maps each top-level id to its children. An entry is created only when that id is added
		 * at top level.
		 */
		val parentChildMap = HashMap<MenuItemId, List<MenuModel>>()
		/**
		 * A single-thread executor keeps the chained steps off the main thread and one at a time;
		 * a new one is created on every menu rebuild and shut down when that build ends.
		 */
		val executor = Executors.newSingleThreadExecutor()
		/**
		 * Untitled steps complete on this scheduler, so the following flatMap step also runs on
		 * the executor thread. Translated steps switch to the main thread before they add.
		 */
		val scheduler: Scheduler = Schedulers.from(executor)

		// profile group, titled with the username
		val groupProfile = MenuModel(MenuItemId.GROUP_PROFILE, true, true, false, null, drawerObservableResult.username.toNullable())

			// payment group: show anonymous
		val groupPayment = MenuModel(MenuItemId.GROUP_PAYMENT, true, true, false, null)

			// contacts group: show anonymous
		val groupContacts = MenuModel(MenuItemId.GROUP_CONTACT, true, true, false, null)

			// news and faq group
		val groupNewsAndFaq = MenuModel(
			MenuItemId.GROUP_FAQ_NEWS, true, true, false, R.drawable.ic_faq, null,
			predicate = DrawerPresenterPopulateTheMenuNewsAndFaqGroupClosure)

		// each step adds its items only after the previous step has finished
		disposableManager.add(
			populateTheMenuTranslateAndAdd(drawerObservableResult, scheduler, this, parentChildMap, menuItems, null, groupProfile, 0)
				.flatMap(DrawerPresenterPopulateTheMenuClosure(groupPayment, drawerObservableResult, scheduler, this, parentChildMap, menuItems))
				.flatMap(DrawerPresenterPopulateTheMenuClosure2(groupContacts, drawerObservableResult, scheduler, this, parentChildMap, menuItems))
				.flatMap(DrawerPresenterPopulateTheMenuClosure3(groupProfile, drawerObservableResult, scheduler, this, parentChildMap, menuItems))
				.flatMap(DrawerPresenterPopulateTheMenuClosure4(drawerObservableResult, scheduler, this, parentChildMap, menuItems))
				.flatMap(DrawerPresenterPopulateTheMenuClosure5(groupProfile, drawerObservableResult, scheduler, this, parentChildMap, menuItems))
				.flatMap(DrawerPresenterPopulateTheMenuClosure6(groupProfile, drawerObservableResult, scheduler, this, parentChildMap, menuItems))
				.flatMap(DrawerPresenterPopulateTheMenuClosure7(groupProfile, drawerObservableResult, scheduler, this, parentChildMap, menuItems))
				.flatMap(DrawerPresenterPopulateTheMenuClosure8(groupProfile, drawerObservableResult, scheduler, this, parentChildMap, menuItems))
				.flatMap(DrawerPresenterPopulateTheMenuClosure9(groupProfile, drawerObservableResult, scheduler, this, parentChildMap, menuItems))
				.flatMap(DrawerPresenterPopulateTheMenuClosure10(groupProfile, drawerObservableResult, scheduler, this, parentChildMap, menuItems))
				.flatMap(DrawerPresenterPopulateTheMenuClosure11(drawerObservableResult, groupPayment, scheduler, this, parentChildMap, menuItems))
				.flatMap(DrawerPresenterPopulateTheMenuClosure12(drawerObservableResult, groupPayment, scheduler, this, parentChildMap, menuItems))
				.flatMap(DrawerPresenterPopulateTheMenuClosure13(drawerObservableResult, groupContacts, scheduler, this, parentChildMap, menuItems))
				.flatMap(DrawerPresenterPopulateTheMenuClosure14(groupContacts, drawerObservableResult, scheduler, this, parentChildMap, menuItems))
				.flatMap(DrawerPresenterPopulateTheMenuClosure15(groupContacts, drawerObservableResult, scheduler, this, parentChildMap, menuItems))
				.flatMap(DrawerPresenterPopulateTheMenuClosure16(groupNewsAndFaq, drawerObservableResult, scheduler, this, parentChildMap, menuItems))
				.flatMap(DrawerPresenterPopulateTheMenuClosure17(groupNewsAndFaq, drawerObservableResult, scheduler, this, parentChildMap, menuItems))
				.flatMap(DrawerPresenterPopulateTheMenuClosure18(groupNewsAndFaq, drawerObservableResult, scheduler, this, parentChildMap, menuItems))
				.flatMap(DrawerPresenterPopulateTheMenuClosure19(groupNewsAndFaq, this, drawerObservableResult, scheduler, parentChildMap, menuItems))
				.doFinally { executor.shutdown() }
				.subscribe {
					// Publishes the same mutable instances the steps filled. No copies are made.
					viewModel.menuItemsUpdate().accept(MenuItemsData(menuItems, parentChildMap))
				}
		)
	}

	// groups and all items in anonymous mode go to the top level, the rest under their parent
	private fun populateTheMenuAddToList(result: DrawerObservableResult, parentChildMap: HashMap<MenuItemId, List<MenuModel>>,
										 menuItems: MutableList<MenuModel>, parentItemId: MenuItemId?, position: Int, menuItem: MenuModel) {
		// Anonymous users get a flat menu: every item goes to the top level, whatever its parent.
		val groupOrAnonymous = menuItem.isGroup || result.username is None

		val currentLastPosition = if (groupOrAnonymous) {
			// Registers the id with an empty child list. Adding the same id again replaces its
			// existing children with an empty list.
			parentChildMap[menuItem.id] = ArrayList()
			menuItems.size
		} else {
			// The current child count of the parent. When parentItemId is null or the parent is
			// not registered, the count is 0.
			parentItemId?.let { parentChildMap[it]?.size ?: 0 } ?: 0
		}

		// Clamps the requested priority so that add(index) cannot go past the end. Example: with 3
		// entries, position 10 inserts at index 3 (append), while position 1 inserts at index 1
		// and shifts the rest down.
		val positionToAdd = if (position >= currentLastPosition) currentLastPosition else position

		if (groupOrAnonymous) menuItems.add(positionToAdd, menuItem) else
			parentItemId?.let { try {
				(parentChildMap[it]!! as MutableList<MenuModel>).add(positionToAdd, menuItem)
			} catch (e : Exception) { Timber.e("Drawer parent injection fail. $e")} }
	}

	/**
	 * Returns a Single that completes once the item has been added, or completes right away when
	 * the item is skipped. An inAuth item needs a logged-in user, while an inAnon item passes in
	 * any login state.
	 */
	internal fun populateTheMenuTranslateAndAdd(result: DrawerObservableResult, scheduler: Scheduler,
											   presenter: DrawerPresenter, parentChildMap: HashMap<MenuItemId, List<MenuModel>>,
											   menuItems: MutableList<MenuModel>, titleResId: Int?, menuItem: MenuModel, position: Int,
											   parentItemId: MenuItemId? = null, parentRequired: Boolean = false): Single<Unit> =
		if ((menuItem.inAuth && result.username is Some) || menuItem.inAnon) {
			// The !! relies on the caller: populateTheMenu is reached only after instanceData has
			// been checked as non-null. The predicate also receives the user count.
			if (menuItem.predicate(result.instanceData!!, result.userCount)) {

				// With no title resource, the item is added as is. Otherwise a copy carrying the
				// translated text is added once the translation arrives, so the original MenuModel
				// is left unchanged.
				when (titleResId) {
					null -> {
						// The add happens while this method runs, before anyone subscribes. For
						// the first step, that is synchronously on the caller's thread.
						populateTheMenuAddToList(result, parentChildMap, menuItems, parentItemId, position, menuItem)

						Single.just(Unit)
							.subscribeOn(scheduler)
					}
					else -> presenter.localisationService.getTranslation(titleResId)
						.subscribeOn(scheduler)
						.observeOn(AndroidSchedulers.mainThread())
						.doOnSuccess { populateTheMenuAddToList(result, parentChildMap, menuItems, parentItemId, position, menuItem.copy(text = it)) }
						.map(DrawerPresenterPopulateTheMenuTranslateAndAddClosure2)
				}
			}
			else {
				// The predicate rejected the item, so nothing is added. The step still completes,
				// and the chain goes on.
				Single.just(Unit).subscribeOn(scheduler)
			}
		}
		else {
			// The item is not shown in this login state. Completion is delivered on the executor
			// thread.
			Single.just(Unit).observeOn(scheduler)
		}

	fun onLoginClicked() {
		// This boolean resource decides between the JWT login and the regular login.
		if (context.resources.getBoolean(R.bool.custom_login_only)) {
			screenNavigator.goToJwtLogin(PopNavigationResolver())
		} else {
			screenNavigator.goToLogin(PopNavigationResolver())
		}
	}

	fun onVehicleClicked() {
		TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_MY_VEHICLE)
		screenNavigator.goToVehicles()
	}

	/**
	 * Order of work: tracking, then the Braintree reset on the activity view model, then the auth
	 * logout.
	 */
	fun onLogoutClicked() {

		TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_SIGN_OUT)

		activityViewModel.resetBraintree()

		authRepository.logout()
	}

	fun onSupportClicked() {

		TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_HELPDESK)
		// Instance data is read on every click. A null external support link is passed on as an
		// empty string.
		disposableManager.add(
			instanceDataRepository.getInstanceData()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{ screenNavigator.goToSupport(SupportRootInitObj(it.externalSupportEnabled, it.externalSupportLink ?: "")) },
					DrawerPresenterOnSupportClickedClosure2(Timber.Forest)
				)
		)
	}

	fun onPaymentClicked() {
		TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_MY_WALLET)
		screenNavigator.goToPaymentDashboard()
	}

	fun onLanguageClicked() {
		TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_LANGUAGE)
		screenNavigator.goToLanguages()
	}

	fun onHelpClicked() {
		TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_TIPS_AND_TRICKS)
		screenNavigator.goToHelp(false)
	}

	/**
	 * Unlike most handlers here, this one tracks no analytics event. The same is true for coupons,
	 * about and bookings.
	 */
	fun onRfidClicked() {
		screenNavigator.goToRfid()
	}

	fun onSessionsClicked() {
		TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_SESSIONS)
		screenNavigator.goToPastSessions()
	}

	fun onSettingsClicked() {
		TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_SETTINGS)
		screenNavigator.goToSettings()
	}

	fun onCouponsClicked() {
		screenNavigator.goToCouponsList(CouponListController.Mode.BROWSING, null, null)
	}

	fun onAboutClicked() {
		screenNavigator.goToAbout()
	}

	fun onProfileClicked() {
		TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_MY_PROFILE)
		screenNavigator.goToProfile()
	}

	fun onBookingsClicked() {
		screenNavigator.goToBookings()
	}

	fun onExternalRegisterClicked() {
		// The link is parsed without a validity check, unlike the news and FAQ handlers.
		disposableManager.add(
			instanceDataRepository.getInstanceData()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{ screenNavigator.goToWebView(WebViewInitObject(null, uri = Uri.parse(it.externalRegistrationLink), titleIdRes = R.string.nav_register)) },
					DrawerPresenterOnExternalRegisterClickedClosure2
				)
		)
	}

	/**
	 * Switching users is handed to the outside consumer, and the presenter does nothing more.
	 */
	fun onSwitchUserClicked() = outsideActionConsumer.onSwitchUserClicked()

	fun onNewsClicked() {
		// When newsUri is missing or not a valid URL, the click does nothing.
		disposableManager.add(
			instanceDataRepository.getInstanceData()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{ if (URLUtil.isValidUrl(it.newsUri)) screenNavigator.goToWebView(WebViewInitObject(null, uri = Uri.parse(it.newsUri), titleIdRes = R.string.nav_news, showToolbar = true)) },
					DrawerPresenterOnNewsClickedClosure2(Timber.Forest)
				)
		)
	}

	fun onFaqClicked() {
		// When faqUri is missing or not a valid URL, the click does nothing.
		disposableManager.add(
			instanceDataRepository.getInstanceData()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{ if (URLUtil.isValidUrl(it.faqUri)) screenNavigator.goToWebView(WebViewInitObject(null, uri = Uri.parse(it.faqUri), titleIdRes = R.string.nav_faq, showToolbar = true)) },
					DrawerPresenterOnFaqClickedClosure2(Timber.Forest)
				)
		)
	}

	/**
	 * The zip waits for both the user token and the active federation systems. If either fails,
	 * the error handler runs instead.
	 */
	fun onExternalMenuLinkClick() {
		disposableManager.add(
			Single.zip(privateRepo.getUserToken(), authRepository.getActiveFederationSystems(), DrawerPresenterOnExternalMenuLinkClickClosure)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					// The configured federation system id, compared against each active system
					// below.
					val fedSysId = context.resources.getInteger(R.integer.custom_federation_system_id)
					// The Icelandic locale picks the IS link format and every other language picks
					// the EN format. Both take the first zipped value as the format argument.
					val url = if (localisationService.getCurrentLanguage() ==  context.getString(R.string.locale_iceland))
						context.getString(R.string. custom_menu_link_is, it.first) else context.getString(R.string.custom_menu_link_en, it.first)
					// Only whether the count is above zero matters: it tells whether the
					// configured federation system is among the active ones.
					val isLinkSet: Int = it.second.count { scheme -> scheme.federationSystem.id == fedSysId }

					// When the system is active, the link opens directly. Otherwise a bottom sheet
					// asks the user to link accounts, with the app name as the description
					// argument, and its confirm action receives the same url.
					if (isLinkSet > 0) {
						screenNavigator.goToWebView(WebViewInitObject(null, uri = Uri.parse(url), titleIdRes = R.string.custom_menu_link_1))

					} else {
						activity.showGeneralBottomSheet(localisationService, R.string.link_federation_sso_request_title, R.string.link_federation_sso_request_desc, R.string.btn_link_accounts, R.string.cancel_btn,
							DrawerPresenterOnExternalMenuLinkClickClosure2x2(this, url), descriptionFormat = arrayOf(context.getString(R.string.app_name))
						)
					}

				}, DrawerPresenterOnExternalMenuLinkClickClosure3(Timber.Forest))
		)
	}

	fun onOurServiceClicked() {
		// The link is parsed and opened without a validity check.
		TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_OUR_SERVICES)
		disposableManager.add(
			instanceDataRepository.getInstanceData()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{ screenNavigator.goToWebView(WebViewInitObject(null, uri = Uri.parse(it.ourServiceLink), titleIdRes = R.string.nav_our_service)) },
					DrawerPresenterOnOurServiceClickedClosure2
				)
		)
	}

	/**
	 * menuItem is a view resource id. condition decides visibility from the instance data and the
	 * user count, and a false result hides the item.
	 */
	private class ConditionedMenuItem(val menuItem: Int, val condition: (InstanceData, Int) -> Boolean = DrawerPresenterConditionedMenuItemClosure)
}

/**
 * One step of the menu build: translates the title and adds the item at the given priority, under
 * the parent group when one is given. Used by the DrawerPresenterPopulateTheMenuClosure steps.
 */
@Suppress("UNCHECKED_CAST")
internal fun translateAndAdd(result: DrawerPresenter.DrawerObservableResult, scheduler: Scheduler, presenter: DrawerPresenter,
							 childList: HashMap<MenuItemId, List<MenuModel>>, headersList: List<MenuModel>,
							 @StringRes title: Int, menuItem: MenuModel, priority: Int, parent: MenuItemId? = null): Single<Unit> =
	presenter.populateTheMenuTranslateAndAdd(result, scheduler, presenter, childList, headersList as MutableList<MenuModel>,
		title, menuItem, priority, parent)
