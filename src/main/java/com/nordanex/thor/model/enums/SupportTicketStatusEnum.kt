/*
 * Numbers support ticket states 1 to 11.
 */
package com.nordanex.thor.model.enums

enum class SupportTicketStatusEnum(val id: Int) {
    NEW_REQUEST(1),
    ACCEPTED_BY_OPERATOR(2),
    MORE_BY_OPERATOR(3),
    MORE_BY_USER(4),
    FINISHED(5),
    SEEN_BY_OPERATOR(6),
    SEEN_BY_USER(7),
    IGNORED_BY_OPERATOR(8),
    RELEASED_FOR_ANOTHER_OPERATOR(9),
    REOPENED_BY_OPERATOR(10),
    SEND_TO_MAINTENANCE_CREW(11);

    companion object {
        /**
         * Matches id, not ordinal: fromOrdinal(2) gives ACCEPTED_BY_OPERATOR, whose ordinal is 1;
         * an unmatched id gives NEW_REQUEST.
         */
        fun fromOrdinal(id: Int) = values().find { it.id == id }
            ?: NEW_REQUEST
    }
}
