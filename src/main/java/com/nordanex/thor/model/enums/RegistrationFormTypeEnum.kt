/*
 * Pairs registration form kinds with numeric ids.
 */
package com.nordanex.thor.model.enums

enum class RegistrationFormTypeEnum(val id: Int) {
    AD_HOC_REGISTRATION(1),
    SUB_REGISTRATION(2),
    FLEET_REGISTRATION(3),
    AD_HOC_PROFILE(4),
    SUB_PROFILE(5);

    companion object {
        /**
         * An unmatched id, such as 0 or 6, falls back to AD_HOC_PROFILE.
         */
        fun fromId(id: Int) = values().find { it.id == id } ?: AD_HOC_PROFILE
    }

}
