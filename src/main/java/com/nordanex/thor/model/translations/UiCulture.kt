/*
 * Holds one JSON culture entry and turns it into a list row that is flagged when it is the active
 * culture.
 */
package com.nordanex.thor.model.translations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UiCulture(
    @Json(name = "Title") val languageName: String,
    @Json(name = "Id") val culture: String
) {
    /**
     * The match against the current culture code is exact and case-sensitive.
     */
    fun toModel(currentCultureCode: String): UiCultureRecyclerItem = UiCultureRecyclerItem(
        languageName = this.languageName,
        culture = this.culture,
        isCurrentLanguage = currentCultureCode == culture
    )
}
