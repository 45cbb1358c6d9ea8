/*
 * Wraps a WordPress media item read through Moshi and picks an image URL and an image credit from
 * its nested media details. Sizes holds further Media objects, so getUrl reads their source_url to
 * choose a scaled image before falling back to the item's own. Each nested type supplies its own
 * generated adapter.
 */
package com.quavaren.hubbardnts.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class Media {
    @Json(name = "media_details")
    abstract Details getDetails();

    @Json(name = "source_url")
    abstract String getSourceUrl();

    /**
     * Example: if sizes has no medium_large entry but has a large one, the large URL is returned.
     * If that URL is null too, the item's own source_url is returned.
     */
    public String getUrl() {
        String sizedUrl;
        Details details = getDetails();
        Media.Sizes sizes = details != null ? details.getSizes() : null;
        // Prefers the medium-large size, then the large size, then the original source
        if (sizes != null
                && sizes.getMediumLarge() != null) {
            sizedUrl = sizes.getMediumLarge().getSourceUrl();
        } else if (sizes != null
                && sizes.getLarge() != null) {
            sizedUrl = sizes.getLarge().getSourceUrl();
        } else {
            sizedUrl = null;
        }

        return sizedUrl != null ? sizedUrl : getSourceUrl();
    }

    /**
     * Returns null when either the details or their image_meta are absent.
     */
    public String getImageCredit() {
        Details details = getDetails();
        ImageMeta meta = details != null ? details.getImageMeta() : null;
        return meta != null ? meta.getCredit() : null;
    }

    @AutoValue
    public static abstract class Details {
        abstract Sizes getSizes();

        @Json(name = "image_meta")
        abstract ImageMeta getImageMeta();

        public static JsonAdapter<Details> jsonAdapter(Moshi moshi) {
            return new AutoValue_Media_Details.MoshiJsonAdapter(moshi);
        }
    }

    @AutoValue
    public static abstract class Sizes {
        @Json(name = "medium_large")
        abstract Media getMediumLarge();

        abstract Media getLarge();

        public static JsonAdapter<Sizes> jsonAdapter(Moshi moshi) {
            return new AutoValue_Media_Sizes.MoshiJsonAdapter(moshi);
        }
    }

    @AutoValue
    public static abstract class ImageMeta {
        abstract String getCredit();

        public static JsonAdapter<ImageMeta> jsonAdapter(Moshi moshi) {
            return new AutoValue_Media_ImageMeta.MoshiJsonAdapter(moshi);
        }
    }

    public static JsonAdapter<Media> jsonAdapter(Moshi moshi) {
        return new AutoValue_Media.MoshiJsonAdapter(moshi);
    }
}
