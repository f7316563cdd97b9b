/*
 * Base controller for a navigation drawer that shows an expandable menu built from view-model
 * streams and sends taps to a presenter. View creation, the start of each controller change and
 * every drawer callback rebind two streams. The user stream toggles the logged-out menu group. The
 * menu stream rebuilds the adapter, or closes the drawer when the menu is empty. Each rebind first
 * removes the previous subscription from the shared disposables. The last expanded group position
 * survives adapter rebuilds and saved view state, so the rebuilt list reopens that group.
 */
package com.nordanex.thor.base.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.databinding.DrawerBinding
import com.gojuno.koptional.Some
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap
import javax.inject.Inject
import timber.log.Timber

abstract class DrawerBaseController : BaseBindingController<DrawerBinding>() {

    companion object {
        const val SETTINGS_GROUP_VIEW_STATE_KEY = "settingsGroupViewStateKey"
        const val LAST_OPEN_GROUP_KEY = "LAST_OPEN_GROUP_KEY"
    }

    protected override val layoutRes = R.layout.drawer
    /**
     * Group position in elvMenu, or -1 when no group has been expanded; reapplied after each
     * adapter rebuild and written to saved state.
     */
    private var lastExpandedGroupId = -1
    /**
     * Mirrors the last user emission: true for Some, false otherwise; saved under
     * SETTINGS_GROUP_VIEW_STATE_KEY.
     */
    private var isAnonymousGroupVisible = false
    private lateinit var expandableListAdapter: DrawerExpandableListAdapter
    /**
     * Holds the current user-stream subscription so the next bindHeaderTitle can remove it from
     * disposables before adding its replacement.
     */
    private var headerTitleDisposable: Disposable? = null
    /**
     * Same role as headerTitleDisposable, for the menu stream.
     */
    private var menuDisposable: Disposable? = null

    @Inject lateinit var viewModel: DrawerViewModel
    @Inject lateinit var drawerPresenter: DrawerPresenter
    @Inject lateinit var paymentRepository: PaymentRepository

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): DrawerBinding {
        return DrawerBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedViewState)

        // A null tint list makes NavigationView draw menu icons in their own colours instead of
        // tinting them.
        if (context.resources.getBoolean(R.bool.disable_drawer_icon_tinting)) {
            binding.navView.itemIconTintList = null
        }

        drawerPresenter.startObserveAuth()

        // Every drawer callback, including each slide frame, resubscribes to the user and menu
        // streams; each new subscription replaces the previous one in disposables.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                bindHeaderTitle()
                bindMenu()
            }

            override fun onDrawerOpened(drawerView: View) {
                bindHeaderTitle()
                bindMenu()
            }

            override fun onDrawerClosed(drawerView: View) {
                bindHeaderTitle()
                bindMenu()
            }

            override fun onDrawerStateChanged(newState: Int) {
                bindHeaderTitle()
                bindMenu()
            }
        })

        paymentRepository.checkPeriodicData()

        // Initial bind so the menu fills before any drawer callback or controller change arrives.
        bindHeaderTitle()
        bindMenu()

        return view
    }

    /**
     * Maps a menu id to one presenter action; FAQ and GROUP_FAQ_NEWS share one action, and any
     * other id is only logged. Returns true in every case.
     */
    fun onNavigationItemSelected(item: MenuModel.MenuItemId): Boolean {
        when (item) {
            MenuModel.MenuItemId.LOGIN         -> drawerPresenter.onLoginClicked()
            MenuModel.MenuItemId.LOGOUT        -> drawerPresenter.onLogoutClicked()
            MenuModel.MenuItemId.RFID          -> drawerPresenter.onRfidClicked()
            MenuModel.MenuItemId.PROFILE       -> drawerPresenter.onProfileClicked()
            MenuModel.MenuItemId.LANGUAGE      -> drawerPresenter.onLanguageClicked()
            MenuModel.MenuItemId.VEHICLE       -> drawerPresenter.onVehicleClicked()
            MenuModel.MenuItemId.SESSIONS      -> drawerPresenter.onSessionsClicked()
            MenuModel.MenuItemId.PAYMENT       -> drawerPresenter.onPaymentClicked()
            MenuModel.MenuItemId.SUPPORT       -> drawerPresenter.onSupportClicked()
            MenuModel.MenuItemId.OUR_SERVICE   -> drawerPresenter.onOurServiceClicked()
            MenuModel.MenuItemId.HELP          -> drawerPresenter.onHelpClicked()
            MenuModel.MenuItemId.COUPONS       -> drawerPresenter.onCouponsClicked()
            MenuModel.MenuItemId.SWITCH_PROFILE -> drawerPresenter.onSwitchUserClicked()
            MenuModel.MenuItemId.SETTINGS     -> drawerPresenter.onSettingsClicked()
            MenuModel.MenuItemId.NEWS         -> drawerPresenter.onNewsClicked()
            MenuModel.MenuItemId.FAQ,
            MenuModel.MenuItemId.GROUP_FAQ_NEWS   -> drawerPresenter.onFaqClicked()
            MenuModel.MenuItemId.CUSTOM_MENU_LINK -> drawerPresenter.onExternalMenuLinkClick()
            else                               -> Timber.e("${item.name} not supported.")
        }
        return true
    }

    private fun bindHeaderTitle() {
        // A Some user hides logged_out_menu; an empty optional shows it.
        val disposable = viewModel.user()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { user ->
                    if (user is Some) {
                        binding.navView.menu.setGroupVisible(R.id.logged_out_menu, false)
                        isAnonymousGroupVisible = true
                    } else {
                        binding.navView.menu.setGroupVisible(R.id.logged_out_menu, true)
                        isAnonymousGroupVisible = false
                    }
                }

        // CompositeDisposable.remove also disposes the removed subscription, so only the newest
        // user subscription stays live.
        headerTitleDisposable?.let { disposables.remove(it) }
        headerTitleDisposable = disposable
        disposables.addAll(disposable)
    }

    private fun bindMenu() {
        menuDisposable?.let { disposables.remove(it) }
        // The also block stores the new subscription before it is added, so the next call can
        // remove exactly this one; stream errors are logged.
        disposables.add(viewModel.menuItems().observeOn(AndroidSchedulers.mainThread()).subscribe({ drawerMenu ->
            if (drawerMenu.headersList.isEmpty() && drawerMenu.childList.isEmpty()) {
                binding.drawerLayout.closeDrawers()
            } else {
                populateExpandableList(drawerMenu.headersList, drawerMenu.childList)
            }
        }, { Timber.e(it) }).also { menuDisposable = it })
    }

    fun setUnreadSupportTicketsCounter(count: Int) {
    }

    fun setCouponsCounter(count: Int) {
    }

    private fun toggleBottomVisibility() {
    }

    /**
     * Every change start re-runs the same payment check and both rebinds as onCreateView, so
     * returning to this controller refreshes the menu.
     */
    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        paymentRepository.checkPeriodicData()
        bindHeaderTitle()
        bindMenu()
    }

    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        // The containsKey guard keeps -1 when no group was saved; the value is restored before
        // super so later adapter rebuilds can reopen it.
        if (savedViewState.containsKey(LAST_OPEN_GROUP_KEY)) {
            lastExpandedGroupId = savedViewState.getInt(LAST_OPEN_GROUP_KEY)
        }
        super.onRestoreViewState(view, savedViewState)
    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        outState.putBoolean(SETTINGS_GROUP_VIEW_STATE_KEY, isAnonymousGroupVisible)
        outState.putInt(LAST_OPEN_GROUP_KEY, lastExpandedGroupId)
        super.onSaveViewState(view, outState)
    }

    /**
     * Keeps one group open at a time. Example: group 2 is open and the user expands 4, so 2
     * collapses and 4 is stored. Re-expanding 2 while 2 is stored collapses nothing.
     */
    private fun onGroupExpandclicked(groupPosition: Int) {
        if (lastExpandedGroupId != -1 && lastExpandedGroupId != groupPosition) {
            binding.elvMenu.collapseGroup(lastExpandedGroupId)
        }
        lastExpandedGroupId = groupPosition
    }

    private fun populateExpandableList(headersList: List<MenuModel>,
                                       childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>) {

        // A new adapter is built on every menu emission, and the listeners below are reattached so
        // they read the latest lists.
        expandableListAdapter = DrawerExpandableListAdapter(context, headersList, childList)
        binding.elvMenu.setAdapter(expandableListAdapter)

        // A fresh adapter starts with every group collapsed, so the stored group is reopened. This
        // fires the expand listener with the same position, which collapses nothing.
        if (lastExpandedGroupId != -1) {
            binding.elvMenu.expandGroup(lastExpandedGroupId)
        }

        // Children are looked up by their header's id; a header with no entry in childList ignores
        // the tap. Returning false leaves the click unconsumed.
        binding.elvMenu.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            childList[headersList[groupPosition].id]?.let {
                onNavigationItemSelected(it[childPosition].id)
            }
            false
        }

        // A header whose child list exists but is empty acts as a leaf: it navigates and returns
        // true, which stops expansion. A header missing from childList returns false and expands
        // normally.
        binding.elvMenu.setOnGroupClickListener { _, _, groupPosition, _ ->
            val selectedList: List<MenuModel>? = childList[headersList[groupPosition].id]
            if (selectedList?.isEmpty() == true) {
                onNavigationItemSelected(headersList[groupPosition].id)
                true
            } else {
                false
            }
        }

        // Every expansion, including the programmatic one above, updates lastExpandedGroupId
        // through onGroupExpandclicked.
        binding.elvMenu.setOnGroupExpandListener { groupPosition ->
            onGroupExpandclicked(groupPosition)
        }
    }
}
