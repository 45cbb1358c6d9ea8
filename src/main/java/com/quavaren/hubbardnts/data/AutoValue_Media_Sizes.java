/*
 * Converts between JSON objects and Media.Sizes values with Moshi. fromJson reads the keys
 * "medium_large" and "large" into two Media values and then builds the value class from them.
 * toJson writes back only the sizes that are non-null. Both fields are optional, so a missing key
 * or a JSON null reads as null.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Concrete value class whose constructor passes both sizes unchanged to its superclass; fromJson
 * below creates it.
 */
final class AutoValue_Media_Sizes extends $AutoValue_Media_Sizes {

  AutoValue_Media_Sizes(
      Media mediumLarge,
      Media large) {
    super(mediumLarge, large);
  }

  @SuppressWarnings("ConstantConditions")
  public static final class MoshiJsonAdapter extends JsonAdapter<Media.Sizes> {

    /**
     * The index of each name here is the case number selectName returns in fromJson, so reordering
     * this array changes which field a key fills.
     */
    private static final String[] NAMES = { "medium_large", "large" };
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Media> mediumLargeAdapter;
    private final JsonAdapter<Media> largeAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe lets a JSON null read as a null Media, and lets a null be written, without the
      // inner Media adapter seeing it.
      this.mediumLargeAdapter = adapter(moshi, Media.class).nullSafe();
      this.largeAdapter = adapter(moshi, Media.class).nullSafe();
    }

    @Override
    public Media.Sizes fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Media mediumLarge = null;
      Media large = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            mediumLarge = mediumLargeAdapter.fromJson(reader);
            break;
          case 1:
            large = largeAdapter.fromJson(reader);
            break;
          // selectName returns -1 for a key not in NAMES; nextName and skipValue consume that key
          // and its whole value so the loop stays aligned on the next key.
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_Media_Sizes(mediumLarge, large);
    }

    @Override
    public void toJson(JsonWriter writer, Media.Sizes object) throws IOException {
      writer.beginObject();
      Media mediumLarge = object.getMediumLarge();
      if (mediumLarge != null) {
        writer.name("medium_large");
        mediumLargeAdapter.toJson(writer, mediumLarge);
      }
      Media large = object.getLarge();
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
