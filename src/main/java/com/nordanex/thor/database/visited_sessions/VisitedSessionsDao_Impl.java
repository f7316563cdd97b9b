/*
 * Implements VisitedSessionsDao over Room for a table that holds only session ids.
 * addVisitedSession writes synchronously on the calling thread. getVisited returns an RxJava
 * Single that runs its query each time it is subscribed.
 */
package com.nordanex.thor.database.visited_sessions;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class VisitedSessionsDao_Impl implements VisitedSessionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VisitedSessionEntity> __insertionAdapterOfVisitedSessionEntity;

  public VisitedSessionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitedSessionEntity = new EntityInsertionAdapter<VisitedSessionEntity>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR IGNORE: an id that conflicts with an existing row on a key constraint is
        // skipped silently rather than raising an error.
        return "INSERT OR IGNORE INTO `VisitedSessionEntity` (`id`) VALUES (?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VisitedSessionEntity value) {
        // getId is a primitive long, so unlike the nullable text columns elsewhere no NULL branch
        // is needed.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void addVisitedSession(final VisitedSessionEntity session) {
    // Throws if called inside a suspending transaction, because this write blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVisitedSessionEntity.insert(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<VisitedSessionEntity>> getVisited() {
    final String _sql = "SELECT * FROM VisitedSessionEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<VisitedSessionEntity>>() {
      @Override
      public List<VisitedSessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Each row becomes one entity; an empty table yields an empty list rather than an error.
          final List<VisitedSessionEntity> _result = new ArrayList<VisitedSessionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VisitedSessionEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new VisitedSessionEntity(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the Callable is garbage-collected rather than in call().
      // This lets the same bound query run again for every subscription to the Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
