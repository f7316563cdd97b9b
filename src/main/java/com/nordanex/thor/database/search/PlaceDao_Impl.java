/*
 * Saves, lists and removes places in the PlaceEntity table through Room. addPlace and both
 * deletePlace overloads run synchronously on the caller's thread, each inside its own transaction.
 * getPlaces instead returns a Single that runs its query when subscribed. Nullable string fields
 * are bound as SQL NULL when they are null on the entity and read back as null, while placeId and
 * inserted are plain longs.
 */
package com.nordanex.thor.database.search;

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

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for PlaceEntity rows, whose identity for insert and delete is googlePlaceId.
 */
public final class PlaceDao_Impl implements PlaceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlaceEntity> __insertionAdapterOfPlaceEntity;

  private final EntityDeletionOrUpdateAdapter<PlaceEntity> __deletionAdapterOfPlaceEntity;

  /**
   * Backs deletePlace(String), which removes a row by a bare googlePlaceId when the caller has no
   * entity object.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePlace;

  public PlaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaceEntity = new EntityInsertionAdapter<PlaceEntity>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR IGNORE keeps the earlier row of a re-added place, with its inserted value.
        return "INSERT OR IGNORE INTO `PlaceEntity` (`googlePlaceId`,`placeId`,`inserted`,`address`,`addressDetail`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PlaceEntity value) {
        // Every string column checks for null first, because bindString would otherwise be handed
        // null.
        if (value.getGooglePlaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGooglePlaceId());
        }
        stmt.bindLong(2, value.getPlaceId());
        stmt.bindLong(3, value.getInserted());
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getAddressDetail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddressDetail());
        }
      }
    };
    this.__deletionAdapterOfPlaceEntity = new EntityDeletionOrUpdateAdapter<PlaceEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only googlePlaceId is matched. Other fields of the passed entity are ignored, so an
        // entity with the same id but a different address still removes the stored row.
        return "DELETE FROM `PlaceEntity` WHERE `googlePlaceId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PlaceEntity value) {
        // A null id binds NULL. In SQL, `googlePlaceId = NULL` is never true, so a null id deletes
        // no rows.
        if (value.getGooglePlaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGooglePlaceId());
        }
      }
    };
    this.__preparedStmtOfDeletePlace = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlaceEntity WHERE googlePlaceId=?";
        return _query;
      }
    };
  }

  @Override
  public void addPlace(final PlaceEntity place) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaceEntity.insert(place);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlace(final PlaceEntity place) {
    // Like addPlace, this checks that it is not inside a suspending transaction before opening its
    // own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlaceEntity.handle(place);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlace(final String googlePlaceId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement goes back to its holder in the outer finally, whether or not the
    // delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlace.acquire();
    int _argIndex = 1;
    // Null gets the same treatment as in the entity overload: it binds NULL, which matches no row.
    if (googlePlaceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, googlePlaceId);
    }
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded, so deleting an id that is not stored passes
        // silently.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePlace.release(_stmt);
    }
  }

  @Override
  public Single<List<PlaceEntity>> getPlaces() {
    final String _sql = "SELECT * from PlaceEntity ORDER BY inserted DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike a Flowable, this Single does not watch the table. Each subscription reads the rows
    // once, and later inserts or deletes are not pushed to the subscriber.
    return RxRoom.createSingle(new Callable<List<PlaceEntity>>() {
      @Override
      public List<PlaceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the named column is missing from the result, so a schema
          // mismatch fails here rather than reading wrong columns.
          final int _cursorIndexOfGooglePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePlaceId");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfInserted = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAddressDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "addressDetail");
          // Returns an empty list for an empty table; the newest saves come first.
          final List<PlaceEntity> _result = new ArrayList<PlaceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlaceEntity _item;
            final String _tmpGooglePlaceId;
            if (_cursor.isNull(_cursorIndexOfGooglePlaceId)) {
              _tmpGooglePlaceId = null;
            } else {
              _tmpGooglePlaceId = _cursor.getString(_cursorIndexOfGooglePlaceId);
            }
            final long _tmpPlaceId;
            _tmpPlaceId = _cursor.getLong(_cursorIndexOfPlaceId);
            final long _tmpInserted;
            _tmpInserted = _cursor.getLong(_cursorIndexOfInserted);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpAddressDetail;
            if (_cursor.isNull(_cursorIndexOfAddressDetail)) {
              _tmpAddressDetail = null;
            } else {
              _tmpAddressDetail = _cursor.getString(_cursorIndexOfAddressDetail);
            }
            // The constructor takes the fields in the same order as the columns in the INSERT
            // statement.
            _item = new PlaceEntity(_tmpGooglePlaceId,_tmpPlaceId,_tmpInserted,_tmpAddress,_tmpAddressDetail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no type converters need to be supplied from outside to build this
   * DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
