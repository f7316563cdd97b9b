/*
 * Supplies the app's Room database, a preferences wrapper and a database-backed cache service to
 * Dagger as singletons, and holds the schema migrations the database builder applies.
 * provideDatabase registers the version 1→2 and 2→3 migrations, and the cache provider takes the
 * built database's cacheDao, so the database has to exist before the cache service. isNumeric
 * decides which old rows the 2→3 migration copies.
 */
package com.nordanex.thor.database;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.nordanex.thor.database.cache.RoomCacheService;
import com.nordanex.thor.database.filters.ChargerFilter;
import com.nordanex.thor.database.filters.FilterTypeEnum;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.database.prefs.PreferenceUtils;
import com.nordanex.thor.util.settings.Settings;
import com.squareup.moshi.Moshi;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Module
public abstract class DatabaseModule {

    @Provides
    @Singleton
    static AppDatabase provideDatabase(Context context, Settings settings)
    {
        // Room chains registered migrations by version, so a version-1 file runs 1→2 and then 2→3.
        // For any upgrade with no registered path, fallbackToDestructiveMigration drops and
        // recreates the tables instead of failing, and their data is lost.
        return Room.databaseBuilder(context, AppDatabase.class, "thor_database")
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    static BootstrapPreferences provideSharedPreferencesRequester(Context context)
    {
        return new BootstrapPreferences(PreferenceUtils.INSTANCE.defaultPrefs(context));
    }

    @Provides
    @Singleton
    static RoomCacheService provideCachingPreferences(AppDatabase database, Moshi moshi, Settings settings)
    {
        // The cache service reads and writes through the DAO of the singleton database passed in
        // here, with the value 24L fixed at construction.
        return new RoomCacheService(moshi, database.cacheDao(), 24L);
    }

    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL(
                    "CREATE TABLE VisitedSessionEntity (" +
                            "id INTEGER NOT NULL, " +
                            "PRIMARY KEY(id)" +
                            ")"
            );
        }
    };

    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite cannot change a column's type or a table's primary key in place, so the table
            // is rebuilt: create the new shape, copy the rows, drop the old table, then rename the
            // new one.
            database.execSQL(
                    "CREATE TABLE ChargerFilter_New (" +
                            "filterValue INTEGER NOT NULL, " +
                            "filterType TEXT NOT NULL," +
                            "PRIMARY KEY(filterValue, filterType)" +
                            ")"
            );

            Cursor c = database.query("SELECT filterValue, filterType FROM ChargerFilter");
            List<ChargerFilter> oldFilterList = new ArrayList<>();

            while (c.moveToNext()) {
                // Only rows whose old filterType text parses as a number are copied, and the rest
                // are left out of the new table. That number indexes FilterTypeEnum.values(), so
                // an old row (5, "2") becomes (5, the name of the third enum constant).
                if (c.getString(1) != null && !c.getString(1).isEmpty() && isNumeric(c.getString(1))) {
                    oldFilterList.add(new ChargerFilter(c.getInt(0), FilterTypeEnum.values()[c.getInt(1)]));
                }
            }

            for (ChargerFilter filter : oldFilterList) {
                database.execSQL(
                        "INSERT INTO ChargerFilter_New (filterValue, filterType) VALUES (" +
                                filter.getFilterValue() + ", " +
                                "\"" + filter.getFilterType().name() + "\"" +
                                ")"
                );
            }

            database.execSQL("DROP TABLE ChargerFilter");
            database.execSQL("ALTER TABLE ChargerFilter_New RENAME TO ChargerFilter");
        }
    };

    /**
     * Accepts anything Double.parseDouble accepts, such as "3" or "1.5", while null or text like
     * "abc" gives false.
     */
    public static boolean isNumeric(String strNum) {
        if (strNum == null) {
            return false;
        }
        try {
            Double.parseDouble(strNum);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }
}
