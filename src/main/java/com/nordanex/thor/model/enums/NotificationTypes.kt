/*
 * Notification kinds, each matched to an exact string value; fromValue turns such a string back
 * into a constant, and the companion holds key names.
 */
package com.nordanex.thor.model.enums

enum class NotificationTypes(val value: String) {
    USER_ACCOUNT_BLOCKED("UserAccountBlocked"),
    INVOICE_DOCUMENT_READY("InvoiceDocumentReady"),
    RESERVATION_APPROACHING("ReservationIsApproaching"),
    CHARGING_SESSION_STARTED("ChargingSessionStartedUser"),
    CHARGING_SESSION_ENDED("ChargingSessionEndedRegulary"),
    USER_PAYMENT_ACCOUNT_EMPTY("UserPrepaymentAccountEmpty"),
    CHARGING_SESSION_ENDED_FAULT("ChargingSessionEndedWithFault"),
    SUPPORT_OPERATOR_RESPONDED("HelpDeskTicketOperatorResponded"),
    USER_PAYMENT_BLOCKED("UserPayerAccountPaymentBlocked"),
    USER_PAYMENT_UNBLOCKED("UserPayerAccountPaymentUnblocked"),
    MARKETING("MarketingMessage"),
    TECHNICAL("TechnicalMessage"),
    NEW_COUPONS("NewCouponDelivery"),
    NEW_COUPONS_TESTING("CouponIssuedByMechantToUser"),
    CURRENT_CHARGING_VEHICLE_FULL("ChargingSessionVehicleIsFull");

    companion object {
        /**
         * These are key names, not type values: fromValue expects the value itself, so
         * "MarketingMessage" gives MARKETING, while "MessageType" gives null.
         */
        const val MESSAGE_TYPE = "MessageType"
        const val IS_COUPON_NOTIFICATION = "CouponNotification"

        /**
         * Matching is exact and case-sensitive, and any string with no match returns null, which
         * callers must handle.
         */
        fun fromValue(value: String) = NotificationTypes.values().find { it.value == value }
    }
}
