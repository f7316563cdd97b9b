/*
 * Grades tariff complexity 0 to 2; fromId returns null for any other id.
 */
package com.nordanex.thor.model.enums

enum class TariffComplexityEnum(val id: Int) {
    SIMPLE(0),
    NORMAL(1),
    COMPLEX(2);

    companion object {
        fun fromId(id: Int) = values().find { it.id == id }
    }
}
