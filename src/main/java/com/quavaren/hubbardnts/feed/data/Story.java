/*
 * Converts a WordPress post's JSON into a Story and back through CustomStoryMoshiJsonAdapter. The
 * adapter checks each known key's token type first, so a value of the wrong type is skipped
 * instead of failing the whole post. Title, content and excerpt go through the adapters Moshi
 * returns for their classes, and author_detail goes through the adapter Moshi returns for
 * AuthorDetail. The meta object is flattened into the three podcast fields by readFirstString,
 * which the author-detail adapter also uses. The date stays as the raw date_gmt string and
 * getDateAsDate parses it on each call; getFormattedDate and getYearFromDate build on that result,
 * so when it is null they return null too.
 */
package com.quavaren.hubbardnts.feed.data;

import com.quavaren.compat.HtmlCompat;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One full post as shown in the story view, and a row of the `stories` table. The title, content,
 * excerpt and author detail are embedded in the row with the prefixes title_, content_, excerpt_
 * and author_detail_; the podcast fields come from the post's meta object. bookmark is local only:
 * 1 for a saved story, 0 otherwise, and never part of the JSON.
 */
public class Story {

    /**
     * date_gmt carries no zone suffix, so the pattern stops at seconds and is read as UTC.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    /**
     * No time zone is set, so this formats in the device's default zone. A date_gmt of
     * 2020-01-01T02:00:00 therefore gives "2019" on a device five hours behind UTC. It is static
     * and SimpleDateFormat is not thread-safe, so getYearFromDate locks it.
     */
    private static final SimpleDateFormat YEAR_FORMAT = new SimpleDateFormat("yyyy", Locale.US);

    static {
        // Parses the string as a UTC instant. For example, 2020-05-01T12:00:00 means 12:00 UTC,
        // not 12:00 in the device's zone.
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Each field maps one to one to a `stories` column and, through NAMES in the adapter, to a
     * JSON key. An int stays 0 when its key is absent or not a number.
     */
    private int id;
    private String slug;
    /**
     * Kept unparsed so it goes to JSON and to the table unchanged; getDateAsDate parses it when a
     * Date is needed.
     */
    private String dateGmt;
    private String link;
    private String type;
    private String format;
    private Title title;
    private Content content;
    private Content excerpt;
    private int author;
    private int featuredMedia;
    private String dfpPostHead;
    private String dfpPostContent;
    private AuthorDetail authorDetail;
    /**
     * These three podcast fields are filled from the meta object, not from top-level keys, and
     * toJson writes them back under meta.
     */
    private String podcastId;
    private String podcastAudioUrl;
    private String podcastArtworkUrl;
    private int bookmark;

    public Story() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getDateGmt() {
        return dateGmt;
    }

    public void setDateGmt(String dateGmt) {
        this.dateGmt = dateGmt;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public Title getTitle() {
        return title;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public Content getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(Content excerpt) {
        this.excerpt = excerpt;
    }

    public int getAuthor() {
        return author;
    }

    public void setAuthor(int author) {
        this.author = author;
    }

    public int getFeaturedMedia() {
        return featuredMedia;
    }

    public void setFeaturedMedia(int featuredMedia) {
        this.featuredMedia = featuredMedia;
    }

    public String getDfpPostHead() {
        return dfpPostHead;
    }

    public void setDfpPostHead(String dfpPostHead) {
        this.dfpPostHead = dfpPostHead;
    }

    public String getDfpPostContent() {
        return dfpPostContent;
    }

    public void setDfpPostContent(String dfpPostContent) {
        this.dfpPostContent = dfpPostContent;
    }

    public AuthorDetail getAuthorDetail() {
        return authorDetail;
    }

    public void setAuthorDetail(AuthorDetail authorDetail) {
        this.authorDetail = authorDetail;
    }

    public String getPodcastId() {
        return podcastId;
    }

    public void setPodcastId(String podcastId) {
        this.podcastId = podcastId;
    }

    public String getPodcastAudioUrl() {
        return podcastAudioUrl;
    }

    public void setPodcastAudioUrl(String podcastAudioUrl) {
        this.podcastAudioUrl = podcastAudioUrl;
    }

    public String getPodcastArtworkUrl() {
        return podcastArtworkUrl;
    }

    public void setPodcastArtworkUrl(String podcastArtworkUrl) {
        this.podcastArtworkUrl = podcastArtworkUrl;
    }

    public int getBookmark() {
        return bookmark;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    /**
     * Only the value 1 counts as bookmarked, which matches the `bookmark = 1` query in
     * StoryDao_Impl.
     */
    public boolean isBookmarked() {
        return bookmark == 1;
    }

    /**
     * Null when date_gmt is missing or does not match the pattern.
     */
    public Date getDateAsDate() {
        // Returns early so that a missing date gives null without reaching the formatter.
        if (dateGmt == null) {
            return null;
        }
        try {
            // The shared static formatter keeps parse state in its instance, so each call locks
            // it. parse(String) reads from the start and ignores trailing text, so
            // 2020-05-01T12:00:00Z still parses; only a mismatch in the leading pattern throws.
            synchronized (DATE_FORMAT) {
                return DATE_FORMAT.parse(dateGmt);
            }
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The publish date in the device's long date style, e.g. "May 1, 2020".
     */
    public String getFormattedDate() {
        Date date = getDateAsDate();
        // Reads the default locale and default time zone on each call. A late-evening UTC post can
        // therefore show the next day's date on a device ahead of UTC.
        return date != null ? DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(date) : null;
    }

    /**
     * The publish year, used by the copyright line.
     */
    public String getYearFromDate() {
        Date date = getDateAsDate();
        if (date == null) {
            return null;
        }
        // Locked because the static formatter is shared between threads and is not thread-safe.
        synchronized (YEAR_FORMAT) {
            return YEAR_FORMAT.format(date);
        }
    }

    /**
     * Builds the adapter below from the given Moshi, which supplies the string, int, title,
     * content and author-detail adapters it uses.
     */
    public static JsonAdapter<Story> jsonAdapter(Moshi moshi) {
        return new CustomStoryMoshiJsonAdapter(moshi);
    }

    /**
     * The title object; its rendered text is HTML-decoded when read from JSON.
     */
    public static class Title {
        @Json(name = "rendered")
        private String titleRendered;

        public Title() {
        }

        public Title(String titleRendered) {
            this.titleRendered = titleRendered;
        }

        public String getTitleRendered() {
            return titleRendered;
        }

        public void setTitleRendered(String titleRendered) {
            this.titleRendered = titleRendered;
        }
    }

    /**
     * A content or excerpt object: the rendered HTML and, when the server sends it, the raw text.
     */
    public static class Content {
        @Json(name = "rendered")
        private String renderedContent;
        private String raw;

        public Content() {
        }

        public Content(String renderedContent, String raw) {
            this.renderedContent = renderedContent;
            this.raw = raw;
        }

        public String getRenderedContent() {
            return renderedContent;
        }

        public String getRaw() {
            return raw;
        }
    }

    /**
     * The author's name and one image URL. The JSON image is a list whose first element is the URL.
     */
    public static class AuthorDetail {
        private String name;
        private String image;

        /**
         * Both values are fixed at construction. fromJson collects them while scanning the object
         * and builds the instance once the object ends.
         */
        public AuthorDetail(String name, String image) {
            this.name = name;
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        /**
         * Takes the first element of an image array, or a plain string; any other token leaves
         * the image null.
         */
        public static final class CustomAuthorDetailsMoshiJsonAdapter extends JsonAdapter<AuthorDetail> {
            /**
             * Index order here is the case order in fromJson and the order of names that toJson
             * writes: 0 is name and 1 is image.
             */
            private static final String[] NAMES = {"name", "image"};
            private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

            private final JsonAdapter<String> stringAdapter;

            public CustomAuthorDetailsMoshiJsonAdapter(Moshi moshi) {
                stringAdapter = moshi.adapter(String.class);
            }

            @Override
            public AuthorDetail fromJson(JsonReader reader) throws IOException {
                String name = null;
                String image = null;
                reader.beginObject();
                while (reader.hasNext()) {
                    // selectName returns the index of a listed key, or -1 for any other key, which
                    // falls to the default branch.
                    switch (reader.selectName(OPTIONS)) {
                        case 0:
                            name = stringAdapter.fromJson(reader);
                            break;
                        case 1:
                            // "image": ["a.jpg", "b.jpg"] gives "a.jpg", and "image": "a.jpg"
                            // gives the same.
                            image = readFirstString(reader, stringAdapter);
                            break;
                        default:
                            // On -1 the name has not been consumed, so it is read here and its
                            // value skipped to keep the reader aligned.
                            reader.nextName();
                            reader.skipValue();
                    }
                }
                reader.endObject();
                // Keys may come in any order and either one may be missing; a missing key leaves
                // its value null.
                return new AuthorDetail(name, image);
            }

            /**
             * Writes image back as a one-element array, the shape fromJson expects, and leaves out
             * each null member. A value written here therefore reads back with the same name and
             * image.
             */
            @Override
            public void toJson(JsonWriter writer, AuthorDetail value) throws IOException {
                writer.beginObject();
                if (value.getName() != null) {
                    writer.name(NAMES[0]);
                    stringAdapter.toJson(writer, value.getName());
                }
                if (value.getImage() != null) {
                    writer.name(NAMES[1]);
                    writer.beginArray();
                    stringAdapter.toJson(writer, value.getImage());
                    writer.endArray();
                }
                writer.endObject();
            }
        }
    }

    /**
     * A string, or the first string of an array; anything else is skipped and gives null.
     */
    static String readFirstString(JsonReader reader, JsonAdapter<String> stringAdapter) throws IOException {
        String value = null;
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                JsonReader.Token element = reader.peek();
                // Takes the first element that is a string or number, which is not always the
                // first element. For example, [null, 42, "x"] gives "42", because null is skipped
                // and a number is read as its text. Every later element is still consumed so that
                // endArray finds the closing bracket.
                if (value == null && (element == JsonReader.Token.STRING || element == JsonReader.Token.NUMBER)) {
                    value = reader.nextString();
                } else {
                    reader.skipValue();
                }
            }
            reader.endArray();
        } else if (token == JsonReader.Token.STRING || token == JsonReader.Token.NUMBER) {
            // nextString also accepts a number token and returns its text, so 7 becomes "7".
            value = reader.nextString();
        } else {
            // Skipping moves the reader past a null, boolean or object, and the result stays null.
            reader.skipValue();
        }
        return value;
    }

    /**
     * Reads a WordPress post. Numbers that arrive as null or as another type keep 0, and the
     * podcast fields are taken from meta{pid, audio_url, artwork_url}, each a string or a list.
     */
    static final class CustomStoryMoshiJsonAdapter extends JsonAdapter<Story> {
        /**
         * An array position is both the case number in fromJson and the index toJson uses. A new
         * key therefore goes at the end; inserting one elsewhere means renumbering every case
         * after it.
         */
        private static final String[] NAMES = {
                "id", "slug", "date_gmt", "link", "type", "format", "title", "content", "excerpt",
                "author", "featured_media", "dfp_post_head", "dfp_post_content", "author_detail", "meta"
        };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
        /**
         * Cases 0, 1 and 2 in readMeta map to the podcast id, the audio URL and the artwork URL.
         */
        private static final JsonReader.Options META_OPTIONS = JsonReader.Options.of("pid", "audio_url", "artwork_url");

        private final JsonAdapter<String> stringAdapter;
        private final JsonAdapter<Integer> intAdapter;
        private final JsonAdapter<Title> titleAdapter;
        private final JsonAdapter<Content> contentAdapter;
        private final JsonAdapter<AuthorDetail> authorDetailAdapter;

        CustomStoryMoshiJsonAdapter(Moshi moshi) {
            stringAdapter = moshi.adapter(String.class);
            // The adapter for primitive int. readInt only calls it after confirming a NUMBER
            // token, so a JSON null never reaches it.
            intAdapter = moshi.adapter(int.class);
            titleAdapter = moshi.adapter(Title.class);
            contentAdapter = moshi.adapter(Content.class);
            authorDetailAdapter = moshi.adapter(AuthorDetail.class);
        }

        @Override
        public Story fromJson(JsonReader reader) throws IOException {
            // Starts from defaults, so any key missing from the object leaves its int at 0 and its
            // string or object null.
            Story story = new Story();
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        story.setId(readInt(reader));
                        break;
                    case 1:
                        story.setSlug(readString(reader));
                        break;
                    case 2:
                        story.setDateGmt(readString(reader));
                        break;
                    case 3:
                        story.setLink(readString(reader));
                        break;
                    case 4:
                        story.setType(readString(reader));
                        break;
                    case 5:
                        story.setFormat(readString(reader));
                        break;
                    case 6:
                        // The title is read only from an object; a plain string or null is skipped
                        // and the title stays null. The rendered text is passed through
                        // HtmlCompat.fromHtml and replaced by its toString, so the view and the
                        // table get that text and not the raw markup.
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            Title title = titleAdapter.fromJson(reader);
                            if (title != null && title.getTitleRendered() != null) {
                                title.setTitleRendered(HtmlCompat.fromHtml(title.getTitleRendered()).toString());
                            }
                            story.setTitle(title);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 7:
                        story.setContent(readContent(reader));
                        break;
                    case 8:
                        story.setExcerpt(readContent(reader));
                        break;
                    case 9:
                        story.setAuthor(readInt(reader));
                        break;
                    case 10:
                        story.setFeaturedMedia(readInt(reader));
                        break;
                    case 11:
                        story.setDfpPostHead(readString(reader));
                        break;
                    case 12:
                        story.setDfpPostContent(readString(reader));
                        break;
                    case 13:
                        // A non-object author_detail, such as false or a list, is skipped instead
                        // of failing the whole post.
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            story.setAuthorDetail(authorDetailAdapter.fromJson(reader));
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 14:
                        readMeta(reader, story);
                        break;
                    default:
                        // Any key not in NAMES has both its name and its value consumed here so
                        // the loop can move on.
                        reader.nextName();
                        reader.skipValue();
                }
            }
            reader.endObject();
            return story;
        }

        /**
         * Any non-number gives 0 after being skipped. This includes null and a quoted "12";
         * "featured_media": false also becomes 0.
         */
        private int readInt(JsonReader reader) throws IOException {
            if (reader.peek() == JsonReader.Token.NUMBER) {
                return intAdapter.fromJson(reader);
            }
            reader.skipValue();
            return 0;
        }

        /**
         * Only a STRING token is kept. A number, null or object gives null after being skipped, so
         * a numeric slug is lost.
         */
        private String readString(JsonReader reader) throws IOException {
            if (reader.peek() == JsonReader.Token.STRING) {
                return stringAdapter.fromJson(reader);
            }
            reader.skipValue();
            return null;
        }

        private Content readContent(JsonReader reader) throws IOException {
            if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                return contentAdapter.fromJson(reader);
            }
            reader.skipValue();
            return null;
        }

        /**
         * meta must be an object; otherwise it is skipped and the podcast fields stay null. Inside
         * it, pid, audio_url and artwork_url each go through readFirstString, so ["a.mp3"] and
         * "a.mp3" both give "a.mp3".
         */
        private void readMeta(JsonReader reader, Story story) throws IOException {
            if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
                reader.skipValue();
                return;
            }
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(META_OPTIONS)) {
                    case 0:
                        story.setPodcastId(readFirstString(reader, stringAdapter));
                        break;
                    case 1:
                        story.setPodcastAudioUrl(readFirstString(reader, stringAdapter));
                        break;
                    case 2:
                        story.setPodcastArtworkUrl(readFirstString(reader, stringAdapter));
                        break;
                    default:
                        reader.nextName();
                        reader.skipValue();
                }
            }
            reader.endObject();
        }

        /**
         * Always writes id, author, featured_media and a meta object, even when all three podcast
         * fields are null and meta ends up as {}. Every null string or object is left out, and
         * bookmark is never written.
         */
        @Override
        public void toJson(JsonWriter writer, Story value) throws IOException {
            writer.beginObject();
            writer.name(NAMES[0]);
            intAdapter.toJson(writer, value.getId());
            writeString(writer, NAMES[1], value.getSlug());
            writeString(writer, NAMES[2], value.getDateGmt());
            writeString(writer, NAMES[3], value.getLink());
            writeString(writer, NAMES[4], value.getType());
            writeString(writer, NAMES[5], value.getFormat());
            if (value.getTitle() != null) {
                writer.name(NAMES[6]);
                titleAdapter.toJson(writer, value.getTitle());
            }
            if (value.getContent() != null) {
                writer.name(NAMES[7]);
                contentAdapter.toJson(writer, value.getContent());
            }
            if (value.getExcerpt() != null) {
                writer.name(NAMES[8]);
                contentAdapter.toJson(writer, value.getExcerpt());
            }
            writer.name(NAMES[9]);
            intAdapter.toJson(writer, value.getAuthor());
            writer.name(NAMES[10]);
            intAdapter.toJson(writer, value.getFeaturedMedia());
            writeString(writer, NAMES[11], value.getDfpPostHead());
            writeString(writer, NAMES[12], value.getDfpPostContent());
            if (value.getAuthorDetail() != null) {
                writer.name(NAMES[13]);
                authorDetailAdapter.toJson(writer, value.getAuthorDetail());
            }
            writer.name(NAMES[14]);
            writer.beginObject();
            writeString(writer, "pid", value.getPodcastId());
            writeString(writer, "audio_url", value.getPodcastAudioUrl());
            writeString(writer, "artwork_url", value.getPodcastArtworkUrl());
            writer.endObject();
            writer.endObject();
        }

        private void writeString(JsonWriter writer, String name, String value) throws IOException {
            if (value != null) {
                writer.name(name);
                stringAdapter.toJson(writer, value);
            }
        }
    }
}
