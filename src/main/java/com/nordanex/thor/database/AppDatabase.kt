/*
 * Declares the Room database holding the place, visited-session, filter, cache and translation
 * tables, and gives out one DAO for each table through abstract methods that Room implements.
 */
package com.nordanex.thor.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.nordanex.thor.database.cache.CacheDao
import com.nordanex.thor.database.cache.CacheEntity
import com.nordanex.thor.database.filters.FiltersDao
import com.nordanex.thor.database.filters.ChargerFilter
import com.nordanex.thor.database.search.PlaceDao
import com.nordanex.thor.database.search.PlaceEntity
import com.nordanex.thor.database.translations.TranslationDao
import com.nordanex.thor.database.translations.Translation
import com.nordanex.thor.database.visited_sessions.VisitedSessionEntity
import com.nordanex.thor.database.visited_sessions.VisitedSessionsDao

/**
 * Room builds the schema from this entity list at compile time. Because exportSchema is false, no
 * schema file is written, and any change to these tables needs a higher version.
 */
@Database(
    entities = [
        PlaceEntity::class,
        VisitedSessionEntity::class,
        ChargerFilter::class,
        CacheEntity::class,
        Translation::class
    ],
    version = 3,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun placeDao(): PlaceDao
    abstract fun visitedSessionsDao(): VisitedSessionsDao
    abstract fun filtersDao(): FiltersDao
    abstract fun cacheDao(): CacheDao
    abstract fun translationDao(): TranslationDao
}
