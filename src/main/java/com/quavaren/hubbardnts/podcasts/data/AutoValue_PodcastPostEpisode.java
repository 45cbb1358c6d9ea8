/*
 * Provides the concrete post-episode value and a Moshi JsonAdapter that maps it to and from a JSON
 * object. The constructor resolves one delegate adapter per field from the given Moshi instance.
 * fromJson walks the object's keys, sends each known key to its delegate by its index in NAMES,
 * skips unknown keys, then builds the value from whatever it collected. toJson writes keys in a
 * fixed order: it always emits id, date_gmt, link, title and meta, and omits content, excerpt and
 * downloadDate when they are null.
 */
package com.quavaren.hubbardnts.podcasts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_PodcastPostEpisode extends $AutoValue_PodcastPostEpisode {

  AutoValue_PodcastPostEpisode(
      int id,
      String dateGmt,
      String link,
      RenderedText renderedTitle,
      RenderedText renderedContent,
      RenderedText renderedExcerpt,
      Meta meta,
      Long downloadDate) {
    super(id, dateGmt, link, renderedTitle, renderedContent, renderedExcerpt, meta, downloadDate);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<PodcastPostEpisode> {

    /**
     * Order matters: selectName returns an index into this array and the case labels in fromJson
     * rely on it, so inserting or reordering a name means renumbering the switch.
     */
    private static final String[] NAMES =
        new String[] {
            "id",
            "date_gmt",
            "link",
            "title",
            "content",
            "excerpt",
            "meta",
            "downloadDate"
        };

    /**
     * Built once and shared by all adapter instances; selectName matches the next key against this
     * option set.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> idAdapter;
    private final JsonAdapter<String> dateGmtAdapter;
    private final JsonAdapter<String> linkAdapter;
    private final JsonAdapter<PodcastPostEpisode.RenderedText> renderedTitleAdapter;
    private final JsonAdapter<PodcastPostEpisode.RenderedText> renderedContentAdapter;
    private final JsonAdapter<PodcastPostEpisode.RenderedText> renderedExcerptAdapter;
    private final JsonAdapter<PodcastPostEpisode.Meta> metaAdapter;
    private final JsonAdapter<Long> downloadDateAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Integer.TYPE asks Moshi for the primitive int adapter rather than the boxed Integer one.
      this.idAdapter = adapter(moshi, Integer.TYPE);
      this.dateGmtAdapter = adapter(moshi, String.class);
      this.linkAdapter = adapter(moshi, String.class);
      this.renderedTitleAdapter = adapter(moshi, PodcastPostEpisode.RenderedText.class);
      // Only content, excerpt and downloadDate are wrapped in nullSafe, so a JSON null for them
      // reads as null. These are the same three keys that toJson leaves out when null.
      this.renderedContentAdapter = adapter(moshi, RenderedText.class).nullSafe();
      this.renderedExcerptAdapter = adapter(moshi, RenderedText.class).nullSafe();
      this.metaAdapter = adapter(moshi, Meta.class);
      this.downloadDateAdapter = adapter(moshi, Long.class).nullSafe();
    }

    @Override
    public PodcastPostEpisode fromJson(JsonReader reader) throws IOException {
      // Defaults for keys absent from the JSON: id stays 0 and every reference field stays null,
      // and these values go to the constructor unchanged.
      int id = 0;
      String dateGmt = null;
      String link = null;

      PodcastPostEpisode.RenderedText renderedTitle = null;
      PodcastPostEpisode.RenderedText renderedContent = null;
      PodcastPostEpisode.RenderedText renderedExcerpt = null;
      PodcastPostEpisode.Meta meta = null;
      Long downloadDate = null;

      reader.beginObject();
      while (reader.hasNext()) {
        // selectName returns the matching index, or -1 for an unknown key without consuming it. If
        // a key appears twice, the later value overwrites the earlier one.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            id = idAdapter.fromJson(reader);
            break;
          case 1:
            dateGmt = dateGmtAdapter.fromJson(reader);
            break;
          case 2:
            link = linkAdapter.fromJson(reader);
            break;
          case 3:
            renderedTitle = renderedTitleAdapter.fromJson(reader);
            break;
          case 4:
            renderedContent = renderedContentAdapter.fromJson(reader);
            break;
          case 5:
            renderedExcerpt = renderedExcerptAdapter.fromJson(reader);
            break;
          case 6:
            meta = metaAdapter.fromJson(reader);
            break;
          case 7:
            downloadDate = downloadDateAdapter.fromJson(reader);
            break;
          // The unmatched name is still pending, so nextName must run before skipValue. skipValue
          // then discards the whole value, nested objects included.
          case -1:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_PodcastPostEpisode(
          id,
          dateGmt,
          link,
          renderedTitle,
          renderedContent,
          renderedExcerpt,
          meta,
          downloadDate);
    }

    @Override
    public void toJson(JsonWriter writer, PodcastPostEpisode value) throws IOException {
      writer.beginObject();
      writer.name("id");
      idAdapter.toJson(writer, value.getId());
      writer.name("date_gmt");
      dateGmtAdapter.toJson(writer, value.getDateGmt());
      writer.name("link");
      linkAdapter.toJson(writer, value.getLink());
      writer.name("title");
      renderedTitleAdapter.toJson(writer, value.getRenderedTitle());
      // A null content, excerpt or downloadDate is left out entirely rather than written as JSON
      // null. On reading back, the missing key falls to the null default in fromJson, so the round
      // trip keeps the null.
      RenderedText renderedContent = value.getRenderedContent();
      if (renderedContent != null) {
        writer.name("content");
        renderedContentAdapter.toJson(writer, renderedContent);
      }
      RenderedText renderedExcerpt = value.getRenderedExcerpt();
      if (renderedExcerpt != null) {
        writer.name("excerpt");
        renderedExcerptAdapter.toJson(writer, renderedExcerpt);
      }
      writer.name("meta");
      metaAdapter.toJson(writer, value.getMeta());
      Long downloadDate = value.getDownloadDate();
      if (downloadDate != null) {
        writer.name("downloadDate");
        downloadDateAdapter.toJson(writer, downloadDate);
      }
      writer.endObject();
    }

    /**
     * The raw return type lets the constructor assign Moshi's adapter to each typed field without
     * casts; the unchecked conversion happens here.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
