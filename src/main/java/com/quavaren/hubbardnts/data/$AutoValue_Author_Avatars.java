/*
 * Supplies the Author.Avatars constructor path and a Moshi adapter that maps a JSON object keyed
 * by "96" and "48" onto the imageUrl96 and imageUrl48 strings. Reading takes members in any order,
 * skips unknown names and builds AutoValue_Author_Avatars. Writing always emits both keys, with
 * "96" first.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_Author_Avatars extends $$AutoValue_Author_Avatars {

  $AutoValue_Author_Avatars(
      String imageUrl96,
      String imageUrl48) {
    super(imageUrl96, imageUrl48);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Author.Avatars> {

    /**
     * The order matters: selectName returns a position in this array, so index 0 feeds imageUrl96
     * and index 1 feeds imageUrl48 in the switch below.
     */
    private static final String[] NAMES = new String[] {"96", "48"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> imageUrl96Adapter;
    private final JsonAdapter<String> imageUrl48Adapter;

    public MoshiJsonAdapter(Moshi moshi) {
      imageUrl96Adapter = adapter(moshi, String.class);
      imageUrl48Adapter = adapter(moshi, String.class);
    }

    @Override
    public Author.Avatars fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String imageUrl96 = null;
      String imageUrl48 = null;
      // For {"48":"b","96":"a","24":"c"}, "48" hits case 1, "96" hits case 0 and "24" returns -1
      // and is skipped, giving imageUrl96 "a" and imageUrl48 "b".
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case -1:
            reader.nextName();
            reader.skipValue();
            continue;
          case 0:
            imageUrl96 = imageUrl96Adapter.fromJson(reader);
            continue;
          case 1:
            imageUrl48 = imageUrl48Adapter.fromJson(reader);
            continue;
          default:
            continue;
        }
      }
      reader.endObject();
      return new AutoValue_Author_Avatars(
          imageUrl96, imageUrl48);
    }

    @Override
    public void toJson(JsonWriter writer, Author.Avatars model) throws IOException {
      writer.beginObject();
      writer.name("96");
      imageUrl96Adapter.toJson(writer, model.getImageUrl96());
      writer.name("48");
      imageUrl48Adapter.toJson(writer, model.getImageUrl48());
      writer.endObject();
    }

    @SuppressWarnings("unchecked")
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
