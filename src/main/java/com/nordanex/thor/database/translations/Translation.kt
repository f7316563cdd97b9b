/*
 * One localized string per key and culture; the composite key allows one value for each culture.
 */
package com.nordanex.thor.database.translations

import androidx.room.Entity

@Entity(tableName = "translations",
        primaryKeys = ["key", "culture"])
data class Translation(
    val key: String,
    val value: String,
    val culture: String
)
