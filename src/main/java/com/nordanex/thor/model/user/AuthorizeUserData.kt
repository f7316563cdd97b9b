/*
 * Holds one user's authorization profile as an immutable value covering identity, payer, contact,
 * culture, time zone, payment settings and two preauth fund amounts, with equality and copy
 * generated from all seventeen properties.
 */
package com.nordanex.thor.model.user

import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.enums.PaymentProviderEnum

/**
 * allowAddingPaymentCards is the only property with a default, so omitting it gives false, while a
 * caller can still pass null explicitly.
 */
data class AuthorizeUserData(
    val id: Int,
    val username: String,
    val userPayerId: Int,
    val paymentTypeId: Int?,
    val userPayerName: String,
    val email: String,
    val gSMNumber: String?,
    val uiCultureString: String,
    val uIculture: Authorize.UserDataScheme.UICulture,
    val defaultTimeZone: Int,
    val registrationFormTypeId: Int?,
    val allowAddingPaymentCards: Boolean? = false,
    val paymentProvider: PaymentProviderEnum?,
    val paymentCardsDashboardSegmentEnabled: Boolean,
    val blocked: Boolean,
    val preauthFundsAC: Double?,
    val preauthFundsDC: Double?
)
