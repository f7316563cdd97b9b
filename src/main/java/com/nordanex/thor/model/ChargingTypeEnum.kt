/*
 * fromValue throws NoSuchElementException for any id that is not listed, such as 3.
 */
package com.nordanex.thor.model

/**
 * chargingType is the server's charging type id: 1 is AC, 2 is DC.
 */
enum class ChargingTypeEnum(val chargingType: Int) {
    AC(1),
    DC(2);

    companion object {
        fun fromValue(value: Int) = values().first { it.chargingType == value }
    }
}
