/*
 * Describes a country as read from JSON and turns it into the Country model through toModel.
 */
package com.nordanex.thor.model.schemes.codelists

import com.nordanex.thor.model.codelists.Country
import com.nordanex.thor.model.codelists.Region
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryScheme(

    @Json(name = "Code")
    val code: String,

    @Json(name = "Id")
    val id: Int,

    @Json(name = "Regions")
    val regions: List<RegionScheme>,

    @Json(name = "Title")
    val title: String,

    @Json(name = "LocalTitle")
    val localTitle: String

) {
    /**
     * Joins both names, so title "Spain" with localTitle "España" gives "Spain (España)". The code
     * field is not carried over.
     */
    fun toModel() = Country(
        id = id,
        title = "$title ($localTitle)",
        regions = regions.map { Region(it.id, it.title) })
}
