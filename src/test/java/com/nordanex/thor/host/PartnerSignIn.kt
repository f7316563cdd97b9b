package com.nordanex.thor.host

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.provider.MediaStore
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The browser and the camera app that a phone has: a full browser for http and https, as AppAuth looks for one and the
 * app's resolveActivity checks find it (a POI's web page), and a camera for the app's photos (a ticket reply's).
 */
fun installPhoneApps() {
    val browser = ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main")
    val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    packages.installPackage(PackageInfo().apply {
        packageName = browser.packageName
        versionName = "120.0"
        signatures = arrayOf(Signature(byteArrayOf(1)))
        applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
    })
    packages.addActivityIfNotPresent(browser)
    packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addCategory(Intent.CATEGORY_BROWSABLE)
        addDataScheme("http")
        addDataScheme("https")
    })
    val camera = ComponentName("com.android.camera2", "com.android.camera.CaptureActivity")
    packages.addActivityIfNotPresent(camera)
    packages.addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
}

/**
 * Taps the partner sign-in and does the device's part of AppAuth's flow: its activity opens the browser on the
 * sign-in page; the browser is left ([signIn] false) or follows the page's redirect to the app's redirect address,
 * which RedirectUriReceiverActivity hands back; AppAuth's result then reaches the sign-in screen, and its activity ends.
 */
fun Device.partnerSignIn(signIn: Boolean) {
    while (shadowOf(activity).nextStartedActivityForResult != null) continue
    tap("btn_custom_federation")
    check(idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }) { "no AppAuth: ${screen()}" }
    val started = shadowOf(activity).nextStartedActivityForResult
    val flow = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, started.intent).setup()
    val page = shadowOf(flow.get()).nextStartedActivity.dataString
    flow.pause()
    if (signIn) {
        val answer = URL(page).openConnection() as HttpURLConnection
        answer.instanceFollowRedirects = false
        val redirect = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(answer.getHeaderField("Location")))).create().get()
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
