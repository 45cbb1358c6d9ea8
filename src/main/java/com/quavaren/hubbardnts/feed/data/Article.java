/*
 * Holds one top-article record as a FeedItem and carries it between Android components through a
 * Parcel. The Parcel layout is an int followed by four strings, written by writeToParcel and read
 * back in the same order by the private Parcel constructor. Equality compares all five fields. The
 * hash mixes only the post id and title, which stays consistent with equals because equal articles
 * share both.
 */
package com.quavaren.hubbardnts.feed.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

/**
 * The home page's top article (homepage-top.article), read by Moshi through its fields and kept
 * as the single row of the `articles` table. Its post id opens the full story.
 */
public class Article extends FeedItem {
    @Json(name = "post_id")
    private int postId;
    private String url;
    private String title;
    @Json(name = "image")
    private String imageUrl;
    private String category;

    /**
     * Android finds this static field by name to rebuild an Article from a Parcel;
     * createFromParcel hands off to the private Parcel constructor.
     */
    public static final Parcelable.Creator<Article> CREATOR = new Parcelable.Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };

    /**
     * Leaves every field at its default: post id 0 and every string null.
     */
    public Article() {
    }

    /**
     * ArticleDao_Impl.query builds each row's article through this constructor, passing the
     * columns in the same order: post id, url, title, image, category.
     */
    public Article(int postId, String url, String title, String imageUrl, String category) {
        this.postId = postId;
        this.url = url;
        this.title = title;
        this.imageUrl = imageUrl;
        this.category = category;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    private Article(Parcel in) {
        postId = in.readInt();
        url = in.readString();
        title = in.readString();
        imageUrl = in.readString();
        category = in.readString();
    }

    @Override
    public int getFeedItemType() {
        // Tags this item with ARTICLE_TYPE; isArticle below answers true to match.
        return ARTICLE_TYPE;
    }

    @Override
    public boolean isArticle() {
        return true;
    }

    public int getPostId() {
        return postId;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The title as sent, which may hold HTML entities; the layout decodes it.
     */
    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor. Swapping two writeString calls
        // would not fail, because every slot after the first is a string; the values would just
        // come back in the wrong fields.
        dest.writeInt(postId);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeString(category);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Article)) return false;
        Article that = (Article) o;
        return postId == that.postId
                && equal(url, that.url)
                && equal(title, that.title)
                && equal(imageUrl, that.imageUrl)
                && equal(category, that.category);
    }

    @Override
    public int hashCode() {
        // For example, post id 5 with a null title gives 31 * 5 + 0 = 155; url, image and category
        // do not affect the hash.
        return 31 * postId + (title != null ? title.hashCode() : 0);
    }

    private static boolean equal(Object a, Object b) {
        // Null-aware comparison: two nulls count as equal, and null against a non-null value does
        // not.
        return a == null ? b == null : a.equals(b);
    }
}
