/*
 * Conductor pager adapter that gives each ViewPager position its own child router, rooted at the
 * page controller that the controller's page factory builds for that position. The page count is
 * read from the same factory on every call.
 */
package com.nordanex.thor.screens.charging.current_v3

import android.view.ViewGroup
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter

class CurrentChargingV3ControllerSetupPagerAdapterClosure(private val controller: CurrentChargingV3Controller) :
    RouterPagerAdapter(controller) {

    private var mCurrentPosition = -1

    override fun getCount(): Int {
        return controller.pageFactory.get().getSize()
    }

    override fun configureRouter(router: Router, position: Int) {
        // Only an empty router gets a root, so a router that already holds its page keeps it
        // instead of getting a second root.
        if (!router.hasRootController()) {
            val page = controller.pageFactory.get().get(position)
            router.setRoot(RouterTransaction.with(page))
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
        if (position != mCurrentPosition) {
            val router = controller.pagerAdapter.getRouter(position)
            val pageController = router?.backstack?.get(0)?.controller()
            // The position is recorded only once the page's root controller has a view; otherwise
            // the next call checks it again.
            if (pageController != null && pageController.view != null) {
                mCurrentPosition = position
                //TODO if we need to add any handling for pagers with different layouts based on backPressed or page dots
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        //the ViewPager title is not used
        return null
    }
}
