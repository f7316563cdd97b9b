/*
 * Hosts the app's screen router and wires app-wide behaviour around it: startup initialization,
 * push and in-app notifications, network monitoring, deeplinks and payment results. Notifications
 * reach the user by two paths: local broadcasts with the action "showNotificationIntent" go
 * through notificationBroadcastReceiver, and values from viewModel.notification() go through the
 * collector started in onCreate; both end in a bottom sheet. Network changes from the
 * ConnectivityManager callback show or dismiss NoNetworkFragment and push the state into
 * viewModel.onNetworkConnection(). onCreate registers the receiver and the network callback and
 * onDestroy unregisters them. Polling runs only between onResume and onPause.
 */
package com.nordanex.thor.main

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseActivity
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.localisation.TranslationsSyncService
import com.nordanex.thor.model.dialog.AlertDialogDataMessage
import com.nordanex.thor.model.enums.NotificationTypes
import com.nordanex.thor.notifications.NotificationData
import com.nordanex.thor.screens.bottomsheet.BottomSheetNotificationDialog
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.init.InitController
import com.nordanex.thor.screens.no_network.NetworkInterface
import com.nordanex.thor.screens.no_network.NoNetworkFragment
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.invoices.PaymentBlockedBottomSheet
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.DeeplinkHandler
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.areNotificationsEnabled
import com.nordanex.thor.util.payment.EService
import com.nordanex.thor.util.settings.Settings
import com.google.firebase.messaging.FirebaseMessaging
import com.scottyab.rootbeer.RootBeer
import com.zoho.salesiqembed.ZohoSalesIQ
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Relies on BaseActivity for initializer, router and disposables, and on injection having filled
 * every lateinit field before onCreate reads them.
 */
class MainActivity : BaseActivity() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var viewModel: ActivityViewModel

    @Inject
    lateinit var braintreeHandler: BraintreeHandler

    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository

    @Inject
    lateinit var userRepo: UserRepository

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var duskyPublicRepository: DuskyPublicRepository

    @Inject
    lateinit var duskyPrivateRequester: DuskyPrivateRequester

    @Inject
    lateinit var translationsSyncService: TranslationsSyncService

    @Inject
    lateinit var localisationService: LocalisationService

    @Inject
    lateinit var paymentRepository: PaymentRepository

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var onlineDataService: OnlineDataService

    /**
     * Assigned only on API 33 and above, so it stays null on older devices.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Set by setupNetworkCallback during onCreate; onDestroy unregisters it with !!, so that setup
     * must always run first.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null


    /**
     * Routes each "showNotificationIntent" broadcast by its MessageType: USER_PAYMENT_BLOCKED
     * opens PaymentBlockedBottomSheet, the five listed general types open the generic notification
     * sheet, and any other type shows nothing.
     */
    private val notificationBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras

            // Any broadcast that carries extras triggers checkPeriodicData, even when it holds no
            // notification bundle.
            if (bundle != null) {
                // refresh periodic data to reload payment blocked notifications
                paymentRepository.checkPeriodicData()

                val notificationBundle =
                    bundle.getBundle(NotificationData.DATA.key) //NOTIFICATION ARRIVED
                // Without a nested data bundle or a MessageType key, nothing is shown and only the
                // periodic refresh above happens.
                if (notificationBundle != null && notificationBundle.containsKey("MessageType")) {
                    val messageType = notificationBundle.getString("MessageType")

                    val title = notificationBundle.getString(NotificationData.TITLE.key)

                    if (messageType == NotificationTypes.USER_PAYMENT_BLOCKED.value) {
                        // Fragment transactions must run on the main thread; runOnUiThread posts
                        // there, or runs at once if already on it.
                        runOnUiThread {
                            val body = notificationBundle.getString(NotificationData.BODY.key)
                            val invoiceId =
                                notificationBundle.getString(NotificationData.INVOICE_ID.key)
                            val notificationBottomSheet = PaymentBlockedBottomSheet(
                                title,
                                body,
                                invoiceId,
                                localisationService,
                                screenNavigator,
                                paymentRepository,
                                viewModel,
                                braintreeHandler,
                                duskyPrivateRequester
                            )
                            // Tagging with the class name lets the fragment manager find this
                            // sheet later by that tag.
                            notificationBottomSheet.show(
                                this@MainActivity.supportFragmentManager,
                                PaymentBlockedBottomSheet::class.java.name
                            )
                        }
                    } else if (messageType != null &&
                        (messageType == NotificationTypes.MARKETING.value
                                || messageType == NotificationTypes.TECHNICAL.value
                                || messageType == NotificationTypes.USER_PAYMENT_UNBLOCKED.value
                                || messageType == NotificationTypes.NEW_COUPONS.value
                                || messageType == NotificationTypes.NEW_COUPONS_TESTING.value)
                    ) {


                        // A null or empty title suppresses the sheet even when a body is present.
                        if (title != null && title.isNotEmpty()) {

                            val richContent =
                                notificationBundle.getString(NotificationData.RICH_CONTENT.key)
                            val body = notificationBundle.getString(NotificationData.BODY.key)
                            // getBoolean yields false when the key is absent, so notifications
                            // without the flag count as non-coupon.
                            val isCouponNotification =
                                notificationBundle.getBoolean("CouponNotification")

                            // Rich content wins over the plain body. For example, richContent ""
                            // with body "Hi" shows "Hi", and when both are empty nothing is shown.
                            if (!richContent.isNullOrEmpty()) {
                                showNotification(title, richContent, isCouponNotification)
                            } else if (!body.isNullOrEmpty()) {
                                showNotification(title, body, isCouponNotification)
                            }

                        }
                    }

                }
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // RxJava otherwise rethrows errors that have no subscriber to receive them on the thread's
        // uncaught handler; this handler only logs them, so such errors no longer crash the app.
        RxJavaPlugins.setErrorHandler {
            Timber.e(it, it.message)

        }

        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed. A failure is
        // only logged, and code waiting on initializationObservable then gets nothing from this
        // run.
        lifecycleScope.launch {
            try {
                initializer.initialize()
            } catch (e: Exception) {
                Timber.e("Initialization error.")
            }
        }


        // Notification channels exist only from API 26 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.charging_channel)
            val notificationManager = getSystemService(
                NotificationManager::class.java
            )
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        "testId",
                        name,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
            }
        }
        // The token is only logged here; a failed fetch logs the exception and stops.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.e(
                    task.exception,
                    "Failed to get instance ID"
                )
                return@addOnCompleteListener
            }

            // Get new Instance ID token
            val token = task.result
            Timber.i("TOKEN: %s", token)
        }

        if (settings.isZohoSalesIqEnabled()) {

            // For each emitted user id, a present id registers a chat visitor and an absent one
            // unregisters. Exceptions from those calls are caught inside onNext, so one failure
            // does not end the subscription.
            disposables.add(userRepo.userIdObservable().subscribeOn(Schedulers.newThread())
                .subscribe({ userId ->
                    try {
                        if (userId.toNullable() != null) {
                            ZohoSalesIQ.registerVisitor(userId.toNullable().toString())
                        } else {
                            ZohoSalesIQ.unregisterVisitor(context)
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }


                }, Timber::e))
        }

        TealiumHelper.trackEvent(context, TealiumHelper.Event.LAUNCH)

        lifecycleScope.launch {

            try {
                // Only when the server lists exactly one language is the culture forced to it. A
                // null response, zero languages or several leave the culture unchanged, because
                // size?.== 1 is false.
                val supportedLanguages = duskyPublicRepository.getSupportedLanguges().await()
                if (supportedLanguages?.data?.size == 1) {
                    localisationService.setCulture(supportedLanguages.data[0].culture, true)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

        }

        lifecycleScope.launch {

            try {
                // await suspends until the Single emits; an error surfaces as an exception and is
                // caught below.
                val instanceData = instanceDataRepository.getInstanceData().await()
                // Switches to the main thread before handing the instance data and this activity
                // to the closure.
                withContext(Dispatchers.Main) {
                    MainActivityOnCreateClosure7x1(instanceData, this@MainActivity).invoke(this)

                }
            } catch (e: Exception) {
                Timber.e(e)
            }


        }

        // any notification for Instance arrived?
        LocalBroadcastManager.getInstance(this).registerReceiver(
            notificationBroadcastReceiver, IntentFilter(
                "showNotificationIntent"
            )
        )


        // From API 33 on, posting notifications needs a runtime grant. It is requested only while
        // notifications are disabled, and the result is not used.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // registerForActivityResult must be called before the activity is started, which doing
            // it in onCreate satisfies.
            permissionLauncher =
                registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                }

            if (!areNotificationsEnabled()) {
                permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // Obtained before setupNetworkCallback, which uses it both to register and inside the
        // callbacks.
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        setupNetworkCallback()

        // Waits 3000 ms before the first check, giving the network callback time to report an
        // available network first; the dialog appears only if there is still no active network
        // then.
        lifecycleScope.launch {
            delay(3000)
            checkInitialNetworkConnection()
        }

        lifecycleScope.launch {
            // drop(1) discards the first value the stream delivers, so only later values open a
            // sheet. Each value is a triple of title, body and coupon flag.
            viewModel.notification().asFlow().drop(1).collect {
                runOnUiThread {

                    val notificationBottomSheet = BottomSheetNotificationDialog(
                        it.first,
                        it.second,
                        it.third,
                        {
                            showCouponScreen()
                        },
                        localisationService = localisationService
                    )

                    notificationBottomSheet.show(
                        this@MainActivity.supportFragmentManager,
                        BottomSheetNotificationDialog::class.java.name
                    )
                }
            }
        }
    }

    /**
     * Returns early only when both title and body are empty. If the activity's fragment manager is
     * already destroyed and the injected context is an AppCompatActivity, that activity's manager
     * hosts the sheet instead.
     */
    fun showNotification(title: String, body: String, isCouponNotification: Boolean?) {
        if (title.isEmpty() && body.isEmpty()) {
            return
        }

        var fragmentManager = supportFragmentManager

        val context = context
        if (fragmentManager.isDestroyed && context is AppCompatActivity) {
            fragmentManager = context.supportFragmentManager
        }

        val notificationBottomSheet = BottomSheetNotificationDialog(
            title,
            body,
            isCouponNotification!!,
            {
                showCouponScreen()
            },
            localisationService = localisationService
        )

        notificationBottomSheet.show(
            fragmentManager,
            BottomSheetNotificationDialog::class.java.name
        )
    }

    private fun showCouponScreen() {
        // Opens the coupon list in browsing mode, passing null for the two remaining arguments.
        screenNavigator.goToCouponsList(CouponListController.Mode.BROWSING, null, null)
    }


    override fun onTokenReady(token: String) {
    }

    override fun onResume() {
        super.onResume()

        // Reads the current intent, which onNewIntent replaces, so a deeplink delivered to an
        // already running activity is handled on the following resume.
        val uri = intent?.data
        if (uri != null && uri.host != null) {
            // The host is compared without regard to case against the base_uri_no_path string
            // resource; other hosts are ignored.
            if (uri.host.equals(getString(R.string.base_uri_no_path), true)) {
                lifecycleScope.launch {

                    // Waits for the first non-null initialization value; take(1) handles the link
                    // once per resume, even if initialization emits again.
                    initializer.initializationObservable().asFlow().filterNotNull().take(1)
                        .collect {
                            // A non-empty key is saved and the router rebinds. A null or empty key
                            // leaves settings alone, but the closure below is still called.
                            deeplinkHandler.extractDuskyKey(uri)?.let {
                                Timber.d("KEY=$it")
                                if (it.isNotEmpty()) {
                                    settings.setDuskyPrivateKey(it)
                                    router.rebindIfNeeded()
                                }
                            }
                            // Hands this activity, the uri and the initialization value to the
                            // closure.
                            MainActivityOnResumeClosure1x1(this@MainActivity, uri).emit(it)
                        }
                }

            }
        }

        // After the initializer has chosen the culture from the stored translations, so a sync still writing
        // them cannot leave it a partial list to choose from.
        disposables.add(initializer.initializationObservable().filter { it }.take(1)
            .subscribe { translationsSyncService.syncWithServer() })

        // Polling lasts only while resumed, because onPause stops it. Each time the poller fires
        // the callback, viewModel.resetBraintree() runs.
        onlineDataService.startPolling { viewModel.resetBraintree() }

        TealiumHelper.trackEvent(context, TealiumHelper.Event.WAKE)
    }

    override fun onPause() {
        super.onPause()

        onlineDataService.stopPolling()

        TealiumHelper.trackEvent(context, TealiumHelper.Event.SLEEP)
    }

    override fun layoutRes(): Int {
        return R.layout.activity_main
    }

    /**
     * The router sees every result first, so its controllers receive it whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        router.onActivityResult(requestCode, resultCode, data)

        // Canceled payments are ignored. Otherwise the first argument is true only for resultCode
        // 1: resultCode 1 gives (true, 1), and any other code gives (false, code).
        if (requestCode == EService.EVO_PAYMENT_REQUEST_CODE && resultCode != EService.EVO_PAYMENT_CANCELED) {
            try {
                viewModel.onEservicePaymentResponse()
                    .accept(EservicePaymentResponse(resultCode == 1, resultCode))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }


        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Both branches return InitController. Only on runs after the first does it also check for
     * root and copy the launch uri into an extra.
     */
    override fun initialScreen(): Controller {
        return when {
            initializer.isFirstRun -> {
                InitController.newInstance()
            }

            else -> {
                // warn when the device appears to be rooted
                val rootBeer = RootBeer(context)
                // A rooted device queues a warning dialog through the view model; otherwise only a
                // log line is written.
                if (rootBeer.isRooted) {
                    try {
                        val warningDialog = AlertDialogDataMessage(
                            R.string.warning_possibly_rooted, R.string.ok_btn,
                            null, null
                        )
                        viewModel.onAlertDialog().accept(warningDialog)
                    } catch (e: Exception) {
                        Timber.e("Error settings Alertdialog res")
                    }
                } else {
                    Timber.e("ROOT - NO")
                }

                // Stores the launch data uri as a string under DEEP_LINK_URI_KEY, or null when the
                // intent has no data.
                intent.putExtra(
                    DEEP_LINK_URI_KEY,
                    intent?.data?.toString()
                )
                InitController.newInstance()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, onResume would keep reading the intent that first started the
        // activity.
        setIntent(intent);
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationBroadcastReceiver)
        // Unregisters the callback set in onCreate, so the system stops calling into a destroyed
        // activity.
        connectivityManager.unregisterNetworkCallback(networkCallback!!)
    }

    private fun setupNetworkCallback() {
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Network callbacks arrive on a ConnectivityManager thread, so UI work is posted
                // to the main thread.
                runOnUiThread {
                    hideNoNetworkFragment()
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                // onLost fires for each network that drops, while another may still be active. For
                // example, losing Wi-Fi while mobile data is up leaves activeNetwork non-null, and
                // no dialog is shown.
                val activeNetworkInfo = connectivityManager.activeNetwork
                if (activeNetworkInfo == null) {
                    runOnUiThread {
                        showNoNetworkFragment()
                    }
                }
            }
        }

        // Only networks that declare internet capability trigger these callbacks.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(
            networkRequest,
            networkCallback as ConnectivityManager.NetworkCallback
        )
    }

    private fun showNoNetworkFragment() {
        // Showing a DialogFragment after state is saved throws IllegalStateException. In that
        // state nothing is shown and the view model is not told of the disconnect.
        if (!supportFragmentManager.isStateSaved) {
            val networkInterface = object : NetworkInterface {
                // Dismisses only if a network is now active; otherwise the non-cancelable dialog
                // stays up.
                override fun onTryAgainClicked() {
                    val activeNetworkInfo = connectivityManager.activeNetwork
                    if (activeNetworkInfo != null) {
                        hideNoNetworkFragment()
                    }
                }
            }

            val noNetworkFragment: NoNetworkFragment =
                NoNetworkFragment(localisationService, networkInterface)
            noNetworkFragment.setCancelable(false)
            noNetworkFragment.show(supportFragmentManager, NO_NETWORK_DIALOG)
            // Tells the view model about the disconnect only when the dialog was actually shown.
            onNetworkConnected(false)
        }

    }

    private fun hideNoNetworkFragment() {
        // Finds the dialog by the same tag used in showNoNetworkFragment; the result is null when
        // none is showing.
        val dialogFragment =
            supportFragmentManager.findFragmentByTag(NO_NETWORK_DIALOG) as NoNetworkFragment?
        dialogFragment?.let {
            // Dismissing is skipped for a fragment that is not added.
            if (it.isAdded) {
                it.dismiss()
            }
        }
        // Reports connected on every call, even when no dialog was present.
        onNetworkConnected(true)
    }

    private fun onNetworkConnected(isConnected: Boolean?) {
        try {
            viewModel.onNetworkConnection().accept(isConnected)
        } catch (e: Exception) {

        }
    }

    private fun checkInitialNetworkConnection() {
        val activeNetworkInfo = connectivityManager.activeNetwork
        // A null active network means no connection at all.
        if (activeNetworkInfo == null) {
            // No network connection, show the no network fragment
            showNoNetworkFragment()
        }
    }

    companion object {
        /**
         * Key of the intent extra written in initialScreen.
         */
        const val DEEP_LINK_URI_KEY = "DeepLinkUri"
        /**
         * Tag that both shows and looks up the no-network dialog, so each side must use this same
         * value.
         */
        const val NO_NETWORK_DIALOG = "NoNetworkDialog"
    }
}
