/*
 * Provides the pages of a tabbed pager. Index 0 gives the past-sessions controller and its title,
 * and every other index gives invoices. The page count comes from a boolean resource, so the
 * invoices page exists only when that flag is set.
 */
package com.nordanex.thor.screens.session.root

import android.content.Context
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.payment.invoices.InvoicesController
import com.nordanex.thor.screens.session.list.PastSessionsController

@ScreenScope
class PastSessionsRootPageFactory (
    val context: Context
) : PageFactory {

    companion object {
        const val INDEX_SESSIONS = 0
        const val INDEX_INVOICES = 1
    }

    /**
     * Any index other than INDEX_SESSIONS, including out-of-range ones, falls through to invoices.
     */
    override fun get(index: Int): Controller = when(index) {
        INDEX_SESSIONS -> PastSessionsController.newInstance()
        else -> InvoicesController.newInstance()
    }

    override fun getTitleResourceId(index: Int) = when(index) {
        INDEX_SESSIONS -> R.string.nav_sessions
        else -> R.string.invoices
    }

    /**
     * Gives 2 when show_invoices is true and 1 otherwise, so index 1 is in range only when the
     * flag is set.
     */
    override fun getSize(): Int = if (context.resources.getBoolean(R.bool.show_invoices)) {
        2
    } else {
        1
    }

}
