/*
 * Converts a notification category entry between a JSON object with "key" and "value" names and an
 * immutable value object, using Moshi. The nested adapter gets its two field adapters from the
 * Moshi instance once, at construction. fromJson reads names in any order. toJson always writes
 * both fields, key first.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("all")
final class AutoValue_User_NotificationCategoryField extends $AutoValue_User_NotificationCategoryField {
  AutoValue_User_NotificationCategoryField(String key, boolean value) {
    super(key, value);
  }

  /** Generated Json Adapter class for interop with AutoValue/Moshi */
  public static final class MoshiJsonAdapter extends JsonAdapter<User.NotificationCategoryField> {
    private static final String[] NAMES;
    static { NAMES = new String[]{"key", "value"}; }
    /**
     * Prebuilt from NAMES, so selectName returns a name's position there; the switch cases in
     * fromJson depend on that order.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> keyAdapter;
    private final JsonAdapter<Boolean> valueAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.keyAdapter = adapter(moshi, String.class);
      // The adapter is resolved for primitive boolean, and fromJson unboxes its result into the
      // local value.
      this.valueAdapter = adapter(moshi, boolean.class);
    }


    @Override
    @SuppressWarnings("MethodInputParametersMustBeFinal")
    public User.NotificationCategoryField fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String key = null;
      boolean value = false;
      while (reader.hasNext()) {
        int selectedName = reader.selectName(OPTIONS);
        switch (selectedName) {
          case 0: key = keyAdapter.fromJson(reader); break;
          case 1: value = valueAdapter.fromJson(reader); break;
          // Names not in NAMES yield -1. Both the name and its value are consumed so the next pass
          // starts at a fresh name.
          case -1: reader.nextName(); reader.skipValue(); continue;
          default: break;
        }
      }
      reader.endObject();
      // A missing "key" stays null and a missing "value" stays false.
      return new AutoValue_User_NotificationCategoryField(key, value);
    }

    @Override
    public void toJson(JsonWriter writer, User.NotificationCategoryField object) throws IOException {
      writer.beginObject();
      writer.name("key");
      keyAdapter.toJson(writer, object.getKey());
      writer.name("value");
      valueAdapter.toJson(writer, object.getValue());
      writer.endObject();
    }
    /**
     * Returns a raw adapter so the result can be assigned to the typed fields above without a
     * cast.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
