/*
 * Code-list region entry: a numeric id paired with its title.
 */
package com.nordanex.thor.model.codelists

data class Region(
        val id: Int,
        val title: String)
