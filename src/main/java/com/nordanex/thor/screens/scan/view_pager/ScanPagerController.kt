/*
 * Hosts the scan screen's tab pager and relays codes between its pages and the presenter.
 * newInstance packs the scan type and pager data into the arguments and stores the callback as the
 * target controller, and injection later supplies the page factory, presenter and view model.
 * Codes flow in through onResult. Values published on the view model's callback stream flow out to
 * the target controller, and then the screen pops.
 */
package com.nordanex.thor.screens.scan.view_pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.databinding.ScreenScanViewpagerBinding
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Provider

/**
 * Holds two tabs, the camera scanner and the form for typing the code. Both pages report to this
 * controller, which hands the values to the presenter. A value the presenter delivers back (scan
 * types without a result action) goes to the callback, kept as the target controller, and the
 * screen closes.
 */
class ScanPagerController(bundle: Bundle) : BaseBindingController<ScreenScanViewpagerBinding>(bundle), ScanResultListener {

    companion object {
        const val SCAN_TYPE_KEY = "scan_type_key"
        const val SCAN_PAGER_DATA_KEY = "scan_pager_data_key"

        /**
         * The callback is cast to Controller to become the target, so a non-null callback that is
         * not a Controller throws ClassCastException. A null callback leaves no target: a
         * delivered value is then dropped, but the screen still pops.
         */
        fun newInstance(scanType: ScanType, data: ScannerPagerData, callback: ScanCallback?) =
            ScanPagerController(Bundle().apply {
                putParcelable(SCAN_TYPE_KEY, scanType)
                putParcelable(SCAN_PAGER_DATA_KEY, data)
            }).apply { targetController = callback as Controller? }
    }

    @Inject lateinit var pageFactory: Provider<PageFactory>
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var presenter: ScanPagerPresenter
    @Inject lateinit var scannerPagerdata: ScannerPagerData
    @Inject lateinit var viewModel: ScanPagerViewModel

    /**
     * The adapter is created together with the controller, before injection, so pageFactory may
     * only be read inside the adapter's methods, and each read goes through the provider.
     */
    private val pagerAdapter = object : RouterPagerAdapter(this) {
        override fun getCount() = pageFactory.get().size

        override fun configureRouter(router: Router, position: Int) {
            // The pager reuses routers when it recreates a page, so the root is set only the first
            // time; setting it again would replace the page already shown.
            if (!router.hasRootController()) {
                router.setRoot(RouterTransaction.with(pageFactory.get()[position]))
            }
        }
    }

    override val layoutRes = R.layout.screen_scan_viewpager

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenScanViewpagerBinding {
        return ScreenScanViewpagerBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenScanViewpagerBinding) {
        super.onViewBound(binding)
        binding.viewPager.adapter = pagerAdapter
        binding.appBar.tabLayout.setupWithViewPager(binding.viewPager)
        // One title per page, in page order, so the labels line up with the tabs that
        // setupWithViewPager just created; with two pages this yields titles for positions 0 and
        // 1.
        binding.appBar.tabsTranslations = List(pageFactory.get().size) { pageFactory.get().getTitleResourceId(it) }
        binding.appBar.toolbar.bindTranslate(scannerPagerdata.screenTitle)
        binding.appBar.toolbar.setNavIcon(R.drawable.ic_back)
        binding.appBar.onNavClickListener = View.OnClickListener { screenNavigator.pop() }
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.callbackAction()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                (targetController as? ScanCallback)?.onValueScanned(it)
                screenNavigator.pop()
            }
    )

    /**
     * Every page's value passes through here to the presenter unchanged; this controller does no
     * filtering of its own.
     */
    override fun onResult(value: String) {
        presenter.onResult(value)
    }
}
