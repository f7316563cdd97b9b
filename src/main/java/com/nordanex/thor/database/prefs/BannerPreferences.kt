/*
 * Keeps state for a profile banner and a vehicle banner in the given SharedPreferences, each as a
 * dismissal flag and a last-shown time under its own fixed key. Reads fall back to false and 0
 * when nothing was written. Writes use apply(), so a read right after a write already sees the new
 * value while the disk write finishes in the background.
 */
package com.nordanex.thor.database.prefs

import android.content.SharedPreferences

/**
 * Per banner: whether the user asked not to see it again, and when it was last shown (epoch
 * milliseconds, 0 when never).
 */
class BannerPreferences(private val prefs: SharedPreferences) {

    fun profileDoNotShow() = prefs.getBoolean(PROFILE_DO_NOT_SHOW, false)

    /**
     * Writes only true; no method of this class clears the flag again.
     */
    fun setProfileDoNotShow() {
        prefs.edit().putBoolean(PROFILE_DO_NOT_SHOW, true).apply()
    }

    fun profileLastShown() = prefs.getLong(PROFILE_LAST_SHOWN, 0L)

    fun updateProfileLastShown(time: Long) {
        prefs.edit().putLong(PROFILE_LAST_SHOWN, time).apply()
    }

    fun vehicleDoNotShow() = prefs.getBoolean(VEHICLE_DO_NOT_SHOW, false)

    fun setVehicleDoNotShow() {
        prefs.edit().putBoolean(VEHICLE_DO_NOT_SHOW, true).apply()
    }

    fun vehicleLastShown() = prefs.getLong(VEHICLE_LAST_SHOWN, 0L)

    fun updateVehicleLastShown(time: Long) {
        prefs.edit().putLong(VEHICLE_LAST_SHOWN, time).apply()
    }

    companion object {
        private const val PROFILE_DO_NOT_SHOW = "banner_profile_do_not_show"
        private const val PROFILE_LAST_SHOWN = "banner_profile_last_shown"
        private const val VEHICLE_DO_NOT_SHOW = "banner_vehicle_do_not_show"
        private const val VEHICLE_LAST_SHOWN = "banner_vehicle_last_shown"
    }
}
