/*
 * Stateless Android helpers that hide the soft keyboard, delete the app's shared_prefs directory
 * and wipe a WebView's stored data. They also report foreground state, whether notifications are
 * enabled and whether a network is connected. The Context extensions read system services from
 * their receiver.
 */
package com.nordanex.thor.util

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewDatabase
import java.io.File

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (inputMethodManager.isActive) {
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Deletes the shared_prefs folder under the parent of filesDir. Returns false if any entry under
 * it could not be removed.
 */
fun Context.clearSharedPreferences() =
    File("${this.filesDir.parent}/shared_prefs/").deleteRecursively()

fun isAppInForeground(): Boolean {
    val appProcessInfo = ActivityManager.RunningAppProcessInfo()
    // Fills the info object for the calling process; either foreground or visible importance
    // counts as being in the foreground.
    ActivityManager.getMyMemoryState(appProcessInfo)
    return appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
        appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
}

fun Context.areNotificationsEnabled(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val manager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.areNotificationsEnabled()
    } else {
        // Below Android 8.0 notifications are treated as enabled
        true
    }
}

fun Context.isNetworkAvailable(): Boolean {
    // The as? cast and the null-safe calls make a missing manager or a missing active network
    // yield false.
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val activeNetworkInfo = connectivityManager?.activeNetworkInfo
    return activeNetworkInfo?.isConnected == true
}

@Suppress("deprecation")
fun WebView.clearData(context: Context) {
    with(WebViewDatabase.getInstance(context)) {
        clearFormData()
        clearHttpAuthUsernamePassword()
        clearUsernamePassword()
    }
    // Passing true removes the disk cache files as well as the in-memory cache.
    clearCache(true)
    clearHistory()
    clearFormData()
}
