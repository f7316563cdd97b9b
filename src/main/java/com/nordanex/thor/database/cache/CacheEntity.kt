/*
 * Stores one cached JSON payload per key, with its expiry time in epoch milliseconds.
 */
package com.nordanex.thor.database.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "caches")
data class CacheEntity(
    @PrimaryKey
    val id: String,
    val validUntil: Long,
    val value: String
)
