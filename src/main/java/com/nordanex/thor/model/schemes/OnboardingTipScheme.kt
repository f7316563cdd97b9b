/*
 * Holds a tip decoded from JSON with capitalised keys and copies its five fields, in declaration
 * order, into an OnboardingTip.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.OnboardingTip
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingTipScheme(
    val Id: Int,
    val Image: String,
    val Title: String,
    val Description: String,
    val Active: Boolean
) {

    fun toModel(): OnboardingTip = OnboardingTip(
        Id, Image, Title, Description, Active
    )
}
