package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Defines a link value type holding a single url and a Moshi adapter that reads and writes it as a
 * JSON object with one name, "url". Other names are skipped on read, and url stays null if the
 * name is absent.
 */
final class AutoValue_AppConfig_SocialLink extends $AutoValue_AppConfig_SocialLink {

  AutoValue_AppConfig_SocialLink(
      String url
  ) {
    super(url);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<AppConfig.SocialLink> {
    /**
     * "url" sits at index 0, which is the only case fromJson acts on.
     */
    private static final String[] NAMES = {
      "url"
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> urlAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      urlAdapter = adapter(moshi, String.class);
    }

    @Override public AppConfig.SocialLink fromJson(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String url = null;
      // When the name repeats, each match overwrites url, so the last value read wins.
      while (jsonReader.hasNext()) {
        switch (jsonReader.selectName(OPTIONS)) {
          case 0:
            url = urlAdapter.fromJson(jsonReader);
            break;
          // An unmatched name is consumed with nextName, and skipValue discards its value even if
          // it is an array or object.
          case -1:
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
          default:
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_AppConfig_SocialLink(url);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AppConfig.SocialLink value) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("url");
      // url is written even when null, since no null check comes before this call.
      urlAdapter.toJson(jsonWriter, value.getUrl());
      jsonWriter.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
