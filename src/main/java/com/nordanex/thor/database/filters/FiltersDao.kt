/*
 * Room access to stored ChargerFilter rows: a Flowable emitting the full list, plus insert, single
 * delete, delete by type, and clear.
 */
package com.nordanex.thor.database.filters

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

@Dao
interface FiltersDao {

    @Query("SELECT * FROM ChargerFilter")
    fun getFilters(): Flowable<List<ChargerFilter>>

    /**
     * REPLACE overwrites an existing type-value pair instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFilter(connectorType: ChargerFilter)

    @Delete
    fun deleteFilter(connectorType: ChargerFilter)

    @Query("DELETE FROM ChargerFilter WHERE filterType = :filterType")
    fun deleteFilterType(filterType: FilterTypeEnum)

    @Query("DELETE FROM ChargerFilter")
    fun clearAll()
}
