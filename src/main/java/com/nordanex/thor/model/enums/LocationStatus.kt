/*
 * Charging-location states, decoded from their declaration position.
 */
package com.nordanex.thor.model.enums

enum class LocationStatus {

    AVAILABLE, // ready / available
    OCCUPIED, // Charging
    FAULTY, // error/faulty
    NO_COMMUNICATION, // offline/no communication
    OUT_OF_WORKING_TIME;


    companion object {
        /**
         * Positions out of range, such as 5 or -1, give NO_COMMUNICATION, so reordering the
         * constants changes how numbers decode.
         */
        fun fromOrdinal(id: Int) = values().silentFirst { it.ordinal == id } ?: NO_COMMUNICATION
    }
}
