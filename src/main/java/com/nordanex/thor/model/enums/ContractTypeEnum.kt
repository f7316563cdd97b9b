/*
 * Contract types keyed by a numeric id, with lookups from that id or from a registration form
 * type.
 */
package com.nordanex.thor.model.enums

enum class ContractTypeEnum(val id: Int) {
    MISSING(-1),
    MONTHLY_PAY_PER_USAGE(4),
    MONTHLY_SUBSCRIBER(3),
    PAY_AS_YOU_GO(5),
    TOPUP_PAY_PER_USAGE(1);

    companion object {
        /**
         * Ids with no match, such as 2, fall back to MISSING.
         */
        fun fromId(id: Int) = ContractTypeEnum.values().silentFirst { it.id == id } ?: MISSING

        /**
         * Both SUB forms give MONTHLY_PAY_PER_USAGE and both AD_HOC forms give PAY_AS_YOU_GO; any
         * other form type also gives MONTHLY_PAY_PER_USAGE.
         */
        fun mapFromFormType(formType: RegistrationFormTypeEnum) = when(formType) {
            RegistrationFormTypeEnum.SUB_REGISTRATION -> MONTHLY_PAY_PER_USAGE
            RegistrationFormTypeEnum.SUB_PROFILE -> MONTHLY_PAY_PER_USAGE
            RegistrationFormTypeEnum.AD_HOC_PROFILE -> PAY_AS_YOU_GO
            RegistrationFormTypeEnum.AD_HOC_REGISTRATION -> PAY_AS_YOU_GO
            else -> MONTHLY_PAY_PER_USAGE
        }
    }
}
