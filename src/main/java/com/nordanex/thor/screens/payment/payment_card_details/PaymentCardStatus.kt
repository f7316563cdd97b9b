/*
 * Maps each card status to a numeric id, a half gradient drawable, a description string and
 * whether the default button is enabled.
 */
package com.nordanex.thor.screens.payment.payment_card_details

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordanex.thor.R

enum class PaymentCardStatus(
    val id: Int,
    @DrawableRes val gradientRes: Int,
    @StringRes val descriptionRes: Int,
    val defaultButtonEnabled : Boolean = false
) {
    UNKNOWN(1, R.drawable.gradient_no_communication_half, R.string.unknown_card_description),
    /**
     * VALID is the only constant that passes true, so every other status leaves the default button
     * disabled.
     */
    VALID(2, R.drawable.gradient_main_half, R.string.default_payment_method_function_info, true),
    DEACTIVATED(3, R.drawable.gradient_no_communication_half, R.string.deactivated_card_description),
    BLOCKED(4, R.drawable.gradient_error_half, R.string.blocked_card_description),
    EXPIRED(5, R.drawable.gradient_no_communication_half, R.string.expired_card_description),
    CARD_VERIFICATION_REQUIRED(6, R.drawable.gradient_no_communication_half, R.string.revalidate_card_description)
}
