/*
 * Defines image metadata holding a single optional credit string, along with a Moshi adapter that
 * maps it to a JSON object with the name "credit". A null credit is accepted on read through
 * nullSafe and left out on write, so an empty object and a null credit convert into each other.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_Media_ImageMeta extends $AutoValue_Media_ImageMeta {

  AutoValue_Media_ImageMeta(
      String credit
  ) {
    super(credit);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Media.ImageMeta> {
    private static final String[] NAMES = {
      "credit"
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> creditAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe makes "credit": null decode to null instead of being read as a string.
      creditAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override public Media.ImageMeta fromJson(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String credit = null;
      // Only "credit" is kept; any other name is consumed and its value skipped.
      while (jsonReader.hasNext()) {
        switch (jsonReader.selectName(OPTIONS)) {
          case 0:
            credit = creditAdapter.fromJson(jsonReader);
            break;
          // nextName must run before skipValue, since the unmatched name has not been consumed
          // yet.
          case -1:
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
          default:
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_Media_ImageMeta(credit);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Media.ImageMeta value) throws IOException {
      jsonWriter.beginObject();
      // A null credit writes {} with no name. That reads back through fromJson as a null credit.
      String credit = value.getCredit();
      if (credit != null) {
        jsonWriter.name("credit");
        creditAdapter.toJson(jsonWriter, credit);
      }
      jsonWriter.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
