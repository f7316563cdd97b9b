package com.nordanex.thor.ui.shared.theme

import androidx.compose.ui.graphics.Color

// Default color palette
object AppColor {
    /**
     * Values are ARGB: the first byte is alpha, so 0xFF means fully opaque.
     */
    val brandingPrimary                         = Color(0xFF58595B)     // Primary branded buttons/texts
    val brandingSecondary                       = Color(0xFF7BC044)     // Secondary branded color
    val brandingSecondaryAccent                 = Color(0xFF71B739)     // Secondary branded accent
    /**
     * Same value as brandingSecondary but kept separate so charging power can be restyled
     * independently.
     */
    val brandingChargingPower                   = Color(0xFF7BC044)     // Active charging power
    /**
     * Both gradients currently share the same top and bottom stops; change each pair separately if
     * they should diverge.
     */
    val brandingGradientATop                    = Color(0xFF58595B)     // Gradient A top
    val brandingGradientABottom                 = Color(0xFF4A4A4C)     // Gradient A bottom
    val brandingGradientBTop                    = Color(0xFF58595B)     // Gradient B top
    val brandingGradientBBottom                 = Color(0xFF4A4A4C)     // Gradient B bottom
    /**
     * Contrast colors pair with brandingPrimary and brandingSecondary; keep them legible against
     * those backgrounds when either changes.
     */
    val brandingContrastPrimary                 = Color(0xFFFFFFFF)     // Primary branded color buttons/texts contrast
    val brandingContrastSecondary               = Color(0xFFFFFFFF)     // Secondary branded color buttons/texts contrast

    val textMainPrimary                         = Color(0xFF000000)     // Principal text on surfaces
    val textMainSecondary                       = Color(0xFF656565)     // Secondary text on surfaces
    val textMainTertiary                        = Color(0xFF919191)     // Tertiary text on surfaces
    val textMainDisabled                        = Color(0xFFCACACA)     // Disabled text on surfaces
    val textAltPrimary                          = Color(0xFFFFFFFF)     // Text on gradients/alternative backgrounds

    val backgroundPrimary                       = Color(0xFFFCFCFC)     // Main app area background color
    val backgroundSecondary                     = Color(0xFFF2F2F2)     // Secondary background color
    /**
     * Alpha 0x33 is 51/255, about 20% black, so the field tints whatever background lies beneath
     * rather than covering it.
     */
    val backgroundTextField                     = Color(0x33000000)     // Text field background color

    val statusAvailable                         = Color(0xFF00997D)     // Status available indicator
    val statusError                             = Color(0xFFEB3000)     // Status error indicator
    val statusDisabled                          = Color(0xFFB2B2B2)     // Status disabled indicator
    val statusInfo                              = Color(0xFF2EB8E8)     // Status info indicator
    val statusWarning                           = Color(0xFFFFB331)     // Status warning indicator
    val statusSuccess                           = Color(0xFF58BB5B)     // Status success indicator
}
