/*
 * Holds one onboarding tip read from JSON and shown as a recycler list item.
 */
package com.nordanex.thor.model

import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingTip(
        val id: Int,
        val imageUri: String,
        val title: String,
        val content: String,
        val active: Boolean
) : RecyclerItem {
    /**
     * Widening keeps each distinct Int id distinct as a Long.
     */
    override fun getId() = id.toLong()
    override fun renderKey() = "OnboardingTip"
}
