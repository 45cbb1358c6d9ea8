/*
 * Concrete ShowList and its Moshi adapter, which map the JSON keys checksum and response onto
 * checksum and shows. Reading accepts the two keys in any order and skips all other keys. It
 * relies on the constructor to reject a missing key, and writing always emits both keys.
 */
package com.quavaren.hubbardnts.shows.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

final class AutoValue_ShowList extends $AutoValue_ShowList {

  AutoValue_ShowList(
      String checksum,
      List<Show> shows) {
    super(checksum, shows);
  }

  @SuppressWarnings("unchecked")
  public static final class MoshiJsonAdapter extends JsonAdapter<ShowList> {
    private static final String[] ROOT_NAMES = {"checksum", "response"};
    private static final JsonReader.Options ROOT_OPTIONS = JsonReader.Options.of(ROOT_NAMES);

    private final JsonAdapter<String> checksumAdapter;
    private final JsonAdapter<List<Show>> showsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.checksumAdapter = adapter(moshi, String.class);
      // The List-of-Show type makes the given Moshi instance supply the element adapter used for
      // each show.
      this.showsAdapter = adapter(moshi, Types.newParameterizedType(List.class, Show.class));
    }

    @Override public ShowList fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String checksum = null;
      // Stays null if "response" is absent, which the constructor turns into NullPointerException
      // "Null shows".
      List<Show> shows = null;
      while (reader.hasNext()) {
        switch (reader.selectName(ROOT_OPTIONS)) {
          case 0:
            checksum = checksumAdapter.fromJson(reader);
            break;
          case 1:
            shows = showsAdapter.fromJson(reader);
            break;
          // Unknown keys are read and discarded, so extra fields in the response do not stop
          // parsing.
          default:
            reader.nextName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new AutoValue_ShowList(
          checksum,
          shows);
    }

    @Override public void toJson(JsonWriter writer, ShowList value) throws IOException {
      writer.beginObject();
      writer.name("checksum");
      checksumAdapter.toJson(writer, value.getChecksum());
      writer.name("response");
      // Written under "response", the same key fromJson reads it from.
      showsAdapter.toJson(writer, value.getShows());
      writer.endObject();
    }

  }

  private static JsonAdapter adapter(Moshi moshi, Type type) {
    return moshi.adapter(type);
  }

}
