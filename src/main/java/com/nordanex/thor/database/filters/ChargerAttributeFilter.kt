/*
 * Charger attributes a filter can target, stored by ordinal, so their order matters.
 */
package com.nordanex.thor.database.filters

enum class ChargerAttributeFilter {
    ROAMING,
    PAYABLE,
    UNAVAILABLE
}
