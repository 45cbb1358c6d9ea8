/*
 * Playlist JSON read from the playlists key. Each item holds a seconds timestamp, a name, image
 * and audio paths, an id and a description, and both types get their own Moshi adapter.
 */
package com.quavaren.hubbardnts.podcasts.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class StreamOnPlaylist {

    @Json(name = "playlists")
    public abstract List<StreamOnItem> getItems();

    @AutoValue
    public abstract static class StreamOnItem {

        @Json(name = "timestamp_created")
        public abstract long getTimestamp();

        public abstract String getName();

        public abstract String getImage();

        @Json(name = "m4a_file")
        public abstract String getFile();

        public abstract int getId();

        public abstract String getDescription();

        public Date getDate() {
            long timestamp = getTimestamp();
            // Timestamps are in seconds, so 1500 becomes a Date at 1,500,000 ms. Zero or a
            // negative value gives null, and so does a missing key, since it defaults to 0.
            return timestamp > 0 ? new Date(timestamp * 1000) : null;
        }

        public static JsonAdapter<StreamOnItem> jsonAdapter(Moshi moshi) {
            return new AutoValue_StreamOnPlaylist_StreamOnItem.MoshiJsonAdapter(moshi);
        }
    }

    public static JsonAdapter<StreamOnPlaylist> jsonAdapter(Moshi moshi) {
        return new AutoValue_StreamOnPlaylist.MoshiJsonAdapter(moshi);
    }
}
