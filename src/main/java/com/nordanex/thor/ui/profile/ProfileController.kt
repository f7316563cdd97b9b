/*
 * Shows the account menu screen as Compose content inside a Conductor controller and turns taps on
 * its menu routes into navigation. onCreateView first loads instance data, and ComposeContent
 * later reads its feature flags, so the view must be created before the content composes.
 * ComposeContent merges three sources for AccountScreen: the repository's username stream, the
 * view model's user data and saveable warning state. onProfileNavClick maps each ProfileNavRoutes
 * value to a navigator call, and several routes fetch instance data again before navigating.
 */
package com.nordanex.thor.ui.profile

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.data.user.UserRequester
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.profile.ProfileViewModel
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.launchMain
import com.gojuno.koptional.None
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import retrofit2.HttpException
import timber.log.Timber

class ProfileController : BaseComposeController() {

    @Inject
    lateinit var profileViewModel: ProfileViewModel
    @Inject
    lateinit var authRepository: AuthRepository
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var paymentRepository: PaymentRepository
    @Inject
    lateinit var filtersService: FiltersService
    @Inject
    lateinit var userRequesterProvider: Provider<UserRequester>
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository

    /**
     * Set in onCreateView and read during the first composition, so composing before the view
     * exists would throw.
     */
    private lateinit var instanceData: InstanceData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Uses the cached copy when present; otherwise the calling thread blocks until the
        // repository's Single emits, and an error from that Single propagates out of onCreateView.
        instanceData = instanceDataRepository.cachedInstanceData
            ?: instanceDataRepository.getInstanceData().blockingGet()
        return super.onCreateView(inflater, container, savedViewState)
    }

    @Composable
    override fun ComposeContent(navigateUp: () -> Unit, navigateTo: (Controller) -> Unit) {
        // asFlow bridges the Rx observable to a Flow, and collectAsState starts at null until the
        // first emission arrives.
        val loggedInWithObservable = userRepository.usernameObservable().asFlow()
        val loggedInWith = loggedInWithObservable.collectAsState(null)

        val userData = profileViewModel.userData.collectAsState()
        // Each of these three states survives configuration changes; its first value comes from
        // the init closure named beside it, and the observers launched below receive the state
        // objects.
        var invoiceWarning = rememberSaveable(init = ProfileControllerComposeContentInvoiceWarningClosure2)
        var paymentWarning = rememberSaveable(init = ProfileControllerComposeContentPaymentWarningClosure2)
        var helpdeskWarningCount = rememberSaveable(init = ProfileControllerComposeContentHelpdeskWarningCountClosure2)

        // These flags are captured once from instanceData at first composition and restored from
        // saved state afterwards, so later changes to the instance data do not update them.
        val showFaq = rememberSaveable { mutableStateOf(instanceData.faqEnabled) }
        val showNews = rememberSaveable { mutableStateOf(instanceData.newsEnabled) }
        val showRfid = rememberSaveable { mutableStateOf(instanceData.rfidShowListEnabled) }

        // The screen observers
        LaunchedEffect(key1 = Unit) {
            // The four children run in the effect's scope, so leaving the composition cancels all
            // of them together; keying on Unit keeps recomposition from restarting them.
            launch(block = ProfileControllerComposeContentClosure1x1(this@ProfileController))
            launch(block = ProfileControllerComposeContentClosure1x2(this@ProfileController, invoiceWarning))
            launch(block = ProfileControllerComposeContentClosure1x3(this@ProfileController, paymentWarning))
            launch(block = ProfileControllerComposeContentClosure1x4(this@ProfileController, helpdeskWarningCount))
        }

        // Fetch user data if loggedInWith value changes
        LaunchedEffect(loggedInWith.value) {
            try {
                // The request runs on the IO dispatcher, and the result resumes back on the
                // composition's dispatcher before the view model is updated.
                val user = withContext(
                    Dispatchers.IO,
                    ProfileControllerComposeContentResponseClosure2x1(this@ProfileController)
                )
                // A null result throws NullPointerException, which the catch below does not
                // handle, because only HttpException is logged.
                profileViewModel.updateUserData(user!!)
            } catch (e: HttpException) {
                Timber.e(e)
            }
        }

        AccountScreen(
            localisationService = localisationService,
            loggedIn = loggedInWith.value !is None,
            username = userData.value?.user?.firstName ?: "",
            onRouteClick = ProfileControllerComposeContentClosure3(this@ProfileController),
            helpdeskNotificationCount = helpdeskWarningCount.intValue,
            paymentWarning = paymentWarning.value,
            invoiceWarning = invoiceWarning.value,
            showFaq = showFaq.value,
            showNews = showNews.value,
            showRfid = showRfid.value,
            customMenuLinkEnabled = context.resources.getBoolean(R.bool.enable_custom_menu_linking),
        )
    }

    /**
     * Each route is handled right away or after a fresh instance-data fetch. Fetched results are
     * observed on the main thread so navigation happens there, and failures go to the per-route
     * onError handler.
     */
    fun onProfileNavClick(profileNavRoute: ProfileNavRoutes) {
        when (profileNavRoute) {
            ProfileNavRoutes.NEWS -> {
                val onError: (Throwable) -> Unit = ProfileControllerOnProfileNavClickClosure1x11(Timber.Forest)
                // This calls getInstanceData directly and skips the cache, so the news link is the
                // latest one served.
                instanceDataRepository.getInstanceData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                                   // A news URI that fails URLUtil.isValidUrl, such as an empty
                                   // one, leaves the screen unchanged with no error.
                                   if (URLUtil.isValidUrl(it.newsUri)) {
                                       screenNavigator.goToWebView(
                                           WebViewInitObject(
                                               title = null,
                                               uri = Uri.parse(it.newsUri),
                                               titleIdRes = R.string.nav_news,
                                               showToolbar = true
                                           )
                                       )
                                   }
                               }, onError)
            }

            ProfileNavRoutes.HELP_DESK -> {
                val onError: (Throwable) -> Unit = ProfileControllerOnProfileNavClickClosure1x9(Timber.Forest)
                instanceDataRepository.getInstanceData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                                   screenNavigator.goToSupport(
                                       SupportRootInitObj(
                                           it.externalSupportEnabled,
                                           it.externalSupportLink ?: ""
                                       )
                                   )
                               }, onError)
            }

            ProfileNavRoutes.FAQ -> {
                val onError: (Throwable) -> Unit = ProfileControllerOnProfileNavClickClosure1x3(Timber.Forest)
                instanceDataRepository.getInstanceData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                                   // The FAQ link follows the same rule as news: it opens only
                                   // when the URI is a valid URL.
                                   if (URLUtil.isValidUrl(it.faqUri)) {
                                       screenNavigator.goToWebView(
                                           WebViewInitObject(
                                               title = null,
                                               uri = Uri.parse(it.faqUri),
                                               titleIdRes = R.string.nav_faq,
                                               showToolbar = true
                                           )
                                       )
                                   }
                               }, onError)
            }

            ProfileNavRoutes.CUSTOM_MENU_LINK -> {
                screenNavigator.goToExternalMenuLinkClick()
            }

            ProfileNavRoutes.MY_VEHICLE -> {
                screenNavigator.goToVehicles()
            }

            ProfileNavRoutes.RFID_CARDS -> {
                val onSuccess: (InstanceData) -> Unit = ProfileControllerOnProfileNavClickClosure1x6(screenNavigator)
                val onError: (Throwable) -> Unit = ProfileControllerOnProfileNavClickClosure1x7(Timber.Forest)
                // Success handling for this route lives in the closure given the navigator, and
                // not inline.
                instanceDataRepository.getInstanceData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onSuccess, onError)

            }

            ProfileNavRoutes.MY_WALLET -> {
                screenNavigator.goToPaymentDashboard()
            }

            ProfileNavRoutes.SIGN_IN -> {
                // The custom_login_only resource decides between the JWT login and the standard
                // login, and both receive a PopNavigationResolver.
                if (context.resources.getBoolean(R.bool.custom_login_only)) {
                    screenNavigator.goToJwtLogin(PopNavigationResolver())
                } else {
                    screenNavigator.goToLogin(PopNavigationResolver())
                }
            }

            ProfileNavRoutes.LOGOUT -> {
                // Payment state is reset and the logout happens synchronously. The filter reset
                // then runs in a main-thread coroutine that may finish after this method returns.
                activityViewModel.resetBraintree()
                authRepository.logout()
                launchMain {
                    // await suspends the coroutine until the reset finishes, and an error from the
                    // reset is thrown inside that coroutine.
                    filtersService.reset().await()
                }
            }

            ProfileNavRoutes.MY_PROFILE -> {
                screenNavigator.goToProfile()
            }

            ProfileNavRoutes.PAST_SESSIONS -> {
                screenNavigator.goToPastSessions()
            }

            ProfileNavRoutes.OUR_SERVICE -> {
                val onError: (Throwable) -> Unit = ProfileControllerOnProfileNavClickClosure1x5
                instanceDataRepository.getInstanceData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                                   // Unlike news and FAQ, this link is parsed without a validity
                                   // check, and showToolbar is left at its default.
                                   screenNavigator.goToWebView(
                                       WebViewInitObject(
                                           title = null,
                                           uri = Uri.parse(it.ourServiceLink),
                                           titleIdRes = R.string.nav_our_service
                                       )
                                   )
                               }, onError)

            }

            ProfileNavRoutes.SETTINGS -> {
                screenNavigator.goToSettings()
            }

            ProfileNavRoutes.LANGUAGE -> {
                screenNavigator.goToLanguages()
            }

            ProfileNavRoutes.TIPS_AND_TRICKS -> {
                screenNavigator.goToHelp(false)
            }

            else -> Timber.e("Profile navigation route not implemented!")
        }
    }
}
