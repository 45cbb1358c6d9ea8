/*
 * Models a post parsed from JSON as an immutable AutoValue type that is also a feed item, together
 * with nested value types for rendered text, author details, redirection, images, image sizes and
 * gallery entries. A hand-written Moshi adapter maps the JSON keys onto the fifteen constructor
 * arguments of the generated class and writes them back. fromStory builds the same type from a
 * Story. Derived getters turn the stored raw values into what callers show: a decoded title, a
 * date parsed as UTC, a filtered gallery list, and image URLs and captions with fallbacks. The
 * only mutable state is mainImageUrl, which callers set after construction.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.quavaren.compat.HtmlCompat;
import com.quavaren.hubbardnts.feed.data.FeedItem;
import com.quavaren.hubbardnts.feed.data.Story;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * AutoValue generates AutoValue_Post, whose constructor takes the abstract properties in the order
 * they are declared below. fromJson and fromStory both call it positionally, so adding, removing
 * or reordering a property means updating both calls.
 */
@AutoValue
public abstract class Post extends FeedItem {

    /**
     * showAsPost compares getType against this value; a null or empty type also counts as a post.
     */
    private static final String TYPE_POST = "post";
    private static final String FORMAT_GALLERY = "gallery";

    /**
     * Exposes the generated AutoValue_Post.CREATOR typed as Post, so callers can unparcel without
     * naming the generated class.
     */
    public static final Parcelable.Creator<Post> AUTOVALUE_CREATOR = new Parcelable.Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel in) {
            return AutoValue_Post.CREATOR.createFromParcel(in);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

    /**
     * The pattern has no zone field, so the static block sets UTC. A date_gmt value is therefore
     * read as UTC wall-clock time, not device-local time. Every Post shares this one instance.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    static {
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * This is not an abstract property, so the generated equals, hashCode and parcel code, which
     * are built from the properties, do not include it. It starts null and holds only what
     * setMainImageUrl last stored.
     */
    private String mainImageUrl;

    public abstract int getId();
    @Json(name = "date_gmt")
    public abstract String getDateGmt();
    public abstract String getLink();
    @Nullable
    public abstract String getType();

    @Nullable
    @Json(name = "title")
    public abstract RenderedText getRenderedTitle();

    @Nullable
    @Json(name = "content")
    public abstract RenderedText getRenderedContent();

    @Nullable
    @Json(name = "excerpt")
    public abstract RenderedText getRenderedExcerpt();

    /**
     * fromJson leaves this at 0 when the key is absent, and the same holds for getMediaId.
     */
    @Json(name = "author")
    public abstract int getAuthorId();

    @Json(name = "featured_media")
    public abstract int getMediaId();

    @Nullable
    public abstract String getFormat();

    /**
     * The list as parsed, including items that have no image URL; callers that need displayable
     * entries use getGalleryItems.
     */
    @Nullable
    @Json(name = "custom_gallery")
    public abstract List<GalleryItem> getCustomGallery();

    @Nullable
    public abstract Redirection getRedirection();

    @Nullable
    @Json(name = "dfp_post_head")
    public abstract String getDfpPostHead();

    @Nullable
    @Json(name = "image_credit")
    public abstract String getImageCredit();

    @Nullable
    @Json(name = "author_detail")
    public abstract AuthorDetail getAuthorDetail();

    @Override
    public int getFeedItemType() {
        return POST_TYPE;
    }

    @Override
    public boolean isArticle() {
        return false;
    }

    /**
     * A result of 0 means there is no redirection, because fromJson only sets the object when the
     * JSON value was an object.
     */
    public int getRedirectionStoryId() {
        final Redirection redirection = getRedirection();
        return redirection != null ? redirection.getId() : 0;
    }

    public String getTitle() {
        return getRenderedTitle().getText();
    }

    /**
     * Runs the rendered title through HtmlCompat.fromHtml and returns its String form; getTitle
     * returns the stored HTML unchanged.
     */
    public String getParsedTitle() {
        return HtmlCompat.fromHtml(getTitle()).toString();
    }

    public String getContent() {
        return getRenderedContent().getText();
    }

    /**
     * Unlike title and content, the excerpt is optional: when it is absent from the JSON or from
     * the source Story, this returns null.
     */
    public String getExcerpt() {
        final RenderedText excerpt = getRenderedExcerpt();
        return excerpt != null ? excerpt.getText() : null;
    }

    /**
     * The value is stored on this instance only; see mainImageUrl for what it is left out of.
     */
    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public String getMainImageUrl() {
        return this.mainImageUrl;
    }

    /**
     * True only for a positive id whose type is null, empty or "post". For example, id 12 with
     * type "page" gives false, and id 0 gives false whatever the type.
     */
    public boolean showAsPost() {
        int id = getId();
        String type = getType();
        return id > 0 && (type == null || type.length() == 0 || TYPE_POST.equals(type));
    }

    /**
     * Checks only the format string; whether any usable images exist is answered separately by
     * hasGalleryItems.
     */
    public boolean isGallery() {
        return FORMAT_GALLERY.equals(getFormat());
    }

    /**
     * Goes through getGalleryItems, so the URL comes from the first item that has one, and null
     * means no item has one.
     */
    public String getFirstGalleryItemImageUrl() {
        List<GalleryItem> galleryItems = getGalleryItems();
        return (galleryItems != null && galleryItems.size() > 0) ?
                galleryItems.get(0).getImageUrl() : null;
    }

    /**
     * Parses date_gmt on every call with the shared UTC formatter; a string the formatter cannot
     * parse yields null instead of an exception.
     */
    public Date getDate() {
        try {
            return DATE_FORMAT.parse(getDateGmt());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Builds a new list of the custom gallery items whose getImageUrl is non-null, keeping their
     * order. It returns null both when there is no gallery and when filtering leaves nothing. For
     * example, three items of which one has a URL give a one-item list, and three items with no
     * URL give null.
     */
    public List<GalleryItem> getGalleryItems() {
        final List<GalleryItem> customGallery = getCustomGallery();
        if (customGallery != null) {
            final List<GalleryItem> galleryItems = new ArrayList<>(customGallery.size());
            for (GalleryItem item : customGallery) {
                if (item.getImageUrl() != null) {
                    galleryItems.add(item);
                }
            }
            // Turning the empty case into null lets hasGalleryItems and
            // getFirstGalleryItemImageUrl test only for null.
            if (galleryItems.size() > 0) {
                return galleryItems;
            }
        }
        return null;
    }

    /**
     * Rebuilds the filtered list to get its answer, so each call costs a pass over the gallery.
     */
    public boolean hasGalleryItems() {
        return getGalleryItems() != null;
    }

    /**
     * Wraps a JSON object whose "rendered" member holds the text; title, content and excerpt all
     * share this shape.
     */
    public abstract static class RenderedText implements Parcelable {
        @Json(name = "rendered")
        abstract String getText();

        public static JsonAdapter<RenderedText> jsonAdapter(Moshi moshi) {
            return new $AutoValue_Post_RenderedText.MoshiJsonAdapter(moshi);
        }
    }

    public abstract static class AuthorDetail implements Parcelable {

        public abstract String getName();

        /**
         * Elements are whatever Moshi parsed from the JSON array, so they are not necessarily
         * strings.
         */
        abstract List<Object> getImage();

        /**
         * Returns null when there is no image list or it is empty; otherwise returns the first
         * element's toString, whatever its parsed type.
         */
        public String getImageUrl() {
            final List<Object> image = getImage();
            return image != null && image.size() > 0 ? image.get(0).toString() : null;
        }

        public static JsonAdapter<AuthorDetail> jsonAdapter(Moshi moshi) {
            return new CustomAuthorDetailMoshiJsonAdapter(moshi);
        }

        /**
         * Hand-written adapter: an "image" value that is not a JSON array is skipped and leaves
         * image at its initial null, and unknown keys are ignored.
         */
        private static final class CustomAuthorDetailMoshiJsonAdapter extends JsonAdapter<AuthorDetail> {
            private static final String[] NAMES = new String[]{"name", "image"};
            private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

            private final JsonAdapter<String> nameAdapter;
            private final JsonAdapter<List<Object>> imageAdapter;

            CustomAuthorDetailMoshiJsonAdapter(Moshi moshi) {
                this.nameAdapter = moshi.adapter(String.class);
                this.imageAdapter = moshi.adapter(Types.newParameterizedType(List.class, Object.class));
            }

            @Override
            public AuthorDetail fromJson(JsonReader reader) throws IOException {
                reader.beginObject();
                String name = null;
                List<Object> image = null;

                while(reader.hasNext()) {
                    switch(reader.selectName(OPTIONS)) {
                        case 0:
                            name = this.nameAdapter.fromJson(reader);
                            break;
                        case 1:
                            if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                                image = this.imageAdapter.fromJson(reader);
                            } else {
                                reader.skipValue();
                            }
                            break;
                        // selectName returns -1 without consuming a name it does not match, so
                        // nextName consumes it before skipValue drops its value.
                        default:
                            reader.nextName();
                            reader.skipValue();
                    }
                }

                reader.endObject();
                return new AutoValue_Post_AuthorDetail(name, image);
            }

            @Override
            public void toJson(JsonWriter writer, AuthorDetail authorDetail) throws IOException {
                // Writes only the fields that are non-null, so an absent name or image produces no
                // key at all.
                writer.beginObject();
                if (authorDetail.getName() != null) {
                    writer.name("name");
                    this.nameAdapter.toJson(writer, authorDetail.getName());
                }
                if (authorDetail.getImage() != null) {
                    writer.name("image");
                    this.imageAdapter.toJson(writer, authorDetail.getImage());
                }

                writer.endObject();
            }

        }
    }

    /**
     * Only the target id is read; getRedirectionStoryId turns a missing redirection into 0.
     */
    public abstract static class Redirection implements Parcelable {
        public static JsonAdapter<Redirection> jsonAdapter(Moshi moshi) {
            return new $AutoValue_Post_Redirection.MoshiJsonAdapter(moshi);
        }

        abstract int getId();
    }

    public static abstract class Image implements Parcelable {
        public static JsonAdapter<Image> jsonAdapter(Moshi moshi) {
            return new $AutoValue_Post_Image.MoshiJsonAdapter(moshi);
        }

        public abstract String getCaption();

        public abstract String getDescription();

        public abstract Sizes getSizes();

        public abstract String getUrl();
    }

    /**
     * Named image renditions; GalleryItem.getImageUrl tries medium_large first, then large.
     */
    public static abstract class Sizes implements Parcelable {
        @Json(name = "medium_large")
        public abstract String getMediumLarge();

        public abstract String getLarge();

        public static JsonAdapter<Sizes> jsonAdapter(Moshi moshi) {
            return new $AutoValue_Post_Sizes.MoshiJsonAdapter(moshi);
        }
    }

    public abstract static class GalleryItem implements Parcelable {

        /**
         * Same pattern as Post.AUTOVALUE_CREATOR: the generated creator, exposed under the
         * GalleryItem type.
         */
        public static final Creator<GalleryItem> AUTOVALUE_CREATOR =
                new Creator<GalleryItem>() {
                    @Override
                    public GalleryItem createFromParcel(Parcel in) {
                        return AutoValue_Post_GalleryItem.CREATOR.createFromParcel(in);
                    }

                    @Override
                    public GalleryItem[] newArray(int size) {
                        return new GalleryItem[size];
                    }
                };

        @Json(name = "caption")
        public abstract String getInternalCaption();

        public abstract Image getImage();

        /**
         * Takes the first non-empty source: the item's own caption, else the image's caption, else
         * the image's description. It decodes that source with HtmlCompat.fromHtml and returns ""
         * rather than null when none is available. For example, an empty item caption with image
         * caption "Dock" gives "Dock".
         */
        public String getCaption() {
            String caption = null;
            final String internalCaption = getInternalCaption();
            if (internalCaption != null && internalCaption.length() > 0) {
                return HtmlCompat.fromHtml(internalCaption).toString();
            } else {
                final Image image = getImage();
                if (image != null) {
                    caption = image.getCaption();
                    if (caption == null || caption.length() == 0) {
                        caption = image.getDescription();
                    }
                }
            }
            return caption != null
                    ? HtmlCompat.fromHtml(caption).toString()
                    : "";
        }

        /**
         * Falls back from the medium_large size to large and then to the image's own url, taking
         * the first non-null value. It returns null when there is no image or all three are null.
         */
        public String getImageUrl() {
            String url = null;
            Image image = getImage();
            if (image != null) {
                Sizes sizes = image.getSizes();
                url = sizes.getMediumLarge();
                if (url == null) {
                    url = sizes.getLarge();
                }
                if (url == null) {
                    url = image.getUrl();
                }
            }
            return url;
        }

        public static JsonAdapter<GalleryItem> jsonAdapter(Moshi moshi) {
            return new $AutoValue_Post_GalleryItem.MoshiJsonAdapter(moshi);
        }
    }

    public static JsonAdapter<Post> jsonAdapter(Moshi moshi) {
        return new CustomMoshiJsonAdapter(moshi);
    }

    /**
     * Builds a Post from a Story's fields. Custom gallery and redirection are left null, so the
     * result reports no gallery items and a redirection id of 0.
     */
    public static Post fromStory(Story story) {
        Story.AuthorDetail storyAuthor = story.getAuthorDetail();
        // The single author image is wrapped in a one-element list so that
        // AuthorDetail.getImageUrl returns it.
        AuthorDetail author = storyAuthor != null ?
                new AutoValue_Post_AuthorDetail(storyAuthor.getName(),
                        Collections.singletonList(storyAuthor.getImage())) :
                null;
        Story.Content storyExcerpt = story.getExcerpt();
        RenderedText excerpt = storyExcerpt != null ?
                new AutoValue_Post_RenderedText(storyExcerpt.getRenderedContent()) :
                null;
        // Arguments follow the property declaration order, not the JSON key order, so the excerpt
        // comes seventh, after content.
        return new AutoValue_Post(
                story.getId(),
                story.getDateGmt(),
                story.getLink(),
                story.getType(),
                new AutoValue_Post_RenderedText(story.getTitle().getTitleRendered()),
                new AutoValue_Post_RenderedText(story.getContent().getRenderedContent()),
                excerpt,
                story.getAuthor(),
                story.getFeaturedMedia(),
                story.getFormat(),
                null,
                null,
                story.getDfpPostHead(),
                story.getDfpPostContent(),
                author
        );
    }

    private static final class CustomMoshiJsonAdapter extends JsonAdapter<Post> {

        /**
         * Each name's index is its case number in fromJson's switch, so this array and the cases
         * must change together. Excerpt is last here even though it is the seventh constructor
         * argument.
         */
        private static final String[] NAMES = new String[]{
                "id", "date_gmt", "link", "type", "title", "content", "author",
                "featured_media", "format", "custom_gallery", "redirection", "dfp_post_head",
                "image_credit", "author_detail", "excerpt"
        };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<Integer> idAdapter;
        private final JsonAdapter<String> dateGmtAdapter;
        private final JsonAdapter<String> linkAdapter;
        private final JsonAdapter<String> typeAdapter;
        private final JsonAdapter<RenderedText> renderedTitleAdapter;
        private final JsonAdapter<RenderedText> renderedContentAdapter;
        private final JsonAdapter<Integer> authorIdAdapter;
        private final JsonAdapter<Integer> mediaIdAdapter;
        private final JsonAdapter<String> formatAdapter;
        private final JsonAdapter<List<GalleryItem>> customGalleryAdapter;
        private final JsonAdapter<Redirection> redirectionAdapter;
        private final JsonAdapter<String> dfpPostHeadAdapter;
        private final JsonAdapter<String> imageCreditAdapter;
        private final JsonAdapter<AuthorDetail> authorDetailAdapter;
        private final JsonAdapter<RenderedText> renderedExcerptAdapter;

        CustomMoshiJsonAdapter(Moshi moshi) {
            // These int adapters return boxed values that are unboxed into int locals, and those
            // locals stay 0 when their key is absent.
            idAdapter = moshi.adapter(int.class);
            dateGmtAdapter = moshi.adapter(String.class);
            linkAdapter = moshi.adapter(String.class);
            typeAdapter = moshi.adapter(String.class);
            renderedTitleAdapter = moshi.adapter(RenderedText.class);
            renderedContentAdapter = moshi.adapter(RenderedText.class);
            authorIdAdapter = moshi.adapter(int.class);
            mediaIdAdapter = moshi.adapter(int.class);
            formatAdapter = moshi.adapter(String.class);
            customGalleryAdapter = moshi.adapter(Types.newParameterizedType(List.class, GalleryItem.class));
            redirectionAdapter = moshi.adapter(Redirection.class);
            dfpPostHeadAdapter = moshi.adapter(String.class);
            imageCreditAdapter = moshi.adapter(String.class);
            authorDetailAdapter = moshi.adapter(AuthorDetail.class);
            renderedExcerptAdapter = moshi.adapter(RenderedText.class);
        }

        @Override
        public Post fromJson(JsonReader reader) throws IOException {
            reader.beginObject();

            // Locals start at the value an absent key leaves behind: 0 for the three numeric ids
            // and null for everything else.
            int id = 0;
            String dateGmt = null;
            String link = null;
            String type = null;
            RenderedText title = null;
            RenderedText content = null;
            RenderedText excerpt = null;
            int author = 0;
            int media = 0;
            String format = null;
            List<GalleryItem> customGallery = null;
            Redirection redirection = null;
            String dfpPostHead = null;
            String imageCredit = null;
            AuthorDetail authorDetail = null;

            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        // A non-numeric id, such as a string, is skipped and leaves id at 0, which
                        // also makes showAsPost return false.
                        if (reader.peek() == JsonReader.Token.NUMBER) {
                            id = idAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 1:
                        dateGmt = dateGmtAdapter.fromJson(reader);
                        break;
                    case 2:
                        link = linkAdapter.fromJson(reader);
                        break;
                    case 3:
                        type = typeAdapter.fromJson(reader);
                        break;
                    case 4:
                        title = renderedTitleAdapter.fromJson(reader);
                        break;
                    case 5:
                        content = renderedContentAdapter.fromJson(reader);
                        break;
                    case 6:
                        author = authorIdAdapter.fromJson(reader);
                        break;
                    case 7:
                        media = mediaIdAdapter.fromJson(reader);
                        break;
                    case 8:
                        format = formatAdapter.fromJson(reader);
                        break;
                    case 9:
                        customGallery = customGalleryAdapter.fromJson(reader);
                        break;
                    case 10:
                        // Any redirection value other than a JSON object is skipped, leaving
                        // redirection null.
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            redirection = redirectionAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 11:
                        dfpPostHead = dfpPostHeadAdapter.fromJson(reader);
                        break;
                    case 12:
                        imageCredit = imageCreditAdapter.fromJson(reader);
                        break;
                    case 13:
                        authorDetail = authorDetailAdapter.fromJson(reader);
                        break;
                    case 14:
                        excerpt = renderedExcerptAdapter.fromJson(reader);
                        break;
                    // selectName does not consume a name it fails to match, so nextName reads the
                    // name before skipValue discards its value.
                    default:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }

            reader.endObject();
            // Arguments are in property declaration order, so excerpt moves from its last position
            // in NAMES to seventh here.
            return new AutoValue_Post(id, dateGmt, link, type, title, content, excerpt, author, media, format,
                    customGallery, redirection, dfpPostHead, imageCredit, authorDetail);
        }

        @Override
        public void toJson(JsonWriter writer, Post post) throws IOException {
            // id, date_gmt, link, title, content, author, featured_media and format are always
            // written. Every other key is written only when its value is non-null, so a round trip
            // keeps absent optional keys absent.
            writer.beginObject();
            writer.name("id");
            idAdapter.toJson(writer, post.getId());
            writer.name("date_gmt");
            dateGmtAdapter.toJson(writer, post.getDateGmt());
            writer.name("link");
            linkAdapter.toJson(writer, post.getLink());
            if (post.getType() != null) {
                writer.name("type");
                typeAdapter.toJson(writer, post.getType());
            }
            writer.name("title");
            renderedTitleAdapter.toJson(writer, post.getRenderedTitle());
            writer.name("content");
            renderedContentAdapter.toJson(writer, post.getRenderedContent());
            writer.name("author");
            authorIdAdapter.toJson(writer, post.getAuthorId());
            writer.name("featured_media");
            mediaIdAdapter.toJson(writer, post.getMediaId());
            writer.name("format");
            formatAdapter.toJson(writer, post.getFormat());
            if (post.getCustomGallery() != null) {
                writer.name("custom_gallery");
                customGalleryAdapter.toJson(writer, post.getCustomGallery());
            }
            if (post.getRedirection() != null) {
                writer.name("redirection");
                redirectionAdapter.toJson(writer, post.getRedirection());
            }
            if (post.getDfpPostHead() != null) {
                writer.name("dfp_post_head");
                dfpPostHeadAdapter.toJson(writer, post.getDfpPostHead());
            }
            if (post.getImageCredit() != null) {
                writer.name("image_credit");
                imageCreditAdapter.toJson(writer, post.getImageCredit());
            }
            if (post.getAuthorDetail() != null) {
                writer.name("author_detail");
                authorDetailAdapter.toJson(writer, post.getAuthorDetail());
            }
            if (post.getRenderedExcerpt() != null) {
                writer.name("excerpt");
                renderedExcerptAdapter.toJson(writer, post.getRenderedExcerpt());
            }
            writer.endObject();
        }
    }
}
