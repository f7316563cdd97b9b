/*
 * Hosts the support screen's tab pager. newInstance stores the init object under
 * SUPPORT_INIT_OBJ_KEY, and after injection onViewBound hands the tab titles to the binding,
 * attaches the adapter and links the tabs. The unread count flows from the presenter through the
 * view model to the tickets tab badge, and onRefresh asks the presenter to fetch it again.
 */
package com.nordanex.thor.screens.support.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.databinding.ScreenSupportRootBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.settings.Settings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Help desk with a contact tab and a tickets tab; the init object travels in the args, where the
 * screen component reads it before injection.
 */
class SupportRootController(bundle: Bundle) : BaseBindingController<ScreenSupportRootBinding>(bundle) {

    companion object {
        /**
         * The key must match where the screen's graph reads the init object back, so renaming it
         * on one side alone leaves the object unfound.
         */
        const val SUPPORT_INIT_OBJ_KEY = "SUPPORT_INIT_OBJ_KEY"

        fun newInstance(initObj: SupportRootInitObj) =
            SupportRootController(Bundle().apply { putParcelable(SUPPORT_INIT_OBJ_KEY, initObj) })
    }

    override val layoutRes = R.layout.screen_support_root

    @Inject
    lateinit var pageFactory: Provider<PageFactory>

    @Inject
    lateinit var viewModel: SupportRootViewModel

    @Inject
    lateinit var presenter: SupportRootPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var initObj: SupportRootInitObj

    @Inject
    lateinit var settings: Settings

    /**
     * Built before injection; pageFactory is only read inside the adapter's methods.
     */
    private val pagerAdapter = object : RouterPagerAdapter(this) {
        override fun getCount() = pageFactory.get().size

        override fun configureRouter(router: Router, position: Int) {
            // The pager reuses routers, so the root is set only on the first configuration;
            // setting it again would replace the page already shown.
            if (!router.hasRootController()) {
                router.setRoot(RouterTransaction.with(pageFactory.get()[position]))
            }
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenSupportRootBinding.inflate(inflater, container, false)!!

    override fun onViewBound(binding: ScreenSupportRootBinding) {
        super.onViewBound(binding)

        // One title per page, indexed the same way as the pages, set before the pager is linked so
        // the tabs are labelled as they are created.
        binding.setTabsTranslations(List(pageFactory.get().size) { pageFactory.get().getTitleResourceId(it) })
        binding.viewPager.adapter = pagerAdapter
        binding.appBar.tabLayout.setupWithViewPager(binding.viewPager)

        binding.appBar.toolbar.setNavIcon(R.drawable.ic_back)
        binding.appBar.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
    }

    /**
     * The unread count is shown as a badge on the tickets tab, hidden while it is 0.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.unreadMessagesCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { count ->
                binding.appBar.tabLayout.getTabAt(SupportRootPageFactory.INDEX_TICKETS)?.orCreateBadge?.apply {
                    number = count
                    isVisible = count > 0
                }
            }
    )

    /**
     * Called when a ticket is opened, as that changes the unread count.
     */
    fun onRefresh() {
        // The new count reaches the badge through the view model subscription, not through a
        // return value.
        presenter.loadUnreadMessagesCount()
    }
}
