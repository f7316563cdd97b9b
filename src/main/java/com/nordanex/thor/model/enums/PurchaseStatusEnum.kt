package com.nordanex.thor.model.enums

/**
 * Ids are not contiguous: there is no 3.
 */
enum class PurchaseStatusEnum(val id: Int) {

    UNKNOWN(1),
    ERROR(2),
    SUCCESS(4);

    /**
     * UNKNOWN means the purchase is still pending.
     */
    val isTerminalState: Boolean
        get() = this != UNKNOWN

    companion object {
        /**
         * An unknown id gives UNKNOWN.
         */
        fun getByIdSafely(id: Int) = values().silentFirst { it.id == id } ?: UNKNOWN
    }
}
