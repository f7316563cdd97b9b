/*
 * Stores charger filters in the ChargerFilter table through Room. Each row pairs an integer
 * filterValue with a filter type, which is stored as the enum constant's name. The four write
 * methods run on the caller's thread, and each wraps its work in a single transaction. getFilters
 * returns a Flowable that Room re-queries when the ChargerFilter table changes, so writes made
 * through this class reach its subscribers as new lists. Types are written by
 * __FilterTypeEnum_enumToString and read back through chargerAttributeConverters.toFilterEnum, so
 * the two must agree on the string form.
 */
package com.nordanex.thor.database.filters;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FiltersDao_Impl implements FiltersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChargerFilter> __insertionAdapterOfChargerFilter;

  /**
   * Used only on the read path in getFilters. Writes use the private switch at the bottom of the
   * class instead.
   */
  private final ChargerAttributeConverters chargerAttributeConverters = new ChargerAttributeConverters();

  private final EntityDeletionOrUpdateAdapter<ChargerFilter> __deletionAdapterOfChargerFilter;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFilterType;

  public FiltersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChargerFilter = new EntityInsertionAdapter<ChargerFilter>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing key replaces the old row instead
        // of making the insert fail.
        return "INSERT OR REPLACE INTO `ChargerFilter` (`filterValue`,`filterType`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChargerFilter value) {
        stmt.bindLong(1, value.getFilterValue());
        final String _tmp;
        // A null filter type makes the switch in __FilterTypeEnum_enumToString throw
        // NullPointerException, so no row can be written without a type.
        _tmp = __FilterTypeEnum_enumToString(value.getFilterType());
        stmt.bindString(2, _tmp);
      }
    };
    this.__deletionAdapterOfChargerFilter = new EntityDeletionOrUpdateAdapter<ChargerFilter>(__db) {
      @Override
      protected String createQuery() {
        // Both columns must match. For example, deleting value 3 with POI_TYPE leaves a row with
        // value 3 and CONNECTOR_TYPE in place.
        return "DELETE FROM `ChargerFilter` WHERE `filterValue` = ? AND `filterType` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChargerFilter value) {
        stmt.bindLong(1, value.getFilterValue());
        final String _tmp;
        _tmp = __FilterTypeEnum_enumToString(value.getFilterType());
        stmt.bindString(2, _tmp);
      }
    };
    // A SharedSQLiteStatement is compiled once and reused. Callers must pair acquire with release,
    // as clearAll does.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChargerFilter";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFilterType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChargerFilter WHERE filterType = ?";
        return _query;
      }
    };
  }

  @Override
  public void addFilter(final ChargerFilter filter) {
    // Fails fast if called from inside a suspending Room transaction, where this blocking
    // transaction could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChargerFilter.insert(filter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFilter(final ChargerFilter filter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChargerFilter.handle(filter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back to its holder even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void deleteFilterType(final FilterTypeEnum filterType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilterType.acquire();
    int _argIndex = 1;
    // Bound as the enum-name string, as written on insert.
    _stmt.bindString(_argIndex, __FilterTypeEnum_enumToString(filterType));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFilterType.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ChargerFilter>> getFilters() {
    final String _sql = "SELECT * from ChargerFilter";
    // The 0 is the number of bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not run inside a transaction. The table array tells Room which
    // table's changes trigger a re-run of the callable.
    return RxRoom.createFlowable(__db, false, new String[]{"ChargerFilter"}, new Callable<List<ChargerFilter>>() {
      @Override
      public List<ChargerFilter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFilterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "filterValue");
          final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
          // Sized from the row count, so an empty table yields an empty list with no reallocation.
          final List<ChargerFilter> _result = new ArrayList<ChargerFilter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChargerFilter _item;
            final int _tmpFilterValue;
            _tmpFilterValue = _cursor.getInt(_cursorIndexOfFilterValue);
            final FilterTypeEnum _tmpFilterType;
            final String _tmp;
            // A NULL type column is passed on as null, and what that becomes is decided by
            // toFilterEnum.
            if (_cursor.isNull(_cursorIndexOfFilterType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFilterType);
            }
            _tmpFilterType = chargerAttributeConverters.toFilterEnum(_tmp);
            _item = new ChargerFilter(_tmpFilterValue,_tmpFilterType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, because the
      // Flowable can run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps each of the four constants to its exact name. Any other value throws
   * IllegalArgumentException.
   */
  private String __FilterTypeEnum_enumToString(FilterTypeEnum _value) {
    switch (_value) {
      case CONNECTOR_TYPE: return "CONNECTOR_TYPE";
      case POI_TYPE: return "POI_TYPE";
      case CHARGER_ATTR: return "CHARGER_ATTR";
      case MIN_POWER: return "MIN_POWER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
