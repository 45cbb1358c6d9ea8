package com.quavaren.hubbardnts.feed.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes one news section: its display name, the taxonomy it is looked up in (a WordPress
 * taxonomy such as "categories" or "section", a "filter[...]" key, or "x-open-url") and the slug,
 * id or URL within it. Shown as a footer row (type 3) and passed to the section feed.
 */
public class News extends FeedItem {
    private final String name;
    private final String taxonomy;
    private final String slug;
    private final String url;

    public News(String name, String taxonomy, String slug, String url) {
        this.name = name;
        this.taxonomy = taxonomy;
        this.slug = slug;
        this.url = url;
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    private News(Parcel in) {
        name = in.readString();
        taxonomy = in.readString();
        slug = in.readString();
        url = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getTaxonomy() {
        return taxonomy;
    }

    public String getSlug() {
        return slug;
    }

    @Override
    public int getFeedItemType() {
        return FOOTER_TYPE;
    }

    @Override
    public boolean isArticle() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(taxonomy);
        dest.writeString(slug);
        dest.writeString(url);
    }

    public static final Parcelable.Creator<News> CREATOR = new Parcelable.Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };
}
