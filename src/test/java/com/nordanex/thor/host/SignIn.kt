/*
 * Each step polls inside idleUntil, tapping the button if it is shown and checking the top
 * controller, so screens that appear late are handled. A failed check fails with the current
 * screen.
 */
package com.nordanex.thor.host

import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.ui.home.BottomNavController

/**
 * From a fresh Device.start(): skips onboarding, opens the sign-in from the Scan tab, signs in and accepts the
 * terms and consents asked after it; returns when the home is shown again to the signed-in user.
 */
fun Device.signIn(email: String = "ana.horvat@example.com", password: String = "Punjenje2025!") {
    check(idleUntil(20_000) { tap("btn_skip"); top is BottomNavController }) { "no home: ${screen()}" }
    check(idleUntil {
        if (top is BottomNavController) tap("nav_scan")
        (top as? LoginController)?.isAttached == true
    }) { "no sign-in: ${screen()}" }
    type("tv_email", email)
    type("tv_password", password)
    tap("btn_login")
    // btn_accept is tapped on every poll, so each prompt is accepted as it appears until home is
    // on top.
    check(idleUntil(20_000) { tap("btn_accept"); top is BottomNavController }) { "not signed in: ${screen()}" }
}
