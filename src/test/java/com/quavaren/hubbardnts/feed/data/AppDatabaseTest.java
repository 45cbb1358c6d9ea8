/*
 * Builds a schema-version-1 database file by hand with plain SQLite, then opens the same file
 * through Room with both migrations registered. Opening the writable database runs the migrations
 * in order and then Room's schema validation. The test reads back columns that exist only after
 * migrating, then counts a saved story through the DAO on a worker thread. The db field is shared
 * with the After method, so the Room database is closed even when an assertion fails.
 */
package com.quavaren.hubbardnts.feed.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The news database opened the way di/NTSModule opens it: a file from schema version 1 is brought
 * to version 3 by the two migrations and passes the schema check, keeping its rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    /**
     * Room is built with this same name, so it finds the version-1 file written in the test
     * instead of creating a new database.
     */
    private static final String NAME = "radio" + "-nts" + ".db";
    private AppDatabase db;

    @After
    public void close() {
        // db is still null when the test fails before Room is built; the raw SQLite handle is
        // closed inside the test itself.
        if (db != null) db.close();
    }

    @Test
    public void versionOneFileMigratesKeepingSavedStoriesAndHeadlines() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = app.getDatabasePath(NAME);
        // The application's database directory may not exist yet, and the file cannot be created
        // without it.
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        v1.execSQL("CREATE TABLE `articles` (`post_id` INTEGER NOT NULL, `url` TEXT, `title` TEXT, `image` TEXT, `category` TEXT, PRIMARY KEY(`post_id`))");
        v1.execSQL("CREATE TABLE `headlines` (`post_id` INTEGER NOT NULL, `url` TEXT, `title` TEXT, `timestamp` INTEGER NOT NULL, `published_timestamp` INTEGER NOT NULL, `modified_timestamp` INTEGER NOT NULL, `image` TEXT, `category` TEXT, `icon_key` TEXT, `icon_value` TEXT, PRIMARY KEY(`post_id`))");
        v1.execSQL("CREATE TABLE `stories` (`id` INTEGER NOT NULL, `slug` TEXT, `dateGmt` TEXT, `link` TEXT, `type` TEXT, `format` TEXT, `author` INTEGER NOT NULL, `featuredMedia` INTEGER NOT NULL, `dfpPostHead` TEXT, `dfpPostContent` TEXT, `podcastId` TEXT, `podcastAudioUrl` TEXT, `podcastArtworkUrl` TEXT, `bookmark` INTEGER NOT NULL, `title_titleRendered` TEXT, `content_renderedContent` TEXT, `content_raw` TEXT, `author_detail_name` TEXT, `author_detail_image` TEXT, PRIMARY KEY(`id`))");
        v1.execSQL("INSERT INTO headlines (post_id, title, timestamp, published_timestamp, modified_timestamp) VALUES (7, 'Old headline', 0, 0, 0)");
        v1.execSQL("INSERT INTO stories (id, slug, author, featuredMedia, bookmark, title_titleRendered) VALUES (5, 'saved-story', 0, 0, 1, 'Saved')");
        // Room compares this user version with its own to pick the migrations to run; a new SQLite
        // file would otherwise report version 0.
        v1.setVersion(1);
        // Closed before Room opens the file, so the two connections never overlap.
        v1.close();

        db = Room.databaseBuilder(app, AppDatabase.class, NAME)
                .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3)
                .build();
        // Opening runs the migrations and the schema check, which throws on any mismatch.
        SupportSQLiteDatabase open = db.getOpenHelper().getWritableDatabase();

        assertEquals(3, open.getVersion());
        try (Cursor c = open.query("SELECT order_by FROM headlines WHERE post_id = 7")) {
            c.moveToFirst();
            // order_by and excerpt_renderedContent are not in the version-1 tables, so reading
            // them shows the migrations added them: the old headline gets 0 and the old story gets
            // null.
            assertEquals(0, c.getInt(0));
        }
        try (Cursor c = open.query("SELECT excerpt_renderedContent FROM stories WHERE id = 5")) {
            c.moveToFirst();
            assertNull(c.getString(0));
        }
        // The DAOs refuse the main thread, as in the app.
        Callable<Integer> savedCount = () -> db.storyDao().getSlugCount("saved-story");
        // Blocking on get() makes a failure inside the DAO query surface here as an exception
        // instead of passing silently on the worker thread.
        assertEquals(1, (int) Executors.newSingleThreadExecutor().submit(savedCount).get());
    }
}
