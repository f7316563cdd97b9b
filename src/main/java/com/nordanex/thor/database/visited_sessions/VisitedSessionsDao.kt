/*
 * Room DAO for visited session ids. Adding an id that is already stored is ignored, and reads
 * return every stored id as an RxJava Single with no ORDER BY.
 */
package com.nordanex.thor.database.visited_sessions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface VisitedSessionsDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addVisitedSession(session: VisitedSessionEntity)

    @Query("SELECT * FROM visited_sessions")
    fun getVisited(): Single<List<VisitedSessionEntity>>

}
