/*
 * Converts one reward extra field between JSON and Reward.ExtraField using Moshi, and builds
 * instances through the parent class's constructor. The JSON keys "opt-in-key", "opt-in-label" and
 * "opt-in-default" map to key, label and defaultString. fromJson collects them into a new
 * AutoValue_Reward_ExtraField, and toJson writes them back under the same names.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("unchecked")
final class AutoValue_Reward_ExtraField extends $AutoValue_Reward_ExtraField {

  AutoValue_Reward_ExtraField(
      String key,
      String label,
      String defaultString) {
    super(key, label, defaultString);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Reward.ExtraField> {

    /**
     * An entry's position in this array is the index selectName returns, so "opt-in-default" must
     * stay third to match case 2.
     */
    private static final String[] NAMES =
         new String[]{"opt-in-key", "opt-in-label", "opt-in-default"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> keyAdapter;
    private final JsonAdapter<String> labelAdapter;
    private final JsonAdapter<String> defaultStringAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.keyAdapter = adapter(moshi, String.class);
      this.labelAdapter = adapter(moshi, String.class);
      this.defaultStringAdapter = adapter(moshi, String.class);
    }

    @Override public Reward.ExtraField fromJson(JsonReader reader) throws IOException {
      String key = null;
      String label = null;
      String defaultString = null;
      reader.beginObject();
      // Unknown keys return -1 and are consumed by nextName and skipValue; any key that is missing
      // leaves its value null.
      while (reader.hasNext()) { switch (reader.selectName(OPTIONS)) {
        case 0: key = keyAdapter.fromJson(reader); continue;
        case 1: label = labelAdapter.fromJson(reader); continue;
        case 2: defaultString = defaultStringAdapter.fromJson(reader); continue;
        case -1: reader.nextName(); reader.skipValue(); continue;
      }}
      reader.endObject();
      return new AutoValue_Reward_ExtraField(
          key,
          label,
          defaultString);
    }

    /**
     * All three keys are always written, in array order, and a null value is handed to the String
     * adapter rather than left out.
     */
    @Override public void toJson(JsonWriter writer, Reward.ExtraField object) throws IOException {
      writer.beginObject();
      writer.name("opt-in-key");
      keyAdapter.toJson(writer, object.getKey());
      writer.name("opt-in-label");
      labelAdapter.toJson(writer, object.getLabel());
      writer.name("opt-in-default");
      defaultStringAdapter.toJson(writer, object.getDefaultString());
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }

}
