/*
 * Stores and reads Story rows in the `stories` table through Room. Writes go through three entity
 * adapters that share bindStory and three fixed statements that share execute; reads go through
 * queryOne, count and readStory. Each insert, update, delete and fixed statement runs in its own
 * transaction. findById, findBySlug and getBookmarkedStories return LiveData tied to the
 * invalidation tracker, so their query reruns whenever `stories` changes, while the two counts run
 * once on the calling thread.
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
 * Room DAO implementation for the `stories` table, keyed by story id. The embedded title, content,
 * excerpt and author detail read back as null when all of their columns are null.
 */
public final class StoryDao_Impl implements StoryDao {
  /**
   * Twenty-one names. The insert placeholders, the update SET list and bindStory's indexes 1 to 21
   * all follow this order, so a new column needs a placeholder and a bind at the same position.
   */
  private static final String COLUMNS = "`id`,`slug`,`dateGmt`,`link`,`type`,`format`,`author`,`featuredMedia`,`dfpPostHead`,`dfpPostContent`,`podcastId`,`podcastAudioUrl`,`podcastArtworkUrl`,`bookmark`,`title_titleRendered`,`content_renderedContent`,`content_raw`,`excerpt_renderedContent`,`excerpt_raw`,`author_detail_name`,`author_detail_image`";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Story> __insertionAdapterOfStory;

  private final EntityDeletionOrUpdateAdapter<Story> __deletionAdapterOfStory;

  private final EntityDeletionOrUpdateAdapter<Story> __updateAdapterOfStory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNonBookmarkedStories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSetBookmark;

  public StoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStory = new EntityInsertionAdapter<Story>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting an id already present overwrites the whole row, bookmark
        // included. A fetched story with bookmark 0 inserted over a saved one leaves it unsaved
        // unless the caller set bookmark first.
        return "INSERT OR REPLACE INTO `stories` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Story value) {
        bindStory(stmt, value);
      }
    };
    this.__deletionAdapterOfStory = new EntityDeletionOrUpdateAdapter<Story>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stories` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Story value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfStory = new EntityDeletionOrUpdateAdapter<Story>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint conflict. A story whose id matches no row
        // changes nothing.
        return "UPDATE OR ABORT `stories` SET `id` = ?,`slug` = ?,`dateGmt` = ?,`link` = ?,`type` = ?,`format` = ?,`author` = ?,`featuredMedia` = ?,`dfpPostHead` = ?,`dfpPostContent` = ?,`podcastId` = ?,`podcastAudioUrl` = ?,`podcastArtworkUrl` = ?,`bookmark` = ?,`title_titleRendered` = ?,`content_renderedContent` = ?,`content_raw` = ?,`excerpt_renderedContent` = ?,`excerpt_raw` = ?,`author_detail_name` = ?,`author_detail_image` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Story value) {
        bindStory(stmt, value);
        // Index 22 is the WHERE id, which comes after the 21 SET values that bindStory fills.
        stmt.bindLong(22, value.getId());
      }
    };
    this.__preparedStmtOfDeleteNonBookmarkedStories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes each story whose bookmark is 0 and keeps the ones saved with 1.
        final String _query = "DELETE FROM stories WHERE bookmark = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stories";
        return _query;
      }
    };
    this.__preparedStmtOfSetBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters are bookmark first and id second, which is why setBookmark passes {bookmark,
        // id}.
        final String _query = "UPDATE stories SET bookmark = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Binds the 21 columns in COLUMNS order, starting at index 1.
   */
  private static void bindStory(SupportSQLiteStatement stmt, Story value) {
    stmt.bindLong(1, value.getId());
    bindString(stmt, 2, value.getSlug());
    bindString(stmt, 3, value.getDateGmt());
    bindString(stmt, 4, value.getLink());
    bindString(stmt, 5, value.getType());
    bindString(stmt, 6, value.getFormat());
    stmt.bindLong(7, value.getAuthor());
    stmt.bindLong(8, value.getFeaturedMedia());
    bindString(stmt, 9, value.getDfpPostHead());
    bindString(stmt, 10, value.getDfpPostContent());
    bindString(stmt, 11, value.getPodcastId());
    bindString(stmt, 12, value.getPodcastAudioUrl());
    bindString(stmt, 13, value.getPodcastArtworkUrl());
    stmt.bindLong(14, value.getBookmark());
    // A null title, content, excerpt or author detail binds NULL to each of its columns. For
    // content and excerpt, both the rendered and the raw column are NULL.
    final Story.Title _tmpTitle = value.getTitle();
    bindString(stmt, 15, _tmpTitle != null ? _tmpTitle.getTitleRendered() : null);
    final Story.Content _tmpContent = value.getContent();
    bindString(stmt, 16, _tmpContent != null ? _tmpContent.getRenderedContent() : null);
    bindString(stmt, 17, _tmpContent != null ? _tmpContent.getRaw() : null);
    final Story.Content _tmpExcerpt = value.getExcerpt();
    bindString(stmt, 18, _tmpExcerpt != null ? _tmpExcerpt.getRenderedContent() : null);
    bindString(stmt, 19, _tmpExcerpt != null ? _tmpExcerpt.getRaw() : null);
    final Story.AuthorDetail _tmpAuthorDetail = value.getAuthorDetail();
    bindString(stmt, 20, _tmpAuthorDetail != null ? _tmpAuthorDetail.getName() : null);
    bindString(stmt, 21, _tmpAuthorDetail != null ? _tmpAuthorDetail.getImage() : null);
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertEntries(final Story... stories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the insert once per story inside this one transaction, so an exception part-way
      // leaves none of the stories written.
      __insertionAdapterOfStory.insert(stories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Story story) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStory.handle(story);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEntries(final Story... stories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each story in turn within this one transaction, so an abort on any story rolls
      // back the earlier updates as well.
      __updateAdapterOfStory.handleMultiple(stories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNonBookmarkedStories() {
    execute(__preparedStmtOfDeleteNonBookmarkedStories, null);
  }

  @Override
  public void deleteAll() {
    execute(__preparedStmtOfDeleteAll, null);
  }

  @Override
  public void setBookmark(final int id, final int bookmark) {
    // setBookmark(42, 1) binds 1 to index 1 (bookmark) and 42 to index 2 (id).
    execute(__preparedStmtOfSetBookmark, new long[]{bookmark, id});
  }

  /**
   * Runs a shared statement in a transaction, binding the given numbers from index 1.
   */
  private void execute(SharedSQLiteStatement statement, long[] args) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts. The release in finally returns the
    // statement for the next call even when execution throws.
    final SupportSQLiteStatement _stmt = statement.acquire();
    if (args != null) {
      for (int _i = 0; _i < args.length; _i++) {
        _stmt.bindLong(_i + 1, args[_i]);
      }
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, which is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public LiveData<Story> findById(final int id) {
    final String _sql = "SELECT * FROM stories WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // This query has no LIMIT; queryOne takes whichever row comes first.
    return queryOne(_statement);
  }

  @Override
  public LiveData<Story> findBySlug(final String slug) {
    final String _sql = "SELECT * FROM stories WHERE slug = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null slug binds NULL, and `slug = NULL` is never true in SQL, so the LiveData emits null.
    // getSlugCount gives 0 the same way.
    if (slug == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, slug);
    }
    return queryOne(_statement);
  }

  @Override
  public LiveData<List<Story>> getBookmarkedStories() {
    final String _sql = "SELECT * FROM stories WHERE bookmark = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns the query each time the tracker reports a change to stories. The false argument means
    // the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"stories"}, false, new Callable<List<Story>>() {
      @Override
      public List<Story> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Story> _result = new ArrayList<Story>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readStory(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement is reused on every rerun, so it is released only when the callable
        // itself is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public int getStoryCount(final int id) {
    final String _sql = "SELECT COUNT(*) FROM stories WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return count(_statement);
  }

  @Override
  public int getSlugCount(final String slug) {
    final String _sql = "SELECT COUNT(*) FROM stories WHERE slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (slug == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, slug);
    }
    return count(_statement);
  }

  /**
   * Releases the statement in finally because, unlike the LiveData queries, it serves a single
   * query. An empty cursor gives 0, although COUNT(*) returns one row.
   */
  private int count(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A LiveData of the first matching row, or null while there is none.
   */
  private LiveData<Story> queryOne(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"stories"}, false, new Callable<Story>() {
      @Override
      public Story call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // When moveToFirst is false no row matched, and the LiveData emits null.
          return _cursor.moveToFirst() ? readStory(_cursor) : null;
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

  private static Story readStory(Cursor _cursor) {
    final Story _item = new Story();
    // getColumnIndexOrThrow throws if the column is missing from the cursor, so a column renamed
    // in COLUMNS must be renamed here too.
    _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    _item.setSlug(getString(_cursor, "slug"));
    _item.setDateGmt(getString(_cursor, "dateGmt"));
    _item.setLink(getString(_cursor, "link"));
    _item.setType(getString(_cursor, "type"));
    _item.setFormat(getString(_cursor, "format"));
    _item.setAuthor(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "author")));
    _item.setFeaturedMedia(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "featuredMedia")));
    _item.setDfpPostHead(getString(_cursor, "dfpPostHead"));
    _item.setDfpPostContent(getString(_cursor, "dfpPostContent"));
    _item.setPodcastId(getString(_cursor, "podcastId"));
    _item.setPodcastAudioUrl(getString(_cursor, "podcastAudioUrl"));
    _item.setPodcastArtworkUrl(getString(_cursor, "podcastArtworkUrl"));
    _item.setBookmark(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark")));
    final String _titleRendered = getString(_cursor, "title_titleRendered");
    _item.setTitle(_titleRendered != null ? new Story.Title(_titleRendered) : null);
    _item.setContent(readContent(_cursor, "content_"));
    _item.setExcerpt(readContent(_cursor, "excerpt_"));
    final String _authorName = getString(_cursor, "author_detail_name");
    final String _authorImage = getString(_cursor, "author_detail_image");
    // Either value alone is enough to build the detail: a row with only an image gives an
    // AuthorDetail whose name is null.
    _item.setAuthorDetail(_authorName != null || _authorImage != null ? new Story.AuthorDetail(_authorName, _authorImage) : null);
    return _item;
  }

  private static Story.Content readContent(Cursor _cursor, String prefix) {
    final String _rendered = getString(_cursor, prefix + "renderedContent");
    final String _raw = getString(_cursor, prefix + "raw");
    // Rendered "<p>Hi</p>" with a NULL raw column gives Content("<p>Hi</p>", null).
    return _rendered != null || _raw != null ? new Story.Content(_rendered, _raw) : null;
  }

  private static String getString(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    // isNull is checked first so that a NULL column becomes null, which the null tests in
    // readStory and readContent rely on.
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  /**
   * Empty because every bound column is a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
