/*
 * Hosts the home screen: a ViewPager whose tabs at positions 0 to 2 are labelled map, list and
 * favorites, plus a floating action button (FAB) that expands into scan, booking and
 * current-charging actions. Injected presenters and view models do the work: clicks are forwarded
 * to HomePresenter, and the Rx streams returned by subscriptions drive the filter button, the
 * add-vehicle sheet and FAB visibility. Opening or closing the FAB menu reads one fabStatus
 * emission and then animates, and the shared isFabMenuOpen flag records the result. The lateinit
 * view fields are set in onViewBound, so anything touching them must run after binding;
 * visibilityChanged checks this itself. An optional bundle built by newInstance picks the first
 * tab shown.
 */
package com.nordanex.thor.screens.home

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.databinding.ScreenHomeBinding
import com.nordanex.thor.screens.bottomsheet.BottomSheetAlertDialog
import com.nordanex.thor.screens.home.map.FabsStatus
import com.nordanex.thor.screens.home.map.HomeViewModel
import com.nordanex.thor.screens.home.map.MapController
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.extensions.hideOnAnim
import com.nordanex.thor.util.extensions.showOnAnim
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.settings.Settings
import com.nordanex.thor.views.FilterCompoundButton
import com.nordanex.thor.views.ViewLabelFab
import com.nordanex.thor.views.ViewLabelFabStatus
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

/**
 * A controller for the home screen with a viewpager containing other screen controllers.
 */
class HomeController(val bundle: Bundle?) : BaseBindingController<ScreenHomeBinding>(),
        MapController.BottomSheetListener {

    override val layoutRes: Int = R.layout.screen_home

    @Inject
    internal lateinit var homePresenter: HomePresenter
    @Inject
    internal lateinit var homeViewModel: HomeViewModel
    @Inject
    internal lateinit var authRepository: AuthRepository
    @Inject
    internal lateinit var settings: Settings
    @Inject
    internal lateinit var locationsViewModel: LocationsViewModel

    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    lateinit var searchButton: ImageButton
    lateinit var filtersButton: FilterCompoundButton
    lateinit var fab: FloatingActionButton
    lateinit var fabScan: ViewLabelFab
    lateinit var fabBooking: ViewLabelFab
    lateinit var fabCurrentChargingStatus: ViewLabelFabStatus
    lateinit var fabLayout: ViewGroup
    lateinit var fabIndicatorImage: ImageView

    /**
     * Changes only inside the fabStatus callbacks of openFabMenu and closeFabMenu, so it flips
     * after the status emission is handled, not when the open or close is requested.
     */
    private var isFabMenuOpen = false

    @Inject internal lateinit var pageFactory: Provider<PageFactory>

    /**
     * Built once with the controller. onDestroyView detaches it from the pager so the destroyed
     * view is not kept by the adapter.
     */
    private val pagerAdapter: RouterPagerAdapter = HomeControllerClosure(this)

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenHomeBinding {
        return ScreenHomeBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenHomeBinding) {
        super.onViewBound(binding)

        tabLayout = binding.appBar.tabLayout
        viewPager = binding.viewPager
        searchButton = binding.appBar.searchButton
        filtersButton = binding.appBar.filtersButton

        fab = binding.fabCharge
        fabLayout = binding.mainFabLayout

        fabScan = binding.fabChargeScan
        fabBooking = binding.fabChargeBooking
        fabCurrentChargingStatus = binding.fabChargeCurrent
        fabIndicatorImage = binding.ivFabStatus

        viewPager.adapter = pagerAdapter
        // Keeps up to three pages on each side of the current one alive, so switching between
        // these tabs does not tear down their page controllers.
        viewPager.offscreenPageLimit = 3

        // Sets the starting page before setupWithViewPager, so the tabs created next already show
        // that selection; smoothScroll false jumps there with no animation.
        bundle?.let {
            val openTabModel = it.getParcelable(OPEN_TAB_KEY) as HomeOpenTab?
            openTabModel?.let {
                viewPager.setCurrentItem(it.index, false)
            }
        }
        // This call creates the tabs from the adapter, so the getTabAt lookups below must come
        // after it; a position the adapter lacks returns null and is skipped.
        tabLayout.setupWithViewPager(viewPager)

        searchButton.setOnClickListener {
            homePresenter.onSearchClicked()
        }

        val tabMap = tabLayout.getTabAt(0)
        if (tabMap != null) {
            bindTranslate(tabMap, R.string.map_tab_title)
        }

        val tabList = tabLayout.getTabAt(1)
        if (tabList != null) {
            bindTranslate(tabList, R.string.nav_list)
        }

        val tabFavorite = tabLayout.getTabAt(2)
        if (tabFavorite != null) {
            bindTranslate(tabFavorite, R.string.favorites_tab_title)
        }

        // Sends one analytics event per selected tab position; positions other than 0, 1 and 2
        // send nothing.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> TealiumHelper.trackEvent(context, TealiumHelper.Event.CHARGE_LOCATIONS_MAP)
                    1 -> TealiumHelper.trackEvent(context, TealiumHelper.Event.CHARGE_LOCATIONS_LIST)
                    2 -> TealiumHelper.trackEvent(context, TealiumHelper.Event.CHARGE_LOCATIONS_FAVOURITES)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Each FAB label is set through the localisation service's callback rather than read from
        // resources directly.
        localisationService.bindTranslation(R.string.fab_scan_qr) { fabScan.setLabel(it) }
        localisationService.bindTranslation(R.string.fab_active_booking) { fabBooking.setLabel(it) }
        localisationService.bindTranslation(R.string.fab_current_charging) { fabCurrentChargingStatus.setLabel(it) }

        // Every menu action closes the menu first, so the expanded items are animated away before
        // the presenter acts.
        fabScan.addClickListener {
            closeFabMenu()
            homePresenter.onScanClicked()
        }

        fabCurrentChargingStatus.setOnClickListener {
            closeFabMenu()
            homePresenter.onCurrentChargingClicked()
        }

        fabBooking.addClickListener {
            closeFabMenu()
            // Takes only the current FAB status: firstOrError turns a stream that completes
            // without a value into an error. The subscription goes into disposables.
            disposables.add(homeViewModel.fabStatus()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomeControllerOnViewBoundClosure9x1(this@HomeController),
                    HomeControllerOnViewBoundClosure9x2))
        }

        filtersButton.setOnClickListener {
            onFiltersClicked()
        }

        // The presenter's return value becomes the long-click result, which tells Android whether
        // the press was handled.
        filtersButton.setOnLongClickListener {
            homePresenter.resetFilters()
        }

        binding.fabCharge.setOnClickListener {
            onClick()
        }
    }

    /**
     * From the favorites page it moves to the map page before asking the presenter for filters;
     * from the map or list page it stays put.
     */
    fun onFiltersClicked() {
        if (viewPager.currentItem == HomePageFactory.INDEX_FAV)
            viewPager.currentItem = HomePageFactory.INDEX_MAP
        homePresenter.onFiltersClicked()
    }

    fun onClick() {
        if (!isFabMenuOpen) {
            openFabMenu()
        } else {
            closeFabMenu()
        }
    }

    /**
     * Location updates run only while the view is attached; onDetach stops them, so the two calls
     * stay paired.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        homePresenter.onScreenLoaded()
        homePresenter.startUpdatingLocations()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        homePresenter.stopUpdatingLocations()
    }

    /**
     * Four streams are returned here, and all are observed on the main thread because each one
     * touches views.
     */
    override fun subscriptions(view: View): Array<Disposable?> = arrayOf(
            locationsViewModel.locationsState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Keeps the filter button's checked state in step with whether any filters
                        // are applied.
                        filtersButton.isChecked = it.areFiltersApplied
                    }, HomeControllerSubscriptionsClosure2(Timber.Forest)),
            homeViewModel.showAddVehicleBanner()
                    .skip(1)
                    .filter(HomeControllerSubscriptionsClosure3)
                    .flatMap {
                        // skip(1) drops the first banner emission, and the filter passes only some
                        // of the rest. For each value that gets through, both translations are
                        // fetched and zipped into a (message, button text) pair.
                        Single.zip(localisationService.getTranslation(R.string.please_add_vehicle_short),
                            localisationService.getTranslation(R.string.add),
                            BiFunction<String, String, Pair<String, String>> { t1, t2 -> Pair(t1, t2) }
                        ).toObservable()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The sheet has only a positive button. The callback is registered on the
                        // fragment manager before the dialog is shown, and both calls need the
                        // host activity to be an AppCompatActivity.
                        val dialog = BottomSheetAlertDialog(BottomSheetAlertDialog.Companion.Severity.IMPORTANT,
                            it.first, positiveButtonText = it.second, negativeButtonText = null)
                        BottomSheetAlertDialog.registerPositiveCallback(
                                (activity as AppCompatActivity).supportFragmentManager,
                                HomeControllerSubscriptionsClosure5x1(this@HomeController))
                            dialog.show((activity as AppCompatActivity).supportFragmentManager,
                                BottomSheetAlertDialog::class.java.name)
                    }, HomeControllerSubscriptionsClosure8),
            Observable.combineLatest<Boolean, FabsStatus,
                Pair<Boolean, FabsStatus>>(authRepository.isUserAuthenticated(), homeViewModel.fabStatus(),
                BiFunction { t1, t2 -> Pair(t1, t2) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (authenticated, fabsStatus) ->
                    fabLayout.visibilityFromBoolean(authenticated && (fabsStatus.qrScanEnabled
                            || fabsStatus.booking != null
                            || fabsStatus.runningSessions.isNotEmpty()))
                    // combineLatest waits until both authentication and FAB status have emitted
                    // once. The FAB layout is shown only when the user is authenticated and at
                    // least one action exists. For example, authenticated with qrScanEnabled
                    // false, no booking and no sessions keeps it hidden. The status FAB shows only
                    // the first running session.
                    if (fabsStatus.runningSessions.isNotEmpty()) {
                        fabCurrentChargingStatus.setState(fabsStatus.runningSessions.first())
                    }
                }, HomeControllerSubscriptionsClosure8),
            homeViewModel.fabStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The dot next to the FAB is tinted when a booking or a running session
                    // exists, and transparent otherwise. For example, a booking with no sessions
                    // gives the secondary text colour.
                    val isActiveSessionOrBooking = it.booking != null || it.runningSessions.isNotEmpty()
                    fabIndicatorImage.imageTintList = if (isActiveSessionOrBooking)
                        ColorStateList.valueOf(ContextCompat.getColor(fabIndicatorImage.context,
                            R.color.secondaryTextColor))
                    else
                        ColorStateList.valueOf(Color.TRANSPARENT)
                })
    )

    /**
     * Inflates a new animator on every call, so each menu item gets its own instance. setTarget
     * binds that instance to the given view.
     */
    private fun setAnimationAndTarget(open: Boolean, view: View): Animator {
        val animator = AnimatorInflater.loadAnimator(activity, if (open)
            R.animator.animator_open_fab_menu_item else R.animator.animator_close_fab_menu_item)
        if (open)
            animator.showOnAnim(view)
        else {
            animator.hideOnAnim(view)
        }
        animator.setTarget(view)
        return animator
    }

    private fun closeFabMenu() {
        // A call on a closed menu does nothing, so closeFabMenu is safe to call on every action
        // and on visibility changes.
        if (!isFabMenuOpen)
            return
        disposables.add(homeViewModel.fabStatus()
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The flag is checked again here because the emission arrives later, and another
                // open or close may have run in the meantime.
                if (isFabMenuOpen) {
                    if (::fab.isInitialized) {
                        // Turns the FAB from its open angle of 135 degrees on to 360, a full turn
                        // that looks the same as the closed angle 0. If there is no activity, the
                        // duration is 0 and the animation ends at once.
                        val rotateButton = ValueAnimator.ofFloat(135f, 360f).apply {
                            duration = activity?.resources?.getInteger(R.integer.medium_animation_duration)?.toLong() ?: 0
                            interpolator = OvershootInterpolator()
                            addUpdateListener { valueAnimator -> fab.rotation = valueAnimator.animatedValue as Float }
                        }

                        val animations = mutableListOf<Animator>()
                        // Only items that are currently visible are animated out, in the order
                        // current charging, booking, scan, which reverses the opening order.
                        if (fabCurrentChargingStatus.visibility == View.VISIBLE) {
                            animations.add(setAnimationAndTarget(false, fabCurrentChargingStatus))
                        }
                        if (fabBooking.visibility == View.VISIBLE) {
                            animations.add(setAnimationAndTarget(false, fabBooking))
                        }
                        if (fabScan.visibility == View.VISIBLE) {
                            animations.add(setAnimationAndTarget(false, fabScan))
                        }
                        val animationsGroup = AnimatorSet().apply {
                            playSequentially(animations)
                        }

                        // The item animations play one after another while the FAB rotation runs
                        // alongside them.
                        AnimatorSet().apply {
                            playTogether(rotateButton, animationsGroup)
                        }.start()
                    }
                    // The flag is cleared even when fab was never initialized, so the menu is
                    // considered closed either way.
                    isFabMenuOpen = false
                }
            }, HomeControllerCloseFabMenuClosure2))
    }

    private fun openFabMenu() {
        if (isFabMenuOpen)
            return
        disposables.add(homeViewModel.fabStatus()
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Rotates the FAB from 0 to 135 degrees, the angle that closeFabMenu starts from.
                val rotateButton = ValueAnimator.ofFloat(0f, 135f).apply {
                    duration = activity?.resources?.getInteger(R.integer.medium_animation_duration)?.toLong() ?: 0
                    interpolator = OvershootInterpolator()
                    addUpdateListener { valueAnimator -> fab.rotation = valueAnimator.animatedValue as Float }
                }

                val animations = mutableListOf<Animator>()
                // The items to show come from this emission. For example, qrScanEnabled true, a
                // booking set and no sessions animates scan in, then booking.
                if (it.qrScanEnabled)
                    animations.add(setAnimationAndTarget(true, fabScan))
                if (it.booking != null)
                    animations.add(setAnimationAndTarget(true, fabBooking))
                if (it.runningSessions.isNotEmpty())
                    animations.add(setAnimationAndTarget(true, fabCurrentChargingStatus))
                val animationsGroup = AnimatorSet().apply {
                    playSequentially(animations)
                }

                AnimatorSet().apply {
                    playTogether(rotateButton, animationsGroup)
                }.start()

                isFabMenuOpen = true
            }, HomeControllerOpenFabMenuClosure2))
    }

    override fun onDestroyView(view: View) {
        fab.clearAnimation()
        // Detaches the adapter and pager listeners before the superclass destroys the view.
        viewPager.adapter = null
        viewPager.clearOnPageChangeListeners()
        searchButton.setOnClickListener(null)
        // Passing null unlinks the tabs from the pager that is being discarded.
        tabLayout.setupWithViewPager(null)
        super.onDestroyView(view)
    }

    /**
     * Called before binding, it returns without touching any view. Otherwise it closes the menu
     * first, then hides the FAB and dot when visible is true and shows them again when it is
     * false.
     */
    override fun visibilityChanged(visible: Boolean) {
        if (!::fab.isInitialized)
            return
        closeFabMenu()
        if (visible) {
            fab.hide()
            fabIndicatorImage.visibility = View.GONE
        } else {
            fab.show()
            fabIndicatorImage.visibility = View.VISIBLE
        }
    }
    companion object {
        const val OPEN_TAB_KEY: String = "OPEN_TAB_KEY"
        /**
         * Puts the tab into the bundle under OPEN_TAB_KEY, where onViewBound reads it back to
         * choose the first page.
         */
        fun newInstance(openTab: HomeOpenTab): HomeController {
            val bundle = Bundle().apply {
                putParcelable(OPEN_TAB_KEY, openTab)
            }
            return HomeController(bundle)
        }
    }
}
