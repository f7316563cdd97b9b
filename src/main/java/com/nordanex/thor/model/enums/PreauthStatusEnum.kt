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
    CANCEL_TIMEOUT(7)
}
