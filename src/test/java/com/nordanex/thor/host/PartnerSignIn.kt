/*
 * Plays the device's side of an AppAuth sign-in with Robolectric controllers. The intent that
 * MainActivity started for a result is run in an AuthorizationManagementActivity, which is resumed
 * either as it is or after it is given the intent that RedirectUriReceiverActivity starts for the
 * sign-in page's Location header. The flow's result code and data are then delivered to
 * MainActivity by hand, in the order Android uses to end such an activity.
 */
package com.nordanex.thor.host

import android.content.Intent
import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Taps the partner sign-in and does the device's part of AppAuth's flow: its activity opens the browser on the
 * sign-in page; the browser is left ([signIn] false) or follows the page's redirect to the app's redirect address,
 * which RedirectUriReceiverActivity hands back; AppAuth's result then reaches the sign-in screen, and its activity ends.
 */
fun Device.partnerSignIn(signIn: Boolean) {
    // Drains earlier started-for-result intents, so the one taken below belongs to this tap.
    while (shadowOf(activity).nextStartedActivityForResult != null) continue
    tap("btn_custom_federation")
    check(idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }) { "no AppAuth: ${screen()}" }
    val started = shadowOf(activity).nextStartedActivityForResult
    val flow = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, started.intent).setup()
    // The browser intent the flow starts carries the sign-in page's address.
    val page = shadowOf(flow.get()).nextStartedActivity.dataString
    flow.pause()
    if (signIn) {
        val answer = URL(page).openConnection() as HttpURLConnection
        // The redirect is read from the response header instead of being followed, so no
        // connection to the app's redirect address is opened.
        answer.instanceFollowRedirects = false
        val redirect = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(answer.getHeaderField("Location")))).create().get()
        // The receiver's hand-back reaches the flow as a new intent before it resumes.
        flow.newIntent(shadowOf(redirect).nextStartedActivity)
    }
    flow.resume()
    // AppAuth's activity has finished with its result: Android pauses it, hands the result back, then ends it with its window
    flow.pause()
    shadowOf(activity).receiveResult(started.intent, shadowOf(flow.get()).resultCode, shadowOf(flow.get()).resultIntent)
    flow.stop().destroy()
    // what AppAuth's activities started among themselves (the browser, the redirect's hand-back) is over
    while (shadowOf(activity).nextStartedActivityForResult != null) continue
    idle(500)
}
