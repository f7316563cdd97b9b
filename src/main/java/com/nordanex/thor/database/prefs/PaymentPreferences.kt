package com.nordanex.thor.database.prefs

import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues
import com.squareup.moshi.Moshi

/**
 * Payment data kept in the encrypted preferences.
 */
class PaymentPreferences(
    private val securePreferences: SecurePreferencesLongStringValues,
    private val moshi: Moshi
)
