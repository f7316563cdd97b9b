/*
 * Pairs each billing status with the string code held in its value property.
 */
package com.nordanex.thor.model.schemes.charging

enum class BillingStatusEnum(val value: String) {
    EXECUTED("cost"),
    PAYABLE("costs"),
    FREE("nocosts"),
    NOT_YET_PROCESSED("later"),
    DO_NOT_SHOW_COSTS("donotshowcosts"),
    UNKNOWN("only_jordan_knows")
}
