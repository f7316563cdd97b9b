package com.nordanex.thor.model.enums

/**
 * Decoded by ordinal, so new constants must be appended and existing ones never reordered.
 */
enum class ConnectorStatus {

    NO_COMMUNICATION, // offline/no communication
    UNAVAILABLE, // disabled from central system
    IN_FAULT, // error/faulty
    AVAILABLE, // ready / available
    RESERVED, // charger is reserved for some period of time
    OCCUPIED, // Charging
    FINISHING,
    OUT_OF_WORKING_TIME,
    NEW_NOT_CONNECTED,
    PREPARING,
    SUSPENDED_EVSE, // Suspended By Charger Point
    SUSPENDED_EV, // Suspended By Vehicle
    PARKING_OCCUPIED; // EV in parking bay - cable connected


    companion object {
        /**
         * Falls back to NO_COMMUNICATION when the lookup yields null, so unknown ordinals show as
         * offline.
         */
        fun fromOrdinal(id: Int) = values().silentFirst { it.ordinal == id } ?: NO_COMMUNICATION
    }
}
