/*
 * Maps Post.RenderedText to and from a JSON object whose single key, rendered, carries the text,
 * through Moshi. fromJson ignores every other key in the object and builds
 * AutoValue_Post_RenderedText from the rendered value, which stays null if absent. toJson writes
 * only the rendered key.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_Post_RenderedText extends $$AutoValue_Post_RenderedText {
  $AutoValue_Post_RenderedText(String text) {
    super(text);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Post.RenderedText> {
    private static final String[] NAMES = new String[] {"rendered"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> textAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.textAdapter = adapter(moshi, String.class);
    }

    @Override
    public Post.RenderedText fromJson(JsonReader reader) throws IOException {
      // For {"rendered":"Hi","other":1}, the other key falls to default and is skipped, giving
      // text Hi; an empty object {} gives null text.
      String text = null;

      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            text = textAdapter.fromJson(reader);
            break;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }

      reader.endObject();
      return new AutoValue_Post_RenderedText(text);
    }

    @Override
    public void toJson(JsonWriter writer, Post.RenderedText source) throws IOException {
      writer.beginObject();
      // rendered is written on every call, even when getText returns null.
      writer.name("rendered");

      textAdapter.toJson(writer, source.getText());

      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
