/*
 * Reads and writes Post.Redirection through Moshi as a JSON object holding one integer id.
 * fromJson scans every key, keeps the value of id, discards the rest, and then builds
 * AutoValue_Post_Redirection. toJson always writes exactly one key, as {"id": n}.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_Post_Redirection extends $$AutoValue_Post_Redirection {
  $AutoValue_Post_Redirection(int id) {
    super(id);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Post.Redirection> {
    private static final String[] NAMES = new String[] {"id"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> idAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.idAdapter = adapter(moshi, int.class);
    }

    @Override
    public Post.Redirection fromJson(JsonReader reader) throws IOException {
      // Starts at 0, so an object without an id key, such as {} or {"url":"x"}, yields a
      // Redirection with id 0; a repeated id key keeps the last value.
      int id = 0;

      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            // The delegate returns an Integer that is unboxed here, and Moshi's int adapter
            // expects a JSON number within int range.
            id = idAdapter.fromJson(reader);
            break;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }

      reader.endObject();
      return new AutoValue_Post_Redirection(id);
    }

    @Override
    public void toJson(JsonWriter writer, Post.Redirection source) throws IOException {
      writer.beginObject();
      writer.name("id");

      idAdapter.toJson(writer, source.getId());

      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
