/*
 * Numbers tariff fee kinds and resolves ids back to entries.
 */
package com.nordanex.thor.model.enums

enum class TariffTypeEnum (val id: Int) {
    RESERVATION_FEE(1),
    ACCESS_FEE(2),
    PARKING_TIME_FEE_HOUR(3),
    MAX_POWER_FEE(4),
    CONSUMED_ENERGY_FEE(5),
    CHARGING_TIME_FEE_HOUR(6),
    PARKING_TIME_FEE_MIN(7),
    CHARGING_TIME_FEE_MIN(8),
    UNEXECUTED_RESERVATION_FEE(9),
    MONTHLY_SUBSCRIPTION(10),
    RFID_CARD_COST(11),
    UNKNOWN(999);

    companion object {
        /**
         * Unmatched ids, such as 0 or 12, return UNKNOWN (id 999) rather than null.
         */
        fun fromId(id: Int) = values().find { it.id == id } ?: UNKNOWN
    }
}
