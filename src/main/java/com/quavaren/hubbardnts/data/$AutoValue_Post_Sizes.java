/*
 * Reads and writes Post.Sizes through Moshi as a JSON object with two optional string keys,
 * medium_large and large. fromJson fills whichever of them appear, leaving the rest null, and
 * builds AutoValue_Post_Sizes. toJson writes each key only when its value is non-null.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_Post_Sizes extends $$AutoValue_Post_Sizes {
  $AutoValue_Post_Sizes(String mediumLarge, String large) {
    super(mediumLarge, large);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Post.Sizes> {
    private static final String[] NAMES = new String[] {"medium_large", "large"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> mediumLargeAdapter;

    private final JsonAdapter<String> largeAdapter;

    /**
     * Both delegates are nullSafe, so an explicit JSON null under either key reads as null, the
     * same as a missing key.
     */
    public MoshiJsonAdapter(Moshi moshi) {
      this.mediumLargeAdapter = adapter(moshi, String.class).nullSafe();
      this.largeAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override
    public Post.Sizes fromJson(JsonReader reader) throws IOException {
      String mediumLarge = null;
      String large = null;

      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            mediumLarge = mediumLargeAdapter.fromJson(reader);
            break;
          case 1:
            large = largeAdapter.fromJson(reader);
            break;
          default:
            // Unmatched keys have their name read with nextName and their value skipped, so extra
            // size entries in the input are dropped.
            reader.nextName();
            reader.skipValue();
        }
      }

      reader.endObject();
      return new AutoValue_Post_Sizes(mediumLarge, large);
    }

    @Override
    public void toJson(JsonWriter writer, Post.Sizes source) throws IOException {
      // With both values null the output is {}; with only large set to "b" it is {"large":"b"}.
      writer.beginObject();
      String mediumLarge = source.getMediumLarge();
      if (mediumLarge != null) {
        writer.name("medium_large");

        mediumLargeAdapter.toJson(writer, mediumLarge);
      }
      String large = source.getLarge();
      if (large != null) {
        writer.name("large");

        largeAdapter.toJson(writer, large);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
