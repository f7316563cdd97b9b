/*
 * Room queries over the caches table, keyed by a string id. Reads are reactive and writes are
 * synchronous.
 */
package com.nordanex.thor.database.cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Maybe

@Dao
interface CacheDao {

    @Query("SELECT * FROM caches WHERE id = :id")
    fun getCachedValue(id: String): Maybe<CacheEntity>

    /**
     * REPLACE lets a second write under the same id overwrite the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCache(cache: CacheEntity)

    @Delete
    fun deleteCache(cache: CacheEntity)

    @Query("DELETE FROM caches")
    fun clear()
}
