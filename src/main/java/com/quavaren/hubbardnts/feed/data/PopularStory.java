/*
 * Models a popular-post feed entry that is built from JSON, shown through data binding and passed
 * between components as a Parcelable. The nested Moshi adapter reads each known key into a local
 * variable, runs title, excerpt and category through HtmlCompat.fromHtml, and passes all eleven
 * values to the full constructor. toJson walks the getters in the same key order. Parceling writes
 * and reads the same eleven fields in one fixed order, and equals, hashCode and toString cover
 * those same fields. authorImage sits outside JSON, the parcel and equality, and is filled later
 * through its setter, the only one here that raises a binding change event.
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

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

@SuppressWarnings("WeakerAccess")
public class PopularStory extends FeedItem {

    @Json(name = "url")
    private String url;

    @Json(name = "title")
    private String title;

    /**
     * Numeric image value. A JSON value that is not a number is skipped and leaves this at 0.
     */
    @Json(name = "image")
    private int image;

    @Json(name = "excerpt")
    private String excerpt;

    @Json(name = "category")
    private String category;

    @Json(name = "author")
    private String author;

    @Json(name = "author_url")
    private String authorUrl;

    /**
     * Numeric post id, taken only from a JSON number. Any other token leaves it at 0, the same
     * rule as for image.
     */
    @Json(name = "id")
    private int id;

    @Json(name = "post_date_gmt")
    private String postDateGmt;

    /**
     * Kept as text. getDateForTimestamp reads it as a decimal count of seconds since the epoch.
     */
    @Json(name = "date")
    private String date;

    @Json(name = "image_url")
    private String imageUrl;

    /**
     * Has no JSON key, is not parceled and is not part of equals, hashCode or toString, so a copy
     * rebuilt from a parcel has it null until it is set again.
     */
    private String authorImage;

    public PopularStory() {
    }

    /**
     * Stores every argument as given, with no HTML decoding. The JSON adapter decodes title,
     * excerpt and category before it calls this constructor.
     */
    public PopularStory(String url, String title, int image, String excerpt, String category, String author, String authorUrl, int id, String postDateGmt, String date, String imageUrl) {
        this.url = url;
        this.title = title;
        this.image = image;
        this.excerpt = excerpt;
        this.category = category;
        this.author = author;
        this.authorUrl = authorUrl;
        this.id = id;
        this.postDateGmt = postDateGmt;
        this.date = date;
        this.imageUrl = imageUrl;
    }

    @Bindable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Bindable
    public String getTitle() {
        // The stored value was already decoded by setTitle or the JSON adapter, so this applies
        // HtmlCompat.fromHtml once more and returns its text form. toString, equals and hashCode
        // read the stored field instead of this getter.
        return HtmlCompat.fromHtml(title).toString();
    }

    public void setTitle(String title) {
        // Stores the decoded text, unlike the constructor, which keeps its title argument
        // unchanged.
        this.title = HtmlCompat.fromHtml(title).toString();
    }

    @Bindable
    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    @Bindable
    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    @Bindable
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Bindable
    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    @Bindable
    public String getAuthorUrl() {
        return authorUrl;
    }

    public void setAuthorUrl(String authorUrl) {
        this.authorUrl = authorUrl;
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public String getPostDateGmt() {
        return postDateGmt;
    }

    public void setPostDateGmt(String postDateGmt) {
        this.postDateGmt = postDateGmt;
    }

    @Bindable
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Turns the date text from seconds into the milliseconds java.util.Date expects, so
     * "1500000000" gives 1500000000000 ms. A null or non-numeric date makes Long.parseLong throw
     * NumberFormatException, which is printed and turned into a null return, so callers must
     * handle null.
     */
    public Date getDateForTimestamp() {
        try {
            return new Date((Long.parseLong(getDate())) * 1000);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Bindable
    public String getAuthorImage() {
        return authorImage;
    }

    public void setAuthorImage(String authorImage) {
        this.authorImage = authorImage;
        // Only setter in this class that notifies data binding, so views bound to authorImage
        // refresh when it changes. Changes made through the other setters send no such event.
        notifyPropertyChanged(BR.authorImage);
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("url", url)
                .append("title", title)
                .append("image", image)
                .append("excerpt", excerpt)
                .append("category", category)
                .append("author", author)
                .append("authorUrl", authorUrl)
                .append("id", id)
                .append("postDateGmt", postDateGmt)
                .append("date", date)
                .append("imageUrl", imageUrl)
                .toString();
    }

    @Override
    public int hashCode() {
        // Uses the same eleven fields as equals, so equal stories always get equal hashes.
        return new HashCodeBuilder()
                .append(id)
                .append(author)
                .append(category)
                .append(title)
                .append(excerpt)
                .append(postDateGmt)
                .append(authorUrl)
                .append(image)
                .append(date)
                .append(url)
                .append(imageUrl)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof lets a subclass instance compare equal to a PopularStory that has the same
        // field values.
        if (!(other instanceof PopularStory)) {
            return false;
        }
        PopularStory rhs = ((PopularStory) other);
        return new EqualsBuilder()
                .append(id, rhs.id)
                .append(author, rhs.author)
                .append(category, rhs.category)
                .append(title, rhs.title)
                .append(excerpt, rhs.excerpt)
                .append(postDateGmt, rhs.postDateGmt)
                .append(authorUrl, rhs.authorUrl)
                .append(image, rhs.image)
                .append(date, rhs.date)
                .append(url, rhs.url)
                .append(imageUrl, rhs.imageUrl)
                .isEquals();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value into the wrong field. The int casts unbox the Integer values that
     * writeValue boxed for image and id.
     */
    private PopularStory(Parcel in) {
        url = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        image = (int) in.readValue(Integer.class.getClassLoader());
        excerpt = (String) in.readValue(String.class.getClassLoader());
        category = (String) in.readValue(String.class.getClassLoader());
        author = (String) in.readValue(String.class.getClassLoader());
        authorUrl = (String) in.readValue(String.class.getClassLoader());
        id = (int) in.readValue(Integer.class.getClassLoader());
        postDateGmt = (String) in.readValue(String.class.getClassLoader());
        date = (String) in.readValue(String.class.getClassLoader());
        imageUrl = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(url);
        dest.writeValue(title);
        dest.writeValue(image);
        dest.writeValue(excerpt);
        dest.writeValue(category);
        dest.writeValue(author);
        dest.writeValue(authorUrl);
        dest.writeValue(id);
        dest.writeValue(postDateGmt);
        dest.writeValue(date);
        dest.writeValue(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getFeedItemType() {
        return POPULAR_POST_TYPE;
    }

    @Override
    public boolean isArticle() {
        return false;
    }

    public static final Parcelable.Creator<PopularStory> CREATOR = new Parcelable.Creator<PopularStory>() {
        @Override
        public PopularStory createFromParcel(Parcel in) {
            return new PopularStory(in);
        }

        @Override
        public PopularStory[] newArray(int size) {
            return new PopularStory[size];
        }
    };

    /**
     * Factory for the hand-written adapter below. It needs a Moshi instance to look up the
     * per-field adapters.
     */
    public static JsonAdapter<PopularStory> jsonAdapter(Moshi moshi) {
        return new PopularStory.CustomMoshiJsonAdapter(moshi);
    }

    public static final class CustomMoshiJsonAdapter extends JsonAdapter<PopularStory> {
        /**
         * Each name's position in this array is its case number in the fromJson switch, so the
         * order of names and cases must change together.
         */
        private static final String[] NAMES = new String[]{"url", "title", "image", "excerpt", "category", "author", "author_url", "id", "post_date_gmt", "date", "image_url"};
        /**
         * Built once so that selectName can match keys against these names on every object read.
         */
        private final static JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> urlAdapter;
        private final JsonAdapter<String> titleAdapter;
        private final JsonAdapter<Integer> imageAdapter;
        private final JsonAdapter<String> excerptAdapter;
        private final JsonAdapter<String> categoryAdapter;
        private final JsonAdapter<String> authorAdapter;
        private final JsonAdapter<String> authorUrlAdapter;
        private final JsonAdapter<Integer> idAdapter;
        private final JsonAdapter<String> postDateGmtAdapter;
        private final JsonAdapter<String> dateAdapter;
        private final JsonAdapter<String> imageUrlAdapter;

        public CustomMoshiJsonAdapter(Moshi moshi) {
            urlAdapter = moshi.adapter(String.class);
            titleAdapter = moshi.adapter(String.class);
            // fromJson calls the image and id adapters only after peeking a NUMBER token, so
            // strings, nulls and objects under those keys never reach them.
            imageAdapter = moshi.adapter(int.class);
            excerptAdapter = moshi.adapter(String.class);
            categoryAdapter = moshi.adapter(String.class);
            authorAdapter = moshi.adapter(String.class);
            authorUrlAdapter = moshi.adapter(String.class);
            idAdapter = moshi.adapter(int.class);
            postDateGmtAdapter = moshi.adapter(String.class);
            dateAdapter = moshi.adapter(String.class);
            imageUrlAdapter = moshi.adapter(String.class);
        }

        @Override
        public PopularStory fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            // Each local starts at null or 0 and keeps that value when its key is absent, so a
            // missing key never fails the parse.
            String url = null;
            String title = null;
            int image = 0;
            String excerpt = null;
            String category = null;
            String author = null;
            String authorUrl = null;
            int id = 0;
            String postDateGmt = null;
            String date = null;
            String imageUrl = null;
            while (reader.hasNext()) {
                // selectName returns the matching index into NAMES. For an unknown key it returns
                // -1 without consuming the name, which is why that case calls nextName before
                // skipValue.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        url = urlAdapter.fromJson(reader);
                        break;
                    case 1:
                        title = titleAdapter.fromJson(reader);
                        // A JSON null leaves title null; only a string that is present is decoded.
                        // Excerpt and category below follow the same rule.
                        if (title != null) {
                            title = HtmlCompat.fromHtml(title).toString();
                        }
                        break;
                    case 2:
                        // A value that is not a number is skipped. For example, {"image": "12"}
                        // yields 0, not 12.
                        if (reader.peek() == JsonReader.Token.NUMBER) {
                            image = imageAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 3:
                        excerpt = excerptAdapter.fromJson(reader);
                        if (excerpt != null) {
                            excerpt = HtmlCompat.fromHtml(excerpt).toString();
                        }
                        break;
                    case 4:
                        category = categoryAdapter.fromJson(reader);
                        if (category != null) {
                            category = HtmlCompat.fromHtml(category).toString();
                        }
                        break;
                    case 5:
                        author = authorAdapter.fromJson(reader);
                        break;
                    case 6:
                        authorUrl = authorUrlAdapter.fromJson(reader);
                        break;
                    case 7:
                        // Same rule as image: {"id": null} or {"id": "7"} leaves id at 0.
                        if (reader.peek() == JsonReader.Token.NUMBER) {
                            id = idAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 8:
                        postDateGmt = postDateGmtAdapter.fromJson(reader);
                        break;
                    case 9:
                        date = dateAdapter.fromJson(reader);
                        break;
                    case 10:
                        imageUrl = imageUrlAdapter.fromJson(reader);
                        break;
                    case -1:
                        // Unknown name, skip it.
                        reader.nextName();
                        reader.skipValue();
                }
            }
            reader.endObject();
            // The decoded title, excerpt and category go in through the constructor, which stores
            // them unchanged.
            return new PopularStory(url, title, image, excerpt, category, author, authorUrl, id, postDateGmt, date, imageUrl);
        }

        @Override
        public void toJson(JsonWriter writer, PopularStory value) throws IOException {
            writer.beginObject();
            // String keys are written only when their getter returns non-null. image and id are
            // primitives, so they are always written.
            if (value.getUrl() != null) {
                writer.name("url");
                urlAdapter.toJson(writer, value.getUrl());
            }

            // Goes through getTitle, so the title written out has had one more HtmlCompat.fromHtml
            // pass than the stored field.
            if (value.getTitle() != null) {
                writer.name("title");
                titleAdapter.toJson(writer, value.getTitle());
            }

            writer.name("image");
            imageAdapter.toJson(writer, value.getImage());

            if (value.getExcerpt() != null) {
                writer.name("excerpt");
                excerptAdapter.toJson(writer, value.getExcerpt());
            }

            if (value.getCategory() != null) {
                writer.name("category");
                categoryAdapter.toJson(writer, value.getCategory());
            }

            if (value.getAuthor() != null) {
                writer.name("author");
                authorAdapter.toJson(writer, value.getAuthor());
            }

            if (value.getAuthorUrl() != null) {
                writer.name("author_url");
                authorUrlAdapter.toJson(writer, value.getAuthorUrl());
            }

            writer.name("id");
            idAdapter.toJson(writer, value.getId());

            if (value.getPostDateGmt() != null) {
                writer.name("post_date_gmt");
                postDateGmtAdapter.toJson(writer, value.getPostDateGmt());
            }

            if (value.getDate() != null) {
                writer.name("date");
                dateAdapter.toJson(writer, value.getDate());
            }

            if (value.getImageUrl() != null) {
                writer.name("image_url");
                imageUrlAdapter.toJson(writer, value.getImageUrl());
            }

            writer.endObject();
        }
    }
}
