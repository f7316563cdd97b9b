package com.nordanex.thor.jobs.menu

import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.bluelinelabs.conductor.RouterTransaction
import com.nordanex.thor.R
import com.nordanex.thor.base.drawer.MenuModel
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.go
import com.nordanex.thor.host.signIn
import com.nordanex.thor.screens.about.AboutController
import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.screens.message.MessageController
import com.nordanex.thor.screens.session.root.PastSessionsRootController
import com.nordanex.thor.screens.simple_menu.SimpleMenuController
import com.nordanex.thor.ui.home.BottomNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The legacy menu with its drawer, which nothing in the running app opens: pushed on the router after the
 * start as the navigator pushes screens; About and the notification message screen through their navigator
 * methods; the switch between the accounts signed in on this device (an instance that allows it); the drawer
 * opened keeping one subscription to the user and one to the menu.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LegacyMenuJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            AppHost.keepNetworkLocal()
            System.setProperty("backend.accountSwitching", "true")
        }
    }

    private fun Device.openMenu() {
        activity.router.pushController(RouterTransaction.with(SimpleMenuController()))
        assertTrue(idleUntil { shows("Scan to start charging") })
    }

    /** The user opens the drawer by the toolbar's menu icon, unless it is open, and taps the row titled [text], opening [group] first if it is closed. */
    private fun Device.tapInMenu(text: String, group: String? = null) {
        val drawer = top!!.view!!.findViewById<DrawerLayout>(R.id.drawer_layout)
        if (!drawer.isDrawerOpen(GravityCompat.START)) tap("navigate")
        assertTrue(screen(), idleUntil { drawer.isDrawerOpen(GravityCompat.START) })
        val list = drawer.findViewById<ExpandableListView>(R.id.elv_menu)
        fun groups() = list.expandableListAdapter?.let { adapter -> (0 until adapter.groupCount).map { (adapter.getGroup(it) as MenuModel).text } }.orEmpty()
        if (group != null) {
            assertTrue(screen(), idleUntil { group in groups() })
            if (!list.isGroupExpanded(groups().indexOf(group))) tap(group)
        }
        // an empty menu (the instance data failed to load, e.g. just after a sign-out) closes the drawer; the user opens it again
        assertTrue(screen(), idleUntil {
            if (drawer.isDrawerVisible(GravityCompat.START)) tap(text).startsWith("tapped row") else tap("navigate").let { false }
        })
        idle(500)
    }

    private fun Device.logInFromMenu(email: String, password: String) {
        tapInMenu("Log in")
        // the menu's own Log in button is gone once the sign-in has faded in
        assertTrue(idleUntil { (top as? LoginController)?.isAttached == true && !screen().contains("btn_action_one") })
        type("tv_email", email)
        type("tv_password", password)
        tap("btn_login")
        assertTrue(screen(), idleUntil(20_000) { tap("btn_accept"); top is SimpleMenuController })
    }

    private fun Device.greeting() = idleUntil { top?.view?.findViewById<TextView>(R.id.tv_greeting)?.isShown == true }
        .let { top!!.view!!.findViewById<TextView>(R.id.tv_greeting).text.toString() }

    @Test
    fun menuDrawerAboutAndMessageFromTheStart() {
        val device = Device.start()
        try {
            device.idleUntil { device.tap("btn_skip"); device.top is BottomNavController }
            device.openMenu()
            // a new user is not told that a login failed; five buttons, the last three without titles
            device.idle(2_000)
            assertFalse(device.shows("Login failed"))
            assertFalse(device.screen().contains("btn_action_three"))
            assertTrue(device.screen().contains("btn_action_six"))
            device.logInFromMenu("ana.horvat@example.com", "Punjenje2025!")
            assertTrue(device.greeting().endsWith(", ana.horvat@example.com"))
            device.tapInMenu("Sessions", "Payments and invoices")
            assertTrue(device.idleUntil { device.top is PastSessionsRootController && device.shows("Zagreb Arena") })

            device.activity.screenNavigator.goToAbout()
            assertTrue(device.idleUntil { device.top is AboutController && device.shows("Version: 2025.3.1") })
            assertTrue(device.shows("Thor"))
            device.go("goToNotificationMessage", "Planned works", "Zagreb Arena is <b>closed</b> on Monday.")
            assertTrue(device.idleUntil { device.top is MessageController && device.shows("Planned works") })
            assertTrue(device.shows("Zagreb Arena is closed on Monday."))
            device.tap("btn_close")
            assertTrue(device.idleUntil { device.top is AboutController })
        } finally {
            device.stop()
        }
    }

    @Test
    fun openingTheDrawerAddsNoSubscriptions() {
        val device = Device.start()
        try {
            device.idleUntil { device.tap("btn_skip"); device.top is BottomNavController }
            device.openMenu()
            val menu = device.top as SimpleMenuController
            val subscriptions = menu.disposables.size()
            val drawer = menu.view!!.findViewById<DrawerLayout>(R.id.drawer_layout)
            device.tap("navigate")
            assertTrue(device.idleUntil { drawer.isDrawerOpen(GravityCompat.START) })
            assertEquals(subscriptions, menu.disposables.size())
        } finally {
            device.stop()
        }
    }

    @Test
    fun switchToAnotherAccountOfThisDevice() {
        val device = Device.start()
        try {
            device.signIn()
            device.openMenu()
            device.tapInMenu("Log out", "ana.horvat@example.com")
            device.logInFromMenu("marko.kovac@example.com", "Elektro#123")
            device.tapInMenu("Log out", "marko.kovac@example.com")
            device.logInFromMenu("ana.horvat@example.com", "Punjenje2025!")
            // both accounts are known now: the menu offers the one not signed in
            device.tapInMenu("Switch profile", "ana.horvat@example.com")
            assertTrue(device.idleUntil { device.shows("Select user") })
            assertFalse(device.screen().contains("tv_text \"ana.horvat"))
            device.tap("marko.kovac@example.com")
            // Marko had logged out on this device: his sign-in asks for the password only
            assertTrue(device.idleUntil { device.top is LoginController })
            assertEquals("marko.kovac@example.com", device.top!!.view!!.findViewById<TextView>(R.id.tv_email).text.toString())
            device.type("tv_password", "Elektro#123")
            device.tap("btn_login")
            assertTrue(device.idleUntil(20_000) { device.tap("btn_accept"); device.top is SimpleMenuController })
            assertTrue(device.greeting().endsWith(", marko.kovac@example.com"))
            // Ana is still signed in on this device: the switch back needs no password
            device.tapInMenu("Switch profile", "marko.kovac@example.com")
            assertTrue(device.idleUntil { device.shows("Select user") })
            device.tap("ana.horvat@example.com")
            assertTrue(device.screen(), device.idleUntil { device.greeting().endsWith(", ana.horvat@example.com") })
        } finally {
            device.stop()
        }
    }
}
