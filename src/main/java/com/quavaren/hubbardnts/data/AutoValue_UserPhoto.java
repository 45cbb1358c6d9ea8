/*
 * Converts a JSON object with a single "photo" key to and from an immutable photo value. Unknown
 * keys are skipped while reading, and a missing "photo" key leaves the value null. The key is
 * always written on output.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_UserPhoto extends $AutoValue_UserPhoto {
  AutoValue_UserPhoto(
      String photo) {
    super(photo);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<UserPhoto> {

    private static final String[] NAMES = new String[] {"photo"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> photoAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.photoAdapter = adapter(moshi, String.class);
    }

    @Override
    public UserPhoto fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String photo = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          // Any key other than "photo" gives -1 and must be consumed and skipped here, or the
          // reader would keep returning the same name.
          case -1: {
            reader.nextName();
            reader.skipValue();
            break;
          }
          case 0: {
            photo = this.photoAdapter.fromJson(reader);
            break;
          }
        }
      }
      reader.endObject();
      // When the input had no "photo" key, null is passed on to the superclass constructor.
      return new AutoValue_UserPhoto(
          photo);
    }

    @Override
    public void toJson(JsonWriter writer, UserPhoto instance) throws IOException {
      writer.beginObject();
      writer.name("photo");
      // Written with no null check, unlike the optional fields in the other adapters here.
      this.photoAdapter.toJson(writer, instance.getPhoto());
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
