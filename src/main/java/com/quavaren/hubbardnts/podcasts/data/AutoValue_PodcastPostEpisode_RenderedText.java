/*
 * Provides the concrete single-string rendered-text value and a Moshi adapter that reads and
 * writes it as an object whose only recognised key is rendered. Other keys are skipped on read,
 * and a missing rendered key leaves the text null.
 */
package com.quavaren.hubbardnts.podcasts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_PodcastPostEpisode_RenderedText extends $AutoValue_PodcastPostEpisode_RenderedText {

  AutoValue_PodcastPostEpisode_RenderedText(
      String text) {
    super(text);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<PodcastPostEpisode.RenderedText> {

    private static final String[] NAMES =
        new String[] {
            "rendered"
        };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> textAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.textAdapter = this.adapter(moshi, String.class);
    }

    @Override
    public PodcastPostEpisode.RenderedText fromJson(JsonReader reader) throws IOException {
      String text = null;

      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            text = textAdapter.fromJson(reader);
            break;
          case -1:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // Example: an object holding rendered "Hi" and protected false yields text Hi, with
      // protected skipped as an unknown key; an empty object yields null text.
      return new AutoValue_PodcastPostEpisode_RenderedText(text);
    }

    @Override
    public void toJson(JsonWriter writer, PodcastPostEpisode.RenderedText value) throws IOException {
      writer.beginObject();
      // The rendered key is always written, even when getText returns null, unlike the optional
      // keys in the episode adapter.
      writer.name("rendered");
      textAdapter.toJson(writer, value.getText());
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
