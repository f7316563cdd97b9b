package com.nordanex.thor.model.enums

/**
 * Ids start at 1, so id equals ordinal plus one.
 */
enum class PreauthStatusEnum(val id: Int) {
    UNKNOWN(1),
    CREATED_INFO(2),
    SUCCESS(3),
    FAILED(4),
    CANCEL_SUCCESS(5),
    CANCEL_FAILED(6),
    CANCEL_TIMEOUT(7);

    /**
     * UNKNOWN and CREATED_INFO mean the preauthorization is still pending.
     */
    val isTerminalState: Boolean
        get() = this != UNKNOWN && this != CREATED_INFO

    companion object {
        /**
         * An unknown id gives UNKNOWN.
         */
        fun getByIdSafely(id: Int) = values().silentFirst { it.id == id } ?: UNKNOWN
    }
}
