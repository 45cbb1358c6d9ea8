/*
 * Room database exposing the article, story and headline DAOs, plus the two schema migrations that
 * move an existing database from version 1 to version 3.
 */
package com.quavaren.hubbardnts.feed.data;

import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Log.d("AppDatabase", "Migration 1 -> 2");
            // Both new excerpt columns are nullable TEXT, so existing story rows get NULL.
            db.execSQL("ALTER TABLE stories ADD COLUMN `excerpt_renderedContent` TEXT");
            db.execSQL("ALTER TABLE stories ADD COLUMN `excerpt_raw` TEXT");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Log.d("AppDatabase", "Migration 2 -> 3");
            // SQLite only accepts a NOT NULL column added to existing rows if it has a default, so
            // existing headlines get order_by 0.
            db.execSQL("ALTER TABLE headlines ADD COLUMN `order_by` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public abstract ArticleDao articleDao();
    public abstract StoryDao storyDao();
    public abstract HeadlineDao headlineDao();
}
