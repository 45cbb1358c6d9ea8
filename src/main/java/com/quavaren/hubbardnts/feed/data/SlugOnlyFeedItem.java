/*
 * Feed entry that carries only a slug and a link and reports itself as an article of
 * SLUG_ONLY_TYPE. It parcels the two strings in slug-then-link order and compares instances by
 * both.
 */
package com.quavaren.hubbardnts.feed.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SlugOnlyFeedItem extends FeedItem {
    private final String slug;
    private final String link;

    public SlugOnlyFeedItem(String slug, String link) {
        this.slug = slug;
        this.link = link;
    }

    /**
     * Reads the two strings in the same order writeToParcel writes them.
     */
    private SlugOnlyFeedItem(Parcel in) {
        slug = in.readString();
        link = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(slug);
        dest.writeString(link);
    }

    @Override
    public int getFeedItemType() {
        return SLUG_ONLY_TYPE;
    }

    @Override
    public boolean isArticle() {
        return true;
    }

    public String getSlug() {
        return slug;
    }

    public String getLink() {
        return link;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() check means a subclass instance never equals an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        SlugOnlyFeedItem that = (SlugOnlyFeedItem) o;

        // Both fields are dereferenced here and in hashCode, so these methods expect non-null slug
        // and link.
        return (slug.equals(that.slug) && link.equals(that.link));
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with a multiplier of 31. For example, a slug hash of 5 and a
        // link hash of 2 give 31*5+2 = 157.
        int result = slug.hashCode();
        result = 31 * result + link.hashCode();
        return result;
    }

    public static final Parcelable.Creator<SlugOnlyFeedItem> CREATOR = new Parcelable.Creator<SlugOnlyFeedItem>() {
        @Override
        public SlugOnlyFeedItem createFromParcel(Parcel in) {
            return new SlugOnlyFeedItem(in);
        }

        @Override
        public SlugOnlyFeedItem[] newArray(int size) {
            return new SlugOnlyFeedItem[size];
        }
    };
}
