/*
 * Context and WebView helpers that hide the soft keyboard, delete stored preference files, check
 * foreground state, notification permission and connectivity, and wipe WebView stored data. Each
 * function reads its own platform service, and they share no state.
 */
package com.nordanex.thor.util

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewDatabase
import java.io.File

fun Context.hideKeyboard(view: View) {
    with(getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
        if (isActive) {
            hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}

/**
 * Deletes the shared_prefs directory beside filesDir with all its files, and returns false if any
 * deletion fails.
 */
fun Context.clearSharedPreferences() = File(filesDir.parent + "/shared_prefs/").deleteRecursively()

fun isAppInForeground(): Boolean {
    val appProcessInfo = ActivityManager.RunningAppProcessInfo()
    // Fills appProcessInfo with this process's state, so a visible but unfocused process also
    // counts as in the foreground.
    ActivityManager.getMyMemoryState(appProcessInfo)
    return appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
}

fun Context.areNotificationsEnabled(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val mgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mgr.areNotificationsEnabled()
    } else {
        // Before Android O this reports enabled without asking the system.
        true
    }
}

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val networkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo

    // Returns false when either the service or an active network is missing.
    return networkInfo?.isConnected ?: false
}

fun WebView.clearData(context: Context) {
    with(WebViewDatabase.getInstance(context)) {
        clearFormData()
        clearHttpAuthUsernamePassword()
        clearUsernamePassword()
    }
    // Passing true also removes cached files on disk, not only in memory.
    clearCache(true)
    clearHistory()
    clearFormData()
}
