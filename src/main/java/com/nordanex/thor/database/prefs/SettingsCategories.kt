/*
 * Names the three settings rows, each with a fixed list id from 1 to 3.
 */
package com.nordanex.thor.database.prefs

/**
 * id is the list item id of each settings row; 0 is left to the section title.
 */
enum class SettingsCategories(val id: Long) {
    CONSENTS_AND_NOTIFICATIONS(1),
    PRIVACY_POLICY(2),
    TERMS_AND_CONDITIONS(3)
}
