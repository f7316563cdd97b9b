/*
 * Holds start-up bookkeeping in the given SharedPreferences under four fixed keys. Each is read
 * with a default that means "not done yet": -1, true, 0 or false. Writes go through apply(), so
 * later reads in the same process see them at once.
 */
package com.nordanex.thor.database.prefs

import android.content.SharedPreferences

/**
 * Start-up state: the version code the app last initialized, the first-login flag, the time of the
 * last translations sync and whether onboarding was shown.
 */
class BootstrapPreferences(private val prefs: SharedPreferences) {

    /**
     * -1 when the app never finished initializing.
     */
    fun getInitializedVersionCode() = prefs.getInt(INITIALIZED_VERSION_CODE, -1)

    fun updateInitializedVersionCode(versionCode: Int) {
        prefs.edit().putInt(INITIALIZED_VERSION_CODE, versionCode).apply()
    }

    fun getIsFirstLogin() = prefs.getBoolean(IS_FIRST_LOGIN, true)

    /**
     * Only ever stores false, so getIsFirstLogin turns false after the first call, and no method
     * here sets it back to true.
     */
    fun updateFirstLogin() {
        prefs.edit().putBoolean(IS_FIRST_LOGIN, false).apply()
    }

    /**
     * Epoch milliseconds, 0 before the first sync.
     */
    val lastTranslationsSyncTime: Long
        get() = prefs.getLong(LAST_TRANSLATIONS_SYNC_TIME, 0L)

    fun updateTranslationsSyncTime(time: Long) {
        prefs.edit().putLong(LAST_TRANSLATIONS_SYNC_TIME, time).apply()
    }

    /**
     * Both accessors go straight to the preferences; nothing is cached in the object.
     */
    var wasOnboardingShown: Boolean
        get() = prefs.getBoolean(WAS_ONBOARDING_SHOWN, false)
        set(value) = prefs.edit().putBoolean(WAS_ONBOARDING_SHOWN, value).apply()

    companion object {
        private const val INITIALIZED_VERSION_CODE = "initialized_version_code"
        private const val IS_FIRST_LOGIN = "is_first_login"
        private const val LAST_TRANSLATIONS_SYNC_TIME = "last_translations_sync_time"
        private const val WAS_ONBOARDING_SHOWN = "was_onboarding_shown"
    }
}
