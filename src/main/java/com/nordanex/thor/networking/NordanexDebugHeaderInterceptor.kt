/*
 * Replaces the User-Agent header on each request with the app's package name and version plus the
 * Android release, device model and SDK level.
 */
package com.nordanex.thor.networking

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Include relevant device info to backend's header.
 */
class NordanexDebugHeaderInterceptor @Inject constructor(
       private val context: Context
): Interceptor {

    @Throws(RuntimeException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        // Target DeviceInfo to backend header.
        var version = ""
        var packageName = ""
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            version = pInfo.versionName.orEmpty()
            packageName = pInfo.packageName
        }
        catch (e: PackageManager.NameNotFoundException) {
            // If the lookup fails, both fields stay empty and the header still goes out with the
            // device part.
            Timber.e(e)
        }

        val androidVersion = "Android-" + Build.VERSION.RELEASE +
                ";" + Build.MODEL +
                ";SDK:" + Build.VERSION.SDK_INT

        // For example, package com.example at version 1.2 on Android 13, model X, SDK 33 gives
        // "com.example v.1.2 == Android-13;X;SDK:33".
        requestBuilder.header("User-Agent", "$packageName v.$version == $androidVersion")

        return chain.proceed(requestBuilder.build())
    }
}
