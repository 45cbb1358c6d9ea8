/*
 * Maps Alarm objects to and from the `alarms` table. The constructor prepares one adapter each for
 * insert, update and delete, plus a reusable statement for disableUsedAlarms. The write methods
 * wrap these in a transaction that is rolled back when a statement throws. Both reads run the same
 * ordered SELECT and share __readAlarms to turn cursor rows into Alarm objects. One returns
 * LiveData that is re-queried on table changes; the other blocks.
 */
package com.quavaren.hubbardnts.alarms.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

/**
 * Room DAO implementation for the `alarms` table. Each write runs in its own transaction, so the
 * invalidation tracker refreshes the alarms LiveData once per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDao_Impl implements AlarmDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Alarm> __insertionAdapterOfAlarm;

  private final EntityDeletionOrUpdateAdapter<Alarm> __deletionAdapterOfAlarm;

  private final EntityDeletionOrUpdateAdapter<Alarm> __updateAdapterOfAlarm;

  private final SharedSQLiteStatement __preparedStmtOfDisableUsedAlarms;

  public AlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarm = new EntityInsertionAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        // nullif turns id 0 into NULL, so a new alarm gets the next AUTOINCREMENT id.
        return "INSERT OR ABORT INTO `alarms` (`_id`,`hour`,`minute`,`repeat`,`enabled`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        // Parameters follow the INSERT's column list in order; enabled is stored as 1 or 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHour());
        stmt.bindLong(3, value.getMinute());
        stmt.bindLong(4, value.getRepeat());
        final int _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfAlarm = new EntityDeletionOrUpdateAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        // Matches by _id alone, so only getId matters; an alarm whose id is not in the table
        // deletes nothing.
        return "DELETE FROM `alarms` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAlarm = new EntityDeletionOrUpdateAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including _id, and the row is found by the same id bound
        // again as parameter 6.
        return "UPDATE OR ABORT `alarms` SET `_id` = ?,`hour` = ?,`minute` = ?,`repeat` = ?,`enabled` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHour());
        stmt.bindLong(3, value.getMinute());
        stmt.bindLong(4, value.getRepeat());
        final int _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDisableUsedAlarms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only one-shot alarms (no repeat days) at that time are turned off.
        final String _query = "UPDATE alarms SET enabled = 0 WHERE repeat = 0 AND hour = ? AND minute = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAlarms(final Alarm... alarms) {
    __db.assertNotSuspendingTransaction();
    // All alarms passed in one call are inserted in a single transaction; if one insert aborts,
    // endTransaction without setTransactionSuccessful rolls back the others.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarm.insert(alarms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAlarms(final Alarm... alarms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per alarm; an empty array leaves the table unchanged.
      __deletionAdapterOfAlarm.handleMultiple(alarms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAlarms(final Alarm... alarms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same all-or-nothing rule as insertAlarms applies to a batch of updates.
      __updateAdapterOfAlarm.handleMultiple(alarms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void disableUsedAlarms(final int hour, final int minute) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in finally, so later calls can
    // reuse it even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableUsedAlarms.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, hour);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, minute);
    __db.beginTransaction();
    try {
      // The count of changed rows is ignored; no matching row is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisableUsedAlarms.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Alarm>> getAlarms() {
    final String _sql = "SELECT * FROM alarms ORDER BY hour, minute";
    // The query has no bind arguments, hence size 0. The statement lives as long as the callable
    // and is released in finalize, because every refresh reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on the database's query executor whenever `alarms` changes while the
    // LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"alarms"}, false, new Callable<List<Alarm>>() {
      @Override
      public List<Alarm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAlarms(_cursor);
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

  @Override
  public List<Alarm> getAlarmsSynchronous() {
    final String _sql = "SELECT * FROM alarms ORDER BY hour, minute";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread and blocks until all rows are read; the cursor and the statement
    // are both released in finally.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readAlarms(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static List<Alarm> __readAlarms(final Cursor _cursor) {
    // Column indexes are looked up by name once per cursor, and a missing column throws instead of
    // reading the wrong field.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
    final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
    final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
    // Presized to the row count; rows keep the SQL order, e.g. alarms at 7:30 and 6:45 come out
    // with 6:45 first.
    final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final Alarm _item;
      _item = new Alarm();
      _item.setId(_cursor.getInt(_cursorIndexOfId));
      _item.setHour(_cursor.getInt(_cursorIndexOfHour));
      _item.setMinute(_cursor.getInt(_cursorIndexOfMinute));
      _item.setRepeat(_cursor.getInt(_cursorIndexOfRepeat));
      final int _tmp = _cursor.getInt(_cursorIndexOfEnabled);
      // Any non-zero stored value reads as enabled.
      _item.setEnabled(_tmp != 0);
      _result.add(_item);
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    // The table uses no type converters; every column is a plain integer.
    return Collections.emptyList();
  }
}
