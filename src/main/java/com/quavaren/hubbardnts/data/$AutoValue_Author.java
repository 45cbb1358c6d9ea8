/*
 * Supplies Author's constructor path and a Moshi JSON adapter for it. fromJson reads the "name"
 * and "avatar_urls" members of an object, hands each value to an adapter obtained from the Moshi
 * instance, and builds AutoValue_Author from the results. toJson writes both members back in that
 * order.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_Author extends $$AutoValue_Author {

  $AutoValue_Author(
      String name,
      Avatars avatars) {
    super(name, avatars);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Author> {

    private static final String[] NAMES = new String[] {"name", "avatar_urls"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> nameAdapter;
    private final JsonAdapter<Avatars> avatarsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      nameAdapter = adapter(moshi, String.class);
      avatarsAdapter = adapter(moshi, Avatars.class);
    }

    @Override
    public Author fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // A member absent from the JSON stays null and is passed to the constructor as null.
      String name = null;
      Avatars avatars = null;
      while (reader.hasNext()) {
        // selectName returns the index of a matched name in NAMES, or -1 for an unknown member,
        // which is then consumed and skipped so extra fields do not stop parsing.
        switch (reader.selectName(OPTIONS)) {
          case -1:
            reader.nextName();
            reader.skipValue();
            continue;
          case 0:
            name = nameAdapter.fromJson(reader);
            continue;
          case 1:
            avatars = avatarsAdapter.fromJson(reader);
            continue;
          default:
            continue;
        }
      }
      reader.endObject();
      return new AutoValue_Author(
          name, avatars);
    }

    @Override
    public void toJson(JsonWriter writer, Author model) throws IOException {
      writer.beginObject();
      writer.name("name");
      nameAdapter.toJson(writer, model.getName());
      writer.name("avatar_urls");
      avatarsAdapter.toJson(writer, model.getAvatars());
      writer.endObject();
    }

    /**
     * The raw return type lets the result be assigned to the typed adapter fields without casts,
     * and the unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
