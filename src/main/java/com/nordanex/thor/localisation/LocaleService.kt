/*
 * Reports the device's primary locale as a BCP 47 language tag.
 */
package com.nordanex.thor.localisation

import android.content.Context
import android.os.Build
import java.util.Locale

class LocaleService constructor(var appContext: Context) {
    public fun getDeviceLocale():String {
        // From API 24 the configuration holds a locale list; index 0 is the primary.
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            appContext.resources.getConfiguration().getLocales().get(0);
        } else {
            appContext.resources.getConfiguration().locale
        }
        return locale.toLanguageTag();
    }
}
