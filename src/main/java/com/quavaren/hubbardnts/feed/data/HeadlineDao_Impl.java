/*
 * Implements HeadlineDao on Room with four writers: a replacing insert, a delete by post id, a
 * full-row update and a delete-all. Each writer runs in its own transaction. Insert and update
 * share bindHeadline, so both put the eleven columns at the same positions, and update then binds
 * the post id again at position 12 as its WHERE key. Both reads build a query and pass it to
 * query(), which wraps it in LiveData watching the headlines table. Each cursor row becomes a
 * Headline through its ten-argument constructor plus setOrderBy.
 */
package com.quavaren.hubbardnts.feed.data;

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
 * Room DAO implementation for the `headlines` table, keyed by post id. Inserts replace a row with
 * the same id; getAll returns the rows in their stored order_by order.
 */
public final class HeadlineDao_Impl implements HeadlineDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Headline> __insertionAdapterOfHeadline;

  private final EntityDeletionOrUpdateAdapter<Headline> __deletionAdapterOfHeadline;

  private final EntityDeletionOrUpdateAdapter<Headline> __updateAdapterOfHeadline;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HeadlineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Delegates binding to bindHeadline, so the column order in this INSERT must stay in step with
    // that method's indices.
    this.__insertionAdapterOfHeadline = new EntityInsertionAdapter<Headline>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `headlines` (`post_id`,`url`,`title`,`timestamp`,`published_timestamp`,`modified_timestamp`,`image`,`category`,`icon_key`,`icon_value`,`order_by`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Headline value) {
        bindHeadline(stmt, value);
      }
    };
    // Only the post id is bound. The other fields of the Headline passed in play no part, and
    // deleting an id that has no row changes nothing.
    this.__deletionAdapterOfHeadline = new EntityDeletionOrUpdateAdapter<Headline>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `headlines` WHERE `post_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Headline value) {
        stmt.bindLong(1, value.getPostId());
      }
    };
    // Sets post_id to the same id it matches on, so a row's key never changes. A Headline with no
    // stored row is not inserted; the statement just affects zero rows.
    this.__updateAdapterOfHeadline = new EntityDeletionOrUpdateAdapter<Headline>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `headlines` SET `post_id` = ?,`url` = ?,`title` = ?,`timestamp` = ?,`published_timestamp` = ?,`modified_timestamp` = ?,`image` = ?,`category` = ?,`icon_key` = ?,`icon_value` = ?,`order_by` = ? WHERE `post_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Headline value) {
        bindHeadline(stmt, value);
        // Position 12 is the WHERE post_id slot; it takes the same id as position 1.
        stmt.bindLong(12, value.getPostId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM headlines";
        return _query;
      }
    };
  }

  /**
   * Binds the eleven columns in table order, starting at index 1.
   */
  private static void bindHeadline(SupportSQLiteStatement stmt, Headline value) {
    // Positions 4, 5, 6 and 11 take numeric values through bindLong; the string columns go through
    // bindString below, so nulls are stored as NULL.
    stmt.bindLong(1, value.getPostId());
    bindString(stmt, 2, value.getUrl());
    bindString(stmt, 3, value.getTitle());
    stmt.bindLong(4, value.getTimestamp());
    stmt.bindLong(5, value.getPublishedTimestamp());
    stmt.bindLong(6, value.getModifiedTimestamp());
    bindString(stmt, 7, value.getImageUrl());
    bindString(stmt, 8, value.getCategory());
    bindString(stmt, 9, value.getIconKey());
    bindString(stmt, 10, value.getIconValue());
    stmt.bindLong(11, value.getOrderBy());
  }

  /**
   * A null value becomes SQL NULL; anything else is bound as text at the given position.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertEntries(final Headline... headlines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs and List overloads do the same work: one transaction, replace on post id
      // conflict.
      __insertionAdapterOfHeadline.insert(headlines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEntries(final List<Headline> entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list opens and commits a transaction that writes nothing.
      __insertionAdapterOfHeadline.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Headline entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted; the count is dropped here, so a missing row
      // looks the same as a deleted one.
      __deletionAdapterOfHeadline.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEntries(final Headline... headlines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every headline is updated in this one transaction. If any update throws, none of the
      // changes are kept, because endTransaction rolls back when setTransactionSuccessful was
      // skipped.
      __updateAdapterOfHeadline.handleMultiple(headlines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Headline>> getAll() {
    // Rows that share an order_by value come back in no defined order, because SQLite sorts only
    // on that column.
    final String _sql = "SELECT * FROM headlines ORDER BY order_by";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  @Override
  public LiveData<List<Headline>> findByCategory(final String category) {
    final String _sql = "SELECT * FROM headlines WHERE category = ? ORDER BY order_by";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null binds NULL, and `category = NULL` matches no row, so a null category gives an empty
    // list.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    return query(_statement);
  }

  private LiveData<List<Headline>> query(final RoomSQLiteQuery _statement) {
    // Watches only the headlines table; any write through this DAO makes the callable run again
    // and push a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"headlines"}, false, new Callable<List<Headline>>() {
      @Override
      public List<Headline> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfPublishedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "published_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIconKey = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_key");
          final int _cursorIndexOfIconValue = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_value");
          final int _cursorIndexOfOrderBy = CursorUtil.getColumnIndexOrThrow(_cursor, "order_by");
          // Presized to the number of rows the cursor holds.
          final List<Headline> _result = new ArrayList<Headline>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The full constructor stores the texts as read; the setters would decode them again.
            final Headline _item = new Headline(
                _cursor.getInt(_cursorIndexOfPostId),
                _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl),
                _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                _cursor.getLong(_cursorIndexOfTimestamp),
                _cursor.getLong(_cursorIndexOfPublishedTimestamp),
                _cursor.getLong(_cursorIndexOfModifiedTimestamp),
                _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl),
                _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory),
                _cursor.isNull(_cursorIndexOfIconKey) ? null : _cursor.getString(_cursorIndexOfIconKey),
                _cursor.isNull(_cursorIndexOfIconValue) ? null : _cursor.getString(_cursorIndexOfIconValue));
            // order_by is not among the constructor's ten arguments, so it is applied afterwards;
            // without this call each loaded Headline would lose the value the query sorted on.
            _item.setOrderBy(_cursor.getInt(_cursorIndexOfOrderBy));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The LiveData may re-run this statement at any time, so the pooled query is released only
      // when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Headlines need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
