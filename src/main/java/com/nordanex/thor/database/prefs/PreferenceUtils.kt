/*
 * Returns the default SharedPreferences of the given context through PreferenceManager, so callers
 * get it from one place.
 */
package com.nordanex.thor.database.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object PreferenceUtils {
    fun defaultPrefs(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}
