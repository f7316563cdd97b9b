/*
 * Pager adapter that gives each page position its own Conductor router and page count, taking both
 * from the controller's page factory list; no page titles are supplied.
 */
package com.nordanex.thor.screens.home

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.nordanex.thor.util.extensions.autoCleanListener

class HomeControllerClosure(private val controller: HomeController) :
    RouterPagerAdapter(controller) {

    override fun configureRouter(router: Router, position: Int) {
        // Only a router without a root is set up, so an existing page stack is kept.
        if (!router.hasRootController()) {
            router.autoCleanListener()
            val page = controller.pageFactory.get()[position]
            router.setRoot(RouterTransaction.with(page))
        }
    }

    override fun getCount(): Int = controller.pageFactory.get().size

    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }
}
