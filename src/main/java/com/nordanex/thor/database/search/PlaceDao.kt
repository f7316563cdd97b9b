/*
 * Room DAO for saved places in the place_saved table, whose rows are keyed by googlePlaceId. It
 * adds, deletes by entity or by id, and reads newest first as an RxJava Single.
 */
package com.nordanex.thor.database.search

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface PlaceDao {

    /**
     * With IGNORE, saving a googlePlaceId that is already stored keeps the old row and its
     * original inserted time.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addPlace(place: PlaceEntity)

    @Delete
    fun deletePlace(place: PlaceEntity)

    @Query("DELETE FROM place_saved WHERE googlePlaceId = :googlePlaceId")
    fun deletePlace(googlePlaceId: String)

    @Query("SELECT * FROM place_saved ORDER BY inserted DESC")
    fun getPlaces(): Single<List<PlaceEntity>>

}
