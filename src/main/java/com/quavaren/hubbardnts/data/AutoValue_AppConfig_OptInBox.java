/*
 * Defines the opt-in checkbox value type and a Moshi adapter that maps it to a JSON object with
 * the hyphenated names "opt-in-key", "opt-in-label" and "opt-in-default". The default is the only
 * field treated as optional. Its adapter is wrapped with nullSafe, and toJson leaves out its name
 * when the value is null. Unknown names are skipped on read.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_AppConfig_OptInBox extends $AutoValue_AppConfig_OptInBox {

  AutoValue_AppConfig_OptInBox(
      String optInKey,
      String optInLabel,
      String optInDefault
  ) {
    super(optInKey, optInLabel, optInDefault);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<AppConfig.OptInBox> {
    /**
     * The array order gives the selectName indices 0 to 2 used by the switch in fromJson.
     */
    private static final String[] NAMES = {
      "opt-in-key",
      "opt-in-label",
      "opt-in-default"
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> optInKeyAdapter;
    private final JsonAdapter<String> optInLabelAdapter;
    private final JsonAdapter<String> optInDefaultAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      optInKeyAdapter = adapter(moshi, String.class);
      optInLabelAdapter = adapter(moshi, String.class);
      // With nullSafe, a JSON null for "opt-in-default" decodes to null without reaching the inner
      // adapter. This matches toJson, which leaves the name out when it is null.
      optInDefaultAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override public AppConfig.OptInBox fromJson(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String optInKey = null;
      String optInLabel = null;
      String optInDefault = null;
      // None of the three names is required; any that is absent stays null in the built value.
      while (jsonReader.hasNext()) {
        switch (jsonReader.selectName(OPTIONS)) {
          case 0:
            optInKey = optInKeyAdapter.fromJson(jsonReader);
            break;
          case 1:
            optInLabel = optInLabelAdapter.fromJson(jsonReader);
            break;
          case 2:
            optInDefault = optInDefaultAdapter.fromJson(jsonReader);
            break;
          // An unmatched name is consumed and its whole value skipped, so extra server fields do
          // no harm.
          case -1:
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
          default:
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_AppConfig_OptInBox(optInKey, optInLabel, optInDefault);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AppConfig.OptInBox value) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("opt-in-key");
      optInKeyAdapter.toJson(jsonWriter, value.getOptInKey());
      jsonWriter.name("opt-in-label");
      optInLabelAdapter.toJson(jsonWriter, value.getOptInLabel());
      // Leaving the name out for null means a box with no default is written with only two names,
      // and reading that back yields null again.
      String optInDefault = value.getOptInDefault();
      if (optInDefault != null) {
        jsonWriter.name("opt-in-default");
        optInDefaultAdapter.toJson(jsonWriter, optInDefault);
      }
      jsonWriter.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
