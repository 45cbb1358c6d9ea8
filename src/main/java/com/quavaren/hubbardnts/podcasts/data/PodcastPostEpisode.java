/*
 * Immutable podcast episode that Moshi reads from post JSON. In that JSON, title, content and
 * excerpt are objects holding rendered text, and Meta holds the podcast id, audio URL and artwork
 * URL as lists. Episodes are also built from a feed Story or a StreamOnItem, and newDownload makes
 * a copy stamped with a download time. Public getters flatten the nested values: text from the
 * rendered wrappers, the first element of each Meta list, and a Date parsed from the UTC date
 * string.
 */
package com.quavaren.hubbardnts.podcasts.data;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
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
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@AutoValue
public abstract class PodcastPostEpisode {

    public abstract int getId();

    @Json(name = "date_gmt")
    public abstract String getDateGmt();

    public abstract String getLink();

    @Json(name = "title")
    abstract RenderedText getRenderedTitle();

    @Json(name = "content")
    abstract RenderedText getRenderedContent();

    @Json(name = "excerpt")
    abstract RenderedText getRenderedExcerpt();

    abstract Meta getMeta();

    /**
     * Null until the episode is copied by newDownload, which stores System.currentTimeMillis here;
     * fromStory and fromStreamOnItem leave it null.
     */
    public abstract Long getDownloadDate();

    public String getTitle() {
        return getRenderedTitle().getText();
    }

    /**
     * Falls back from excerpt to full content and returns null when neither is present. Both
     * factory methods pass no excerpt, so their episodes always show the content text.
     */
    public String getExcerpt() {
        RenderedText excerpt = getRenderedExcerpt();
        if (excerpt != null) {
            return excerpt.getText();
        }

        RenderedText content = getRenderedContent();
        if (content != null) {
            return content.getText();
        }

        return null;
    }

    public String getPodcastId() {
        // Only the first id counts: pid ["42", "7"] yields "42", and a missing or empty list
        // yields null. The audio and artwork getters below follow the same rule.
        List<String> podcastIds = getMeta().getPodcastIds();
        return podcastIds != null && podcastIds.size() > 0 ? podcastIds.get(0) : null;
    }

    public String getAudioUrl() {
        List<String> audioUrls = getMeta().getAudioUrls();
        return audioUrls != null && audioUrls.size() > 0 ? audioUrls.get(0) : null;
    }

    public String getArtworkUrl() {
        List<String> artworkUrls = getMeta().getArtworkUrls();
        return artworkUrls != null && artworkUrls.size() > 0 ? artworkUrls.get(0) : null;
    }

    /**
     * The pattern has no zone or fraction of a second. The UTC zone set below makes both parse and
     * format treat the text as UTC, so a value written by fromStreamOnItem reads back as the same
     * instant.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    static {
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Returns null instead of throwing when the stored string does not match the pattern.
     */
    public Date getDate() {
        try {
            return DATE_FORMAT.parse(getDateGmt());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Sets no excerpt and no download date; Meta.create wraps the story's single podcast id, audio
     * URL and artwork URL into one-element lists.
     */
    public static PodcastPostEpisode fromStory(Story story) {
        return new AutoValue_PodcastPostEpisode(story.getId(), story.getDateGmt(), story.getLink(),
                new AutoValue_PodcastPostEpisode_RenderedText(story.getTitle().getTitleRendered()),
                new AutoValue_PodcastPostEpisode_RenderedText(story.getContent().getRenderedContent()),
                null,
                Meta.create(story.getPodcastId(), story.getPodcastAudioUrl(), story.getPodcastArtworkUrl()),
                null);
    }

    public static PodcastPostEpisode fromStreamOnItem(StreamOnPlaylist.StreamOnItem item) {
        Uri base = Uri.parse("");

        // Scheme and authority come from base, and the item's m4a_file value becomes the path; the
        // artwork URL below is built the same way from the image field.
        String mediaUrl = new Uri.Builder()
                .scheme(base.getScheme())
                .authority(base.getHost())
                .path(item.getFile())
                .build()
                .toString();

        String artworkUrl = new Uri.Builder()
                .scheme(base.getScheme())
                .authority(base.getHost())
                .path(item.getImage())
                .build()
                .toString();

        // The date string is the item's seconds timestamp formatted in UTC, and the link is empty.
        // The numeric item id doubles as the podcast id, so item 15 gets pid "15".
        return new AutoValue_PodcastPostEpisode(
                item.getId(),
                DATE_FORMAT.format(item.getDate()),
                "",
                new AutoValue_PodcastPostEpisode_RenderedText(item.getName()),
                new AutoValue_PodcastPostEpisode_RenderedText(item.getDescription()),
                null,
                Meta.create(String.valueOf(item.getId()), mediaUrl, artworkUrl),
                null);
    }

    /**
     * Wraps the rendered string of a JSON text object such as title, content or excerpt.
     */
    @AutoValue
    public abstract static class RenderedText {

        @Json(name = "rendered")
        abstract String getText();

        public static JsonAdapter<RenderedText> jsonAdapter(Moshi moshi) {
            return new AutoValue_PodcastPostEpisode_RenderedText.MoshiJsonAdapter(moshi);
        }
    }

    @AutoValue
    public abstract static class Meta {

        @Json(name = "pid")
        public abstract List<String> getPodcastIds();

        @Json(name = "audio_url")
        public abstract List<String> getAudioUrls();

        @Json(name = "artwork_url")
        public abstract List<String> getArtworkUrls();

        public static Meta create(String podcastId, String audioUrl, String artworkUrl) {
            // Podcast id and audio URL always become one-element lists, even when null, in which
            // case getPodcastId or getAudioUrl return null. A null artwork URL leaves the artwork
            // list null, which toJson then omits.
            return new AutoValue_PodcastPostEpisode_Meta(Collections.singletonList(podcastId), Collections.singletonList(audioUrl), artworkUrl != null ? Collections.singletonList(artworkUrl) : null);
        }

        /**
         * Uses the hand-written adapter so that fields given either as arrays or as single values
         * parse.
         */
        public static JsonAdapter<Meta> jsonAdapter(Moshi moshi) {
            return new CustomMetaJsonAdapter(moshi);
        }
    }

    /**
     * Reads Meta fields that may arrive either as arrays or as single values and normalises both
     * to lists.
     */
    private static final class CustomMetaJsonAdapter extends JsonAdapter<Meta> {

        private static final String[] NAMES = {"pid", "audio_url", "artwork_url"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<List<String>> podcastIdsAdapter;
        private final JsonAdapter<List<String>> audioUrlsAdapter;
        private final JsonAdapter<List<String>> artworkUrlsAdapter;
        private final JsonAdapter<String> stringAdapter;

        CustomMetaJsonAdapter(Moshi moshi) {
            this.podcastIdsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
            this.audioUrlsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
            this.artworkUrlsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
            this.stringAdapter = moshi.adapter(String.class);
        }

        @Nullable
        @Override
        public Meta fromJson(JsonReader reader) throws IOException {
            List<String> podcastIds = null;
            List<String> audioUrls = null;
            List<String> artworkUrls = null;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0: {
                        // Peeking lets pid be an array or a single value; a single value is
                        // wrapped, so "pid":"42" becomes ["42"]. audio_url is handled the same
                        // way.
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            podcastIds = podcastIdsAdapter.fromJson(reader);
                        } else {
                            String podcastId = stringAdapter.fromJson(reader);
                            podcastIds = Collections.singletonList(podcastId);
                        }
                        break;
                    }
                    case 1: {
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            audioUrls = audioUrlsAdapter.fromJson(reader);
                        } else {
                            String audioUrl = stringAdapter.fromJson(reader);
                            audioUrls = Collections.singletonList(audioUrl);
                        }
                        break;
                    }
                    case 2: {
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            artworkUrls = artworkUrlsAdapter.fromJson(reader);
                        } else if (reader.peek() == JsonReader.Token.STRING) {
                            String artworkUrl = stringAdapter.fromJson(reader);
                            artworkUrls = Collections.singletonList(artworkUrl);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    }
                    default: {
                        // An unmatched key is not consumed by selectName, so it is read here
                        // before its value is skipped.
                        reader.nextName();
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            // Keys that never appeared leave their list null.
            return new AutoValue_PodcastPostEpisode_Meta(podcastIds, audioUrls, artworkUrls);
        }

        @Override
        public void toJson(JsonWriter writer, Meta value) throws IOException {
            writer.beginObject();
            writer.name("pid");
            podcastIdsAdapter.toJson(writer, value.getPodcastIds());
            writer.name("audio_url");
            audioUrlsAdapter.toJson(writer, value.getAudioUrls());
            // Only artwork is omitted when null; pid and audio_url are always written.
            if (value.getArtworkUrls() != null) {
                writer.name("artwork_url");
                artworkUrlsAdapter.toJson(writer, value.getArtworkUrls());
            }
            writer.endObject();
        }
    }

    /**
     * Returns a copy whose download date is the current time in milliseconds. A non-null
     * artworkUrl replaces the artwork list as a one-element list, while null keeps the existing
     * artwork list. The receiver is left unchanged.
     */
    public PodcastPostEpisode newDownload(String artworkUrl) {
        return new AutoValue_PodcastPostEpisode(getId(), getDateGmt(), getLink(),
                getRenderedTitle(), getRenderedContent(), getRenderedExcerpt(),
                new AutoValue_PodcastPostEpisode_Meta(
                        getMeta().getPodcastIds(),
                        getMeta().getAudioUrls(),
                        artworkUrl != null ? Collections.singletonList(artworkUrl) : getMeta().getArtworkUrls()),
                System.currentTimeMillis());
    }

    public static JsonAdapter<PodcastPostEpisode> jsonAdapter(Moshi moshi) {
        return new AutoValue_PodcastPostEpisode.MoshiJsonAdapter(moshi);
    }
}
