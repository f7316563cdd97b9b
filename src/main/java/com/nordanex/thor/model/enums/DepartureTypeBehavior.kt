/*
 * A departure-time display behavior, carrying a numeric id for matching.
 */
package com.nordanex.thor.model.enums

enum class DepartureTypeBehavior(val id: Int) {
    SHOW_DEPARTURE_TIME_ON_CONNECTORS(4),
}
