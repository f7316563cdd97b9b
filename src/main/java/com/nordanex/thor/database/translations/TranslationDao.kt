/*
 * Suspend Room DAO over the translations table. It reads the available cultures, one culture's
 * full set or a single value, replaces rows that share a key and culture, and can clear or count
 * all rows.
 */
package com.nordanex.thor.database.translations

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TranslationDao {

    @Query("SELECT distinct(culture) from translations")
    suspend fun getCultures(): List<String>

    @Query("SELECT * from translations where culture = :culture")
    suspend fun getTranslations(culture: String): List<Translation>

    /**
     * Returns null when no row matches both key and culture.
     */
    @Query("SELECT value FROM translations WHERE key = :key and culture = :culture")
    suspend fun getTranslation(key: String, culture: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addTranslation(translation: Translation)

    @Query("delete from translations")
    suspend fun clearTranslations()

    /**
     * REPLACE overwrites existing key and culture pairs, so reloading a list updates values
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTranslations(translations: List<Translation>)

    @Query("select count(*) from translations")
    suspend fun countAllEntries(): Int;

}
