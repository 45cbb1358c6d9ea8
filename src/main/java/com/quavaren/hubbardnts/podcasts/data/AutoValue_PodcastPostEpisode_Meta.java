/*
 * Provides the concrete meta value for a post episode and its Moshi adapter. The adapter maps
 * three string lists to the JSON keys pid, audio_url and artwork_url. fromJson collects whichever
 * of those keys appear and ignores the rest, and toJson writes only the lists that are non-null,
 * so each field is optional in both directions.
 */
package com.quavaren.hubbardnts.podcasts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

final class AutoValue_PodcastPostEpisode_Meta extends $AutoValue_PodcastPostEpisode_Meta {

  AutoValue_PodcastPostEpisode_Meta(
      List<String> podcastIds,
      List<String> audioUrls,
      List<String> artworkUrls) {
    super(podcastIds, audioUrls, artworkUrls);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<PodcastPostEpisode.Meta> {

    /**
     * The switch in fromJson matches on this index order: pid is 0, audio_url 1, artwork_url 2.
     */
    private static final String[] NAMES =
        new String[] {
            "pid",
            "audio_url",
            "artwork_url"
        };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<List<String>> podcastIdsAdapter;
    private final JsonAdapter<List<String>> audioUrlsAdapter;
    private final JsonAdapter<List<String>> artworkUrlsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Each field gets its own List<String> adapter, built from the same parameterized type and
      // wrapped in nullSafe, so a JSON null value reads as a null list.
      this.podcastIdsAdapter =
          adapter(
              moshi,
              Types.newParameterizedType(List.class, String.class)).nullSafe();
      this.audioUrlsAdapter =
          adapter(
              moshi,
              Types.newParameterizedType(List.class, String.class)).nullSafe();
      this.artworkUrlsAdapter =
          adapter(
              moshi,
              Types.newParameterizedType(List.class, String.class)).nullSafe();
    }

    @Override
    public PodcastPostEpisode.Meta fromJson(JsonReader reader) throws IOException {
      // All three start null, so an object missing a key, or an empty object, yields a Meta with
      // null lists rather than empty ones.
      List<String> podcastIds = null;
      List<String> audioUrls = null;
      List<String> artworkUrls = null;

      reader.beginObject();
      while (reader.hasNext()) {
        // On -1 the unmatched name is still pending, so nextName must run before skipValue. A key
        // repeated in the object overwrites its earlier value.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            podcastIds = podcastIdsAdapter.fromJson(reader);
            break;
          case 1:
            audioUrls = audioUrlsAdapter.fromJson(reader);
            break;
          case 2:
            artworkUrls = artworkUrlsAdapter.fromJson(reader);
            break;
          case -1:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_PodcastPostEpisode_Meta(
          podcastIds,
          audioUrls,
          artworkUrls);
    }

    @Override
    public void toJson(JsonWriter writer, PodcastPostEpisode.Meta value) throws IOException {
      // Example: a Meta with only audioUrls set to a one-element list writes an object holding
      // just the audio_url array, while a Meta with all three fields null writes an empty object.
      writer.beginObject();
      List<String> podcastIds = value.getPodcastIds();
      if (podcastIds != null) {
        writer.name("pid");
        podcastIdsAdapter.toJson(writer, podcastIds);
      }
      List<String> audioUrls = value.getAudioUrls();
      if (audioUrls != null) {
        writer.name("audio_url");
        audioUrlsAdapter.toJson(writer, audioUrls);
      }
      List<String> artworkUrls = value.getArtworkUrls();
      if (artworkUrls != null) {
        writer.name("artwork_url");
        artworkUrlsAdapter.toJson(writer, artworkUrls);
      }
      writer.endObject();
    }

    /**
     * The raw return type lets the typed fields accept Moshi's adapter through an unchecked
     * conversion.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
