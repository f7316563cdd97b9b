/*
 * Hosts a Compose screen with a bottom navigation bar above an Android view container in which a
 * Conductor child router shows the selected tab's controller. The current route lives in Compose
 * state that both the bar and setChildRouter read. setChildRouter maps each route either to a
 * child controller set as the router's root or to a separate screen opened through
 * screenNavigator, and goToController sends login-gated routes to login when no user is signed in.
 * On returning by pop, onChangeEnded reattaches the child router and swaps special routes for
 * lastNonProtectedRoute before rebuilding the child. Badge state for the bar is held in saveable
 * state fed by coroutines started once per composition.
 */
package com.nordanex.thor.ui.home

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.screens.home.favourite.FavouriteController
import com.nordanex.thor.screens.home.locations_list.LocationsListController
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.profile.ProfileController
import com.nordanex.thor.ui.scan.ScanController
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.PreviewSurface
import com.nordanex.thor.ui.shared.theme.PreviewThemes
import com.gojuno.koptional.None
import javax.inject.Inject
import kotlinx.coroutines.launch

class BottomNavController : BaseComposeController() {

    /**
     * Stays null until a router is attached; goToController reaches it through a safe call, so
     * setRoot is skipped while it is null.
     */
    internal var childRouter: Router? = null

    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository

    @Inject
    lateinit var paymentRepository: PaymentRepository

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * The ID is generated once per controller instance at runtime, and onChangeEnded finds the
     * child container by it, so the container view must carry this ID.
     */
    internal val childContainerId = View.generateViewId()

    /**
     * Starts at MAP and is what onChangeEnded restores when the current route is one of the
     * special cases.
     */
    internal var lastNonProtectedRoute = HomeNavRoutes.MAP

    /**
     * Held as Compose state so that reading it in ComposeContent recomposes the bar whenever the
     * route changes.
     */
    private val _navRoute = mutableStateOf(HomeNavRoutes.MAP)

    internal val navRoute get() = _navRoute.value

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        // Only a pop back onto this controller rebuilds the child; other change types leave
        // childRouter as it is.
        if (view != null && changeType == ControllerChangeType.POP_ENTER) {
            // Attached with no saved state, so the child stack is rebuilt from navRoute rather
            // than restored.
            childRouter = Conductor.attachRouter(activity!!, view!!.findViewById<ViewGroup>(childContainerId), null)
            childRouter?.let {
                // Example: the route is SCAN when another screen is pushed and later popped; SCAN
                // is protected, so with lastNonProtectedRoute at MAP the route becomes MAP and
                // HomeController is set as the root.
                if (shouldHandleSpecialNavCase(navRoute)) {
                    _navRoute.value = lastNonProtectedRoute
                }
                setChildRouter(navRoute)
            }
        }
    }

    /**
     * Exactly five routes require a signed-in user.
     */
    private fun isProtectedRoute(navRoute: HomeNavRoutes) =
        navRoute == HomeNavRoutes.SCAN ||
        navRoute == HomeNavRoutes.FAVOURITES ||
        navRoute == HomeNavRoutes.MY_WALLET ||
        navRoute == HomeNavRoutes.PAYMENT_CARDS ||
        navRoute == HomeNavRoutes.SESSIONS

    // Routes that are replaced by the last non-protected route when coming back
    internal fun shouldHandleSpecialNavCase(navRoute: HomeNavRoutes): Boolean {
        // MY_SERVICES and HELPDESK are added because they open separate screens instead of a child
        // controller, so returning to them would reopen that screen.
        return isProtectedRoute(navRoute) || navRoute == HomeNavRoutes.MY_SERVICES || navRoute == HomeNavRoutes.HELPDESK
    }

    /**
     * Three cases: show the given controller as the child root; run goToScreen for a protected
     * route that has no controller when the user is logged in; otherwise open login, which also
     * happens when a controller exists but the user is not logged in.
     */
    private fun goToController(
        controller: Controller? = null,
        hideBehindLogin: Boolean = false,
        goToScreen: () -> Unit = BottomNavControllerGoToControllerClosure,
    ) {
        // A screen is shown only when login is not required or the current username is not
        // None; blockingFirst waits on the caller's thread for the first emitted value.
        val allowed = !hideBehindLogin || userRepository.usernameObservable().blockingFirst() !is None
        if (controller != null && allowed) {
            // setRoot replaces the whole child back stack, and the fade is used both for pushing
            // and for popping.
            childRouter?.setRoot(
                RouterTransaction.with(controller)
                    .pushChangeHandler(FadeChangeHandler())
                    .popChangeHandler(FadeChangeHandler())
            )
        } else if (controller == null && hideBehindLogin && allowed) {
            // Reached only when no controller is given, login is required and the user is logged in.
            goToScreen()
        } else {
            // A boolean resource chooses the JWT login flow; both flows receive a
            // PopNavigationResolver.
            if (context.resources.getBoolean(R.bool.custom_login_only)) {
                screenNavigator.goToJwtLogin(PopNavigationResolver())
            } else {
                screenNavigator.goToLogin(PopNavigationResolver())
            }
        }
    }

    /**
     * Needs childRouter attached for the controller cases, because otherwise setRoot is silently
     * skipped.
     */
    internal fun setChildRouter(navRoute: HomeNavRoutes) {
        when (navRoute) {
            HomeNavRoutes.MAP -> {
                goToController(HomeController())
            }
            HomeNavRoutes.SCAN -> {
                goToController(ScanController(), hideBehindLogin = true)
            }
            HomeNavRoutes.LIST -> {
                goToController(LocationsListController(true))
            }
            HomeNavRoutes.PROFILE -> {
                goToController(ProfileController())
            }
            HomeNavRoutes.FAVOURITES -> {
                goToController(FavouriteController(true), hideBehindLogin = true)
            }
            HomeNavRoutes.MY_SERVICES -> {
                // Waits on the caller's thread for the instance data before opening the web view.
                val instanceData = instanceDataRepository.getInstanceData().blockingGet()
                screenNavigator.goToWebView(
                    WebViewInitObject(
                        null,
                        Uri.parse(instanceData.ourServiceLink),
                        R.string.nav_our_service
                    )
                )
            }
            HomeNavRoutes.MY_WALLET -> {
                // No controller is passed, so goToController runs this lambda when the user is
                // signed in and opens login otherwise.
                goToController(hideBehindLogin = true) {
                    screenNavigator.goToPaymentDashboard()
                }
            }
            HomeNavRoutes.HELPDESK -> {
                val instanceData = instanceDataRepository.getInstanceData().blockingGet()
                screenNavigator.goToSupport(
                    SupportRootInitObj(
                        instanceData.externalSupportEnabled,
                        instanceData.externalSupportLink ?: ""
                    )
                )
            }
            HomeNavRoutes.SESSIONS -> {
                goToController(hideBehindLogin = true) {
                    screenNavigator.goToPastSessions()
                }
            }
            HomeNavRoutes.PAYMENT_CARDS -> {
                goToController(hideBehindLogin = true) {
                    screenNavigator.goToPaymentCards()
                }
            }
        }
    }

    @Composable
    override fun ComposeContent(
        navigateUp: () -> Unit,
        navigateTo: (Controller) -> Unit
    ) {
        // This is the same state object as _navRoute, not a copy, so writes made through
        // selectedNavRoute change navRoute too.
        val selectedNavRoute: MutableState<HomeNavRoutes> = _navRoute

        val helpdeskWarningCount: MutableIntState =
            rememberSaveable(init = BottomNavControllerComposeContentHelpdeskWarningCountClosure2)
        val invoiceWarning: MutableState<Boolean> =
            rememberSaveable(init = BottomNavControllerComposeContentInvoiceWarningClosure2)
        val paymentWarning: MutableState<Boolean> =
            rememberSaveable(init = BottomNavControllerComposeContentPaymentWarningClosure2)

        // Observe the user and the warning sources that feed the bottom-nav badges
        LaunchedEffect(Unit) {
            launch(block = BottomNavControllerComposeContentClosure1x1(this@BottomNavController))

            launch(block = BottomNavControllerComposeContentClosure1x2(this@BottomNavController, invoiceWarning))

            launch(block = BottomNavControllerComposeContentClosure1x3(this@BottomNavController, paymentWarning))

            launch(block = BottomNavControllerComposeContentClosure1x4(this@BottomNavController, helpdeskWarningCount))
        }


        Scaffold(
            bottomBar = {
                HomeBottomNavigation(
                    localisationService = localisationService,
                    selectedItem = getNavItems(helpdeskWarningCount.intValue > 0 || invoiceWarning.value || paymentWarning.value)
                        .first { it.navRoute == selectedNavRoute.value },
                    items = getNavItems(helpdeskWarningCount.intValue > 0 || invoiceWarning.value || paymentWarning.value),
                    onSelectItem = BottomNavControllerComposeContentClosure2x2(this@BottomNavController, selectedNavRoute),
                    modifier = Modifier
                        .height(70.dp)
                        .navigationBarsPadding()
                        .graphicsLayer(BottomNavControllerComposeContentClosure2x3)
                )
            }
        ) { innerPadding ->

            AndroidView(
                factory = BottomNavControllerComposeContentClosure3x1(this@BottomNavController),
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColor.backgroundPrimary)
                    .padding(innerPadding),
                update = BottomNavControllerComposeContentClosure3x2(this@BottomNavController)
            )

        }
    }

    @PreviewThemes
    @Composable
    private fun PreviewStates() {
        PreviewSurface {
            // The preview passes placeholder navigation callbacks, so it renders the bar and
            // container without a real navigation stack.
            ComposeContent(BottomNavControllerPreviewStatesClosure1x1, BottomNavControllerPreviewStatesClosure1x2)
        }
    }
}
