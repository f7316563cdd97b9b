/*
 * Opens a private preferences file for the card flow and keeps its handle in a static field.
 */
package com.nordanex.thor.screens.payment.nets_pia.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences of the Nets card flow, opened once the wrapper activity starts.
 */
public class PiaSampleSharedPreferences {

    private static final String PREFS_NAME = "PiaSamplePreferences";

    private static SharedPreferences preferences;

    public static void initPrefs(Context context) {
        // The application context keeps the static field from pinning an activity; calling
        // initPrefs again just replaces the handle.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
