/*
 * Describes the subscribed_topic SQLite table and the helpers for writing its rows. Column names
 * are shared constants, Marshal collects one row as ContentValues, and Factory wraps a Creator
 * that turns the two column values into an implementation such as SubscribedTopic.
 */
package com.quavaren.hubbardnts.data;

import android.content.ContentValues;

public interface SubscribedTopicModel {
    String TABLE_NAME = "subscribed_topic";

    String TAXONOMY = "taxonomy";
    String SLUG = "slug";

    /**
     * The composite primary key makes each taxonomy and slug pair unique: one slug may appear
     * under two taxonomies but not twice under one. Both columns reject null.
     */
    String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (\n" +
            "    " + TAXONOMY + " TEXT NOT NULL,\n" +
            "    " + SLUG + " TEXT NOT NULL,\n" +
            "    PRIMARY KEY (" + TAXONOMY + " ASC, " + SLUG + ")\n" +
            ")";

    String taxonomy();
    String slug();

    final class Marshal {
        /**
         * asContentValues hands back this same object, so setter calls made after it still change
         * what the caller holds.
         */
        protected final ContentValues contentValues = new ContentValues();

        /**
         * A null model leaves the ContentValues empty for the caller to fill through the chained
         * setters.
         */
        Marshal(SubscribedTopicModel model) {
            if (model != null) {
                taxonomy(model.taxonomy());
                slug(model.slug());
            }
        }

        public ContentValues asContentValues() {
            return contentValues;
        }

        /**
         * Each setter overwrites any earlier value for its column and returns this, so calls can
         * chain.
         */
        public Marshal taxonomy(String taxonomy) {
            contentValues.put(TAXONOMY, taxonomy);
            return this;
        }

        public Marshal slug(String slug) {
            contentValues.put(SLUG, slug);
            return this;
        }
    }

    interface Creator<T extends SubscribedTopicModel> {
        T create(String taxonomy, String slug);
    }

    final class Mapper<T extends SubscribedTopicModel> {
        private final Factory<T> subscribedTopicModelFactory;

        public Mapper(Factory<T> subscribedTopicModelFactory) {
            this.subscribedTopicModelFactory = subscribedTopicModelFactory;
        }
    }

    /**
     * Factory is a convenience typed wrapper for an {@link Creator}.
     */
    final class Factory<T extends SubscribedTopicModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        @Deprecated
        public Marshal marshal() {
            return new Marshal(null);
        }

        @Deprecated
        public Marshal marshal(SubscribedTopicModel copy) {
            return new Marshal(copy);
        }

        public Mapper<T> selectAllMapper() {
            return new Mapper<>(this);
        }
    }
}
