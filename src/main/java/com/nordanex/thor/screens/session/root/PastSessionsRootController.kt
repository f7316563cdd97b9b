/*
 * Hosts the tabbed sessions and invoices pager. Each page gets its own Conductor router through a
 * RouterPagerAdapter whose pages come from an injected PageFactory provider. The adapter is built
 * in init, before injection, but it reads pageFactory only inside getCount and configureRouter, so
 * injection must happen before the pager first queries it. onViewBound links the pager to the
 * tabs, sends tab analytics, opens the invoices tab when an invoice id is given, and shows a
 * warning icon driven by the payment repository.
 */
package com.nordanex.thor.screens.session.root

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.databinding.ScreenPastSessionsRootBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.TealiumHelper
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject
import javax.inject.Provider

/**
 * Only whether invoiceId is null matters here: any non-null value opens the invoices tab.
 */
class PastSessionsRootController(val invoiceId: Long? = null) :
    BaseBindingController<ScreenPastSessionsRootBinding>() {

    companion object {
        fun newInstance(invoiceId: Long? = null) = PastSessionsRootController(invoiceId)
    }

    override val layoutRes = R.layout.screen_past_sessions_root

    @Inject
    internal lateinit var paymentRepository: PaymentRepository

    @Inject
    internal lateinit var pageFactory: Provider<PageFactory>

    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    private lateinit var pagerAdapter: RouterPagerAdapter

    /**
     * This runs in the constructor, while pageFactory is still unset. It is safe because the
     * adapter only captures the reference and reads it later.
     */
    init {
        setupPagerAdapter()
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenPastSessionsRootBinding.inflate(inflater, container, false)!!

    override fun onViewBound(binding: ScreenPastSessionsRootBinding) {
        super.onViewBound(binding)

        paymentRepository.checkPeriodicData()

        binding.setTabsTranslations(listOf(R.string.nav_sessions, R.string.invoices))

        // A limit of 2 keeps up to two pages on each side of the current one alive, so switching
        // tabs does not destroy a page's controller.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = pagerAdapter
        // Tabs are created from the adapter's pages, so the adapter has to be attached first.
        binding.appBar?.tabLayout?.setupWithViewPager(binding.viewPager)

        binding.controller = this

        binding.appBar?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Only the sessions and invoices indices send events; any other position is ignored.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    PastSessionsRootPageFactory.INDEX_SESSIONS -> TealiumHelper.trackEvent(
                        context,
                        TealiumHelper.Event.SESSIONS_TAB_SESSIONS
                    )
                    PastSessionsRootPageFactory.INDEX_INVOICES -> TealiumHelper.trackEvent(
                        context,
                        TealiumHelper.Event.SESSIONS_TAB_INVOICES
                    )
                }
            }
        })

        // when an invoice id is given, open the invoices tab
        invoiceId?.let {
            binding.appBar?.tabLayout?.apply {
                // The listener is registered above, so this selection also sends the invoices tab
                // event.
                selectTab(binding.appBar?.tabLayout?.getTabAt(PastSessionsRootPageFactory.INDEX_INVOICES))
            }
        }

        // The subscription goes into disposables, so it ends along with the controller's other
        // subscriptions.
        disposables.add(paymentRepository.invoiceWarningObservable().subscribe { showWarning ->
            binding.ivWarning?.visibility = if (showWarning) View.VISIBLE else View.GONE
        })
    }

    private fun setupPagerAdapter() {
        pagerAdapter = object : RouterPagerAdapter(this) {
            // The page count comes from the factory each time it is asked for.
            override fun getCount() =
                pageFactory.get().size

            override fun configureRouter(router: Router, position: Int) {
                // A page's router can outlive its view, so the root is set only once and existing
                // page state is not replaced.
                if (!router.hasRootController()) {
                    router.setRoot(
                        RouterTransaction.with(pageFactory.get()[position])
                    )
                }
            }
        }
    }

    /**
     * Leaves this screen through the shared navigator.
     */
    fun onNavigateBackClicked() {
        screenNavigator.pop()
    }
}
