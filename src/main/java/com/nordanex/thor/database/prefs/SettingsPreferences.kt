/*
 * Persists user choices such as culture, search radius, map type and prompt state in the given
 * SharedPreferences, each under a fixed key. Every getter falls back to a default for a missing
 * key, and every setter writes one key through apply(), so the next read sees it at once.
 */
package com.nordanex.thor.database.prefs

import android.content.SharedPreferences
import com.google.android.gms.maps.GoogleMap
import java.util.Date

/**
 * User settings. Values are read as properties and written through the set functions;
 * showPreauthMessage can also be assigned.
 */
class SettingsPreferences(private val prefs: SharedPreferences) {

    /**
     * Null until a culture is chosen.
     */
    val culture: String?
        get() = prefs.getString(CULTURE, null)

    fun setCulture(culture: String) {
        prefs.edit().putString(CULTURE, culture).apply()
    }

    /**
     * Reads 0 until a radius is set, so a caller cannot tell an unset radius from a stored 0.
     */
    val searchRadius: Float
        get() = prefs.getFloat(SEARCH_RADIUS, 0f)

    fun setSearchRadius(radius: Float) {
        prefs.edit().putFloat(SEARCH_RADIUS, radius).apply()
    }

    /**
     * "latitude;longitude", null until the instance data gives one.
     */
    val defaultLocation: String?
        get() = prefs.getString(DEFAULT_LOCATION, null)

    fun setDefaultLocation(location: String) {
        prefs.edit().putString(DEFAULT_LOCATION, location).apply()
    }

    /**
     * A GoogleMap map type constant.
     */
    val mapType: Int
        get() = prefs.getInt(MAP_TYPE, GoogleMap.MAP_TYPE_NORMAL)

    fun setMapType(mapType: Int) {
        prefs.edit().putInt(MAP_TYPE, mapType).apply()
    }

    var showPreauthMessage: Boolean
        get() = prefs.getBoolean(SHOW_PREAUTH_MESSAGE, true)
        set(value) = prefs.edit().putBoolean(SHOW_PREAUTH_MESSAGE, value).apply()

    @JvmName("updateShowPreauthMessage")
    fun setShowPreauthMessage(show: Boolean) {
        showPreauthMessage = show
    }

    /**
     * When the app review was last shown, null when never.
     */
    val appReviewShowDate: Date?
        get() = if (prefs.contains(APP_REVIEW_SHOW_DATE)) Date(prefs.getLong(APP_REVIEW_SHOW_DATE, 0L)) else null

    /**
     * Stored as raw epoch milliseconds. The getter checks contains() first, so a stored 0 reads
     * back as the 1970 epoch Date; only a missing key yields null.
     */
    fun setAppReviewShowDate(time: Long) {
        prefs.edit().putLong(APP_REVIEW_SHOW_DATE, time).apply()
    }

    val lastSelectionNegative: Boolean
        get() = prefs.getBoolean(LAST_SELECTION_NEGATIVE, false)

    fun setLastSelectionNegative(negative: Boolean) {
        prefs.edit().putBoolean(LAST_SELECTION_NEGATIVE, negative).apply()
    }

    companion object {
        private const val CULTURE = "culture"
        private const val SEARCH_RADIUS = "search_radius"
        private const val DEFAULT_LOCATION = "default_location"
        private const val MAP_TYPE = "map_type"
        private const val SHOW_PREAUTH_MESSAGE = "show_preauth_message"
        private const val APP_REVIEW_SHOW_DATE = "app_review_show_date"
        private const val LAST_SELECTION_NEGATIVE = "last_selection_negative"
    }
}
