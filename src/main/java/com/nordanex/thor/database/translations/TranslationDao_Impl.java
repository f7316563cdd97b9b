/*
 * Implements TranslationDao over Room for a translations table of key, value and culture text
 * columns. The two write statements, one insert and one delete, are built once in the constructor
 * and kept for the life of the object. Each read builds a pooled query per call, binds its
 * arguments and maps the cursor inside a Callable. Every method hands its Callable to
 * CoroutinesRoom.execute, which runs it off the caller's thread and resumes the given Continuation
 * with the result. That is how the suspend functions of the interface deliver their value.
 */
package com.nordanex.thor.database.translations;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TranslationDao_Impl implements TranslationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Translation> __insertionAdapterOfTranslation;

  private final SharedSQLiteStatement __preparedStmtOfClearTranslations;

  public TranslationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: a new row that conflicts with an existing one on a key or unique
    // constraint replaces it instead of failing, so re-inserting a translation overwrites the
    // stored one.
    this.__insertionAdapterOfTranslation = new EntityInsertionAdapter<Translation>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `translations` (`key`,`value`,`culture`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Translation value) {
        // Binds the three properties to the placeholders in column order, counting from 1. A null
        // property is bound as SQL NULL rather than as a string.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getCulture() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCulture());
        }
      }
    };
    // One reusable DELETE without a WHERE clause; running it empties the whole table.
    this.__preparedStmtOfClearTranslations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from translations";
        return _query;
      }
    };
  }

  @Override
  public Object addTranslation(final Translation translation,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert commits only if setTransactionSuccessful is reached. On an exception,
        // endTransaction in the finally block rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTranslation.insert(translation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTranslations(final List<Translation> translations,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list. If the insert fails part way, say on the 50th of
        // 100 rows, endTransaction rolls back all of them, so the table never holds half a batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTranslation.insert(translations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearTranslations(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and handed back in the outer
        // finally block, so it is returned even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTranslations.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearTranslations.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCultures(final Continuation<? super List<String>> $completion) {
    // DISTINCT yields each culture once, in whatever order SQLite returns them. Rows with a NULL
    // culture add a single null entry to the list.
    final String _sql = "SELECT distinct(culture) from translations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks a read, so no transaction is opened around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount only sizes the list up front; the loop still adds one entry per row, and an
          // empty table gives an empty list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query for reuse, after the cursor is closed; it must not be used
          // after this point.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTranslations(final String culture,
      final Continuation<? super List<Translation>> $completion) {
    final String _sql = "SELECT * from translations where culture = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null culture is bound as NULL, and culture = NULL is never true in SQL. The query then
    // returns an empty list, not the rows that have no culture.
    if (culture == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, culture);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Translation>>() {
      @Override
      public List<Translation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * does not fix their order; a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "culture");
          final List<Translation> _result = new ArrayList<Translation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Translation _item;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpCulture;
            if (_cursor.isNull(_cursorIndexOfCulture)) {
              _tmpCulture = null;
            } else {
              _tmpCulture = _cursor.getString(_cursorIndexOfCulture);
            }
            _item = new Translation(_tmpKey,_tmpValue,_tmpCulture);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTranslation(final String key, final String culture,
      final Continuation<? super String> $completion) {
    // Reads only the value column. If several rows share the key and culture, only the first row
    // the cursor returns is used.
    final String _sql = "SELECT value FROM translations WHERE key = ? and culture = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (culture == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, culture);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // null covers both no matching row and a stored NULL value, so a caller cannot tell the
          // two apart.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object countAllEntries(final Continuation<? super Integer> $completion) {
    // Counts every row across all cultures, so right after clearTranslations the result is 0.
    final String _sql = "select count(*) from translations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Empty: no type converters are needed, since every column maps to a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
