/*
 * Builds the simple menu screen inside the drawer layout and wires its views to the injected
 * presenter and view model. onViewBound inflates the screen into the drawer's content frame,
 * collects the six action buttons, applies translations, starts a repeating task and handles any
 * notification extras on the launching intent. subscriptions then ties each view-model stream to
 * view updates on the main thread: the consent dialog, the user-switch dialog, drawer counters,
 * greeting, charging progress and menu-button layout. Clicks are tracked as analytics events
 * before being passed on to the presenter.
 */
package com.nordanex.thor.screens.simple_menu

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R
import com.nordanex.thor.base.drawer.DrawerBaseController
import com.nordanex.thor.databinding.DrawerBinding
import com.nordanex.thor.databinding.ScreenSimpleMenuBinding
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.extensions.fromHtml
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import com.google.android.material.button.MaterialButton
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import android.text.method.LinkMovementMethod
import kotlin.math.roundToInt
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class SimpleMenuController : DrawerBaseController() {

    @Inject
    lateinit var presenter: SimpleMenuPresenter

    @Inject
    @Named("SwitchUserDataSource")
    internal lateinit var switchUserDataSource: RecyclerDataSource

    @Inject
    lateinit var simpleMenuViewModel: SimpleMenuViewModel

    internal lateinit var simpleMenuBinding: ScreenSimpleMenuBinding
    /**
     * Fixed slot order one to six; the menuButtons subscriber indexes into this list, so it must
     * be filled in onViewBound before that stream emits.
     */
    private var actionButtons = listOf<MaterialButton>()
    /**
     * Kept so a later false from switchUserDialog can dismiss the dialog that showUserSelectDialog
     * opened.
     */
    internal var multiUserDialog: AlertDialog? = null

    override fun onViewBound(binding: DrawerBinding) {
        // Passing true attaches the inflated screen to the drawer's content frame straight away.
        simpleMenuBinding = ScreenSimpleMenuBinding.inflate(
                LayoutInflater.from(binding.root.context), binding.contentFrame, true
        )
        simpleMenuBinding.presenter = presenter

        actionButtons = listOf(
            simpleMenuBinding.btnActionOne,
            simpleMenuBinding.btnActionTwo,
            simpleMenuBinding.btnActionThree,
            simpleMenuBinding.btnActionFour,
            simpleMenuBinding.btnActionFive,
            simpleMenuBinding.btnActionSix
        )

        translate()
        repeat()
        handleNotifications()
        hideLoading()
        simpleMenuBinding.btnLogin.setOnClickListener { onLoginClicked() }
        simpleMenuBinding.viewChargingBackground.setOnClickListener { onCurrentChargingClicked() }
    }

    fun repeat(){
        // Flag shared with the repeating task
        val started = AtomicReference<Boolean?>(false)
        // A new flag is created on every call, so each bind starts its task with its own state
        // rather than one left over from an earlier view.
        SimpleMenuControllerRepeatClosure(started, this).start()
    }

    private fun handleNotifications() {
        var extras = activity?.intent?.extras
        if (extras != null) {
            // Only intents carrying this key are treated as notification launches; the presenter
            // tries notification handling first and falls back to deep links when that returns
            // false.
            if (extras.containsKey("MessageType")) {
                if (!presenter.handleNotificationClick(extras)) {
                    presenter.handleDeepLinks(extras)
                }
                // The key is removed after handling, so binding the view again with the same
                // intent does not process the same notification twice.
                activity?.intent?.removeExtra("MessageType")
            }
        }
    }

    private fun translate() {
        val btnLogin: MaterialButton = simpleMenuBinding.btnLogin
        bindTranslate(btnLogin, R.string.login)
        localisationService.bindTranslation(R.string.version) {
            simpleMenuBinding.tvVersion.text = it + ": 2025.3.1"
        }
        bindTranslate(simpleMenuBinding.tvChargingProgress, R.string.charging_in_progress)
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun onLoginClicked() {
        TealiumHelper.trackEvent(context, TealiumHelper.Event.LOGIN_CLICK)
        presenter.handleLogin()
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun onCurrentChargingClicked() {
        TealiumHelper.trackEvent(context, TealiumHelper.Event.CURRENT_CHARGING)
        presenter.goToCurrentCharging()
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
            simpleMenuViewModel.termsAndConditionsDialog()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { it.getLocalised(localisationService).toObservable() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A localised result with no title opens no dialog.
                    if (it.title != null) {
                        showDialog(it)
                    }
                },
            simpleMenuViewModel.switchUserDialog()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it) {
                        showUserSelectDialog()
                    } else {
                        // Dismisses any open user-select dialog and drops the reference, so the
                        // next dismissal does nothing.
                        multiUserDialog?.dismiss()
                        multiUserDialog = null
                    }
                },
            simpleMenuViewModel.drawerCounter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { counters ->
                    run {
                        setUnreadSupportTicketsCounter(counters.unreadSupportTicketsCounter)
                        setCouponsCounter(counters.availableCouponsCounter)
                    }
                },
            simpleMenuViewModel.greeting()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Exactly one of login button and greeting is visible: None shows the login
                    // button, and Some shows the greeting with its value as text.
                    simpleMenuBinding.btnLogin.visibilityFromBoolean(it is None)
                    val showGreetings = (it is Some)
                    simpleMenuBinding.tvGreeting.visibilityFromBoolean(showGreetings)
                    if (it is Some)
                        simpleMenuBinding.tvGreeting.text = it.value
                },
            simpleMenuViewModel.currentCharging()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it is Some) {
                        simpleMenuBinding.groupCurrentCharging.visibility = View.VISIBLE
                        // A value of -1 shows the charging group with empty progress text; any
                        // other value is rounded, so 42.6 is shown as "43 %".
                        if (it.value == -1f){
                            simpleMenuBinding.tvChargingProgressValue.text = ""
                        } else {
                            simpleMenuBinding.tvChargingProgressValue.text = StringBuilder()
                                .append(it.value.roundToInt().toString()).append(" %").toString()
                        }
                    } else {
                        simpleMenuBinding.groupCurrentCharging.visibility = View.GONE
                    }
                },
            simpleMenuViewModel.menuButtons()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { elements: List<SimpleMenuViewModel.SimpleMenuButtonAction> ->
                    elements.forEachIndexed { index, button ->
                        // Find proper index based on menu type and assign image
                        val pos = if (elements.count() > 3 && index > 1) index + 1 else index
                        actionButtons[pos].setIconResource(getIconRes(button))
                        // Bind translation
                        if ((elements.count() > 3 && index < 2) || elements.count() == 3 ||
                            "elenProd".contains("evedge", true) || "elenProd".contains("renovatio", true)) {
                            bindTranslate(actionButtons[pos], getTranslation(button))
                        }
                    }
                    // Hides the slot the mapping above never fills: slot three in the larger
                    // layout, slots four to six in the three-button layout.
                    if (elements.count() > 3) {
                        simpleMenuBinding.btnActionThree.visibility = View.GONE
                    } else {
                        simpleMenuBinding.btnActionFour.visibility = View.GONE
                        simpleMenuBinding.btnActionFive.visibility = View.GONE
                        simpleMenuBinding.btnActionSix.visibility = View.GONE
                    }
                }
    )

    /**
     * Used as an expression, this when must cover every enum value, so adding an action without a
     * branch here fails to compile.
     */
    private fun getTranslation(menuBtnEnum: SimpleMenuViewModel.SimpleMenuButtonAction): Int {
        return when(menuBtnEnum) {
            SimpleMenuViewModel.SimpleMenuButtonAction.FAVOURITES -> R.string.btn_open_favourites
            SimpleMenuViewModel.SimpleMenuButtonAction.MAP -> R.string.nav_map
            SimpleMenuViewModel.SimpleMenuButtonAction.LIST -> R.string.btn_open_location_list
            SimpleMenuViewModel.SimpleMenuButtonAction.PAST_SESSIONS -> R.string.nav_sessions
            SimpleMenuViewModel.SimpleMenuButtonAction.START_CHARGING -> R.string.btn_scan_start_charging
            SimpleMenuViewModel.SimpleMenuButtonAction.PAYMENTS ->
                if  ("elenProd".contains("renovatio", true)) R.string.wallet else R.string.nav_payment
            SimpleMenuViewModel.SimpleMenuButtonAction.SUPPORT -> R.string.nav_support
            SimpleMenuViewModel.SimpleMenuButtonAction.TIPS -> R.string.nav_help
            SimpleMenuViewModel.SimpleMenuButtonAction.PROFILE -> R.string.nav_profile
            SimpleMenuViewModel.SimpleMenuButtonAction.SUBSCRIBE -> R.string.nav_our_service
            SimpleMenuViewModel.SimpleMenuButtonAction.CUSTOM_URL -> R.string.custom_url
        }
    }

    /**
     * Must cover every enum value, like getTranslation; LIST reuses the map icon.
     */
    private fun getIconRes(menuBtnEnum: SimpleMenuViewModel.SimpleMenuButtonAction): Int {
        return when(menuBtnEnum) {
            SimpleMenuViewModel.SimpleMenuButtonAction.FAVOURITES -> R.drawable.ic_favourite
            SimpleMenuViewModel.SimpleMenuButtonAction.MAP -> R.drawable.ic_map
            SimpleMenuViewModel.SimpleMenuButtonAction.LIST -> R.drawable.ic_map
            SimpleMenuViewModel.SimpleMenuButtonAction.PAST_SESSIONS -> R.drawable.ic_past_sessions_simple_menu
            SimpleMenuViewModel.SimpleMenuButtonAction.START_CHARGING -> R.drawable.ic_scan
            SimpleMenuViewModel.SimpleMenuButtonAction.PAYMENTS -> R.drawable.ic_payment
            SimpleMenuViewModel.SimpleMenuButtonAction.SUPPORT -> R.drawable.ic_support
            SimpleMenuViewModel.SimpleMenuButtonAction.TIPS -> R.drawable.ic_help
            SimpleMenuViewModel.SimpleMenuButtonAction.PROFILE -> R.drawable.ic_profile
            SimpleMenuViewModel.SimpleMenuButtonAction.SUBSCRIBE -> R.drawable.ic_our_service
            SimpleMenuViewModel.SimpleMenuButtonAction.CUSTOM_URL -> R.drawable.ic_regular_main_news
        }
    }

    private fun showDialog(localised: AlertDialogData.AlertDialogDataLocalised) {
        // Dialog
        AlertDialog.Builder(simpleMenuBinding.btnLogin.context).apply {
            // The message is rendered from HTML so that links in it can be made clickable once the
            // dialog is shown.
            this.setMessage(localised.message.fromHtml(true, simpleMenuBinding.btnLogin.context))
            this.setPositiveButton(localised.ok) { _, _ -> presenter.onConsentAnswered(true) }
            this.setNegativeButton(localised.cancel) { _, _ -> presenter.onConsentAnswered(false) }
            this.setTitle(localised.title)
            // The user cannot dismiss the dialog without answering; only the two buttons close it,
            // each reporting its answer to the presenter.
            this.setCancelable(false)
        }.show().apply {
            // Make links clickable
            findViewById<TextView>(android.R.id.message)!!.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun showUserSelectDialog() {
        // Dialog
        val builder = AlertDialog.Builder(simpleMenuBinding.btnLogin.context).apply {
        }
        // Recycler View
        val inflater = activity?.layoutInflater
        // Inflated without a parent because the view is handed to the dialog; if there is no
        // activity, the inflater, view and recycler view are all null.
        val view = inflater?.inflate(R.layout.recycler_view, null)
        val testRecyclerView: RecyclerView? = view?.findViewById(R.id.recycler_view)
        if (testRecyclerView != null) {
            // The binding's Disposable is added to disposables; the closure gets the builder,
            // recycler view, controller and inflated view to build the dialog once the title
            // translation arrives.
            disposables.add(localisationService.bindTranslation(R.string.select_user,
                SimpleMenuControllerShowUserSelectDialogClosure(builder, testRecyclerView, this, view)))
        } else {
            // Reached when the layout has no view with the expected id or when there is no
            // activity, and then no dialog is shown.
            Timber.e("Map type recycler view is null")
        }
    }
}
