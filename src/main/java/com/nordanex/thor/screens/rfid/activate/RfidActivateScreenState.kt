/*
 * Screen flags; primaryActivationValidFromDateRequired makes first-party validation reject a
 * missing from-date.
 */
package com.nordanex.thor.screens.rfid.activate

data class RfidActivateScreenState(
    val compatibleCardsLinkEnabled: Boolean,
    val primaryActivationEnabled: Boolean,
    val thirdPartyActivationEnabled: Boolean,
    val primaryActivationValidFromDateRequired: Boolean
)
