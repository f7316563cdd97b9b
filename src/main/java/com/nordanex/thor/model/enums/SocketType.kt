/*
 * Tags each socket or plug kind with a numeric id.
 */
package com.nordanex.thor.model.enums

enum class SocketType(val id: Int) {
    /**
     * Ids do not follow declaration order, so ordinal differs from id: TYPE_2_PLUG is ordinal 1
     * but id 3.
     */
    TYPE_2_SOCKET(1),
    TYPE_2_PLUG(3),
    COMBO_PLUG(6),
    TYPE_1_CABLE(16),
    CHADEMO_PLUG(5),
    HOUSEHOLD_GERMAN_TYPE(7),
    IEC60309_SINGLE_PHASE(12),
    IEC60309_THREE_PHASE(13),
    LARGE_PADDLE_INDUCTIVE(15),
    SMALL_PADDLE_INDUCTIVE(14),
    TESLA_SUPERCHARGER_CONNECTOR(9),
    TYPE_1_SOCKET(8),
    TYPE_2_TESLA(17),
    TYPE_3_PLUG(11),
    TYPE_3_SOCKET(10),
    UNKNOWN(0)
}
