/*
 * Defines the notification-category value type and a Moshi adapter that reads and writes it as a
 * JSON object with the names "key", "label", "description" and "default". Reading walks the
 * object's names, matches each against a prepared options table, and hands the value to a String
 * adapter; unknown names are skipped. Writing always emits all four names in a fixed order.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_AppConfig_NotificationCategory extends $AutoValue_AppConfig_NotificationCategory {

  AutoValue_AppConfig_NotificationCategory(
      String key,
      String label,
      String description,
      String defaultString
  ) {
    super(key, label, description, defaultString);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<AppConfig.NotificationCategory> {
    /**
     * Each name's index here is the case number that selectName returns in fromJson, so reordering
     * this array means reordering the switch cases too. The JSON name "default" feeds the
     * defaultString property.
     */
    private static final String[] NAMES = {
      "key",
      "label",
      "description",
      "default"
    };

    /**
     * Options prepares the names once, so selectName can match a name without building a String
     * for it.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> keyAdapter;
    private final JsonAdapter<String> labelAdapter;
    private final JsonAdapter<String> descriptionAdapter;
    private final JsonAdapter<String> defaultStringAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      keyAdapter = adapter(moshi, String.class);
      labelAdapter = adapter(moshi, String.class);
      descriptionAdapter = adapter(moshi, String.class);
      defaultStringAdapter = adapter(moshi, String.class);
    }

    @Override public AppConfig.NotificationCategory fromJson(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String key = null;
      String label = null;
      String description = null;
      String defaultString = null;
      // A name absent from the JSON leaves its field null. If a name repeats, the last value read
      // wins.
      while (jsonReader.hasNext()) {
        switch (jsonReader.selectName(OPTIONS)) {
          case 0:
            key = keyAdapter.fromJson(jsonReader);
            break;
          case 1:
            label = labelAdapter.fromJson(jsonReader);
            break;
          case 2:
            description = descriptionAdapter.fromJson(jsonReader);
            break;
          case 3:
            defaultString = defaultStringAdapter.fromJson(jsonReader);
            break;
          // -1 means the name matched nothing in NAMES. nextName consumes the name and skipValue
          // discards its value, nested objects included, so the loop stays on the next name.
          case -1:
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
          // selectName returns only -1 or an index within NAMES, so this branch is not reached.
          default:
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_AppConfig_NotificationCategory(key, label, description, defaultString);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AppConfig.NotificationCategory value) throws IOException {
      // Every name is written unconditionally, so a null getter result is handed to the String
      // adapter instead of being left out.
      jsonWriter.beginObject();
      jsonWriter.name("key");
      keyAdapter.toJson(jsonWriter, value.getKey());
      jsonWriter.name("label");
      labelAdapter.toJson(jsonWriter, value.getLabel());
      jsonWriter.name("description");
      descriptionAdapter.toJson(jsonWriter, value.getDescription());
      jsonWriter.name("default");
      defaultStringAdapter.toJson(jsonWriter, value.getDefaultString());
      jsonWriter.endObject();
    }

    /**
     * Returns a raw type so one helper can fill fields of different generic types; the unchecked
     * conversion happens at each assignment.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
