/*
 * Room row marking a session id as visited; the id is its only column and primary key.
 */
package com.nordanex.thor.database.visited_sessions

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "visited_sessions")
data class VisitedSessionEntity (
    @PrimaryKey
    val id: Long
)
