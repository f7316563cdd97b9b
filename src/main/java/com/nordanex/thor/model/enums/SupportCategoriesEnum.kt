/*
 * Maps support categories to topic strings.
 */
package com.nordanex.thor.model.enums

enum class SupportCategoriesEnum(val topic: String) {
    FAULT_ON_CHARGE_POINT("FaultOnCharger"),
    PROBLEMS_INITIATING_CHARGING("CannotCharge"),
    PAYMENT_ISSUES("PaymentIssue"),
    /**
     * Shares CannotCharge with PROBLEMS_INITIATING_CHARGING, so a topic does not identify one
     * category uniquely.
     */
    PROBLEMS_DURING_CHARGING("CannotCharge"),
    BOOKING_ISSUES("BookingIssue"),
    MY_ACCOUNT_STATUS_ISSUES("MyAccountStatus"),
    BECOME_SUBSCRIBER("ChangeSubscription")
}
