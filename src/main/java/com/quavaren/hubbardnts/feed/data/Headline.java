/*
 * Holds one feed headline and moves it between three forms: JSON via the nested Moshi adapter,
 * Android Parcels via CREATOR and writeToParcel, and data-binding views through the bindable image
 * URL. The adapter reads fields in any order, tolerates values of the wrong JSON type by skipping
 * them, decodes HTML in title and category, and builds the object through the ten-argument
 * constructor. The display timestamp falls back to the modified timestamp whenever it is zero, and
 * getDate reads it as seconds.
 */
package com.quavaren.hubbardnts.feed.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.quavaren.compat.HtmlCompat;
import com.quavaren.hubbardnts.BR;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Date;

/**
 * Parcelable class for a headline entry.
 */
public class Headline extends FeedItem {
    @Json(name = "post_id")
    private int postId;
    private String url;
    private String title;
    private long timestamp;
    @Json(name = "published_timestamp")
    private long publishedTimestamp;
    @Json(name = "modified_timestamp")
    private long modifiedTimestamp;
    @Json(name = "image")
    private String imageUrl;
    private String category;
    @Json(name = "icon_key")
    private String iconKey;
    @Json(name = "icon_value")
    private String iconValue;
    private int orderBy;

    /**
     * Rebuilds instances from a Parcel through the private Parcel constructor; required by the
     * Parcelable contract so a Headline can travel in Intents and Bundles.
     */
    public static final Parcelable.Creator<Headline> CREATOR = new Parcelable.Creator<Headline>() {
        @Override
        public Headline createFromParcel(Parcel in) {
            return new Headline(in);
        }

        @Override
        public Headline[] newArray(int size) {
            return new Headline[size];
        }
    };

    public Headline(){}

    /**
     * Reads the ten fields in exactly the order writeToParcel writes them; changing either order
     * without the other shifts every later value into the wrong field.
     */
    private Headline(Parcel in) {
        postId = in.readInt();
        url = in.readString();
        title = in.readString();
        timestamp = in.readLong();
        publishedTimestamp = in.readLong();
        modifiedTimestamp = in.readLong();
        imageUrl = in.readString();
        category = in.readString();
        iconKey = in.readString();
        iconValue = in.readString();
    }

    /**
     * Stores title and category as given, with no HTML decoding; fromJson decodes them before
     * calling this constructor.
     */
    public Headline(int postId, String url, String title, long timestamp, long publishedTimestamp, long modifiedTimestamp,
                    String imageUrl, String category, String iconKey, String iconValue) {
        this.postId = postId;
        this.url = url;
        this.title = title;
        this.timestamp = timestamp;
        this.publishedTimestamp = publishedTimestamp;
        this.modifiedTimestamp = modifiedTimestamp;
        this.imageUrl = imageUrl;
        this.category = category;
        this.iconKey = iconKey;
        this.iconValue = iconValue;
    }

    @Override
    public int getFeedItemType() {
        // HEADLINE_TYPE comes from FeedItem and tells feed code to treat this item as a headline
        // rather than an article.
        return HEADLINE_TYPE;
    }

    @Override
    public boolean isArticle() {
        return false;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // Runs the incoming text through HtmlCompat.fromHtml and keeps the plain string, matching
        // what fromJson does with the same field.
        this.title = HtmlCompat.fromHtml(title).toString();
    }

    /**
     * Fills a zero timestamp from modifiedTimestamp on first read and keeps it, so later reads and
     * toJson return the fallback; for example, timestamp 0 and modifiedTimestamp 42 returns 42 and
     * leaves timestamp at 42.
     */
    public long getTimestamp() {
        if (timestamp == 0) {
            timestamp = modifiedTimestamp;
        }
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getPublishedTimestamp() {
        return publishedTimestamp;
    }

    public void setPublishedTimestamp(long publishedTimestamp) {
        this.publishedTimestamp = publishedTimestamp;
    }

    public long getModifiedTimestamp() {
        return modifiedTimestamp;
    }

    public void setModifiedTimestamp(long modifiedTimestamp) {
        // Copies the new value into timestamp only while timestamp is still zero, so an earlier
        // explicit timestamp is never overwritten.
        if (timestamp == 0) {
            timestamp = modifiedTimestamp;
        }
        this.modifiedTimestamp = modifiedTimestamp;
    }

    /**
     * Marked bindable so layouts observing BR.imageUrl reload when setImageUrl fires the change
     * notification.
     */
    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        // Uses notifyPropertyChanged from FeedItem so bound views see the new image URL without
        // the whole object being rebound.
        notifyPropertyChanged(BR.imageUrl);
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = HtmlCompat.fromHtml(category).toString();
    }

    public String getIconKey() {
        return iconKey;
    }

    public void setIconKey(String iconKey) {
        this.iconKey = iconKey;
    }

    public String getIconValue() {
        return iconValue;
    }

    public void setIconValue(String iconValue) {
        this.iconValue = iconValue;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int entryOrder) {
        this.orderBy = entryOrder;
    }

    @Override
    public int describeContents() {
        // Zero flags that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getPostId());
        dest.writeString(getUrl());
        dest.writeString(getTitle());
        // Writes through getTimestamp, so a zero timestamp is replaced by modifiedTimestamp both
        // in the parcel and in this object.
        dest.writeLong(getTimestamp());
        dest.writeLong(getPublishedTimestamp());
        dest.writeLong(getModifiedTimestamp());
        dest.writeString(getImageUrl());
        dest.writeString(getCategory());
        dest.writeString(getIconKey());
        dest.writeString(getIconValue());
    }

    public static JsonAdapter<Headline> jsonAdapter(Moshi moshi) {
        // Factory for registering the hand-written adapter with a Moshi builder in place of a
        // reflective one.
        return new CustomMoshiJsonAdapter(moshi);
    }

    public static final class CustomMoshiJsonAdapter extends JsonAdapter<Headline> {

        /**
         * Output keys for toJson; the indexes must stay aligned with OPTIONS, since both map
         * position to field.
         */
        private static final String[] NAMES = {
                "post_id",
                "url",
                "title",
                "timestamp",
                "published_timestamp",
                "modified_timestamp",
                "image",
                "category",
                "icon_key",
                "icon_value"
        };

        /**
         * Pre-encoded key list for selectName, which returns the matching index 0 to 9 or -1 for
         * any other key.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
                "post_id",
                "url",
                "title",
                "timestamp",
                "published_timestamp",
                "modified_timestamp",
                "image",
                "category",
                "icon_key",
                "icon_value"
        );

        // Placeholder ids for headlines without a numeric post id, counting down across parses
        private int nextId = -1;

        private final JsonAdapter<Integer> postIdAdapter;
        private final JsonAdapter<String> urlAdapter;
        private final JsonAdapter<String> titleAdapter;
        private final JsonAdapter<Long> timestampAdapter;
        private final JsonAdapter<Long> publishedTimestampAdapter;
        private final JsonAdapter<Long> modifiedTimestampAdapter;
        private final JsonAdapter<String> imageUrlAdapter;
        private final JsonAdapter<String> categoryAdapter;
        private final JsonAdapter<String> iconKeyAdapter;
        private final JsonAdapter<String> iconValueAdapter;

        public CustomMoshiJsonAdapter(Moshi moshi) {
            // Primitive adapters reject JSON null, which is why fromJson peeks at the token before
            // calling the number adapters.
            postIdAdapter = moshi.adapter(int.class);
            urlAdapter = moshi.adapter(String.class);
            titleAdapter = moshi.adapter(String.class);
            timestampAdapter = moshi.adapter(long.class);
            publishedTimestampAdapter = moshi.adapter(long.class);
            modifiedTimestampAdapter = moshi.adapter(long.class);
            imageUrlAdapter = moshi.adapter(String.class);
            categoryAdapter = moshi.adapter(String.class);
            iconKeyAdapter = moshi.adapter(String.class);
            iconValueAdapter = moshi.adapter(String.class);
        }

        @Override
        public Headline fromJson(JsonReader reader) throws IOException {
            String url = null;
            String title = null;
            String imageUrl = null;
            String category = null;
            String iconKey = null;
            String iconValue = null;
            // Fields absent from the JSON keep these defaults: null strings, zero timestamps and
            // post id 0.
            long timestamp = 0;
            long published = 0;
            long modified = 0;
            int postId = 0;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        // A string or null post_id is skipped and replaced by the next
                        // placeholder, so two such headlines parsed by one adapter get -1 and then
                        // -2.
                        if (reader.peek() == JsonReader.Token.NUMBER) {
                            postId = postIdAdapter.fromJson(reader);
                        } else {
                            postId = nextId--;
                            reader.skipValue();
                        }
                        break;
                    case 1:
                        url = urlAdapter.fromJson(reader);
                        break;
                    case 2:
                        title = titleAdapter.fromJson(reader);
                        if (title != null) {
                            title = HtmlCompat.fromHtml(title).toString();
                        }
                        break;
                    case 3:
                        // Non-numeric timestamps such as null or quoted text are skipped and leave
                        // the value at zero, which getTimestamp later fills from the modified
                        // timestamp.
                        if (reader.peek() == JsonReader.Token.NUMBER) {
                            timestamp = timestampAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 4:
                        if (reader.peek() == JsonReader.Token.NUMBER) {
                            published = publishedTimestampAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 5:
                        if (reader.peek() == JsonReader.Token.NUMBER) {
                            modified = modifiedTimestampAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 6:
                        // Only a JSON string is accepted for the image, so false, null or an
                        // object leaves imageUrl null.
                        if (reader.peek() == JsonReader.Token.STRING) {
                            imageUrl = imageUrlAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 7:
                        category = categoryAdapter.fromJson(reader);
                        if (category != null) {
                            category = HtmlCompat.fromHtml(category).toString();
                        }
                        break;
                    case 8:
                        if (reader.peek() == JsonReader.Token.STRING) {
                            iconKey = iconKeyAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 9:
                        if (reader.peek() == JsonReader.Token.STRING) {
                            iconValue = iconValueAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case -1:
                        // selectName does not consume an unknown key, so the name must be read
                        // before its value can be skipped; without both calls the loop would stall
                        // on that key.
                        reader.nextName();
                        reader.skipValue();
                }
            }
            reader.endObject();
            // Passes the already decoded title and category, so the constructor's lack of decoding
            // does not matter here.
            return new Headline(postId, url, title, timestamp, published, modified, imageUrl, category, iconKey, iconValue);
        }

        @Override
        public void toJson(JsonWriter writer, Headline value) throws IOException {
            writer.beginObject();
            writer.name(NAMES[0]);
            // post_id and the three timestamps are always written because they are primitives; the
            // string fields are omitted when null rather than written as JSON null.
            postIdAdapter.toJson(writer, value.getPostId());
            if (value.getUrl() != null) {
                writer.name(NAMES[1]);
                urlAdapter.toJson(writer, value.getUrl());
            }
            if (value.getTitle() != null) {
                writer.name(NAMES[2]);
                titleAdapter.toJson(writer, value.getTitle());
            }
            writer.name(NAMES[3]);
            // Goes through getTimestamp, so a zero timestamp is emitted as the modified timestamp.
            timestampAdapter.toJson(writer, value.getTimestamp());
            writer.name(NAMES[4]);
            publishedTimestampAdapter.toJson(writer, value.getPublishedTimestamp());
            writer.name(NAMES[5]);
            modifiedTimestampAdapter.toJson(writer, value.getModifiedTimestamp());
            if (value.getImageUrl() != null) {
                writer.name(NAMES[6]);
                imageUrlAdapter.toJson(writer, value.getImageUrl());
            }
            if (value.getCategory() != null) {
                writer.name(NAMES[7]);
                categoryAdapter.toJson(writer, value.getCategory());
            }
            if (value.getIconKey() != null) {
                writer.name(NAMES[8]);
                iconKeyAdapter.toJson(writer, value.getIconKey());
            }
            if (value.getIconValue() != null) {
                writer.name(NAMES[9]);
                iconValueAdapter.toJson(writer, value.getIconValue());
            }
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Lists category before image URL, unlike the parcel and JSON order.
        return "Headline[" +
                getPostId() + ", " +
                getUrl() + ", " +
                getTitle() + ", " +
                getTimestamp() + ", " +
                getPublishedTimestamp() + ", " +
                getModifiedTimestamp() + ", " +
                getCategory() + ", " +
                getImageUrl() + ", " +
                getIconKey() + ", " +
                getIconValue() +
                "]";
    }

    /**
     * Treats the timestamp as Unix seconds and converts to milliseconds, so 60 gives a Date one
     * minute after the epoch; zero or negative values give null.
     */
    public Date getDate() {
        long timestamp = getTimestamp();
        // Multiplying a long by 1000 keeps the arithmetic in long range for any realistic seconds
        // value.
        return timestamp > 0 ? new Date(timestamp * 1000) : null;
    }
}
