/*
 * Describes an author by name and by avatar image URLs read from the avatar_urls JSON object,
 * whose keys 48 and 96 give two sizes. Each type exposes a Moshi adapter factory, and getImageUrl
 * chooses one URL.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public abstract class Author implements Parcelable {

    public abstract String getName();

    @Json(name = "avatar_urls")
    abstract Avatars getAvatars();

    public abstract static class Avatars implements Parcelable {

        public static JsonAdapter<Avatars> jsonAdapter(Moshi moshi) {
            return new $AutoValue_Author_Avatars.MoshiJsonAdapter(moshi);
        }

        @Json(name = "48")
        abstract String getImageUrl48();

        @Json(name = "96")
        abstract String getImageUrl96();
    }

    public static JsonAdapter<Author> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Author.MoshiJsonAdapter(moshi);
    }

    public String getImageUrl() {
        // Prefers the 96 size and falls back to 48; if neither is set, the result is null.
        Avatars avatars = getAvatars();
        String url = avatars.getImageUrl96();
        if (url == null) {
            url = avatars.getImageUrl48();
        }
        return url;
    }
}
