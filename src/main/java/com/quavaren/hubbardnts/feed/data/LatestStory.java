package com.quavaren.hubbardnts.feed.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.squareup.moshi.Json;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One entry of the latest-stories list, read by Moshi through its fields (a WordPress post). The
 * image URL is not part of the JSON: the adapter sets it from the featured media or the podcast
 * artwork.
 */
public class LatestStory extends FeedItem {

    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    static {
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    private int id;
    @Json(name = "date_gmt")
    private String dateGmt;
    private String title;
    @Json(name = "featured_media")
    private int featuredMedia;
    private Meta meta;
    private transient String imageUrl;

    public static final Parcelable.Creator<LatestStory> CREATOR = new Parcelable.Creator<LatestStory>() {
        @Override
        public LatestStory createFromParcel(Parcel in) {
            return new LatestStory(in);
        }

        @Override
        public LatestStory[] newArray(int size) {
            return new LatestStory[size];
        }
    };

    public LatestStory() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    private LatestStory(Parcel in) {
        id = in.readInt();
        dateGmt = in.readString();
        title = in.readString();
        featuredMedia = in.readInt();
        meta = new Meta(in.createStringArrayList());
        imageUrl = in.readString();
    }

    @Override
    public int getFeedItemType() {
        return LATEST_STORY_TYPE;
    }

    @Override
    public boolean isArticle() {
        return false;
    }

    public int getId() {
        return id;
    }

    @Bindable
    public Title getTitle() {
        return new Title(title);
    }

    public int getFeaturedMedia() {
        return featuredMedia;
    }

    /**
     * Never null, so callers can read the artwork list directly.
     */
    public Meta getMeta() {
        return meta != null ? meta : new Meta(null);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Null when date_gmt is missing or malformed.
     */
    public Date getDate() {
        if (dateGmt == null) {
            return null;
        }
        try {
            synchronized (DATE_FORMAT) {
                return DATE_FORMAT.parse(dateGmt);
            }
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(dateGmt);
        dest.writeString(title);
        dest.writeInt(featuredMedia);
        dest.writeStringList(getMeta().getArtworkUrl());
        dest.writeString(imageUrl);
    }

    /**
     * The title as the list's binding reads it; the list's answer sends it as plain text.
     */
    public static class Title {
        @Json(name = "rendered")
        private String titleRendered;

        public Title() {
        }

        Title(String titleRendered) {
            this.titleRendered = titleRendered;
        }

        public String getTitleRendered() {
            return titleRendered;
        }
    }

    public static class Meta {
        @Json(name = "artwork_url")
        private List<String> artworkUrl;

        public Meta() {
        }

        Meta(List<String> artworkUrl) {
            this.artworkUrl = artworkUrl;
        }

        /**
         * Never null; an absent list reads as empty.
         */
        public List<String> getArtworkUrl() {
            return artworkUrl != null ? artworkUrl : new ArrayList<>();
        }
    }
}
