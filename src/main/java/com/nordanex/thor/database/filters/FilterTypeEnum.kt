/*
 * Kinds of filter a ChargerFilter row can hold, each paired with an integer value.
 */
package com.nordanex.thor.database.filters

enum class FilterTypeEnum {
    CONNECTOR_TYPE,
    POI_TYPE,
    CHARGER_ATTR,
    MIN_POWER
}
