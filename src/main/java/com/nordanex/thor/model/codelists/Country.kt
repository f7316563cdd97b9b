/*
 * Code-list country entry holding its id, title and nested regions.
 */
package com.nordanex.thor.model.codelists

data class Country(
        val id: Int,
        val title: String,
        val regions: List<Region>)
