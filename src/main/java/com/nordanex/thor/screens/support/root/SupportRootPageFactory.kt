/*
 * Maps pager positions to support pages and their titles, for a fixed count of two pages.
 */
package com.nordanex.thor.screens.support.root

import android.net.Uri
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.screens.support.tickets.TicketsController
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController
import com.nordanex.thor.screens.web.WebViewController
import com.nordanex.thor.screens.web.WebViewInitObject

/**
 * Two pages: the contact page and the tickets; an instance with external support shows its help
 * desk link in place of the in-app tickets.
 */
class SupportRootPageFactory(
    private val initObj: SupportRootInitObj
) : PageFactory {

    companion object {
        const val INDEX_CONTACT = 0
        const val INDEX_TICKETS = 1
    }

    /**
     * Any position other than INDEX_CONTACT gives the tickets page, so position 1, and any
     * out-of-range position alike, picks between the web view and TicketsController by
     * externalSupportEnabled. Each call builds a new controller.
     */
    override fun get(position: Int): Controller = when (position) {
        INDEX_CONTACT -> SupportWelcomeController.newInstance()
        else -> if (initObj.externalSupportEnabled) {
            // The root screen has its own toolbar, so the page hides the web view's one.
            WebViewController.newInstance(
                WebViewInitObject(null, Uri.parse(initObj.externalSupportLink), showToolbar = false)
            )
        } else {
            TicketsController.newInstance()
        }
    }

    /**
     * Titles follow the same split, so the tickets title is shown whether that page is in-app or
     * the external link.
     */
    override fun getTitleResourceId(position: Int) = when (position) {
        INDEX_CONTACT -> R.string.nav_contact
        else -> R.string.nav_tickets
    }

    /**
     * Must stay in line with the indices above; raising it would make every added position another
     * tickets page.
     */
    override fun getSize(): Int = 2
}
