/*
 * Backs the Room database with five tables and their DAOs. When the database is opened, Room uses
 * the delegate from createOpenDelegate. That delegate creates every table with IF NOT EXISTS,
 * drops them all on a destructive reset, and starts the invalidation tracker on each open. Each
 * DAO accessor builds its implementation on first call and returns that same instance afterwards.
 * Adding a table means adding it to the create, drop, tracker and clear lists together.
 */
package com.nordanex.thor.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.nordanex.thor.database.cache.CacheDao;
import com.nordanex.thor.database.cache.CacheDao_Impl;
import com.nordanex.thor.database.filters.FiltersDao;
import com.nordanex.thor.database.filters.FiltersDao_Impl;
import com.nordanex.thor.database.search.PlaceDao;
import com.nordanex.thor.database.search.PlaceDao_Impl;
import com.nordanex.thor.database.translations.TranslationDao;
import com.nordanex.thor.database.translations.TranslationDao_Impl;
import com.nordanex.thor.database.visited_sessions.VisitedSessionsDao;
import com.nordanex.thor.database.visited_sessions.VisitedSessionsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fills in the schema, change tracking and DAO accessors that AppDatabase declares.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile PlaceDao _placeDao;

  private volatile VisitedSessionsDao _visitedSessionsDao;

  private volatile FiltersDao _filtersDao;

  private volatile CacheDao _cacheDao;

  private volatile TranslationDao _translationDao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // Room compares this version and these identity strings with those recorded in the database
    // file to decide whether to open it as is or migrate.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "5dc9a8164476acf6fd6455a163f9df81", "5dc9a8164476acf6fd6455a163f9df81") {
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // googlePlaceId alone is the primary key, so no two rows can share it, whatever their
        // placeId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PlaceEntity` (`googlePlaceId` TEXT NOT NULL, `placeId` INTEGER NOT NULL, `inserted` INTEGER NOT NULL, `address` TEXT NOT NULL, `addressDetail` TEXT NOT NULL, PRIMARY KEY(`googlePlaceId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `VisitedSessionEntity` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is the pair, so filterValue 1 can exist once with filterType A and once with
        // filterType B, but a second (1, A) row violates the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ChargerFilter` (`filterValue` INTEGER NOT NULL, `filterType` TEXT NOT NULL, PRIMARY KEY(`filterValue`, `filterType`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CacheEntity` (`id` TEXT NOT NULL, `validUntil` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by key and culture together: the same key can carry a different value for each
        // culture, but only one per culture.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `translations` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `culture` TEXT NOT NULL, PRIMARY KEY(`key`, `culture`))");
      }

      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PlaceEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `VisitedSessionEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChargerFilter`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CacheEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `translations`");
      }

      @Override
      public void onCreate(final SQLiteConnection connection) {
      }

      // Starts invalidation tracking on every open, which lets observed queries learn that one of
      // the five tables changed.
      @Override
      public void onOpen(final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
      }

      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PlaceEntity", "VisitedSessionEntity", "ChargerFilter", "CacheEntity", "translations");
  }

  @Override
  public void clearAllTables() {
    // Empties all five tables while keeping their definitions; the names mirror the other lists
    // and must be kept in step.
    super.performClear(false, "PlaceEntity", "VisitedSessionEntity", "ChargerFilter", "CacheEntity", "translations");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlaceDao.class, PlaceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VisitedSessionsDao.class, VisitedSessionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FiltersDao.class, FiltersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CacheDao.class, CacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TranslationDao.class, TranslationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PlaceDao placeDao() {
    // This is the fast path without locking once the DAO exists; volatile ensures a reader sees
    // either null or a fully built DAO. Otherwise the lock on the database is taken and the field
    // is checked again, because another thread may have created the DAO meanwhile. This way at
    // most one PlaceDao_Impl is made per database.
    if (_placeDao != null) {
      return _placeDao;
    } else {
      synchronized(this) {
        if(_placeDao == null) {
          _placeDao = new PlaceDao_Impl(this);
        }
        return _placeDao;
      }
    }
  }

  @Override
  public VisitedSessionsDao visitedSessionsDao() {
    // Same lazy single creation as placeDao; the other DAO accessors below follow it too.
    if (_visitedSessionsDao != null) {
      return _visitedSessionsDao;
    } else {
      synchronized(this) {
        if(_visitedSessionsDao == null) {
          _visitedSessionsDao = new VisitedSessionsDao_Impl(this);
        }
        return _visitedSessionsDao;
      }
    }
  }

  @Override
  public FiltersDao filtersDao() {
    if (_filtersDao != null) {
      return _filtersDao;
    } else {
      synchronized(this) {
        if(_filtersDao == null) {
          _filtersDao = new FiltersDao_Impl(this);
        }
        return _filtersDao;
      }
    }
  }

  @Override
  public CacheDao cacheDao() {
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized(this) {
        if(_cacheDao == null) {
          _cacheDao = new CacheDao_Impl(this);
        }
        return _cacheDao;
      }
    }
  }

  @Override
  public TranslationDao translationDao() {
    if (_translationDao != null) {
      return _translationDao;
    } else {
      synchronized(this) {
        if(_translationDao == null) {
          _translationDao = new TranslationDao_Impl(this);
        }
        return _translationDao;
      }
    }
  }
}
