/*
 * Implements AppDatabase on Room. createOpenHelper wraps a RoomOpenHelper delegate that builds the
 * three entity tables and room_master_table in a new file, drops them on a destructive migration,
 * and checks each table column by column against the expected schema after creation or migration.
 * Every statement goes through SQLiteInstrumentation when the handle is a framework SQLiteDatabase
 * and through the SupportSQLiteDatabase itself otherwise. clearAllTables empties all three tables
 * in one transaction and then checkpoints and vacuums the file, while the invalidation tracker
 * watches the same three tables. The DAO getters build each DAO lazily with double-checked locking
 * on this instance.
 */
package com.quavaren.hubbardnts.feed.data;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation holding the `articles`, `headlines` and `stories` tables at schema
 * version 3; older files are brought up by AppDatabase's two migrations. Each DAO is created on
 * first use and then shared.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile so that a DAO published inside the synchronized block is seen fully built by threads
   * reading it on the unlocked fast path; the same holds for the two fields below.
   */
  private volatile ArticleDao _articleDao;

  private volatile StoryDao _storyDao;

  private volatile HeadlineDao _headlineDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash after the delegate must equal the identity_hash written into
    // room_master_table below, or an existing file fails its identity check on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Room calls this for a new file; every statement uses IF NOT EXISTS and the master row uses
      // INSERT OR REPLACE on a fixed id, so running it over existing tables changes nothing but
      // the stored hash.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This DDL must match what onValidateSchema expects, column for column, and what the
        // migrations produce from versions 1 and 2.
        boolean isInstrumentation = (Object) _db instanceof SQLiteDatabase;
        // The handle type is checked once, and each of the five statements below takes the same
        // path from it.
        if(!isInstrumentation)
        {
          // post_id is the primary key and the only NOT NULL column; url, title, image and
          // category are nullable TEXT.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `articles` (`post_id` INTEGER NOT NULL, `url` TEXT, `title` TEXT, `image` TEXT, `category` TEXT, PRIMARY KEY(`post_id`))");
        }
        else
        {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `articles` (`post_id` INTEGER NOT NULL, `url` TEXT, `title` TEXT, `image` TEXT, `category` TEXT, PRIMARY KEY(`post_id`))");
        }
        if(!isInstrumentation)
        {
          // The three timestamp columns and order_by are NOT NULL INTEGER, so every headline row
          // must carry values for them; post_id is the key.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `headlines` (`post_id` INTEGER NOT NULL, `url` TEXT, `title` TEXT, `timestamp` INTEGER NOT NULL, `published_timestamp` INTEGER NOT NULL, `modified_timestamp` INTEGER NOT NULL, `image` TEXT, `category` TEXT, `icon_key` TEXT, `icon_value` TEXT, `order_by` INTEGER NOT NULL, PRIMARY KEY(`post_id`))");
        }
        else
        {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `headlines` (`post_id` INTEGER NOT NULL, `url` TEXT, `title` TEXT, `timestamp` INTEGER NOT NULL, `published_timestamp` INTEGER NOT NULL, `modified_timestamp` INTEGER NOT NULL, `image` TEXT, `category` TEXT, `icon_key` TEXT, `icon_value` TEXT, `order_by` INTEGER NOT NULL, PRIMARY KEY(`post_id`))");
        }
        if(!isInstrumentation)
        {
          // id is the key; author, featuredMedia and bookmark are NOT NULL INTEGER, and every
          // other column is nullable TEXT, so a story row may lack its content, link or title.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`id` INTEGER NOT NULL, `slug` TEXT, `dateGmt` TEXT, `link` TEXT, `type` TEXT, `format` TEXT, `author` INTEGER NOT NULL, `featuredMedia` INTEGER NOT NULL, `dfpPostHead` TEXT, `dfpPostContent` TEXT, `podcastId` TEXT, `podcastAudioUrl` TEXT, `podcastArtworkUrl` TEXT, `bookmark` INTEGER NOT NULL, `title_titleRendered` TEXT, `content_renderedContent` TEXT, `content_raw` TEXT, `excerpt_renderedContent` TEXT, `excerpt_raw` TEXT, `author_detail_name` TEXT, `author_detail_image` TEXT, PRIMARY KEY(`id`))");
        }
        else
        {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `stories` (`id` INTEGER NOT NULL, `slug` TEXT, `dateGmt` TEXT, `link` TEXT, `type` TEXT, `format` TEXT, `author` INTEGER NOT NULL, `featuredMedia` INTEGER NOT NULL, `dfpPostHead` TEXT, `dfpPostContent` TEXT, `podcastId` TEXT, `podcastAudioUrl` TEXT, `podcastArtworkUrl` TEXT, `bookmark` INTEGER NOT NULL, `title_titleRendered` TEXT, `content_renderedContent` TEXT, `content_raw` TEXT, `excerpt_renderedContent` TEXT, `excerpt_raw` TEXT, `author_detail_name` TEXT, `author_detail_image` TEXT, PRIMARY KEY(`id`))");
        }
        if(!isInstrumentation)
        {
          // Holds the single identity row that an existing file is checked against on open.
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        else
        {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if(!isInstrumentation)
        {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '39b29de09875aa6b0a88928ceb674898')");
        }
        else
        {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '39b29de09875aa6b0a88928ceb674898')");
        }
      }

      // Drops only the three entity tables; room_master_table survives. The branch order is
      // reversed from createAllTables, but the same handle still picks the same call.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if (((Object) _db instanceof SQLiteDatabase)) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `articles`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `articles`");
        }
        if (((Object) _db instanceof SQLiteDatabase)) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `headlines`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `headlines`");
        }
        if (((Object) _db instanceof SQLiteDatabase)) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `stories`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `stories`");
        }
        // Callbacks are told only after the drop, so they see the tables already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Forwards the creation event to every registered callback in registration order; with none
      // registered it does nothing.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before any callback
        // runs, so work they start uses this handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // The schema declares no FTS tables (the shadow-table map in createInvalidationTracker is
        // empty), so no triggers of this kind are created here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Runs after creation and after every migration. headlines.order_by was added by a
        // migration with DEFAULT 0; the entity side declares no default, which Room accepts.
        final HashMap<String, TableInfo.Column> _columnsArticles = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, type affinity, NOT NULL, position in the primary key (1 for
        // the key column, 0 otherwise) and default value; no column declares a default.
        _columnsArticles.put("post_id", new TableInfo.Column("post_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticles = new TableInfo("articles", _columnsArticles, _foreignKeysArticles, _indicesArticles);
        // TableInfo.read loads the live table's columns, foreign keys and indices, and equals
        // compares the whole description; a table that is missing reads with no columns and so
        // fails the check.
        final TableInfo _existingArticles = TableInfo.read(_db, "articles");
        if (! _infoArticles.equals(_existingArticles)) {
          // Validation stops at the first mismatch; the message names the table and entity class
          // and prints both descriptions, and the open fails with it.
          return new RoomOpenHelper.ValidationResult(false, "articles(com.quavaren.hubbardnts.feed.data.Article).\n"
                  + " Expected:\n" + _infoArticles + "\n"
                  + " Found:\n" + _existingArticles);
        }
        // Sized for the 11 headline columns; every column added to the headlines DDL must be added
        // here as well, or each open fails validation.
        final HashMap<String, TableInfo.Column> _columnsHeadlines = new HashMap<String, TableInfo.Column>(11);
        _columnsHeadlines.put("post_id", new TableInfo.Column("post_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlines.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlines.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlines.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlines.put("published_timestamp", new TableInfo.Column("published_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlines.put("modified_timestamp", new TableInfo.Column("modified_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlines.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlines.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlines.put("icon_key", new TableInfo.Column("icon_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlines.put("icon_value", new TableInfo.Column("icon_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlines.put("order_by", new TableInfo.Column("order_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeadlines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeadlines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeadlines = new TableInfo("headlines", _columnsHeadlines, _foreignKeysHeadlines, _indicesHeadlines);
        final TableInfo _existingHeadlines = TableInfo.read(_db, "headlines");
        if (! _infoHeadlines.equals(_existingHeadlines)) {
          return new RoomOpenHelper.ValidationResult(false, "headlines(com.quavaren.hubbardnts.feed.data.Headline).\n"
                  + " Expected:\n" + _infoHeadlines + "\n"
                  + " Found:\n" + _existingHeadlines);
        }
        // Sized for the 21 story columns; the map must list exactly the columns of the stories
        // DDL, no more and no fewer.
        final HashMap<String, TableInfo.Column> _columnsStories = new HashMap<String, TableInfo.Column>(21);
        _columnsStories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("dateGmt", new TableInfo.Column("dateGmt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("author", new TableInfo.Column("author", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("featuredMedia", new TableInfo.Column("featuredMedia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("dfpPostHead", new TableInfo.Column("dfpPostHead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("dfpPostContent", new TableInfo.Column("dfpPostContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("podcastId", new TableInfo.Column("podcastId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("podcastAudioUrl", new TableInfo.Column("podcastAudioUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("podcastArtworkUrl", new TableInfo.Column("podcastArtworkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("bookmark", new TableInfo.Column("bookmark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("title_titleRendered", new TableInfo.Column("title_titleRendered", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("content_renderedContent", new TableInfo.Column("content_renderedContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("content_raw", new TableInfo.Column("content_raw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("excerpt_renderedContent", new TableInfo.Column("excerpt_renderedContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("excerpt_raw", new TableInfo.Column("excerpt_raw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("author_detail_name", new TableInfo.Column("author_detail_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("author_detail_image", new TableInfo.Column("author_detail_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStories = new TableInfo("stories", _columnsStories, _foreignKeysStories, _indicesStories);
        final TableInfo _existingStories = TableInfo.read(_db, "stories");
        if (! _infoStories.equals(_existingStories)) {
          return new RoomOpenHelper.ValidationResult(false, "stories(com.quavaren.hubbardnts.feed.data.Story).\n"
                  + " Expected:\n" + _infoStories + "\n"
                  + " Found:\n" + _existingStories);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "39b29de09875aa6b0a88928ceb674898", "e5418b0ba82e0a963bf10586431b187f");
    // The file name comes from the Room configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Which concrete helper is built depends on the factory set in the Room configuration; the
    // open callback above is handed to it through the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables and no views, so the tracker watches only the
    // three named tables, and writes to any of them notify the observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "articles","headlines","stories");
  }

  @Override
  public void clearAllTables() {
    // Clearing blocks on disk work; Room rejects the call on the main thread unless main-thread
    // queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either all tables are emptied or, on failure,
      // none are.
      super.beginTransaction();
      if (((Object) _db instanceof SQLiteDatabase)) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `articles`");
      } else {
        _db.execSQL("DELETE FROM `articles`");
      }
      if (((Object) _db instanceof SQLiteDatabase)) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `headlines`");
      } else {
        _db.execSQL("DELETE FROM `headlines`");
      }
      if (((Object) _db instanceof SQLiteDatabase)) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `stories`");
      } else {
        _db.execSQL("DELETE FROM `stories`");
      }
      super.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful having run, ending the transaction rolls the deletes
      // back.
      super.endTransaction();
      // The FULL checkpoint copies the write-ahead log back into the main file, so VACUUM then
      // works on current data; it runs whether or not the deletes succeeded.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        if (((Object) _db instanceof SQLiteDatabase)) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("VACUUM"));
        } else {
          _db.execSQL("VACUUM");
        }
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation reports needing, for Room
    // to check at start-up.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ArticleDao.class, ArticleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoryDao.class, StoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeadlineDao.class, HeadlineDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ArticleDao articleDao() {
    // Fast path without the lock once the DAO exists.
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads racing past the first check still create
        // only one instance.
        if(_articleDao == null) {
          _articleDao = new ArticleDao_Impl(this);
        }
        return _articleDao;
      }
    }
  }

  @Override
  public StoryDao storyDao() {
    if (_storyDao != null) {
      return _storyDao;
    } else {
      synchronized(this) {
        // Same double-checked creation as articleDao; the lock is this database instance, shared
        // by all three getters.
        if(_storyDao == null) {
          _storyDao = new StoryDao_Impl(this);
        }
        return _storyDao;
      }
    }
  }

  @Override
  public HeadlineDao headlineDao() {
    if (_headlineDao != null) {
      return _headlineDao;
    } else {
      synchronized(this) {
        // Same pattern again; any new DAO getter needs its own volatile field and the same second
        // check inside the lock.
        if(_headlineDao == null) {
          _headlineDao = new HeadlineDao_Impl(this);
        }
        return _headlineDao;
      }
    }
  }
}
